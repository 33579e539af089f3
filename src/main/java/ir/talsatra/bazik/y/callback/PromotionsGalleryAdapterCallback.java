/*
 * Single hook a gallery adapter uses to report the clicked Promotion.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Promotion;

public interface PromotionsGalleryAdapterCallback {

    void onGalleryItemClicked(Promotion promotion);
}
