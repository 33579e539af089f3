/*
 * Sends a purchase request for the item a PackageInfo describes, paid with the given payment
 * method id, and returns the server's BPurchaseInfo. The constructor prepares the client, JSON
 * body and POST request; fireUp runs call on a single-thread executor and blocks on get, so an
 * interrupt or a failure inside call reaches the caller as an exception rather than null. call
 * returns a parsed result for a success or a 406 and null for any other status.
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

public class SetPurchaseCallable implements Callable<BPurchaseInfo> {
    private static final String TAG = SetPurchaseCallable.class.getSimpleName();

    private final Context mContext;
    private final int mPaymentMethodId;
    private final PackageInfo data;
    private final OkHttpClient client;
    private final Request request;
    private static Gson gson;

    public static BPurchaseInfo fireUp(Context context, int methodId, PackageInfo data) throws ExecutionException, InterruptedException, CreditCantAffordItException {
        Log.d(TAG, "fireUp() called with: mContext = [" + context + "], methodId = [" + methodId + "], data = [" + data + "]");
        SetPurchaseCallable setPurchaseCallable = new SetPurchaseCallable(context, methodId, data);
        ExecutorService executors = Executors.newFixedThreadPool(1);
        Future<BPurchaseInfo> bPurchaseInfoFuture = executors.submit(setPurchaseCallable);

        return bPurchaseInfoFuture.get();
    }

    public SetPurchaseCallable(Context context, int methodId, PackageInfo data) {
        this.mContext = context;
        this.mPaymentMethodId = methodId;
        this.data = data;
        // Connect timeout is three minutes, unlike the 1000 ms used for score and achievement
        // requests.
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(3, TimeUnit.MINUTES)
                .build();
        gson = new GsonBuilder().create();

        JsonObject requestBody = new JsonObject();

        // payment_method goes out as a number and the other four as strings; a null PackageInfo
        // field becomes JSON null under its key.
        requestBody.addProperty("package_name", data.getPackageName());
        requestBody.addProperty("product_type", data.getType());
        requestBody.addProperty("game_server_sku", data.getSku());
        requestBody.addProperty("developerPayload", data.getPayload());
        requestBody.addProperty("payment_method", mPaymentMethodId);

        RequestBody mRequestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                requestBody.toString());

        request = new Request.Builder().url("https://shop-api.example/sdk/_purchase").post(mRequestBody).build();
    }

    @Override
    public BPurchaseInfo call() throws Exception {

        BPurchaseInfo bPurchaseInfo = null;

        Response response = client.newCall(request).execute();

        Log.d(TAG, "call: response : " + response);

        if (response.isSuccessful()) {
            String msg = response.body().string();
            Log.d(TAG, "call: successful :  " + msg);
            bPurchaseInfo = gson.fromJson(msg, BPurchaseInfo.class);
        } else if (response.code() == 406) {
            Log.d(TAG, " ========= CODE : " + response.code() + " =============");
            bPurchaseInfo = gson.fromJson(response.body().string(), BPurchaseInfo.class);
        } else {
            Log.e(TAG, " SetPurchase Error : " + response.body().string());
        }
        return bPurchaseInfo;
    }
}
