/*
 * Connects a client's in-app billing and game-service calls to the backend. Each public method
 * runs one of the package's callables through its static fireUp, which blocks until the result
 * arrives, then turns that result into the Bundle, int code or object the caller expects. Buy
 * methods return a PendingIntent that opens BillingActivity, with the request parameters as
 * extras. Achievement, score and leaderboard methods first check the stored user's authorization
 * and otherwise open SignInActivity. The constructor sets up the notification channel, builder and
 * task stack that showUserIsNotAuthorizedNotification reuses, and this object is passed to some
 * callables as their OnBillingInteractionsCallback.
 */
package ir.talsatra.bazik.y.iab;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import ir.talsatra.bazik.y.AchievementActivity;
import ir.talsatra.bazik.y.BillingActivity;
import ir.talsatra.bazik.y.LeaderBoardActivity;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.SignInActivity;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/*
 * this class used for interaction between the sdk and iab and the server
 * in this class we call all of param or callable from iab and send it to the server
 * then this class receive response data from server and send it to iab
 * */
public class BillingInteractions implements OnBillingInteractionsCallback {

    //notification RelatedData
    public static final int NOTIFICATION_ID = 110;
    /**
     * Also serves as the notification channel id in the constructor, so renaming the class changes
     * the channel the notifications are posted to.
     */
    private static final String TAG = BillingInteractions.class.getSimpleName();
    //URL RelatedData
    private static final String SDK_URL = "https://api.gamehub.example/sdk/";
    /**
     * Endpoint constants are package-private so the callables in this package can build their
     * requests from them; CheckAppSubCallable, for example, reads IS_ACTIVE_SUB_URL.
     */
    static final String UNCONSUMED_LIST_URL = "https://api.gamehub.example/sdk/list_unconsumed";
    static final String IS_BILLING_SUPPORTED_URL = "https://api.gamehub.example/sdk/is_billing_supported";
    static final String SKU_DETAILS_LIST_URL = "https://api.gamehub.example/sdk/get_sku_details";
    static final String PURCHASES_LIST_URL = "https://api.gamehub.example/sdk/get_purchases";
    static final String PURCHASE_URL = "https://api.gamehub.example/sdk/_purchase";
    static final String CONSUME_URL = "https://api.gamehub.example/sdk/consume";

    static final String GET_PAYMENT_METHODS_URL = "https://api.gamehub.example/sdk/get_payment_methods";
    static final String IS_ACTIVE_SUB_URL = "https://api.gamehub.example/user_active_subs";
    static final String GAME_USER_ACHIEVEMENT_URL = "https://api.gamehub.example/sdk/game_user_achievement";

    //Result RelatedData
    public static final int REQUEST_CODE = 1001;
    //intentRelatedData
    public static final String KEY_PACKAGE_NAME = "PackageName";
    /**
     * getBuyResultBundle stores the purchase request on the BillingActivity intent under these
     * extra names.
     */
    public static final String KEY_PAYLOAD = "Payload";
    public static final String KEY_SKU = "Sku";
    public static final String KEY_TYPE = "Type";
    public static final String KEY_API_VERSION = "apiVersion";
    private static final int FIRE_MSG = 121;
    /**
     * getBuyResultBundle uses this as an extra name, with REQUEST_CODE (1001) as its value.
     */
    public static final String BACKEND_RESPONSE_CODE = "code";
    private static final int RESPONSE_NOT_SUPPORTED_API = 127;
    private static final int RESPONSE_THERE_IS_NO_RELATED_SKUS = 126;
    private static final int RESPONSE_SKU_PRICE_IS_NOT_VALID = 125;
    private static final int RESPONSE_NOT_ENOUGH_CREDIT = 124;
    private static final int RESPONSE_AUTHENTICATE_FAILED = 123;
    private static final int RESPONSE_MISSED_FIELD = 122;
    private static final int RESPONSE_SKU_NOT_FOUND = 121;
    private static final int RESPONSE_ITEM_ALREADY_OWNED = 120;
    /**
     * Kept for the lifetime of this object; every callable, PendingIntent and activity start in
     * this class goes through it.
     */
    private Context mContext;
    private final NotificationManager notificationManager;
    /**
     * Created once and reused, so each unauthorized-user notification adds another sign-in intent
     * to the same stack.
     */
    private TaskStackBuilder mTaskStackBuilder;
    private NotificationCompat.Builder mNotificationBuilder;

    /**
     * Constructor of billing interactions in which of billing interactions contexts passed by service
     * @param context
     */
    public BillingInteractions(Context context) {
        Log.d(TAG, "BillingInteractions() called with: context = [" + context + "]");
        this.mContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O (API 26), so the channel is created only
        // there, with TAG as its id; the builder below uses the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
                new NotificationChannel(TAG, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        mNotificationBuilder = new NotificationCompat.Builder(mContext, TAG);
        mTaskStackBuilder = TaskStackBuilder.create(mContext);
    }

    /**
     * Blocks until ConsumePurchaseCallable finishes. A non-null Consume counts as success and
     * returns 0. A null result, a failed execution or an interrupt all return 6, matching the
     * in-app billing convention of 0 for OK and 6 for error. apiVersion is only logged.
     */
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        Log.d(TAG, "consumePurchase() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], purchaseToken = [" + purchaseToken + "]");
        try {
            Consume consumeResult = ConsumePurchaseCallable.fireUp(mContext, purchaseToken,packageName);
            Log.d(TAG, " ---------------- CONSUME :  " + consumeResult + " --------------------");
            int response;
            if (null != consumeResult) {
                response = 0;
            } else {
                response = 6;
            }
            return response;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return 6;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 6;
        }
    }

    /**
     * Posts under the shared NOTIFICATION_ID, so it replaces any sign-in notification shown by
     * showUserIsNotAuthorizedNotification, and the reverse. Tapping it launches an ACTION_SEND
     * intent with BillingActivity's parent stack placed behind it.
     */
    private void showNotification(String packageName, String purchaseToken) {
        Log.d(TAG, "showNotification() called with: packageName = [" + packageName + "], purchaseToken = [" + purchaseToken + "]");
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mContext)
                        .setSmallIcon(R.drawable.newlogo)
                        .setContentTitle("Yara Mobile Game Center !")
                        .setContentText(packageName + " wants to  consume purchase : " + purchaseToken);

        Intent notificationIntent = new Intent(Intent.ACTION_SEND);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(BillingActivity.class);

        stackBuilder.addNextIntent(notificationIntent);
        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle();
        String[] events = new String[6];
        // Sets a title for the Inbox in expanded layout
        inboxStyle.setBigContentTitle("Event tracker details:");
        // Moves events into the expanded layout
        for (int i = 0; i < events.length; i++) {
            inboxStyle.addLine(events[i]);
        }
        // Moves the expanded layout object into the notification object.
        notificationBuilder.setStyle(inboxStyle);

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse a single
        // PendingIntent and refresh its extras instead of creating new ones.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        // add the pending intent to notification builder
        notificationBuilder.setContentIntent(resultPendingIntent);

        // call notificationmanager
        notificationManager.notify(NOTIFICATION_ID,notificationBuilder.build());

    }


    /**
     * Asks the server for the user's active subscriptions. If one of them has the fixed SKU
     * compared below, it returns a ready subscription bundle instead of a buy intent. A null or
     * empty list, no matching SKU, or a failed or interrupted request all fall back to the normal
     * buy-intent bundle.
     */
    public Bundle getBuyAppSubscription(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Log.d(TAG, "getBuyAppSubscription() called with: packageName = [" + packageName + "], sku = [" + sku + "], developerPayload = [" + developerPayload + "]");
        try {
            List<Subscription> isBazikAppSubscribed = CheckAppSubCallable.fireUp(mContext);
            if (isBazikAppSubscribed != null && !isBazikAppSubscribed.isEmpty()) {
                for (int i = 0; i < isBazikAppSubscribed.size(); i++) {
                    Subscription subscription = isBazikAppSubscribed.get(i);
                    Log.d(TAG, "sub number:[" + i + "], subscrption:[" + subscription + "]");
                    // Only this one SKU, compared case-insensitively, counts as the app
                    // subscription; the requested sku argument is not used in the comparison.
                    if ("033P183899".equalsIgnoreCase(subscription.getSku())) {
                        Log.d(TAG, "Congratulation!! User has app subscription!!");
                        return createSubscribeBundle(sku, subscription);
                    }
                }
                return getBuyResultBundle(apiVersion, packageName, sku, type, developerPayload);

            } else {
                Log.d(TAG, "Oops!! after checking with server. User has no app subscription!");
                return getBuyResultBundle(apiVersion, packageName, sku, type, developerPayload);
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "Oops!! some troubles found in checking subscription. trying to sub new one.");
        return getBuyResultBundle(apiVersion, packageName, sku, type, developerPayload);
    }

    /**
     * Makes no server call: it always returns the locally built buy-intent bundle.
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        Log.d(TAG, "getBuyIntent() called with: packageName = [" + packageName + "], sku = [" + sku + "], type = [" + type + "], developerPayload = [" + developerPayload + "]");
        return getBuyResultBundle(apiVersion, packageName, sku, type, developerPayload);
    }

    /**
     * call to api
     * thiss method call for checking if billing supported or not
     * if server supported billing in this setup query return true otherwise
     * return false
     *
     * @param apiVersion
     * @param packageName
     * @param type
     * @return
     * @throws IOException
     */
    public Boolean isBillingSupported(int apiVersion, String packageName, String
            type) throws IOException, InterruptedException, ExecutionException {
        Log.d(TAG, "isBillingSupported() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "]");
        Boolean isBillingSupported;
        // Passes this object as the callback, so the callable can reach the
        // OnBillingInteractionsCallback methods below. Exceptions from the blocking fireUp are not
        // caught here and reach the caller.
        isBillingSupported = GetBillingSupportedCallable.fireUp(mContext,this,packageName,type);
        return isBillingSupported;
    }


    /**
     * Any failure is rethrown as a plain Exception whose message is data.toString() followed by "
     * NOT FOUND !!!", so the original cause appears only in the printed stack trace.
     */
    public PaymentMethods getPaymentMethods(PackageInfo data) throws Exception {
        Log.d(TAG, "getPaymentMethods() called with: data = [" + data + "]");
        PaymentMethods paymentMethods = null;
        try {
            paymentMethods = GetPaymentMethodsCallable.fireUp(mContext,data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(data.toString() + " NOT FOUND !!!");
        }
        return paymentMethods;
    }

    /**
     * CreditCantAffordItException, execution failures and interrupts from the callable are all
     * caught here, so callers see each of them only as a null result.
     */
    @Nullable
    public BPurchaseInfo doPurchase(int fundId, PackageInfo data) throws IOException, CreditCantAffordItException {
        Log.d(TAG, "doPurchase() called with: methodId = [" + fundId + "], data = [" + data + "]");
        BPurchaseInfo purchaseResult = null;
        try {
            purchaseResult = SetPurchaseCallable.fireUp(mContext,fundId,data);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (CreditCantAffordItException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return purchaseResult;
    }

    /**
     * fetches the unconsumed purchases of the user from the server
     * and returns them as a billing bundle
     *
     * @param apiVersion
     * @param packageName
     * @param type
     * @param continuationToken
     * @return
     */
    public Bundle getPurchases(int apiVersion, String packageName, String type, String
            continuationToken) {
        Log.d(TAG, "getPurchases() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "], continuationToken = [" + continuationToken + "]");
        UnConsumedPurchases unConsumedPurchases = null;
        // If the callable throws anything, the returned bundle holds only RESPONSE_CODE 6 and none
        // of the lists.
        Bundle billingPurchases = new Bundle();

        try {
            unConsumedPurchases = GetPurchasesCallable.fireUp(mContext, this, apiVersion, packageName, type, continuationToken);
            Log.d(TAG, "getPurchases: >>> " + unConsumedPurchases);
        } catch (Exception e) {
            e.printStackTrace();
            billingPurchases.putInt("RESPONSE_CODE", 6);
            return billingPurchases;
        }
        // The three lists are filled in the same loop, so index i in the item, data and signature
        // lists describes the same purchase; for example, two purchases give three lists of size
        // two.
        ArrayList<String> unConsumedPurchasesProductId = new ArrayList<>();
        ArrayList<String> billingPurchasesJson = new ArrayList<>();
        ArrayList<String> unConsumedPurchasesSignature = new ArrayList<>();
        // A null result is treated the same as an empty one: RESPONSE_CODE is still 0 and the
        // three lists are present but empty.
        if (unConsumedPurchases == null || unConsumedPurchases.getUnConsumedPurchaseInfoList().isEmpty()) {
            Log.d(TAG, " any unconsumed purchases not found !!!");
        } else {
            for (BPurchaseInfo purchaseInfo : unConsumedPurchases.getUnConsumedPurchaseInfoList()) {
                Log.d(TAG, "getPurchases: >>> info : " + purchaseInfo + " <<<");
                unConsumedPurchasesProductId.add(purchaseInfo.getPurchase().getProductId());
                billingPurchasesJson.add(purchaseInfo.getMsg());
                unConsumedPurchasesSignature.add(purchaseInfo.getSign());
            }
        }
        billingPurchases.putInt("RESPONSE_CODE", 0);
        billingPurchases.putStringArrayList("INAPP_PURCHASE_ITEM_LIST",
                unConsumedPurchasesProductId);
        billingPurchases.putStringArrayList("INAPP_PURCHASE_DATA_LIST",
                billingPurchasesJson);
        billingPurchases.putStringArrayList("INAPP_DATA_SIGNATURE_LIST",
                unConsumedPurchasesSignature);
        // The incoming continuationToken is echoed back unchanged; no new token is produced here.
        billingPurchases.putString("INAPP_CONTINUATION_TOKEN",
                continuationToken);
        return billingPurchases;
    }

    /**
     * requests the sku details from the server
     *
     * @param apiVersion
     * @param packageName
     * @param type
     * @param skusBundle
     * @return
     */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Log.d(TAG, "getSkuDetails() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "], skusBundle = [" + skusBundle + "]");
        // Returns the callable's bundle as it is, or null if the execution failed or was
        // interrupted, so callers must handle a null bundle.
        Bundle skuDetailsResponseBundle = null;
        try {
            skuDetailsResponseBundle = GetSkuDetailsCallable.fireUp(mContext, this, apiVersion, packageName, type, skusBundle);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return skuDetailsResponseBundle;
    }

    /**
     * Builds the success bundle whose BUY_INTENT opens BillingActivity with the request as extras.
     * Because request code 1001 is fixed and FLAG_UPDATE_CURRENT is set, a later call updates the
     * extras of any PendingIntent still outstanding from an earlier one. For example, buy intents
     * for sku A and then sku B both open with sku B.
     */
    @NotNull
    private Bundle getBuyResultBundle(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle buyIntentResponse = new Bundle();
        buyIntentResponse.putInt("RESPONSE_CODE", 0);
        Intent intent = new Intent(mContext, BillingActivity.class);
        intent.putExtra(KEY_API_VERSION, apiVersion);
        intent.putExtra(BACKEND_RESPONSE_CODE, REQUEST_CODE);
        intent.putExtra(KEY_PACKAGE_NAME, packageName);
        intent.putExtra(KEY_SKU, sku);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PAYLOAD, developerPayload);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(mContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        buyIntentResponse.putParcelable("BUY_INTENT", pendingIntent);
        return buyIntentResponse;
    }

    /**
     * Only logs when the stored user is already authorized. Otherwise it reuses the shared builder
     * from the constructor and posts a sign-in notification under NOTIFICATION_ID. Request code
     * 1010 keeps this PendingIntent apart from the buy intent's 1001.
     */
    @Override
    public void showUserIsNotAuthorizedNotification() {

        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            Log.d(TAG, "|||-=-> showUserIsNotAuthorizedNotification() called for an Authorized USER <-=|||");
        } else {
            mNotificationBuilder
                    .setSmallIcon(R.drawable.newlogo)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContentText(mContext.getString(R.string.to_have_granted_access_we_need_your_account));

            Intent signInIntent = new Intent(mContext, SignInActivity.class);
            mTaskStackBuilder.addNextIntent(signInIntent);

            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1010, signInIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            mNotificationBuilder.setContentIntent(pendingIntent);

            notificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());
        }

    }

    @Override
    public void showUserAuthorizedDialog() {
        // Opens the achievement screen with Bundle.EMPTY, that is, without a wrapped achievement
        // list.
        AchievementActivity.start(mContext, Bundle.EMPTY);
    }

    @Override
    public void showSignInActivity() {
        SignInActivity.start(mContext);
    }

    /**
     * For an authorized user, it fetches the list, opens AchievementActivity with it and returns
     * it. Otherwise it opens sign-in and returns null. Each check loads the user from the database
     * again, so the current authorization state is used.
     */
    public List<AchievementResponse> getAchievements(String packageName) {
        List<AchievementResponse> achievementResponseList;
        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {

            achievementResponseList = GetAchievementListCallable.fireUp(mContext, packageName);

            Bundle data = new Bundle();
            // Parceler wraps the list under the simple name of AchievementResponse as the key.
            data.putParcelable(AchievementResponse.class.getSimpleName(), Parcels.wrap(achievementResponseList));

            AchievementActivity.start(mContext, data);
            return achievementResponseList;

        } else {
            showSignInActivity();
            return null;
        }
    }

    /**
     * Uses the same PostAchievementCallable as incrementAchievement, passing null where that
     * method passes its step count. If the callable returns null, packageName is returned instead
     * of the response text. Null is returned only when the user is not authorized.
     */
    public String unlockAchievement(String packageName, String achievementId) {
        Log.d(TAG, "unlockAchievement package : " + packageName + " achievementId : " + achievementId + " isAuthorized: " + UserRepository.getNewInstance().isAuthorized());
        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            AchievementResponse achievementResponse = PostAchievementCallable.fireUp(mContext,packageName,achievementId,null);
            // this call should open the achievement activity
            // ensuring if user authorized
            AchievementActivity.start(mContext, achievementResponse);
            return achievementResponse != null ? achievementResponse.toString() : packageName;
        } else {
            showSignInActivity();
            return null;
        }
    }

    /**
     * Unlike unlockAchievement, it returns null both when the user is not authorized and when the
     * callable returns null.
     */
    public String incrementAchievement(String packageName, String achievementId, int steps) {
        Log.d(TAG, "incrementAchievement() called with: packageName = [" + packageName + "], achievementId = [" + achievementId + "], numSteps = [" + steps + "]");
        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            AchievementResponse achievementResponse = PostAchievementCallable.fireUp(mContext,packageName,achievementId,steps);
            // this call should open the achievement activity
            // ensuring if user authorized
            AchievementActivity.start(mContext, achievementResponse);
            return achievementResponse != null ? achievementResponse.toString() : null;
        } else {
            showSignInActivity();
        }
        return null;
    }

    /**
     * Works like unlockAchievement: it falls back to packageName when the callable returns null
     * and returns null when the user is not authorized. Exceptions are not caught here, so they
     * propagate through the throws clause.
     */
    public String submitScore(String packageName, String scoreId, int scoreValue) throws Exception {
        Log.d(TAG, "submitScore() called with: packageName = [" + packageName + "], scoreId = [" + scoreId + "], scoreValue = [" + scoreValue + "]");
        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            ScoreLeaderBoard scoreLeaderBoard = SubmitScoreCallable.fireUp(mContext, packageName, scoreId, scoreValue);
            AchievementActivity.start(mContext, scoreLeaderBoard);
            return scoreLeaderBoard != null ? scoreLeaderBoard.toString() : packageName;
        } else {
            showSignInActivity();
        }
        return null;
    }

    public void startLeaderBoardActivity(String packageName, String scoreId, String scope) throws Exception {

        Log.d(TAG, "startLeaderBoardActivity() called with: packageName = [" + packageName + "], scoreId = [" + scoreId + "], scope = [" + scope + "]");
        // A scoreId with non-digit characters only logs an error, and the leaderboard still opens
        // with it. An empty scoreId passes, because isDigitsOnly returns true when there are no
        // characters.
        if (!TextUtils.isDigitsOnly(scoreId)) {
            Log.e(TAG, ">>>>>> SCORE ID MUST BE NULL <<<<<<");
        }
        if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
            LeaderBoardActivity.start(mContext, packageName, scoreId, scope);
        } else {
            showSignInActivity();
        }
    }
    /**
     * Builds the bundle returned instead of a buy intent when the user already holds the app
     * subscription. subscribeInfo is a JSON string with productId, purchaseTime and purchaseState
     * taken from the Subscription, and autoRenewing fixed to true. If a JSON put fails,
     * RESPONSE_CODE is overwritten with 6 and subscribeInfo is left out. Sku always echoes the
     * requested sku.
     */
    @NotNull
    private Bundle createSubscribeBundle(String sku, Subscription subscription) {
        Bundle buyAppResponse = new Bundle();
        JSONObject subStatus = new JSONObject();
        try {
            buyAppResponse.putInt("RESPONSE_CODE", 0);
            subStatus.put("productId", subscription.getSku());
            subStatus.put("purchaseTime", subscription.getCreatedTime());
            subStatus.put("purchaseState", subscription.getStatus());
            subStatus.put("autoRenewing", true);

            buyAppResponse.putString("subscribeInfo", subStatus.toString());

        } catch (JSONException e) {
            buyAppResponse.putInt("RESPONSE_CODE", 6);

            e.printStackTrace();
        }
        buyAppResponse.putString("Sku", sku);

        return buyAppResponse;
    }



}
