/*
 * A navigation hook for a Product plus a no-argument check hook.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface StoreFragmentCallback {

    void gotoDetailForProduct(Product product);

    void checkForSpecificProductViaFlavor();
}
