/*
 * Declares one click hook that passes the clicked Product from the collection list.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface CollectionAdapterCallback {
    void onProductClicked(Product product);
}
