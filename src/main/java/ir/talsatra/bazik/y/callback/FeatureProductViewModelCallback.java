/*
 * Declares one click hook that passes the featured Product that was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface FeatureProductViewModelCallback {
    void onProductClick(Product product);
}
