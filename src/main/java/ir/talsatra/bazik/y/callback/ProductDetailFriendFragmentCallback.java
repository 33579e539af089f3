/*
 * Extends BaseDetailFragmentCallback with a single share hook that takes a product name String.
 */
package ir.talsatra.bazik.y.callback;

public interface ProductDetailFriendFragmentCallback extends BaseDetailFragmentCallback {

    void sendShareMessage(String productName);

}
