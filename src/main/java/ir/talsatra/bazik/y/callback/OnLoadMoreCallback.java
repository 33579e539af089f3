/*
 * Declares three hooks that the load-more scroll listeners call; both state queries are checked
 * before onLoadMore.
 */
package ir.talsatra.bazik.y.callback;

public interface OnLoadMoreCallback {
    boolean isLoading();
    boolean isListEndsUp();
    void onLoadMore();
}
