/*
 * Declares one hook that receives a RewardPurchase together with a Reward.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public interface DailyRewardsDialogFragmentCallback {
    void onRollOutRewardCallback(RewardPurchase rewardPurchase, Reward reward);
}
