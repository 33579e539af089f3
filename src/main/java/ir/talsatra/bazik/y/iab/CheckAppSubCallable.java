/*
 * Fetches the user's active subscriptions with an authorized GET and parses the JSON array into
 * Subscription objects. fireUp runs one instance on a single-thread executor and blocks the
 * calling thread on the Future until call returns. The client and request are built in the
 * constructor, so each fireUp call reads the stored token again.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
* this class used for check user app sub Util
* correct sub true response here
* */
public class CheckAppSubCallable implements Callable<List<Subscription>> {
    private static final String TAG = CheckAppSubCallable.class.getSimpleName();
    private final Context mContext;
    private final OkHttpClient client;
    private final Request request;
    private final Gson gson;


    /**
     * Takes the authorization token from the stored user when the object is constructed; the
     * connect timeout is three minutes.
     */
    CheckAppSubCallable(Context context){
        mContext = context;
        client = new OkHttpClient
                .Builder()
                .addInterceptor(new AuthorizationInterceptor(UserRepository.getInstance().loadUserFromDatabase().getAuthorizationToken()))
                .connectTimeout(3, TimeUnit.MINUTES)
                .build();
        request = new Request.Builder()
                .url(BillingInteractions.IS_ACTIVE_SUB_URL)
                .get()
                .build();
         gson = new GsonBuilder()
                .create();
    }

    public static List<Subscription> fireUp(Context context) throws ExecutionException, InterruptedException{
        // Creates a new one-thread pool on each call. Calling shutdown right after submit lets
        // that thread end once the task is done, while get still waits for the result and wraps
        // any exception from call in ExecutionException.
        ExecutorService service  = Executors.newFixedThreadPool(1);
        Future<List<Subscription>> listFuture = service.submit(new CheckAppSubCallable(context));
        Log.d(TAG, "fireUp : "+listFuture);
        service.shutdown();
        return listFuture.get();
    }


    @Override
    public List<Subscription> call() throws Exception {
        Response response = null;
        response = client.newCall(request).execute();
        Log.i(TAG, "<^> CHECKSUB code: " + response.code() + " message : " + response.message() + " " + response.request().url() + " <^>");
        // A non-success status or a missing body yields null, which getBuyAppSubscription treats
        // the same as an empty list.
        if (response.isSuccessful() && response.body() != null) {
            // body().string() reads the whole body and consumes it, so it can be read only once;
            // the TypeToken keeps the generic list type for Gson.
            return new Gson().fromJson(response.body().string(), new TypeToken<ArrayList<Subscription>>() {
            }.getType());
        }else{
            return null;
        }
    }
}
