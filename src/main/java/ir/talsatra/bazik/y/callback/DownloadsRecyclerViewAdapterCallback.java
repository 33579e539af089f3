/*
 * Declares task click and task action click hooks, each given the DownloadTask.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DownloadTask;

public interface DownloadsRecyclerViewAdapterCallback {
    void onTaskClicked(DownloadTask task);

    void onTaskActionClicked(DownloadTask task);
}
