/*
 * Single hook that receives the Promotion a view model reports as clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Promotion;

public interface PromotionViewModelCallback {

    void onPromotionClick(Promotion promotion);
}
