/*
 * Declares one click hook that passes the ProductsRow behind the clicked advertise row.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProductsRow;

public interface AdvertiseRowViewModelCallback {
    void onAdvertiseClick(ProductsRow productsRow);
}
