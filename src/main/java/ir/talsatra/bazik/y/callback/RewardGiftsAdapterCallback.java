/*
 * Single hook that receives the Gift an adapter reports as clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Gift;

public interface RewardGiftsAdapterCallback {
    void onGiftClicked(Gift gift);
}
