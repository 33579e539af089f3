/*
 * Pairs a navigation hook taking a purchase and its Reward with getScreenWidth, an int the host
 * supplies.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public interface RollOutRewardCardsDialogFragmentCallback {
    void gotoHandselPage(RewardPurchase rewardPurchase, Reward reward);

    int getScreenWidth();
}
