/*
 * Asks the billing server whether billing is supported for a package and product type, returning
 * the success flag from the parsed Message reply. Before sending, call() checks whether the stored
 * user is authorized and tells the callback either way; the request is sent in both cases. A 403
 * or 400 reply becomes an exception, and other non-2xx replies give null. fireUp runs one instance
 * on a single-thread executor and blocks until it finishes.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.support.annotation.Nullable;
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

public class GetBillingSupportedCallable implements Callable<Boolean> {
        private static final String TAG = GetBillingSupportedCallable.class.getSimpleName();
    private final MediaType mMediaType;
    private final RequestBody mRequestBody;
    private final Request mRequest;
    private final OkHttpClient mClient;
        private final Context mContext;
        private final OnBillingInteractionsCallback callback;
        private final String packageName;
        private final String type;

    private GetBillingSupportedCallable(final Context context, final OnBillingInteractionsCallback callback,
            final String packageName, final String type){
            Log.d(TAG, "GetBillingSupportedCallable() called with: context = [" + context + "], packageName = [" + packageName + "], type = [" + type + "]");
            this.callback = callback;
            this.packageName = packageName;
            this.type = type;
            mContext = context;
            // The client and its authorization token come from UserRepository.getNewInstance() at
            // construction time, not when the request runs.
            mClient = new OkHttpClient.Builder().addInterceptor(
                    new AuthorizationInterceptor(UserRepository.getNewInstance().loadUserFromDatabase().getAuthorizationToken()))
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .build();
        // The body has the form {"package_name": packageName, "product_type": type}.
        final JsonObject requestBodyObject = new JsonObject();
        requestBodyObject.addProperty("package_name", packageName);
        requestBodyObject.addProperty("product_type", type);
        Log.i(TAG, "=> requestBodyObject : " + requestBodyObject.toString());
        mMediaType = MediaType.parse("application/json;charset=utf-8");
        mRequestBody = RequestBody.create(mMediaType, requestBodyObject.toString());
        mRequest = new Request.Builder().url("https://api.billing.example/sdk/is_billing_supported").post(mRequestBody)
                .build();
    }

        @Nullable
        static Boolean fireUp(final Context context, final OnBillingInteractionsCallback callback, final String packageName, final String type)
            throws ExecutionException, InterruptedException, NullPointerException {
        Log.d(TAG, "fireUp() called with: context = [" + context + "], packageName = [" + packageName + "], type = [" + type + "]");

            final Callable<Boolean> callable = new GetBillingSupportedCallable(context, callback, packageName, type);
            final ExecutorService executorService = Executors.newFixedThreadPool(1);
            final Future<Boolean> booleanFuture = executorService.submit(callable);
            // This get() already blocks until call() completes; the second get() below returns the
            // same stored result without running the request again.
            Log.d(TAG, "GetBillingSupportedCallable fireUp: " + booleanFuture.get());

            executorService.shutdown();
            // Exceptions thrown in call(), including the 403 and 400 cases, reach the caller
            // wrapped in ExecutionException.
            return booleanFuture.get();
        }

        @Override
        public Boolean call() throws Exception {

        // The repository is loaded again here, so authorization reflects the stored user when the
        // task runs. Both callback methods run on the executor's worker thread, not the caller's
        // thread.
        if (!UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            Log.e(TAG, "|=|-|=|-|=|-| USER IS NOT AUTHORIZED |=|-|=|-|=|-|");
            callback.showUserIsNotAuthorizedNotification();
        } else {
            callback.showUserAuthorizedDialog();
        }
        final Response response = mClient.newCall(mRequest).execute();

            if (response.isSuccessful()) {
            final String responseString = response.body().string();
            Log.d(TAG, " RESPONSE String >>> " + responseString);
            final Gson gson = new Gson();
            final Message message = gson.fromJson(responseString, Message.class);
            Log.d(TAG, " +++ message : " + message);

                // The primitive is autoboxed into the Boolean result; only the non-2xx path can
                // return null.
                final boolean isSuccess = message.isSuccess();
                return isSuccess;

            } else {

            // 403 is tested before the body is read, so its body is never consumed or logged.
            if (response.code() == 403){
                throw new IllegalArgumentException("USER IS NOT AUTHORIZED !!!");
            }
                final String bodyString = response.body().string();
                Log.i(TAG, " <<<< What the FUCK is THIS :  RESPONSE CODE :" + response.code() + " RESPONSE MESSAGE :" + response
                        .message() + " BODY : " + bodyString + " >>>>");
            if (response.code() == 400){
                throw new Exception("PACKAGE NAME :" + packageName + " IS INCORRECT !!!");
            }
                // Any non-2xx code other than 400 and 403, such as 500, ends here with null.
                return null;
            }
        }
    }
