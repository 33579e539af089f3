/*
 * Single navigation hook taking a numeric product id rather than a Product.
 */
package ir.talsatra.bazik.y.callback;

public interface UpdatesFragmentCallback {
    void gotoDetailForProduct(int productId);
}
