package ir.talsatra.bazik.y.callback;

/**
 * No handler receives arguments; each is a bare click notification.
 */
public interface HomeViewModelCallback {
    /**
     * Callback on searching button clicked
     */
    void onSearchClick();

    /**
     * Callback on categories button clicked
     */
    void onCategoryClick();

    /**
     * Callback on about button clicked
     */
    void onAboutClick();
}
