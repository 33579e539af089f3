/*
 * Declares one hook that opens detail for a given Product.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface GiftsViewPagerAdapterCallback {
    void gotoDetailForProduct(Product product);
}
