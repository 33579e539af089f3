/*
 * Submits a score value for a package's score id and returns the ScoreLeaderBoard the server sends
 * back. fireUp checks the id, then builds the callable, whose constructor sets up the client, URL
 * and POST request, and runs call on a single-thread executor while waiting for it. The package
 * name and score id travel in the URL path and the body carries only the value. An invalid id
 * throws before any request is built, while HTTP errors, interrupts and exceptions inside call
 * return null.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class SubmitScoreCallable implements Callable<ScoreLeaderBoard> {

    private static final String TAG = SubmitScoreCallable.class.getSimpleName();

    private final Context mContext;
    private final String packageName;
    private final String scoreId;
    private final int scoreValue;
    private final OkHttpClient mClient;
    private final HttpUrl mUrl;
    private final Request mRequest;


    private Gson mGson;

    private SubmitScoreCallable(Context mContext, String packageName, String scoreId, int scoreValue) {
        Log.d(TAG, "SubmitScoreCallable() called with: mContext = [" + mContext + "], packageName = [" + packageName + "], scoreId = [" + scoreId + "], scoreValue = [" + scoreValue + "]");
        this.mContext = mContext;
        this.packageName = packageName;
        this.scoreId = scoreId;
        this.scoreValue = scoreValue;

        // The token is read from the stored user when the callable is built; connect timeout is
        // 1000 ms.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .build();
        // addPathSegments splits on slashes, so package "a.b" and id "7" give the path
        // sdk/game_user_score/a.b/7/ with the trailing slash kept, and a slash inside either
        // argument would add extra segments.
        mUrl = new HttpUrl.Builder().scheme("https").host("sdk-api.example")
                .addPathSegments("sdk/game_user_score/" + packageName + "/" + scoreId + "/")
                .build();

        Log.d(TAG, ">>> URL : " + mUrl + " <<<<");

        JsonObject requestBody = new JsonObject();
        // For a score of 42 the body is {"value":42}.
        requestBody.addProperty("value", scoreValue);

        RequestBody mRequestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                requestBody.toString());

        mRequest = new Request.Builder()
                .url(mUrl)
                .post(mRequestBody)
                .build();

        // Only fields marked @Expose in ScoreLeaderBoard are filled from the response; all others
        // are left untouched by parsing.
        mGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();


    }

    /**
     * Submits the score to the server and returns the resulting
     * {@link ScoreLeaderBoard}, or null if the request failed.
     *
     * @param mContext   {@link Context}
     * @param packageName
     * @param scoreId {@link String} is the Score Identifier on the server - must contain digits only
     * @param scoreValue {@link Integer} containing user's Score
     * @return the {@link ScoreLeaderBoard} parsed from the response
     */
    static ScoreLeaderBoard fireUp(Context mContext, String packageName, String scoreId, int scoreValue) throws Exception {
        Log.d(TAG, "fireUp() called with: mContext = [" + mContext + "], packageName = [" + packageName + "], scoreId = [" + scoreId + "], scoreValue = [" + scoreValue + "]");
        // Checked before the callable exists, so a non-numeric id such as "12a" throws here and
        // never reaches the network.
        if (!TextUtils.isDigitsOnly(scoreId)){
            throw new Exception("ScoreId must be a valid INTEGER");
        }
        SubmitScoreCallable submitScoreCallable = new SubmitScoreCallable(mContext, packageName, scoreId, scoreValue);
        ExecutorService executors = Executors.newFixedThreadPool(1);
        try {
            ScoreLeaderBoard result = executors.submit(submitScoreCallable).get();
            Log.d(TAG, "result: " + result);
            return result;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            // finally shuts the executor down on every path, including the successful return.
            executors.shutdown();
        }
        return null;
    }

    /**
     * Builds a leaderboard URL with the package name as the last path segment and scope as a query
     * parameter, which OkHttp percent-encodes as needed.
     */
    @NonNull
    private HttpUrl generateLeaderBoardUrl(String packageName, String scope) {
        return new HttpUrl.Builder().scheme("https").host("sdk-api.example")
                .addPathSegment("sdk")
                .addPathSegment("game_user_leaderboard")
                .addPathSegment(packageName)
                .addQueryParameter("scope", scope)
                .build();
    }

    public ScoreLeaderBoard call() throws Exception {
        Response response = mClient.newCall(mRequest).execute();
        ScoreLeaderBoard achievementResponse = null;
        Log.d(TAG, "RESPONSE message " + response.message() + " code:  " + response.code());
        // Only a 2xx status parses the body; any other code is logged and null is returned.
        if (response.isSuccessful()) {
            String content = response.body().string();
            Log.d(TAG, "->->-> " + content + " <-<-<-");
            achievementResponse = mGson.fromJson(content, ScoreLeaderBoard.class);
        } else
            Log.e(TAG, "ERROR: " + response.message() + " code : " + response.code());
        return achievementResponse;
    }
}
