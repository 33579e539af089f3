/*
 * Handles package broadcasts and app-defined install requests, keeping the local download, game
 * and installed-app tables in line with the device. getInstallerIntent builds an INSTALL_ACTION
 * intent with a "package:" URI and puts the APK File in the extras. onReceive parses the package
 * name and launches the system installer when the name includes this app's own package. Otherwise
 * it maps the action to an operation code and updates the tables through DownloadManager and the
 * contract methods. onReceive fills the DAO fields and mContext each time, which
 * sendInstallBroadcast depends on; the other methods fetch a DAO themselves when it is still null.
 * Most paths end by requesting an expedited sync.
 */
package ir.talsatra.bazik.y;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.dao.AppDao;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.DownloadTaskDao;
import ir.talsatra.bazik.y.dao.InstalledAppDao;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.model.FileProduct;
import ir.talsatra.bazik.y.model.InstalledApp;
import ir.talsatra.bazik.y.util.Util;

import java.io.File;

public class PackageInteractionsReceiver extends BroadcastReceiver
        implements PackageInteractionContract {

    private static final String TAG = PackageInteractionsReceiver.class.getSimpleName();
    public static final String NEW_PACKAGE_INTERACTIONS_RECEIVER_APP_INSTALLED = "PackageInteractionsReceiver.app_installed";
    public static final String INSTALL_ACTION = "PackageInteractionsReceiver.INSTALL";
    private static final String PACKAGE_ARCHIVE = "application/vnd.android.package-archive";

    /**
     * Set on each onReceive; sendInstallBroadcast uses it, so it must not run before onReceive.
     */
    public Context mContext;

    private AppDao mAppDao;
    private DbGameDao mDbGameDao;
    private DownloadTaskDao mDownloadTaskDao;
    private InstalledAppDao mInstalledAppDao;

    private DownloadManager downloadManager;

    public static Intent getInstallerIntent(DownloadTask task) {
        File file = new File(Uri.parse(task.getPath()).getPath());
        Log.d(TAG, "getInstallerIntent() called with: file = [" + file + "]"
                + " fromFile: " + Uri.fromFile(file) +
                " Name : " + file.getName() + " packageName: " + task.getPackageName());
        // onReceive reads the package name back from this package: URI, and the File from the
        // extra keyed by File's class name.
        Intent intent = new Intent(INSTALL_ACTION, Uri.parse("package:" + task.getPackageName()));
        Bundle extras = new Bundle();
        extras.putSerializable(File.class.getName(), file);
        intent.putExtras(extras);
        return intent;
    }

    public static Intent getInstallerIntent(File file) {
        Log.d(TAG, "getInstallerIntent() called with: file = [" + file + "]"
                + " fromFile: " + Uri.fromFile(file) +
                " Name : " + file.getName() + " packageName: " + file.getName().replace(".apk", ""));
        // The package name is the file name with ".apk" removed, e.g. com.example.game.apk gives
        // com.example.game; onReceive checks it against this app's own package name.
        Intent intent = new Intent(INSTALL_ACTION, Uri.parse("package:" + file.getName().replace(".apk", "")));
        Bundle extras = new Bundle();
        extras.putSerializable(File.class.getName(), file);
        intent.putExtras(extras);
        return intent;
    }

    public PackageInteractionsReceiver() {
        Log.d(TAG, "PackageInteractionsReceiver() called");
    }

    @Override
    public IBinder peekService(Context context, Intent service) {
        Log.d(TAG, "peekService() called with: myContext = [" + context + "], service = [" + service + "]");
        return super.peekService(context, service);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");

        // Refreshed on every broadcast, because the contract methods and sendInstallBroadcast read
        // these fields.
        mContext = context;
        mAppDao = MainApplication.getDaoSession().getAppDao();
        mDbGameDao = MainApplication.getDaoSession().getDbGameDao();
        mDownloadTaskDao = MainApplication.getDaoSession().getDownloadTaskDao();
        mInstalledAppDao = MainApplication.getDaoSession().getInstalledAppDao();

        downloadManager = DownloadManager.getInstance(context);

        if (intent.getData() == null)
            return;

        String packageName = null;
        // Only package: URIs yield a name here; any other scheme leaves packageName null and the
        // method returns.
        if (("package".equals(intent.getData().getScheme()) &&
                intent.getData().getSchemeSpecificPart() != null)) {

            packageName = intent.getData().getSchemeSpecificPart();
        }

        if (TextUtils.isEmpty(packageName)) return;
        Log.d(TAG, "onReceive: packageName : " + packageName + " is itSelf : " + packageName.contains(context.getPackageName()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // The check uses contains, not equals, so any package name that includes this
                // app's own name takes this path. Such a request opens the installer for the
                // attached File and returns without touching the tables or requesting a sync.
                if (extras.containsKey(File.class.getName()) &&
                        packageName.contains(context.getPackageName())) {
                    Log.d(TAG, "onReceive: >>> package name contained =-=-= " + intent.getExtras() + " User wanted to: " + intent.getAction());
                    File file = (File) extras.getSerializable(File.class.getName());
                    if (file != null) {
                        Log.d(TAG, "onReceive: >>>> file : " + file.getPath() + " length : " + file.length());
                        doInstallFile(context, file);
                    }
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Both lookups match on package name and give null when nothing matches. The added,
        // install and first-launch paths pass a null task on, and installApp ignores it.
        DbGame dbGameTemp = mDbGameDao.queryBuilder().where(DbGameDao.Properties.PackageName.eq(packageName)).build().unique();
        DownloadTask downloadTaskTemp = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.PackageName.eq(packageName)).build().unique();
        String action = intent.getAction();

        // operation codes: 0 install request, 1 added, 2 removed, 3 fully removed, 4 first launch, 5 install
        int operation;
        // Requires a non-null action, since a String switch on null throws NullPointerException.
        // Unknown actions map to -1 and only trigger the sync.
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                operation = 1;

                break;
            case Intent.ACTION_PACKAGE_REMOVED: {
                operation = 2;
                break;
            }
            case Intent.ACTION_PACKAGE_FULLY_REMOVED:
                operation = 3;
                break;
            case Intent.ACTION_PACKAGE_FIRST_LAUNCH:
                operation = 4;
                break;
            case Intent.ACTION_PACKAGE_INSTALL:
                operation = 5;
                break;
            case INSTALL_ACTION:
                operation = 0;
                break;
            default:
                operation = -1;
                break;
        }

        switch (operation) {
            case 1:
                Log.d(TAG, "onReceive: ACTION_PACKAGE_ADDED ");
                // The added and install cases share the same steps: mark the task installed and
                // delete its APK, upsert the installed-app row from the package manager, then
                // notify listeners in the app.
                installApp(downloadTaskTemp);
                updateInstalledApp(packageName, mContext);
                sendInstallBroadcast();

                break;
            case 2:
                Log.d(TAG, "onReceive: ACTION_PACKAGE_REMOVED >"
                        + " task: " + downloadTaskTemp
                        + " dbGame: " + dbGameTemp);
                // A task whose old state is UPDATE is kept so the update flow can finish.
                // EXTRA_REPLACING true means the package is being replaced, so the installed-app
                // and game rows stay.
                if (downloadTaskTemp != null && downloadTaskTemp.getOldState() != DownloadTask.Status.UPDATE) {
                    downloadManager.removeTaskFromDb(downloadTaskTemp);
                }
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    downloadManager.removeInstalledApp(packageName);
                    downloadManager.removeDbGame(dbGameTemp);
                }

                break;
            case 3:
                Log.d(TAG, "onReceive: ACTION_PACKAGE_FULLY_REMOVED ");
                // Full removal drops all three records regardless of the replace or update state.
                downloadManager.removeTaskFromDb(downloadTaskTemp);
                downloadManager.removeInstalledApp(packageName);
                downloadManager.removeDbGame(dbGameTemp);
                break;
            case 0:
                // INSTALL_ACTION for a package other than this app sends the File extra set by
                // getInstallerIntent to the system installer.
                File file = (File) extras.getSerializable(File.class.getName());
                Log.d(TAG, "onReceive: =-=-=- file : " + file);
                doInstallFile(context, file);
                break;
            case 4:
                Log.d(TAG, "onReceive: ACTION_PACKAGE_FIRST_LAUNCH ");
                // First launch marks the task installed but does not refresh the installed-app
                // row.
                installApp(downloadTaskTemp);
                sendInstallBroadcast();
                break;
            case 5:
                Log.d(TAG, "onReceive: ACTION_PACKAGE_INSTALL ");
                installApp(downloadTaskTemp);
                updateInstalledApp(packageName, mContext);
                sendInstallBroadcast();
                break;
            default:
                break;
        }

        // Reached for every action, including unknown ones, but not after the early returns above.
        callSyncAdapter(extras);
    }

    @Override
    public void installApp(DownloadTask downloadTask) {
        // Does nothing for a null task or an empty path, which covers packages not downloaded
        // through this app.
        if (downloadTask != null && !TextUtils.isEmpty(downloadTask.getPath())) {
            //delete the apk if exists
            File apkFile = new File(Uri.parse(downloadTask.getPath()).getPath());
            if (apkFile.exists()) {
                apkFile.delete();
            }
            downloadTask.setDownloadState(DownloadTask.Status.INSTALLED);
            // Fetching the DAO here lets the method run even when onReceive has not set it.
            if (mDownloadTaskDao == null) {
                mDownloadTaskDao = MainApplication.getDaoSession().getDownloadTaskDao();
            }
            mDownloadTaskDao.update(downloadTask);
            if (mDownloadTaskDao.hasKey(downloadTask)) {
                Log.d(TAG, " =-=-=--=-=- TASK : " + mDownloadTaskDao.getKey(downloadTask) + " task : " + downloadTask);
            }
        }
    }

    @Override
    public void updateInstalledApp(String packageName, Context mContext) {
        Log.d(TAG, "updateInstalledApp() called with: packageName = [" + packageName + "]");
        // Util.getPackageInfo supplies the current name and versions; a null result leaves the
        // table unchanged.
        InstalledApp installedApp = Util.getPackageInfo(packageName, mContext);
        if (installedApp != null) {
            //update local info
            if (mInstalledAppDao == null) {
                mInstalledAppDao = MainApplication.getDaoSession().getInstalledAppDao();
            }
            // Upsert keyed by package name: an existing row keeps its identity and takes the new
            // name and versions, otherwise the fresh object is inserted.
            InstalledApp installedAppTemp = mInstalledAppDao.queryBuilder().where
                    (InstalledAppDao.Properties.PackageName.eq(packageName)).unique();
            if (installedAppTemp != null) {
                installedAppTemp.setName(installedApp.getName());
                installedAppTemp.setVersionCode(installedApp.getVersionCode());
                installedAppTemp.setVersionName(installedApp.getVersionName());
                mInstalledAppDao.update(installedAppTemp);
                Log.d(TAG, "updateInstalledApp: >>> update : " + installedApp + " <<<");
            } else {
                Log.d(TAG, "updateInstalledApp: >>> insert : " + installedApp + " <<<");
                mInstalledAppDao.insert(installedApp);
            }

        }
    }

    /**
     * Compares a server FileProduct with a stored task. An old state of UPDATE means a pending
     * update has finished: the task is reset to NONE, marked INSTALLED and given the product's
     * versions. With old state NONE and a higher server code, e.g. 7 against 5, the task is marked
     * UPDATE. Equal or lower codes, or any other old state, change nothing.
     */
    public void checkForUpdate(FileProduct fileProduct, DownloadTask downloadTask) {
        Log.d(TAG, "checkForUpdate() called with: fileProduct = [" + fileProduct + "], task = [" + downloadTask + "]");
        if (mDownloadTaskDao == null) {
            mDownloadTaskDao = MainApplication.getDaoSession().getDownloadTaskDao();
        }
        if (downloadTask.getOldState() == DownloadTask.Status.UPDATE) {
            downloadTask.setOldState(DownloadTask.Status.NONE);
            downloadTask.setDownloadState(DownloadTask.Status.INSTALLED);
            downloadTask.setVersionCode(fileProduct.getVersionCode());
            downloadTask.setVersionName(fileProduct.getVersionName());

            mDownloadTaskDao.update(downloadTask);
            if (mDownloadTaskDao.hasKey(downloadTask)) {
                Log.d(TAG, " =-=-=--=-=- TASK : " + mDownloadTaskDao.getKey(downloadTask) + " task : " + downloadTask);
            }
        } else if (downloadTask.getOldState() == DownloadTask.Status.NONE &&
                fileProduct.getVersionCode() > downloadTask.getVersionCode()) {
            downloadTask.setOldState(DownloadTask.Status.NONE);
            downloadTask.setDownloadState(DownloadTask.Status.UPDATE);
            mDownloadTaskDao.update(downloadTask);
            if (mDownloadTaskDao.hasKey(downloadTask))
                Log.d(TAG, " =-=-=--=-=- TASK : " + mDownloadTaskDao.getKey(downloadTask) + " task : " + downloadTask);
        }
    }

    @Override
    public void sendInstallBroadcast() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // get it.
        Intent intent = new Intent();
        intent.setAction(NEW_PACKAGE_INTERACTIONS_RECEIVER_APP_INSTALLED);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void callSyncAdapter(Bundle extras) {
        Log.d(TAG, "callSyncAdapter() called with: extras = [" + extras + "]");

        // Pass the settings flags by inserting them in a bundle
        Bundle settingsBundle = new Bundle();
        // Manual and expedited start the sync at once regardless of auto-sync settings, and
        // do-not-retry drops it if it fails. The passed extras are only logged.
        settingsBundle.putBoolean(
                ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(
                ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        settingsBundle.putBoolean(
                ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, true);

        //now call requestSync with the account and the authority entered and
        //settings bundle created above.
        ContentResolver.requestSync(
                GenericAccountService.getAccount(),
                "ir.talsatra.bazik.y.provider",
                settingsBundle);
    }

    private void doInstallFile(final Context context, final File file) {
        try {
            Log.d(TAG, "doInstallFile() called with: file = [" + file + "]"
                    + " < SDK : " + Build.VERSION.SDK_INT + " >>>>"
                    + " < M : " + Build.VERSION_CODES.M + " >>>>"
                    + " < N : " + Build.VERSION_CODES.N + " >>>>"
                    + " < N MR1 : " + Build.VERSION_CODES.N_MR1 + " >>>>");
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(context,
                        "ir.talsatra.bazik.y.file_provider", file);
                // NEW_TASK is needed because the context comes from a receiver, not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION); //for sdk level >= 24
                intent.setDataAndType(apkURI, PACKAGE_ARCHIVE);

            } else {
                intent.setDataAndType(Uri.fromFile(file), PACKAGE_ARCHIVE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any failure, such as a file outside the provider's paths or no installer activity,
            // is caught and printed, so the request ends without feedback.
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
