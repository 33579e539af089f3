/*
 * Declares blog list hooks: a menu item id, opening a Product, and a screen width query.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface BlogListFragmentCallback {
    void onAppBarSearchItemClicked(int menuItemId);

    void gotoBlogDetail(Product product);

    int getScreenWidth();
}
