/*
 * Asks the billing server to consume a purchase: the purchase token and package name are POSTed as
 * JSON, and the reply is parsed into a Consume. The constructor prepares the client, body and
 * request once, so call() only executes the request and parses the result. fireUp runs one
 * instance on a single-thread executor and blocks the caller on its Future until the request ends.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ConsumePurchaseCallable implements Callable<Consume> {
    private static final String TAG = ConsumePurchaseCallable.class.getSimpleName();
    private final OkHttpClient client;
    private final Request request;
    private final RequestBody requestBody;
    private final Gson gson;
    private final Context mContext;

    /**
     * The authorization token is read from the user loaded from the database when the instance is
     * built, so a token stored later is not seen by this instance. The three-minute timeout covers
     * only connecting; read and write timeouts stay at OkHttp's defaults.
     */
    public ConsumePurchaseCallable(final Context context, final String purchaseToken, final String packageName) {
        Log.d(TAG, "ConsumePurchaseCallable() called with: context = [" + context + "], purchaseToken = [" + purchaseToken + "], packageName = [" + packageName + "]");
        mContext = context;
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getInstance()
                        .loadUserFromDatabase().getAuthorizationToken())).connectTimeout(3, TimeUnit.MINUTES)
                .build();
        final MediaType json = MediaType.parse("application/json;charset=utf-8");
        final JsonObject object = new JsonObject();
        // The body has the form {"token": purchaseToken, "package_name": packageName}.
        object.addProperty("token", purchaseToken);
        object.addProperty("package_name", packageName);
        requestBody = RequestBody.create(json, object.toString());
        request = new Request.Builder()
                .url("https://api.billing.example/sdk/consume").post(requestBody).build();
        gson = new GsonBuilder().create();
    }

    public static Consume fireUp(final Context context, final String purchaseToken, final String packageName)
            throws ExecutionException, InterruptedException {
        Log.d(TAG, "fireUp() called with: mContext = [" + context + "], purchaseToken = [" + purchaseToken + "], packageName = [" + packageName + "]");
        final Callable<Consume> consumePurchaseCallable = new ConsumePurchaseCallable(context, purchaseToken, packageName);
        final ExecutorService consumeThread = Executors.newFixedThreadPool(1);
        final Future<Consume> purchaseFuture = consumeThread.submit(consumePurchaseCallable);
        Log.d(TAG, "fireUp : " + purchaseFuture);
        // Shutting down right after submit does not cancel the submitted task; it only refuses new
        // tasks, so the worker thread ends once the request is done.
        consumeThread.shutdown();
        // Any exception from call(), such as an IOException from the network, reaches the caller
        // wrapped in an ExecutionException.
        return purchaseFuture.get();
    }

    @Override
    public Consume call() throws Exception {
        Consume consume = null;
        final Response response = client.newCall(request).execute();
        Log.i(TAG, "<^> CONSUME code: " + response.code() + " message : " + response.message() + " " + response.request().url() + " <^>");
        // A non-2xx reply leaves consume null, so callers must handle a null result.
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it, so it can be read only
            // once.
            final String bodyString = response.body().string();
            consume = gson.fromJson(bodyString, Consume.class);
        }
        return consume;
    }

}
