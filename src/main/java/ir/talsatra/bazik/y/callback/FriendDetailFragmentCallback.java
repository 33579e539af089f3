/*
 * Declares one hook that opens product detail from a bare int product id.
 */
package ir.talsatra.bazik.y.callback;

public interface FriendDetailFragmentCallback {
    void gotoDetailForProduct(int productId);
}
