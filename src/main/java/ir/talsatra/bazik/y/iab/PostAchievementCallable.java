/*
 * Reports an achievement to the server for a package, either as a number of steps or as an unlock,
 * and returns the parsed AchievementResponse. fireUp builds the callable, whose constructor
 * prepares the client, JSON body and POST request up front, then runs call on a single-thread
 * executor and blocks until it ends. call executes the request synchronously on that worker thread
 * and parses the body only on success. HTTP errors, an interrupt and exceptions thrown inside call
 * all reach the caller as null.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class PostAchievementCallable implements Callable<AchievementResponse> {

    private static final String TAG = PostAchievementCallable.class.getSimpleName();

    private final Context context;
    private final String packageName;
    private final String achievementId;
    private final Integer numSteps;
    private Gson gson;
    private final OkHttpClient mClient;
    private final RequestBody mRequestBody;
    private final Request mRequest;

    private PostAchievementCallable(Context context, String packageName, String achievementId, Integer numSteps) {
        this.numSteps = numSteps;
        Log.d(TAG, "PostAchievementCallable() called with: context = [" + context + "], packageName = [" + packageName + "], achievementId = [" + achievementId + "]");

        this.context = context;
        this.packageName = packageName;
        this.achievementId = achievementId;

        gson = new Gson();

        // The authorization token is read from the stored user when the callable is built, so a
        // token saved later isn't used by this request; connect timeout is 1000 ms.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .build();

        // Body example:
        // {"package_name":"a.b","achievement":"7","taken_steps":3,"is_unlocked":false}.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("package_name", packageName);
        requestBody.addProperty("achievement", achievementId);
        requestBody.addProperty("taken_steps", numSteps);
        // A null numSteps is written as JSON null for taken_steps and sets is_unlocked true; any
        // step count, even 0, sends is_unlocked false.
        requestBody.addProperty("is_unlocked", numSteps == null);

        Log.d(TAG, "=-=-=-= PostAchievementCallable: >>>> " + requestBody + " <<<<<");

        mRequestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                requestBody.toString());

        HttpUrl url = new HttpUrl.Builder().scheme("https").host("sdk-api.example")
                .addPathSegment("sdk")
                .addPathSegments("game_user_achievement")
                .build();

        Log.d(TAG, "=-=-=-=-=-=-= url : " + url + " =-=-=-=-=-=-=");

        mRequest = new Request.Builder()
                .url(url)
                .post(mRequestBody)
                .build();
    }


    public static AchievementResponse fireUp(Context context, String packageName, String achievementId, Integer numSteps){
        Log.d(TAG, "fireUp() called with: mContext = [" + context + "], packageName = [" + packageName + "], achievementId = [" + achievementId + "]");

        PostAchievementCallable achievementCallable = new PostAchievementCallable(context, packageName, achievementId, numSteps);

        ExecutorService executors = Executors.newFixedThreadPool(1);
        Future<AchievementResponse> futureTask = executors.submit(achievementCallable);
        // shutdown lets the already submitted task finish and then lets the worker thread end; get
        // still blocks the calling thread until call returns or throws.
        executors.shutdown();
        try {
            return futureTask.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached after an interrupt or when call threw, for example on a network failure inside
        // execute.
        return null;
    }

    @Override
    public AchievementResponse call() throws Exception {

        Response response = mClient.newCall(mRequest).execute();
        Log.d(TAG, "=-=--=-=-=-=-=- response: " + response.code() + " message: " + response.message());
        if (response.isSuccessful())
            return gson.fromJson(response.body().string(), AchievementResponse.class);
        else {
            // A 403 is logged without reading the body; any other error code logs the body text.
            if (response.code() == 403)
                Log.e(TAG, "{{{{{=-=- User is not Authorized yet -=-=}}}}}");
            else {
                String msg = response.body().string();
                Log.e(TAG, "ERROR :  " + msg + " <<<<<");
            }
        }
        return null;
    }
}
