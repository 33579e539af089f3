/*
 * Declares one hook that passes the Category whose show-more view is requested.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Category;

public interface CategoriesFragmentCallback {
    void gotoShowMoreForCategory(Category category);
}
