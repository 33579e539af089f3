/*
 * Single-method listener an adapter uses to report which Product was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface ProductsAdapterCallback {

    void onProductClicked(Product productItem);
}
