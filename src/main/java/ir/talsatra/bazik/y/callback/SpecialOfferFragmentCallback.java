/*
 * The purchase hook receives a RewardPurchase alongside the Reward, while the share hook receives
 * only the Reward.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public interface SpecialOfferFragmentCallback {

    void onPurchaseClubRewardCallback(RewardPurchase rewardPrice, Reward currentRewardId);

    void onRewardShare(Reward reward);
}
