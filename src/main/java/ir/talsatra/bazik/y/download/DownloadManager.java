/*
 * Queues app package downloads through the Android system download service and saves each task's
 * state with greenDAO, so pending and started work is restored when the singleton is next built.
 * Only one task runs at a time: addTask and updateTask either start it as progressTask or append
 * it to the in-memory queue, and startTask enqueues an OBB data file before the APK when a task
 * has one. A Timer polls the system service every two seconds on the main thread. Success either
 * starts the APK phase or marks the task FINISHED and opens the installer; failure or cancellation
 * deletes or reverts the record; each end promotes the queue head. A single registered callback
 * hears each step.
 */
package ir.talsatra.bazik.y.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import ir.talsatra.bazik.y.DetailActivity;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.DownloadTaskDao;
import ir.talsatra.bazik.y.dao.InstalledAppDao;
import ir.talsatra.bazik.y.model.FileProduct;
import ir.talsatra.bazik.y.model.InstalledApp;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.query.WhereCondition;

public class DownloadManager {

    /**
     * Log tag, built from the class's fully qualified name.
     */
    private static final String TAG = DownloadManager.class.getName();
    /**
     * Single shared instance, created lazily under the class lock in getInstance.
     */
    private static DownloadManager instance;

    /**
     * Context from the first getInstance call, kept for the manager's lifetime and used for system
     * services, starting activities and the APK destination directory.
     */
    private Context mContext;
    /**
     * System download service; it is looked up only when mContext is non-null.
     */
    private android.app.DownloadManager mDownLoadManager;
    /**
     * The one listener; every event checks it for null, so with none registered events are simply
     * dropped.
     */
    private DownloadCallback callback;
    /**
     * In-memory FIFO of tasks waiting behind progressTask; index 0 is the next to start. Items are
     * removed before or right after they are started, so a running task is never also in this
     * list.
     */
    private List<DownloadTask> queue;
    /**
     * Poll timer; setProgressReceiver replaces it, and it is cancelled when a task ends with an
     * empty queue.
     */
    private Timer mTimer;

    /**
     * The task currently downloading, or null when idle; whether it is set decides if new work is
     * queued or started at once.
     */
    private DownloadTask progressTask;

    private DownloadTaskDao mDownloadTaskDao;
    private DbGameDao mDbGameDao;
    private InstalledAppDao installedAppDao;

    /**
     * Read at row id 0 for the authorization token sent with each download request.
     */
    private DbUserDao dbUserDao;


    /**
     * Restores state from the database: rows in PENDING become the queue, and the STARTED row, if
     * any, becomes progressTask with polling resumed so its completion is still noticed.
     */
    private DownloadManager(@NonNull Context context) {
        mContext = context;
        try {
            mDownloadTaskDao = MainApplication.getDaoSession().getDownloadTaskDao();
            mDbGameDao = MainApplication.getDaoSession().getDbGameDao();
            dbUserDao = MainApplication.getDaoSession().getDbUserDao();
            installedAppDao = MainApplication.getDaoSession().getInstalledAppDao();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mContext != null) {
            mDownLoadManager = (android.app.DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        queue = new ArrayList<>();
        // The list from the line above is replaced by the query result, so queue order follows the
        // database query order.
        queue = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.DownloadState.eq(DownloadTask.Status.PENDING)).build().list();

        // Registered on the application context; the constructor runs only once per instance, so
        // one receiver exists for the singleton.
        mContext.getApplicationContext().registerReceiver(new NotificationClickBroadcastReceiver(), new IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED"));

        //if we have any task in database started we should initialize the progress reciever
        progressTask = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.DownloadState.eq(DownloadTask.Status.STARTED)).build().unique();
        // unique() expects at most one STARTED row, which holds while only progressTask is ever
        // moved to STARTED; greenDAO throws if the query returns more than one.
        if (progressTask != null) {
            setProgressReceiver();
        }

    }

    /**
     * Locking on the class makes concurrent first calls share one instance; the context passed to
     * any later call is ignored.
     */
    public static DownloadManager getInstance(@NonNull Context context) {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                instance = new DownloadManager(context);
            }
            return instance;
        }
    }

    /**
     * Returns the live list, not a copy, so callers that change it change the manager's queue.
     */
    public List<DownloadTask> getQueue() {
        return queue;
    }

    /**
     * clear the all items in queue, it not change the state od download item it just
     * removed form queue list.
     */
    public void clearQueue() {
        queue.clear();
    }

    /**
     * remove the task in a queue not progress on download.
     */
    public void clearTaskFromQueue(DownloadTask task) {
        // indexOf relies on DownloadTask.equals. The queued entry goes to the callback while the
        // argument goes to deleteTaskFromDB, which deletes fresh-download rows and reverts update
        // rows to the UPDATE state. A task not in the queue is ignored.
        int index = queue.indexOf(task);
        if (index >= 0) {
            DownloadTask tmpTask = queue.get(index);
            queue.remove(index);
            deleteTaskFromDB(task);
            if (callback != null) {
                callback.onClearFromQueue(tmpTask);
            }
        }
    }

    /**
     * Cancels the running download, then promotes the queue head; startTask installs a new timer,
     * and with an empty queue the old timer is stopped instead.
     */
    public void cancelCurrentTask() {
        if (progressTask == null) {
            return;
        }
        cancelDownload(progressTask);
        progressTask = null;
        if (queue.size() > 0) {
            progressTask = queue.get(0);
            startTask(progressTask);
            queue.remove(0);
        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }
        }
    }

    /**
     * @param task is a task for cancel.
     */
    public void cancel(DownloadTask task) {
        // Returns at once when nothing is running, so in that case a queued task passed in is left
        // in place.
        if (progressTask == null) {
            return;
        }
        // equals decides whether the task is the running one (cancel and advance) or a queued one
        // (just dequeue).
        if (task.equals(progressTask)) {
            cancelDownload(progressTask);
            progressTask = null;
            if (queue.size() > 0) {
                progressTask = queue.get(0);
                startTask(progressTask);
                queue.remove(0);
            } else {
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        } else {
            clearTaskFromQueue(task);
        }
    }

    /**
     * Adds a product download. Before any database work it checks the context, mounted external
     * storage, and that the system downloads provider is enabled; each failed check reports
     * onError and returns.
     */
    public void addTask(DownloadTask task) {
        if (mContext == null) {
            if (callback != null) {
                callback.onError(task, DownloaderStatus.INTERNAL_ERROR);
            }
            return;
        }

        /*
         * if there's no external storage at all then request to download
         * must be failed.
         */
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (callback != null) {
                callback.onError(task, DownloaderStatus.INTERNAL_ERROR);
            }
            return;
        }

        // Any of the three disabled states of the system downloads provider means enqueue cannot
        // run, reported as DOWNLOAD_MANAGER_ERROR.
        int downloaderEnabledSetting = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

        if (downloaderEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || downloaderEnabledSetting ==
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER || downloaderEnabledSetting == PackageManager
                .COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            if (callback != null) callback.onError(task, DownloaderStatus.DOWNLOAD_MANAGER_ERROR);
            return;
        }

        // getOrCreateTask reuses an existing row with the same product id, so adding a product
        // twice works on one record and the passed object is dropped when a row exists.
        if (progressTask != null) {
            DownloadTask tempTask = getOrCreateTask(task);
            tempTask.setDownloadState(DownloadTask.Status.PENDING);
            updateDownloadTask(tempTask);
            if (callback != null) {
                callback.onPending(tempTask);
            }
            queue.add(tempTask);
        } else {
            // The STARTED state and its database write happen inside startTask.
            progressTask = getOrCreateTask(task);
            startTask(progressTask);
        }
    }

    /**
     * Re-downloads a product that already has a record. Throws if there is no row for its product
     * id or if that row is STARTED or PENDING; otherwise runs the same checks as addTask.
     */
    public void updateTask(DownloadTask task) throws Exception {
        DownloadTask dbTask = getDownloadTask(task);
        if (dbTask == null) {
            throw new Exception("not found the same task in database");
        }

        if (dbTask.getDownloadState() == DownloadTask.Status.STARTED || dbTask.getDownloadState() == DownloadTask
                .Status.PENDING) {
            throw new Exception("task is downloading");
        }

        if (mContext == null) {
            if (callback != null) {
                callback.onError(dbTask, DownloaderStatus.INTERNAL_ERROR);
            }
            return;
        }

        /*
         * if there's no external storage at all then request to download
         * must be failed.
         */
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (callback != null) {
                callback.onError(dbTask, DownloaderStatus.INTERNAL_ERROR);
            }
            return;
        }

        int downloaderEnabledSetting = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

        if (downloaderEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || downloaderEnabledSetting ==
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER || downloaderEnabledSetting == PackageManager
                .COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            if (callback != null) callback.onError(dbTask, DownloaderStatus.DOWNLOAD_MANAGER_ERROR);
            return;
        }

        if (progressTask != null) {
            // oldState UPDATE makes deleteTaskFromDB revert the row to UPDATE on cancel or failure
            // instead of deleting it, so the update offer survives.
            dbTask.setOldState(DownloadTask.Status.UPDATE);
            dbTask.setDownloadState(DownloadTask.Status.PENDING);
            updateDownloadTask(dbTask);
            if (callback != null) {
                callback.onPending(dbTask);
            }

            queue.add(dbTask);
        } else {
            /*
             * but if progressTask is null we should download the app at this time.
             */
            dbTask.setOldState(DownloadTask.Status.UPDATE);
            progressTask = dbTask;
            startTask(progressTask);
        }
    }

    /**
     * Removes whichever system download is active, the OBB id while the OBB phase is pending and
     * the APK id otherwise, then deletes or reverts the record. Callers pass progressTask, which
     * the checks here read.
     */
    private void cancelDownload(DownloadTask task) {
        if (callback != null) {
            callback.onCancel(progressTask);
        }

        if (progressTask.hasObbFile() && !progressTask.isObbDownloaded()) {
            mDownLoadManager.remove(task.getObbDownloadId());
        } else {
            mDownLoadManager.remove(task.getDownloadId());
        }
        deleteTaskFromDB(task);

    }

    /**
     * Two-phase start. A task with an OBB not yet downloaded enqueues the OBB to
     * DownloadUtil.getObbFile; otherwise the APK is fetched by file id into the app's external
     * files directory under apps. A leftover file at the target is deleted first so the download
     * writes a fresh file.
     */
    private void startTask(DownloadTask task) {
        if (task.hasObbFile() && !task.isObbDownloaded()) {
            File obbFile = DownloadUtil.getObbFile(task.getPackageName(), DownloadUtil.getObbNameFromUrl(task
                    .getObbDownloadUrl()));
            if (obbFile.exists()) {
                obbFile.delete();
            }
            android.app.DownloadManager.Request dmRequest = new android.app.DownloadManager.Request(Uri.parse(task
                    .getObbDownloadUrl()));
            Log.d("DownloadManager" , "task.getObbDownloadUrl() -> " + task.getObbDownloadUrl());
            // The authorization header is added only when a user row exists at id 0.
            if (dbUserDao.loadByRowId(0) != null) {
                dmRequest.addRequestHeader("Authorization", "Token " + dbUserDao.loadByRowId(0).getAuthorizationToken
                        ());
            }
            dmRequest.addRequestHeader("Accept-Language", "fa")
                    .addRequestHeader("Content-Type", "application/json")
                    .setDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u062f\u06cc\u062a\u0627 ...").setTitle(task.getAppName());

            dmRequest.setDestinationUri(Uri.fromFile(DownloadUtil.getObbFile(task.getPackageName(), DownloadUtil
                    .getObbNameFromUrl(task.getObbDownloadUrl()))));
            // The id returned by enqueue is stored so the poller and cancelDownload can query or
            // remove this exact download.
            task.setObbDownloadId(mDownLoadManager.enqueue(dmRequest));
            task.setDownloadState(DownloadTask.Status.STARTED);
        } else {
            File downloadedFile = getFileByDownloadTask(task);
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }
            // The APK URL is built from the task's file id and passed through
            // AuthorizationInterceptor.serverUrl before the request is made.
            android.app.DownloadManager.Request dmRequest = new android.app.DownloadManager.Request(Uri.parse
                    (ir.talsatra.bazik.y.api.AuthorizationInterceptor.serverUrl("https://api.appstore.example/download_apk/" +
                            task.getFileId() + "?file_type=apk")));

            if (dbUserDao.loadByRowId(0) != null) {
                dmRequest.addRequestHeader("Authorization", "Token " + dbUserDao.loadByRowId(0).getAuthorizationToken
                        ());
            }
            dmRequest.addRequestHeader("Accept-Language", "fa")
                    .addRequestHeader("Content-Type", "application/json")
                    .setDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f ...").setTitle(task.getAppName());
            // The empty type puts the file at the root of the app-specific external files
            // directory, in the apps subfolder, named by the task's APK file name.
            dmRequest.setDestinationInExternalFilesDir(mContext, "", "/apps/" + task.getApkFileName());
            task.setDownloadId(mDownLoadManager.enqueue(dmRequest));
            task.setDownloadState(DownloadTask.Status.STARTED);
        }
        // The STARTED state and new download id are saved before the analytics events and onStart,
        // so a listener reading the database sees them.
        updateDownloadTask(task);
        FirebaseUtils.with(mContext).productDownloadingEvent(task.getProductId() + "", task.getAppName());
        ((MainApplication) mContext.getApplicationContext()).sendEvent("Product", "Downloading", task.getAppName(),
                task.getProductId());

        if (callback != null) {
            callback.onStart(task);
        }
        //set progress reciver for start task.
        setProgressReceiver();
    }

    /**
     * Unlike deleteTaskFromDB, deletes the row whatever its oldState; a null task is ignored.
     */
    public void removeTaskFromDb(DownloadTask task) {
        if (task == null) {
            return;
        }
        mDownloadTaskDao.delete(task);
    }

    /**
     * Loads every row only to test that at least one exists.
     */
    public boolean hasAnyTask() {
        List<DownloadTask> list = mDownloadTaskDao.queryBuilder().list();
        return list != null && list.size() > 0;
    }

    /**
     * Returns all tasks newest first. Each package found among DbGame rows whose installed version
     * is below the available version gets its task switched to UPDATE with the new version, unless
     * it is PENDING, STARTED, or a FINISHED update. Example: an INSTALLED task whose game has
     * installed 3 and available 5 becomes UPDATE with versionCode 5.
     */
    public List<DownloadTask> getAllTaskWithCheckUpdate() {
        List<DownloadTask> list = mDownloadTaskDao.queryBuilder().orderDesc(DownloadTaskDao.Properties.Date).list();
        List<String> packageNameList = new ArrayList<>();
        for (DownloadTask task : list) {
            packageNameList.add(task.getPackageName());
        }
        List<DbGame> gameList = getDbGames(packageNameList);
        for (DbGame dbGame : gameList) {
            for (DownloadTask downloadTask : list) {
                if (downloadTask.getPackageName().equals(dbGame.getPackageName())) {
                    if (downloadTask.getDownloadState() != DownloadTask.Status.PENDING && downloadTask.getDownloadState
                            () != DownloadTask.Status.STARTED && (downloadTask.getDownloadState() != DownloadTask.Status
                            .FINISHED || downloadTask.getOldState() != DownloadTask.Status.UPDATE)) {
                        downloadTask.setOldState(DownloadTask.Status.NONE);
                        downloadTask.setDownloadState(DownloadTask.Status.UPDATE);
                        downloadTask.setVersionCode(dbGame.getVersionCode());
                        downloadTask.setVersionName(dbGame.getVersionName());
                        mDownloadTaskDao.update(downloadTask);
                    }
                    // Only the first task with the game's package name is checked per game.
                    break;
                }
            }
        }

        return list;
    }

    /**
     * @param task to find in database by its product id.
     * @return the same task from database if it exists and if not
     * exist it inserts the given task and returns it
     */
    private DownloadTask getOrCreateTask(DownloadTask task) {
        // limit(1) with unique yields the first row for the product id, or null when there is
        // none.
        DownloadTask tempTask = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties
                .ProductId.eq(task.getProductId())).limit(1).unique();
        if (tempTask == null) {
            tempTask = createDownloadTask(task);
        }
        return tempTask;
    }

    /**
     * Returns the stored task for the product, checked against its DbGame row. With no DbGame row
     * the stored task, or null, is returned unchanged. With no task, a new one is inserted in
     * UPDATE when installed version is below available (for example 2 below 4) and INSTALLED
     * otherwise.
     */
    public DownloadTask getDownloadTaskAndCheckUpdate(ProductDetail productDetail) {
        DownloadTask downloadTask = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties
                .ProductId.eq(productDetail.getId())).limit(1).unique();
        DbGame dbGame = getDbGame(productDetail);
        if (dbGame != null) {
            if (downloadTask == null) {
                downloadTask = new DownloadTask(productDetail);
                if (dbGame.getInstalledVersionCode() < dbGame.getVersionCode()) {
                    downloadTask.setOldState(DownloadTask.Status.NONE);
                    downloadTask.setDownloadState(DownloadTask.Status.UPDATE);
                } else {
                    downloadTask.setOldState(DownloadTask.Status.NONE);
                    downloadTask.setDownloadState(DownloadTask.Status.INSTALLED);
                }
                mDownloadTaskDao.insert(downloadTask);
            } else {
                // Running tasks and finished updates keep their state; only idle tasks can be
                // switched to UPDATE here.
                if (downloadTask.getDownloadState() != DownloadTask.Status.PENDING && downloadTask.getDownloadState()
                        != DownloadTask.Status.STARTED && (downloadTask.getDownloadState() != DownloadTask.Status
                        .FINISHED || downloadTask.getOldState() != DownloadTask.Status.UPDATE)) {
                    if (dbGame.getInstalledVersionCode() < dbGame.getVersionCode()) {
                        downloadTask.setOldState(DownloadTask.Status.NONE);
                        downloadTask.setDownloadState(DownloadTask.Status.UPDATE);
                        downloadTask.setVersionCode(dbGame.getVersionCode());
                        downloadTask.setVersionName(dbGame.getVersionName());
                        mDownloadTaskDao.update(downloadTask);
                    }
                }
            }
        }
        return downloadTask;
    }

    /**
     * A raw SQL condition compares two columns of the same row, which a greenDAO property
     * condition against a constant cannot express; it is combined with the IN filter on package
     * names.
     */
    private List<DbGame> getDbGames(List<String> list) {
        WhereCondition whereCondition = new WhereCondition.StringCondition(DbGameDao.Properties.InstalledVersionCode
                .columnName + " < " + DbGameDao.Properties.VersionCode.columnName);
        List<DbGame> res = mDbGameDao.queryBuilder().where(DbGameDao.Properties.PackageName.in(list), whereCondition)
                .list();
        return res;
    }

    private DbGame getDbGame(ProductDetail productDetail) {
        return getDbGame(productDetail.getPackageName());
    }

    private DbGame getDbGame(String packageName) {
        return mDbGameDao.queryBuilder().where(DbGameDao.Properties.PackageName.eq(packageName)).unique();
    }

    public DownloadTask getDownloadTask(Long productId) {
        return mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.ProductId.eq(productId))
                .limit(1).unique();
    }

    private DownloadTask getDownloadTask(DownloadTask task) {
        return mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.ProductId.eq(task
                .getProductId())).limit(1).unique();
    }

    private DownloadTask getDownloadTask(String packageName) {
        return mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.PackageName.eq
                (packageName)).limit(1).unique();
    }

    /**
     * Inserts the given object and returns that same object rather than a fresh query result.
     */
    private DownloadTask createDownloadTask(DownloadTask task) {
        mDownloadTaskDao.insert(task);
        return task;
    }

    private void updateDownloadTask(DownloadTask task) {
        mDownloadTaskDao.update(task);
    }

    /**
     * Tasks with oldState NONE were fresh downloads and are deleted; tasks with oldState UPDATE go
     * back to NONE and UPDATE so the update stays offered. Any other oldState leaves the row
     * untouched.
     */
    private void deleteTaskFromDB(DownloadTask task) {
        if (task.getOldState() == DownloadTask.Status.NONE) {
            mDownloadTaskDao.delete(task);
        } else if (task.getOldState() == DownloadTask.Status.UPDATE) {
            task.setOldState(DownloadTask.Status.NONE);
            task.setDownloadState(DownloadTask.Status.UPDATE);
            updateDownloadTask(task);
        }
    }

    private File getFileByDownloadTask(DownloadTask task) {
        return DownloadUtil.getExternalApps(mContext, task.getApkFileName());
    }

    /**
     * Package-private; each call replaces the previous listener.
     */
    void setDownloadCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * When the OBB counts as downloaded and no APK path is set, the same task is restarted for its
     * APK phase and stays progressTask. Otherwise it is marked FINISHED, the installer is opened,
     * and the queue moves on. Example: an OBB success sets obbPath, then startTask; the later APK
     * success sets path and finishes.
     */
    private void finishTask(DownloadTask task) {
        if(task.hasObbFile() && task.isObbDownloaded() && task.getPath() == null) {
            startTask(task);
        }else {
            if (callback != null) {
                callback.onComplete(task);
            }
            task.setDownloadState(DownloadTask.Status.FINISHED);
            updateDownloadTask(task);
            installApp(task, mContext);
            nextTask();
        }
    }

    /**
     * The path is the local URI from the download service, turned into a file path. From Android N
     * a FileProvider content URI with a read grant is used, since file URIs given to other apps
     * are rejected there. Returns false for a missing file or any exception; analytics are sent
     * only after the installer starts.
     */
    public boolean installApp(DownloadTask task, Context context) {
        try {
            File file = new File(Uri.parse(task.getPath()).getPath());
            if (!file.exists()) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri filepath = FileProvider.getUriForFile(context, "ir.talsatra.bazik.y.file_provider", file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(filepath, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            FirebaseUtils.with(mContext).productDownloadedEvent(task.getProductId() + "", task.getAppName());
            ((MainApplication) mContext.getApplicationContext()).sendEvent("Product", "Downloaded", task.getAppName(),
                    task.getProductId());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * nextTask runs before onFail, so when the listener hears of the failure the next task may
     * already be STARTED.
     */
    private void failedTask(DownloadTask task) {
        deleteTaskFromDB(task);
        nextTask();
        if (callback != null) {
            callback.onFail(task);
        }
    }

    /**
     * FIFO pop of the queue head; with nothing left the poll timer is stopped.
     */
    private void nextTask() {
        progressTask = null;
        if (queue.size() > 0) {
            progressTask = queue.get(0);
            queue.remove(0);
            startTask(progressTask);
        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }
        }
    }

    /**
     * Cancels any earlier timer so only one poller runs; the first poll happens at once, then
     * every 2000 ms.
     */
    private void setProgressReceiver() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new ProgressTimerTask(), 0, 2000);
    }

    /**
     * The Timer thread hands each poll to the main thread, so every callback fired from here
     * arrives on the main thread. The task cancels itself once nothing is being tracked.
     */
    private class ProgressTimerTask extends TimerTask {

        @Override
        public void run() {
            // Posting to the main looper runs poll on the thread that addTask and cancel callers
            // use, so the Timer thread never touches shared state directly.
            new Handler(Looper.getMainLooper()).post(this::poll);
        }

        private void poll() {
            if (mContext == null || mDownLoadManager == null) {
                // TimerTask.cancel stops only this task; the Timer object stays in mTimer.
                cancel();
            } else if (progressTask == null) {
                cancel();
            } else {
                Cursor c = null;
                try {
                    // Queries the OBB id while that phase is active, matching the id startTask
                    // enqueued.
                    if (progressTask.hasObbFile() && !progressTask.isObbDownloaded()) {
                        c = mDownLoadManager.query(new android.app.DownloadManager.Query().setFilterById(progressTask
                                .getObbDownloadId()));
                    } else {
                        c = mDownLoadManager.query(new android.app.DownloadManager.Query().setFilterById(progressTask
                                .getDownloadId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (c != null) {
                    // A missing row, such as a download removed in the system UI, is treated as a
                    // failure.
                    if (c.moveToFirst()) {
                        int bytes_total_col = c.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                        int bytes_downloaded_col = c.getColumnIndex(android.app.DownloadManager
                                .COLUMN_BYTES_DOWNLOADED_SO_FAR);
                        // Both values are byte counts; the total may be unknown to the service
                        // while the download has not begun.
                        long bytesTotal = c.getLong(bytes_total_col);
                        long bytesProgress = c.getLong(bytes_downloaded_col);

                        if (callback != null) {
                            callback.onProgress(progressTask, bytesTotal, bytesProgress);
                            // The live queue is reported on every tick alongside the progress.
                            callback.onPending(queue);
                        }
                        int statusLine = c.getInt(c.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                        c.getInt(c.getColumnIndex(android.app.DownloadManager.COLUMN_REASON));
                        if (statusLine == android.app.DownloadManager.STATUS_FAILED) {
                            failedTask(progressTask);

                        }
                        if (statusLine == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                            // COLUMN_LOCAL_URI holds a file URI string, later parsed by
                            // installApp.
                            String path = c.getString(c.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                            c.getLong(c.getColumnIndex(android.app.DownloadManager.COLUMN_ID));

                            if (progressTask.hasObbFile() && !progressTask.isObbDownloaded()) {
                                progressTask.setObbPath(path);
                            } else {
                                progressTask.setPath(path);
                            }
                            finishTask(progressTask);
                        }
                    } else {
                        failedTask(progressTask);
                    }
                    c.close();
                }
            }
        }
    }


    /**
     * Each public launchApp overload logs and delegates by package name.
     */
    public void launchApp(FileProduct fileProduct) {
        Log.d(TAG, "launchApp() called with: fileProduct = [" + fileProduct + "]");
        launchApp(fileProduct.getPackageName());
    }

    /**
     * With no launch intent the package counts as uninstalled, so its task, DbGame and
     * InstalledApp records are removed, onRemove fires, and a toast is shown.
     */
    private void launchApp(String packageName) {
        try {
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null)
                mContext.startActivity(intent);
            else {
                removeTaskFromDb(getDownloadTask(packageName));
                removeDbGame(packageName);
                removeInstalledApp(packageName);
                if (callback != null) callback.onRemove();
                Toast.makeText(mContext, R.string.unfortunately_app_s_not_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeDbGame(String packageName) {
        removeDbGame(getDbGame(packageName));
    }

    private InstalledApp getInstalledApp(String packageName) {
        return installedAppDao.queryBuilder().where(InstalledAppDao.Properties.PackageName.eq(packageName)).limit(1).unique();
    }

    public void launchApp(DownloadTask task) {
        Log.d(TAG, "launchApp() called with: task = [" + task + "]");
        launchApp(task.getPackageName());
    }

    public void launchApp(DbGame dbGame) {
        Log.d(TAG, "launchApp() called with: dbGame = [" + dbGame + "]");
        launchApp(dbGame.getPackageName());
    }

    /**
     * Deletes the InstalledApp row for the package when one exists; otherwise does nothing.
     */
    public void removeInstalledApp(String packageName) {
        Log.d(TAG, "removeInstalledApp() called with: packageName = [" + packageName + "]");
        InstalledApp installedApp = getInstalledApp(packageName);
        Log.d(TAG, "removeInstalledApp: >>>> installedApp : " + installedApp + " <<<<");
        if (installedApp != null)
            installedAppDao.delete(installedApp);
    }

    /**
     * A null game is ignored.
     */
    public void removeDbGame(DbGame dbGame) {
        if (dbGame == null) {
            return;
        }
        mDbGameDao.delete(dbGame);
    }

    /**
     * Error kinds passed to onError; getMessage maps each to a localized string resource.
     */
    public enum DownloaderStatus {
        INTERNAL_ERROR, DOWNLOAD_MANAGER_ERROR, NO_CONNECTION, BAD_RESPONSE;

        private String message;

        public String getMessage(Context context) {
            switch (this) {
                case INTERNAL_ERROR:
                    return context.getString(R.string.error_download_internal_error);
                case DOWNLOAD_MANAGER_ERROR:
                    return context.getString(R.string.error_download_maganer_not_available);
                case BAD_RESPONSE:
                    return context.getString(R.string.error_response_wrong);
                case NO_CONNECTION:
                    return context.getString(R.string.error_connection);
            }
            return context.getString(R.string.error_download_magazine);
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * onProgress receives byte counts from the service's total and downloaded-so-far columns. The
     * list form of onPending fires on each poll tick; the single-task form fires when a task is
     * queued.
     */
    public interface DownloadCallback {
        void onPending(List<DownloadTask> queue);

        void onProgress(DownloadTask task, long totalKb, long progressKb);

        void onComplete(DownloadTask task);

        void onError(DownloadTask task, DownloaderStatus status);

        void onFail(DownloadTask task);

        void onStart(DownloadTask task);

        void onCancel(DownloadTask task);

        void onPending(DownloadTask task);

        void onClearFromQueue(DownloadTask task);

        void onRemove();
    }

    /**
     * Opens the detail screen for the task now downloading when a system download notification is
     * clicked; clicks while idle are ignored.
     */
    public class NotificationClickBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
            if (intent == null) return ;
            if ("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED".equalsIgnoreCase(intent.getAction()) &&
                    progressTask != null)
            {
                Intent detailIntent = DetailActivity.getGameStarterIntent(mContext.getApplicationContext(), progressTask.getProductId());
                // NEW_TASK is needed because the activity is started from a non-activity context.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(detailIntent);
            }
        }
    }
}
