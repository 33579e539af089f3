/*
 * Bound Android service that answers in-app billing and game-service calls from client apps
 * through the IInAppBillingService binder interface. onBind creates a BillingInteractions helper
 * and returns the single stub instance. Each stub method logs the call, validates the package name
 * or item type, and delegates to that helper, turning its results or exceptions into integer
 * codes, Bundles or strings. checkType and checkPackageName reject bad input by throwing
 * RemoteException. The helper field is assigned only in onBind, so stub calls depend on a bind
 * having happened first.
 */
package ir.talsatra.bazik.y;

import android.app.Service;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.iab.BillingInteractions;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class InAppBillingService extends Service {
    private static final String TAG = "InAppBillingService";
    /**
     * Created once with the service and returned from every onBind, so all bound clients share
     * this stub and the billingInteractions field.
     */
    private IInAppBillingService.Stub mBinder = new InAppServiceStub();

    /**
     * Only these two item types pass checkType and isBillingSupported.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";


    private BillingInteractions billingInteractions;

    public InAppBillingService() {
        Log.d(TAG, "InAppBillingService() called with: ");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind() called with: intent = [" + intent + "]" + " PackageName : " + intent.getPackage() + " getDataString : " + intent.getDataString());

        // Recreated on each bind; every stub method reads this field, so it has to be set before
        // binder calls arrive.
        billingInteractions = new BillingInteractions(getApplicationContext());

        // The observer only logs user changes; observeForever has no lifecycle owner, so it stays
        // registered until removed, and each bind adds another one.
        UserRepository.getInstance().getUserLiveData().observeForever(new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "|=-=-=-=-=-=>>>> onChanged() called with: dbUser = [" + dbUser + "] <<<<<=-=-=-=-=|");
            }
        });

        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Service is Created !");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Service is Destroyed !");
    }

    private class InAppServiceStub extends IInAppBillingService.Stub {


        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
            Log.d(TAG, "isBillingSupported() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "]");

            // The type is checked before the package name, so a call where both are invalid
            // returns 3.
            if (!ITEM_TYPE_INAPP.equals(type) && !ITEM_TYPE_SUBS.equals(type)) {
                Log.e(TAG, "Failed to retrieve results: type in invalid");
                return 3;
            }
            if (TextUtils.isEmpty(packageName)) {
                Log.e(TAG, "Failed to retrieve results: packageName is empty");
                return 6;
            }

            // A Boolean rather than a boolean, so a null answer from the helper can be told apart
            // and mapped to 3.
            Boolean isSuccessful = null;
            try {
                isSuccessful = billingInteractions.isBillingSupported(apiVersion, packageName, type);
                Log.d(TAG, " ==========>>>>> isBillingSupported: " + isSuccessful);
                if (isSuccessful == null) return 3;

            } catch (SocketTimeoutException e) {
                Log.e(TAG, " -=-=--=--=-=- isBillingSupported: " + e.getMessage(), e);
                return 2;
            } catch (IOException e) {
                e.printStackTrace();
                return 2;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return 2;
            } catch (ExecutionException e) {
                e.printStackTrace();
                return 2;
            }

            // Unboxing is reached only when isSuccessful is non-null: true gives 0 and false gives
            // 3.
            return isSuccessful ? 0 : 3;
        }


        @Override
        public Bundle getSkuDetails(int apiVersion,
                                    String packageName,
                                    final String itemType,
                                    Bundle skusBundle) throws RemoteException {

            // Throws RemoteException for any type other than inapp or subs, before anything is
            // logged.
            checkType(itemType);
            Log.d(TAG, "getSkuDetails() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + itemType + "], skusBundle = [" + skusBundle + "]");

            // The requested SKUs are read from the ITEM_ID_LIST key, but the whole bundle, not
            // this list, is what gets passed to the helper.
            ArrayList<String> skuList = skusBundle.getStringArrayList("ITEM_ID_LIST");
            Log.d(TAG, " ---  skuList = " + skuList);

            if (skuList != null && !skuList.isEmpty()) {
                Bundle skuDetailsBundle = billingInteractions.getSkuDetails(apiVersion, packageName, itemType, skusBundle);
                Log.d(TAG, "getSkuDetails: +>+>+>+>+> skuDetailsBundle : " + skuDetailsBundle + " <+<+<+<+<+<+<+");
                return skuDetailsBundle;
            } else {
                // A missing or empty list yields a Bundle holding only RESPONSE_CODE 6, and the
                // helper is not called.
                Log.e(TAG, "GET_SKU_DETAILS_ITEM_LIST NOT FOUND !!!");
                Bundle skuDetailsErrorResponse = new Bundle();
                skuDetailsErrorResponse.putInt("RESPONSE_CODE", 6);


                return skuDetailsErrorResponse;
            }

        }


        @Override
        public Bundle getBuyIntent(int apiVersion,
                                   String packageName,
                                   String sku,
                                   String type,
                                   String developerPayload) throws RemoteException {
            Log.d(TAG, "getBuyIntent() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], sku = [" + sku + "], type = [" + type + "], developerPayload = [" + developerPayload + "]");

            // The package name is checked before the type, so an empty package name is reported
            // first.
            checkPackageName(packageName);
            checkType(type);


            // One fixed SKU, compared case-insensitively, goes to the subscription purchase flow;
            // every other SKU goes through the ordinary buy intent.
            if ("033P183899".equalsIgnoreCase(sku)) {
                Log.d(TAG, "getBuyIntent() : SKU is appSubscription");
                return billingInteractions.getBuyAppSubscription(apiVersion, packageName, sku, type, developerPayload);
            } else {
                return billingInteractions.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
            }
        }

        @Nullable
        @Override
        public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) throws RemoteException {
            Log.d(TAG, "getBuyIntentToReplaceSkus() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], oldSkus = [" + oldSkus + "], newSku = [" + newSku + "], type = [" + type + "], developerPayload = [" + developerPayload + "]");
            checkType(type);

            // With no old SKUs this returns null; otherwise the request is handled as a plain
            // purchase of newSku, and oldSkus is not passed on.
            if (oldSkus == null || oldSkus.isEmpty()) {
                return null;
            }

            return getBuyIntent(apiVersion, packageName, newSku, type, developerPayload);
        }


        @Override
        public String getUserAchievements(String packageName) throws RemoteException {
            Log.d(TAG, "getUserAchievements -> packageName : " + packageName);
            checkPackageName(packageName);
            List<AchievementResponse> achievementResponseList = billingInteractions.getAchievements(packageName);
            // The list is turned into text with List.toString; when the helper returns null, the
            // caller gets its own package name back.
            return achievementResponseList != null ? achievementResponseList.toString() : packageName;
        }


        @Override
        public String unlockAchievement(String packageName, String achievementId) throws RemoteException {
            Log.d(TAG, "unlockAchievement: " + packageName + " achievementId : " + achievementId + " billingInteractions : " + billingInteractions);
            checkPackageName(packageName);

            // If no helper exists yet, the package name is echoed back.
            String result = billingInteractions != null ?
                    billingInteractions.unlockAchievement(packageName, achievementId) : packageName;

            return result;
        }


        @Override
        public String incrementAchievement(String packageName, String achievementID, int numSteps) throws RemoteException {
            Log.d(TAG, "incrementAchievement> " + packageName + " achievementID: " + achievementID + " numSteps: " + numSteps);
            // Returns null when the helper has not been created.
            return billingInteractions != null ?
                    billingInteractions.incrementAchievement(packageName, achievementID, numSteps) : null;
        }


        @Override
        public String submitScore(String packageName, String scoreId, int score) throws RemoteException {
            Log.d(TAG, "submitScore() called with: packageName = [" + packageName + "], scoreId = [" + scoreId + "], scoreValue = [" + score + "]");

            // Any exception from the helper is printed and swallowed, so the caller gets null both
            // on failure and when the helper is missing.
            if (billingInteractions != null) try {

                return billingInteractions.submitScore(packageName, scoreId, score);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        public void openLeaderBoard(String packageName, String competitionId, String timeSpan) throws RemoteException {
            Log.d(TAG, "openLeaderBoard() called with: packageName = [" + packageName + "], scoreId = [" + competitionId + "], scope = [" + timeSpan + "]");
            checkPackageName(packageName);

            // Failures while starting the leaderboard activity are only printed, and the caller
            // receives no error.
            if (billingInteractions != null) {
                try {
                    billingInteractions.startLeaderBoardActivity(packageName, competitionId, timeSpan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
            Log.d(TAG, "consumePurchase() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], purchaseToken = [" + purchaseToken + "]");
            checkPackageName(packageName);

            // The helper's integer result is returned unchanged.
            return billingInteractions.consumePurchase(apiVersion, packageName, purchaseToken);
        }


        @Override
        public int stub(int apiVersion, String packageName, String type) throws RemoteException {
            Log.d(TAG, "stub() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "]");
            // Returns 0 whatever the arguments are.
            return 0;
        }


        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {

            Log.d(TAG, "getPurchases() called with: apiVersion = [" + apiVersion + "], packageName = [" + packageName + "], type = [" + type + "], continuationToken = [" + continuationToken + "]");
            checkType(type);
            checkPackageName(packageName);

            // The continuation token is passed through so the helper can return the next page of
            // purchases.
            Bundle bundle = billingInteractions.getPurchases(apiVersion, packageName, type, continuationToken);
            Log.d(TAG, "getPurchases: >>>> " + bundle);
            return bundle;
        }

    }


    /**
     * Rejects a null or empty package name by throwing RemoteException.
     */
    private void checkPackageName(String packageName) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            throw new RemoteException("PackageName : " + packageName + " maybe is incorrect !");
        }
    }


    /**
     * type.equals is called on the argument, so a null type throws NullPointerException; only
     * inapp and subs pass.
     */
    private void checkType(String type) throws RemoteException {
        if (!type.equals(ITEM_TYPE_INAPP) && !type.equals(ITEM_TYPE_SUBS)) {
            throw new RemoteException(" Item Type : " + type + " Not Supported with Acme Play Hub !!!");
        }
    }
}
