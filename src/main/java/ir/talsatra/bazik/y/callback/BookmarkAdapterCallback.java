/*
 * Declares two hooks, each taking a Product: one opens its collection and one opens its detail.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface BookmarkAdapterCallback {
    void gotoCollectionForProduct(Product product);

    void gotoDetailForProduct(Product product);
}
