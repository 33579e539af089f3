// Stand-in for the IInAppBillingService AIDL interface (not served): in-process binder only, no remote Proxy.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Its Stub neither dispatches incoming transactions nor builds a Proxy, so asInterface yields only
 * a Stub from this process and null otherwise, unlike AIDL-generated code.
 */
public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
                                     String type, String developerPayload) throws RemoteException;

    String getUserAchievements(String packageName) throws RemoteException;

    String unlockAchievement(String packageName, String achievementId) throws RemoteException;

    String incrementAchievement(String packageName, String achievementId, int numSteps) throws RemoteException;

    String submitScore(String packageName, String scoreId, int score) throws RemoteException;

    void openLeaderBoard(String packageName, String competitionId, String timeSpan) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    int stub(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The stub itself for a binder from this process; null otherwise (no remote Proxy).
         */
        public static IInAppBillingService asInterface(IBinder obj) {
            IInterface local = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
