/*
 * Declares one click hook that passes the Product chosen in the carousel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface CarouselViewModelCallback {
    void onProductClick(Product product);
}
