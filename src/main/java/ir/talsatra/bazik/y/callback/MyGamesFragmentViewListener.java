/*
 * Declares three no-argument click hooks: updates count, updates container, and latest downloads.
 */
package ir.talsatra.bazik.y.callback;

public interface MyGamesFragmentViewListener {

    void onUpdatesCountClicked();

    void onUpdatesContainerClicked();

    void onLatestDownloadsClicked();

}
