/*
 * Lists the three steps PackageInteractionsReceiver takes on package events: record an install,
 * refresh installed-app data, notify listeners.
 */
package ir.talsatra.bazik.y;

import android.content.Context;

import ir.talsatra.bazik.y.dao.DownloadTask;

public interface PackageInteractionContract {
    void installApp(DownloadTask downloadTask);
    void updateInstalledApp(String packageName, Context mContext);
    void sendInstallBroadcast();
}
