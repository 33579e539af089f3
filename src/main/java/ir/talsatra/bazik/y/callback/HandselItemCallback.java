/*
 * Declares try-again and cancel hooks, each given the RewardPurchase concerned.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.RewardPurchase;

public interface HandselItemCallback {
    void onTryOnOnceAgainClicked(RewardPurchase rewardPurchase);

    void onCancelClicked(RewardPurchase rewardPurchase);
}
