/*
 * Declares two hooks: an int screen width query, and opening a Product's detail.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface CollectionFragmentCallback {
    int getScreenWidth();

    void gotoDetailForProduct(Product product);
}
