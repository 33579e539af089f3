/*
 * Looks up the details of a list of SKUs and returns them as a Bundle. fireUp takes the SKU ids
 * from the "ITEM_ID_LIST" entry of the input Bundle, runs one instance on a single-thread executor
 * and waits for the parsed BSkuDetails. It then writes each detail as a JSON string into
 * "DETAILS_LIST", sets "RESPONSE_CODE" to 0 and returns the bundle. call() sends the package name
 * and SKU list as JSON, notifies the callback if the stored user is not authorized, and returns
 * null on a non-2xx reply.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class GetSkuDetailsCallable implements Callable<BSkuDetails> {
    private static final String TAG = GetSkuDetailsCallable.class.getSimpleName();
    private final OkHttpClient mClient;
    private final Request mRequest;
    private final ArrayList<String> mSkuArrayList;
    private final Context mContext;
    private final OnBillingInteractionsCallback callback;
    private final int apiVersion;
    private final String packageName;
    private final String type;
    private final Bundle skusBundle;
    /**
     * Static, so it is shared by all instances and replaced each time the constructor runs; call()
     * uses whichever instance was stored last.
     */
    private static Gson gson;

    private GetSkuDetailsCallable(final Context mContext, final OnBillingInteractionsCallback callback, final int apiVersion, final String packageName, final String type, final Bundle skusBundle) {
        this.mContext = mContext;
        this.callback = callback;
        this.apiVersion = apiVersion;
        this.packageName = packageName;
        this.type = type;
        this.skusBundle = skusBundle;
        // fireUp builds an instance only after containsKey succeeds, but the value must also be a
        // string ArrayList, since size() and the loop below dereference it.
        mSkuArrayList = skusBundle.getStringArrayList("ITEM_ID_LIST");
        Log.d(TAG, " ---  skuList = " + mSkuArrayList + " is : " + mSkuArrayList.size() + " empty:  " + mSkuArrayList.isEmpty());
        gson = new Gson();

        // No connect timeout is set here, so OkHttp's default of ten seconds applies instead of
        // the three minutes used by the sibling requests.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getNewInstance()
                        .loadUserFromDatabase().getAuthorizationToken())).build();

        final JsonObject jsonObject = new JsonObject();
        JsonArray skuJsonArray = new JsonArray();
        for (final String sku : mSkuArrayList) {
            skuJsonArray.add(sku);
        }

        // For ids ["coin_100", "gem_5"] and package "com.example.game" the body is
        // {"package_name":"com.example.game","list_sku":["coin_100","gem_5"]}; an empty list sends
        // "list_sku":[]. The type parameter is not part of the body.
        jsonObject.addProperty("package_name", packageName);
        jsonObject.add("list_sku", skuJsonArray);
        final String requestBodyString = jsonObject.toString();
        Log.d(TAG, ">>>> Request body : " + requestBodyString + " <<<");
        mRequest = new Request.Builder().url("https://api.billing.example/sdk/get_sku_details")
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestBodyString)).build();


    }


    /**
     * @param apiVersion   api version
     * @param packageName  package name of the product
     * @param type         type of product
     * @param mContext     context used to read the currency label
     * @param skusBundle   bundle holding the sku list under "ITEM_ID_LIST"
     * @param callback     interface between where class been called and this class
     * @return bundle with the sku details, or Bundle.EMPTY if no sku list was given
     */

    public static Bundle fireUp(final Context mContext, final OnBillingInteractionsCallback callback, final
    int apiVersion, final String packageName, final String type, final Bundle skusBundle) throws ExecutionException, InterruptedException {
        Log.d(TAG, "fireUp() called with: mContext = [" + mContext + "], apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "], skusBundle = [" + skusBundle + "]");
        // A null bundle or one without "ITEM_ID_LIST" returns Bundle.EMPTY without any request;
        // that instance is unmodifiable, so callers must not put values into it.
        if (skusBundle != null && skusBundle.containsKey("ITEM_ID_LIST")) {
            final GetSkuDetailsCallable getSkuDetailsCallback = new GetSkuDetailsCallable(mContext, callback, apiVersion, packageName, type, skusBundle);
            final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);
            final Future<BSkuDetails> bSkuDetailsFuture = fixedThreadPool.submit(getSkuDetailsCallback);
            Log.d(TAG, "IS Future Done : " + bSkuDetailsFuture.isDone() + " is canceled : " + bSkuDetailsFuture.isCancelled() + " <<<<");
            // Blocks until call() finishes; exceptions thrown in call() arrive wrapped in
            // ExecutionException.
            BSkuDetails bSkuDetails = bSkuDetailsFuture.get();
            Log.d(TAG, "|||=> SKUDetails :" + bSkuDetails + "  <=|||");
            final Bundle detailsBundle = new Bundle();
            // When the result is null or has no details, the returned bundle is empty: it carries
            // neither RESPONSE_CODE nor DETAILS_LIST.
            if (bSkuDetails != null && !bSkuDetails.getDetails().isEmpty()) {
                detailsBundle.putInt("RESPONSE_CODE", 0);
                Log.d(TAG, ">>>>>>> details is Not Empty <<<<<<");
                final ArrayList<String> skuStrings = new ArrayList<>();
                for (final BSkuDetail skuDetail : bSkuDetails.getDetails()) {
                    // For a detail with id "coin_100" this produces
                    // {"productId":"coin_100","type":...,"price":<price
                    // label>,"price_amount_micros":0,"price_currency_code":<text of
                    // R.string.toman>,"title":...,"description":...}.
                    final JsonObject skuObject = new JsonObject();
                    skuObject.addProperty("productId", skuDetail.getId());
                    skuObject.addProperty("type", skuDetail.getType());

                    skuObject.addProperty("price", skuDetail.getPriceLabel());
                    // The amount in micros is always 0; the price is carried only as the label
                    // string.
                    skuObject.addProperty("price_amount_micros", 0);

                    // Reading the string resource needs a non-null context.
                    skuObject.addProperty("price_currency_code", mContext.getString(R.string.toman));
                    skuObject.addProperty("title", skuDetail.getTitle());
                    skuObject.addProperty("description", skuDetail.getDescription());
                    skuStrings.add(skuObject.toString());
                }

                Log.d(TAG, ">>>>>>>> skuStrings : " + skuStrings + " <<<<<<");

                detailsBundle.putStringArrayList("DETAILS_LIST", skuStrings);

            }
            fixedThreadPool.shutdown();
            return detailsBundle;
        } else {
            return Bundle.EMPTY;
        }
    }

    /**
     * @return parsed sku details, or null if the request was not successful
     */
    @Override
    public BSkuDetails call() throws Exception {
        // The repository is loaded afresh, and the callback runs on the worker thread; the request
        // is sent even when the user is not authorized.
        if (!UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            callback.showUserIsNotAuthorizedNotification();
        }

        final Response response = mClient.newCall(mRequest).execute();
        Log.d(TAG, "|||=> RESPONSE : " + response + " <=|||");
        if (response.isSuccessful()) {
            final String responseString = response.body().string();
            Log.d(TAG, ">>>>>>>> RESPONSE SUCCEED " + responseString + " <<<<<<<");
            BSkuDetails skuDetails = gson.fromJson(responseString, BSkuDetails.class);
            Log.d(TAG, ">>>>>> skuDetails : " + skuDetails + " <<<<<<");
            return skuDetails;
        } else {
            Log.d(TAG, ">>>>>>>> RESPONSE ERROR code: " + response.code() + " message: " + response.message() + " <<<<<<<");
            return null;
        }
    }
}
