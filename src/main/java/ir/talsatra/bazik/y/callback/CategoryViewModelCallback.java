package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Category;

/**
 * Unlike HomeViewModelCallback.onCategoryClick, this one receives the Category.
 */
public interface CategoryViewModelCallback {
    /**
     * Callback for on category click
     * @param category selected category
     */
    void onCategoryClick(Category category);
}
