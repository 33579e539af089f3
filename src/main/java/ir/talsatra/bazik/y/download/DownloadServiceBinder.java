/*
 * Bridges download events from the service's DownloadManager to one replaceable listener held by
 * the binder, so a bound client can subscribe and unsubscribe without touching the manager. The
 * constructor installs a single forwarding DownloadCallback on the manager. Each event then goes
 * to whatever callback setDownloadCallback last stored, or is dropped while that field is null.
 * Clients send commands to the manager itself through getManager.
 */
package ir.talsatra.bazik.y.download;

import android.os.Binder;

import ir.talsatra.bazik.y.dao.DownloadTask;

import java.util.List;

public class DownloadServiceBinder extends Binder {
    private DownloadManager mDownloadManager;
    private DownloadService mService;
    /**
     * Current client listener. While it is null, events are discarded rather than queued, so a
     * client that subscribes late misses earlier progress.
     */
    private DownloadManager.DownloadCallback callback;

    public DownloadServiceBinder(DownloadService downloadService) {
        this.mService = downloadService;
        // The manager is fetched once here, so the service must already hold it when the binder is
        // built.
        mDownloadManager = mService.getDownloadManager();
        mDownloadManager.setDownloadCallback(new DownloadManager.DownloadCallback() {
            @Override
            public void onPending(List<DownloadTask> list) {
                if (callback != null) {
                    callback.onPending(list);
                }
            }

            @Override
            public void onPending(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onPending(downloadTask);
                }
            }

            @Override
            public void onStart(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onStart(downloadTask);
                }
            }

            @Override
            public void onProgress(DownloadTask downloadTask, long received, long total) {
                if (callback != null) {
                    callback.onProgress(downloadTask, received, total);
                }
            }

            @Override
            public void onCancel(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onCancel(downloadTask);
                }
            }

            @Override
            public void onClearFromQueue(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onClearFromQueue(downloadTask);
                }
            }

            @Override
            public void onError(DownloadTask downloadTask, DownloadManager.DownloaderStatus error) {
                if (callback != null) {
                    callback.onError(downloadTask, error);
                }
            }

            @Override
            public void onComplete(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onComplete(downloadTask);
                }
            }

            @Override
            public void onFail(DownloadTask downloadTask) {
                if (callback != null) {
                    callback.onFail(downloadTask);
                }
            }

            @Override
            public void onRemove() {
                if (callback == null) return;
                callback.onRemove();
            }
        });
    }

    /**
     * Passing null detaches the client. The forwarder installed in the constructor stays on the
     * manager and simply stops delivering.
     */
    public void setDownloadCallback(DownloadManager.DownloadCallback downloadCallback) {
        this.callback = downloadCallback;
    }

    /**
     * Returns the same manager instance that the forwarder is registered on.
     */
    public DownloadManager getManager() {
        return mDownloadManager;
    }
}
