/*
 * Fetches the user's achievements for a package with an authorized GET request and parses the JSON
 * array reply into a list of AchievementResponse. The private constructor builds the client and
 * URL, and fireUp creates the instance, runs it on a single-thread executor and waits for it.
 * call() returns null for non-2xx replies, and fireUp turns interruption and execution failures
 * into a null result as well.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class GetAchievementListCallable implements Callable<List<AchievementResponse>> {
    private static final String TAG = GetAchievementListCallable.class.getSimpleName();
    private final OkHttpClient mClient;
    private Request mRequest;
    private final Context context;
    private final String packageName;

    /**
     * The one-second connect timeout is far shorter than the three minutes used by the other
     * billing requests here, so an unreachable host fails quickly.
     */
    private GetAchievementListCallable(final Context context, final String packageName) {
        Log.d(TAG, "GetAchievementListCallable() called with: mContext = [" + context + "], packageName = [" + packageName + "]");

        this.packageName = packageName;
        this.context = context;
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getInstance()
                        .loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(1000, TimeUnit.MILLISECONDS).build();
        // mRequest is not final because it is assigned inside the try; if building the URL throws,
        // the exception is only printed and mRequest stays null.
        try {
            final HttpUrl url = new HttpUrl.Builder().scheme("https")
                    .host("achievements.billing.example").addPathSegment("sdk")
                    .addPathSegments("game_user_achievement").addQueryParameter("package_name",
                            packageName).build();

            Log.d(TAG, "url : " + url);
            mRequest = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the calling thread until the request finishes. An exception thrown inside call()
     * arrives as ExecutionException and is only printed, so the caller sees null.
     */
    static List<AchievementResponse> fireUp(final Context context, final String packageName) {
        Log.d(TAG, "fireUp() called with: mContext = [" + context + "], packageName = [" + packageName + "]");

        final GetAchievementListCallable callable = new GetAchievementListCallable(context, packageName);
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<List<AchievementResponse>> listFuture = executorService.submit(callable);
        try {
            final List<AchievementResponse> achievementResponses = listFuture.get();
            executorService.shutdown();
            return achievementResponses;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches; the success path shuts the executor down before
        // returning.
        executorService.shutdown();
        return null;
    }

    @Override
    public List<AchievementResponse> call() throws Exception {
        final Response response = mClient.newCall(mRequest).execute();
        Log.d(TAG, ">>>>>>>  response message: " + response.message() + " code : " + response.code() + " <<<<<<<<<");
        if (response.isSuccessful()) {
            final String bodyString = response.body().string();
            Log.d(TAG, " BodyString : " + bodyString);
            final Gson gson = new Gson();
            // The TypeToken keeps the ArrayList's element type at runtime so Gson builds
            // AchievementResponse objects rather than generic maps.
            final List<AchievementResponse> achievementResponses = gson.fromJson(bodyString, new TypeToken<ArrayList<AchievementResponse>>() {
            }.getType());
            Log.d(TAG, "=> achievementResponses : " + achievementResponses + " <=");
            return achievementResponses;
        } else {
            // A 403 and any other error code both end in null; they differ only in what is logged.
            if (response.code() == 403) {
                Log.d(TAG, " -=-=-=- context : " + context.getClass().getName() + " =-=-=-=-=- ");

            } else {
                Log.e(TAG, "There something bad happened: " + response.message() + " code: " + response.code());
            }
            return null;
        }
    }
}
