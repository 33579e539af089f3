/*
 * Adds no methods of its own, so implementers need only satisfy BaseDetailFragmentCallback.
 */
package ir.talsatra.bazik.y.callback;

public interface ProductDetailAchievementFragmentCallback extends BaseDetailFragmentCallback {

}
