/*
 * Single hook that receives a RewardPurchase together with its Reward.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public interface ShowHandselDialogFragmentCallback {

    void onTryOnOnceAgainClicked(RewardPurchase rewardPurchase, Reward reward);
}
