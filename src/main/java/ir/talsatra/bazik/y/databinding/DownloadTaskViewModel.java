/*
 * Turns one DownloadTask into the text, image URL, progress and visibility values that a download
 * row binds to. The constructor and setDownloadTask derive the cached fields from the task's
 * state. getTextDownloadObbOrGame, getActionTitleString, getIndeterminatie and
 * getProgressStringValue instead compute from the current task or progress on each call. Observers
 * learn of changes only through notifyChange, which setDownloadTask and setProgressValue fire; the
 * other setters change a field silently until the next such call.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.util.StringUtils;

/**
 * Row state for one download. Every field except downloadTask is copied in the constructor.
 * setDownloadTask swaps the task, copies those fields again from it and fires notifyChange.
 */
public class DownloadTaskViewModel extends BaseObservable {

    private static final String TAG = DownloadTaskViewModel.class.getSimpleName();
    private final Context context;
    private String appName;
    private String actionTitle;
    private boolean showProgress;
    private DownloadTask downloadTask;
    private String progressLabel;
    private String imageUrl;
    private float progressValue;

    /**
     * The task must not be null, because its getters are called directly. progressLabel starts
     * empty, and nothing here recomputes it from the task.
     */
    public DownloadTaskViewModel(Context context, DownloadTask downloadTask) {
        this.context = context;
        this.downloadTask = downloadTask;
        appName = downloadTask.getAppName();
        actionTitle = getActionTitleString();
        imageUrl = downloadTask.getFullAvatarUrl();
        showProgress = getProgressState();
        progressLabel = "";
        progressValue = downloadTask.getPercent();

    }

    /**
     * Progress is shown only for PENDING and STARTED; every other state hides it.
     */
    private boolean getProgressState() {
        switch (downloadTask.getDownloadState()) {
            case PENDING:
            case STARTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a label only while the task is STARTED: the OBB label for a task with an OBB file
     * not yet downloaded, else the game label. Every other state gives the empty string.
     */
    public String getTextDownloadObbOrGame() {
        if (downloadTask.getDownloadState() == DownloadTask.Status.STARTED) {
            if (downloadTask.hasObbFile() && !downloadTask.isObbDownloaded())
                return context.getString(R.string.download_obb);
            else return context.getString(R.string.download_game);
        }
        return "";
    }

    public String getProgressStringValue() {
        return StringUtils.getFloatFormatted(context, progressValue, R.string.percent_label);
    }

    @Bindable
    public String getActionTitleString() {
        // Reads the task live on each call, unlike the actionTitle field, which keeps the value
        // from the last construction or setDownloadTask. FINISHED is the only state that asks the
        // package manager, so it reads run once the package is on the device and install before
        // that.
        switch (downloadTask.getDownloadState()) {
            case STARTED:
                return context.getString(R.string.pause);
            case PENDING:
                return context.getString(R.string.preparing_download);
            case FINISHED:
                if (isAppInstalled(downloadTask.getPackageName(), context.getPackageManager()))
                    return context.getString(R.string.run);
                else return context.getString(R.string.install);
            case INSTALLED:
                return context.getString(R.string.run);
            case UPDATE:
                return context.getString(R.string.update);
            default:
                return context.getString(R.string.start);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not on the device; that case is
     * logged and yields false.
     */
    private boolean isAppInstalled(String uri, PackageManager pm) {
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "isAppInstalled: [" + e.toString() + "]");
        }
        return false;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public Context getContext() {
        return context;
    }

    public void setDownloadTask(DownloadTask downloadTask) {
        Log.d(TAG, "setDownloadTask() called with: downloadTask = [" + downloadTask + "]");
        this.downloadTask = downloadTask;
        // With a null task the cached fields keep the previous task's values and notifyChange
        // still fires; getIndeterminatie is the only task reader here that checks for null.
        if (downloadTask != null) {
            appName = downloadTask.getAppName();
            actionTitle = getActionTitleString();
            imageUrl = downloadTask.getFullAvatarUrl();
            showProgress = getProgressState();
            progressValue = downloadTask.getPercent();
        }
        notifyChange();
    }

    /**
     * True only for a non-null task in PENDING, so the bound progress bar shows no definite value
     * while the download is being prepared.
     */
    public boolean getIndeterminatie() {
        if (downloadTask != null
                && downloadTask.getDownloadState() == DownloadTask.Status.PENDING)
            return true;
        return false;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public String getProgressLabel() {
        return progressLabel;
    }

    public void setProgressLabel(String progressLabel) {
        this.progressLabel = progressLabel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Truncates toward zero for the progress bar, so 42.9 becomes 42.
     */
    public int getProgressValue() {
        return (int) progressValue;
    }

    /**
     * Besides setDownloadTask, the only setter that notifies, so progress updates reach the row
     * while setAppName, setImageUrl and the like wait for the next notification.
     */
    public void setProgressValue(float progressValue) {
        this.progressValue = progressValue;
        notifyChange();
    }
}
