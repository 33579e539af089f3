/*
 * Wraps FirebaseAnalytics in a lazily created singleton so callers can log selection, product,
 * search, login and screen events without building bundles themselves. Callers get the instance
 * through with(Context) and then call a public event method. The select and product methods each
 * hand their constant to one private builder, which prefixes it with the family name to form the
 * event name. Search and login use Firebase's predefined event and parameter names instead. The
 * only shared state is the static instance and the FirebaseAnalytics handle it holds.
 */
package ir.talsatra.bazik.y.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseUtils {
    private static final String TAG = FirebaseUtils.class.getSimpleName();

    /**
     * Set by the first with call; every later call returns this same object.
     */
    private static FirebaseUtils instance;


    private FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseUtils(Context context) {
        Log.d(TAG, "FirebaseEvent: initialized");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * The context from the first call is the one passed to FirebaseAnalytics.getInstance; contexts
     * given to later calls are ignored once the instance exists.
     */
    public static FirebaseUtils with(Context context) {
        if (instance == null) {
            instance = new FirebaseUtils(context);
        }
        return instance;
    }

    /**
     * Shared payload for the select family: content goes under ITEM_NAME, price under PRICE and
     * status under a custom "status" key. The event name is "select_" plus type, so SELECT_GATEWAY
     * gives "select_gateway".
     */
    private void selectEvent(String type, String content, String status, String price) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, content);
        bundle.putString("status", status);
        bundle.putString(FirebaseAnalytics.Param.PRICE, price);
        mFirebaseAnalytics.logEvent("select_" + type, bundle);
    }


    /**
     * Suffix joined to "select_"; each public select method passes exactly one of these three
     * constants.
     */
    public static final String SELECT_GATEWAY = "gateway";

    /**
     * @param gateway gateway name
     * @param status  gateway status
     * @param price   price of gateway
     */
    public void selectGatewayEvent(String gateway, String status, String price) {
        selectEvent(SELECT_GATEWAY, gateway, status, price);
    }

    public static final String SELECT_PURCHASE_PRODUCT = "purchase_product";

    /**
     * @param product product name
     * @param status  product status
     * @param price   price of product
     */
    public void selectPurchaseProductEvent(String product, String status, String price) {
        selectEvent(SELECT_PURCHASE_PRODUCT, product, status, price);
    }

    public static final String SELECT_PURCHASE_SDK = "purchase_sdk";

    /**
     * @param sdk    sdk name
     * @param status sdk status
     * @param price  price of sdk
     */
    public void selectPurchaseSdkEvent(String sdk, String status, String price) {
        selectEvent(SELECT_PURCHASE_SDK, sdk, status, price);
    }


    /**
     * Product-family payload: the id argument is stored under ITEM_ID and the product name under
     * ITEM_NAME. It is logged as "product_" plus type, so PRODUCT_VIEW gives "product_view".
     */
    private void productEvent(String type, String content, String product) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, content);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product);
        mFirebaseAnalytics.logEvent("product_" + type, bundle);


    }

    public static final String PRODUCT_DOWNLOADING = "downloading";

    /**
     * @param id      product id
     * @param product product name
     */
    public void productDownloadingEvent(String id, String product) {
        productEvent(PRODUCT_DOWNLOADING, id, product);
    }

    public static final String PRODUCT_DOWNLOADED = "downloaded";

    /**
     * @param id      product id
     * @param product product name
     */
    public void productDownloadedEvent(String id, String product) {
        productEvent(PRODUCT_DOWNLOADED, id, product);
    }

    public static final String PRODUCT_VIEW = "view";

    /**
     * @param id      product id
     * @param product product name
     */
    public void productViewEvent(String id, String product) {
        productEvent(PRODUCT_VIEW, id, product);
    }


    /**
     * Logs Firebase's standard SEARCH event with the term under SEARCH_TERM, after echoing the
     * term to logcat.
     */
    public void search(String searchItem) {
        Log.d(TAG, "search() called with: searchItem = [" + searchItem + "]");
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchItem);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Logs Firebase's standard LOGIN event with the source under SOURCE, after echoing it to
     * logcat.
     */
    public void login(String loginSource) {
        Log.d(TAG, "login() called with: loginSource = [" + loginSource + "]");
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SOURCE, loginSource);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * Passes the name and class straight to FirebaseAnalytics for the given activity, with no
     * bundle and no local log.
     */
    public void setCurrentScreenName(Activity activity,String screenName,String screenClass) {
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
    }

}
