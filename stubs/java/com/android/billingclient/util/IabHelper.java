// Stand-in for the carrier billing library's IabHelper (not served): sets up, owns nothing, every purchase ends unpaid.
package com.android.billingclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls every listener at once on the caller's thread and reads ownership only from
 * testPurchaseSource, where IabHelper binds a billing service and answers later; no purchase
 * screen is started, and with that field null consumes report item not owned and inventories come
 * back empty.
 */
public class IabHelper {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    /**
     * Null in the app, so nothing is ever paid. Only test code sets it to make a sku paid.
     */
    public static PurchaseSource testPurchaseSource;

    /**
     * Both arguments are ignored.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    private static Purchase paid(String sku) {
        PurchaseSource source = testPurchaseSource;
        return source == null || sku == null ? null : source.purchase(sku);
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(RESULT_OK, "Setup successful."));
    }

    /**
     * The listener always gets a non-null Purchase (an empty one when unpaid).
     */
    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
                                               OnIabPurchaseFinishedListener listener) {
        Purchase purchase = paid(sku);
        if (purchase == null) {
            listener.onIabPurchaseFinished(new IabResult(RESULT_USER_CANCELED, "Not paid."), new Purchase());
        } else {
            listener.onIabPurchaseFinished(new IabResult(RESULT_OK, "Success."), purchase);
        }
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        boolean owned = paid(purchase.getSku()) != null;
        listener.onConsumeFinished(purchase, owned ? new IabResult(RESULT_OK, "Consumed.")
                : new IabResult(RESULT_ITEM_NOT_OWNED, "Item not owned."));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    QueryInventoryFinishedListener listener) {
        List<String> skus = new ArrayList<>();
        if (moreItemSkus != null) skus.addAll(moreItemSkus);
        if (moreSubsSkus != null) skus.addAll(moreSubsSkus);
        Inventory inventory = new Inventory();
        for (String sku : skus) {
            Purchase purchase = paid(sku);
            if (purchase != null) inventory.addPurchase(sku, purchase);
        }
        listener.onQueryInventoryFinished(new IabResult(RESULT_OK, "Inventory refresh successful."), inventory);
    }

    /**
     * No purchase screen is started, so no result belongs to this helper.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void setFillInIntent(Intent intent) {
    }

    public void disposeWhenFinished() {
    }

    public interface PurchaseSource {
        Purchase purchase(String sku);
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public static class IabAsyncInProgressException extends Exception {
    }
}
