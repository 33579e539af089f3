/*
 * One-method listener that hands the clicked Product to its implementer.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface ProductViewModelCallback {

    void onProductClick(Product product);
}
