/*
 * Declares one click hook that passes the Product behind the clicked collection.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface CollectionViewModelCallback {
    void onCollectionClick(Product product);
}
