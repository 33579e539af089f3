/*
 * Requests the payment methods for one product: the package name, product type and game-server SKU
 * from a PackageInfo are POSTed as JSON, and the reply is parsed into PaymentMethods. The
 * constructor builds the client, body and request, and fireUp runs one instance on a single-thread
 * executor and blocks on its result.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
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

public class GetPaymentMethodsCallable implements Callable<PaymentMethods> {
    private static final String TAG = GetPaymentMethodsCallable.class.getSimpleName();
    private final RequestBody requestBody;
    private final MediaType mediaType;
    private final Request request;
    private final OkHttpClient client;
    private final PackageInfo data;

    /**
     * data must not be null, since its getters are called while building the body; context is only
     * logged.
     */
    private GetPaymentMethodsCallable(final Context context, final PackageInfo data) {
        Log.d(TAG, "GetPaymentMethodsCallable() called with: context = [" + context + "], data = [" + data + "]");
        this.data = data;
        client = new OkHttpClient.Builder().addInterceptor(
                new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(3, TimeUnit.MINUTES)
                .build();
        final JsonObject requestBodyObject = new JsonObject();
        // Body shape: {"package_name": ..., "product_type": ..., "game_server_sku": ...}, each
        // taken from data.
        requestBodyObject.addProperty("package_name", data.getPackageName());
        requestBodyObject.addProperty("product_type", data.getType());
        requestBodyObject.addProperty("game_server_sku", data.getSku());
        mediaType = MediaType.parse("application/json;charset=utf-8");
        requestBody = RequestBody.create(mediaType, requestBodyObject.toString());
        request = new Request.Builder().url("https://api.billing.example/sdk/get_payment_methods").post(requestBody)
                .build();
    }

    public static PaymentMethods fireUp(final Context context, final PackageInfo data) throws ExecutionException, InterruptedException {
        final GetPaymentMethodsCallable callable = new GetPaymentMethodsCallable(context, data);
        final ExecutorService executorService = Executors.newFixedThreadPool(1);
        final Future<PaymentMethods> paymentMethodsFuture = executorService.submit(callable);
        // Shutting down before get() does not cancel the submitted task; it only stops new
        // submissions, so the thread exits after the request.
        executorService.shutdown();
        // Network or parsing exceptions from call() arrive wrapped in ExecutionException.
        return paymentMethodsFuture.get();
    }

    @Override
    public PaymentMethods call() throws Exception {
        final Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            final String bodyResponseString = response.body().string();
            Log.d(TAG, "GetPaymentMethodsCallable bodyResponse : " + bodyResponseString);
            final Gson gson = new Gson();
            return gson.fromJson(bodyResponseString, PaymentMethods.class);
        } else {
            // A fresh Exception is passed only so the log shows a stack trace; nothing is thrown,
            // and the caller receives null.
            Log.e(TAG, " GetPaymentMethods Error : " + response.message(), new Exception(response.message()));
            return null;
        }
    }
}
