/*
 * Single hook a recycler adapter uses to report the clicked Promotion.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Promotion;

public interface PromotionsRecyclerAdapterCallback {

    void onPromotionClicked(Promotion promotion);
}
