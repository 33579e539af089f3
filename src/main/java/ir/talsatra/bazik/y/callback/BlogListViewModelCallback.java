/*
 * Declares one no-argument search click hook for the blog list view model.
 */
package ir.talsatra.bazik.y.callback;

public interface BlogListViewModelCallback {
    void onSearchClick();
}
