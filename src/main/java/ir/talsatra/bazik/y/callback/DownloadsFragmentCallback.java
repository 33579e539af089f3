/*
 * Declares two hooks: opening detail by int product id, or starting a DownloadTask's app.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DownloadTask;

public interface DownloadsFragmentCallback {
    void gotoDetailForProduct(int productId);

    void startApp(DownloadTask task);
}
