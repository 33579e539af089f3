/*
 * Single hook that receives the Gift whose roller was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Gift;

public interface RollOutGiftsAdapterCallback {
    void onRollerClicked(Gift gift);
}
