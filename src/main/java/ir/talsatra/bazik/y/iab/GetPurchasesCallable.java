/*
 * Fetches the user's unconsumed purchases for a package and product type from the billing server
 * and parses the reply into UnConsumedPurchases. Only the package name and type go into the JSON
 * body; apiVersion and continuationToken are kept in fields and logged. call() notifies the
 * callback when the stored user is not authorized but still sends the request, and any non-2xx
 * reply gives null. fireUp runs one instance on a single-thread executor and blocks on the result.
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

class GetPurchasesCallable implements Callable<UnConsumedPurchases> {
    private static final String TAG = GetPurchasesCallable.class.getSimpleName();
    private final OkHttpClient client;
    private final OnBillingInteractionsCallback callback;
    private final int apiVersion;
    private final String packageName;
    private final String type;
    private final String continuationToken;

    private final Request request;
    /**
     * Kept as a field so call() can log the exact body that was sent.
     */
    private final JsonObject requestBodyObject;
    private final Context context;
    private final Gson gson;

    private GetPurchasesCallable(final Context context, final OnBillingInteractionsCallback callback, final int apiVersion, final
            String packageName, final String type, final String continuationToken) {
        this.callback = callback;
        Log.d(TAG, "GetPurchasesCallable() called with: context = [" + context + "], apiVersion = [" + apiVersion + "], packageName = ["
                + packageName + "], type = [" + type + "], continuationToken = [" + continuationToken + "]");
        this.context = context;
        this.apiVersion = apiVersion;
        this.packageName = packageName;
        this.type = type;
        this.continuationToken = continuationToken;
        // The authorization token is read when the instance is built, while the authorization
        // check in call() loads the user again at run time, so the two can differ if the stored
        // user changes in between.
        client = new OkHttpClient.Builder().addInterceptor(
                new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(3, TimeUnit.MINUTES)
                .build();
        gson = new GsonBuilder().create();
        requestBodyObject = new JsonObject();
        requestBodyObject.addProperty("package_name", packageName);
        requestBodyObject.addProperty("product_type", type);
        // Body shape: {"package_name": packageName, "product_type": type}.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestBodyObject
                .toString());

        request = new Request.Builder().url("https://api.billing.example/sdk/list_unconsumed").post(requestBody).build();
    }

    public static UnConsumedPurchases fireUp(final Context mContext, final OnBillingInteractionsCallback callback, final int apiVersion,
            final String packageName, final String type, final String continuationToken) throws ExecutionException, InterruptedException {
        Log.d(TAG, "fireUp() called with: mContext = [" + mContext + "], apiVersion = [" + apiVersion + "], packageName = ["
                + packageName + "], type = [" + type + "], continuationToken = [" + continuationToken + "]");
        final Callable<UnConsumedPurchases> getPurchasesCallable = new GetPurchasesCallable(mContext, callback, apiVersion, packageName,
                type, continuationToken);
        final ExecutorService executorService = Executors.newFixedThreadPool(1);
        final Future<UnConsumedPurchases> unConsumedPurchasesFuture = executorService.submit(getPurchasesCallable);
        // Blocks the caller until call() finishes; exceptions from call() arrive as
        // ExecutionException.
        final UnConsumedPurchases unConsumedPurchases = unConsumedPurchasesFuture.get();
        Log.d(TAG, "fireUp: >>>>>>> UnConsumedPurchases : " + unConsumedPurchases);
        return unConsumedPurchases;
    }

    @Override
    public UnConsumedPurchases call() throws Exception {
        Log.d(TAG, "call: >>> REQUEST BODY : " + requestBodyObject);
        UnConsumedPurchases unConsumedPurchases = null;

        // The callback is invoked on the executor's worker thread, and the request below is sent
        // whether or not the user is authorized.
        if (!UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            Log.e(TAG, " =-=-=- USER IS NOT AUTHORIZED =-=-=- ");
            callback.showUserIsNotAuthorizedNotification();
        }

        final Response response = client.newCall(request).execute();
        Log.d(TAG, "call: >>>> " + response);
        if (response.isSuccessful()) {
            final String responseBody = response.body().string();
            // The body is parsed to a JsonObject first and then mapped to UnConsumedPurchases, so
            // a reply that is not a JSON object, such as an array, fails here with an exception
            // instead of being mapped.
            final JsonObject responseObject = gson.fromJson(responseBody, JsonObject.class);
            unConsumedPurchases = gson.fromJson(responseObject, UnConsumedPurchases.class);
        } else {
            // 403 and 406 are only logged; every non-2xx code, these included, leaves the result
            // null.
            if (response.code() == 403) {
                Log.e(TAG, " USER IS NOT AUTHORIZED ");
            }

            if (response.code() == 406) {
                Log.e(TAG, "call: 406 : " + response.message());
            }
        }
        return unConsumedPurchases;
    }
}
