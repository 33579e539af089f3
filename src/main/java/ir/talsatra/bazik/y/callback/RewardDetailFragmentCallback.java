/*
 * Single hook that receives the Reward to be shared.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface RewardDetailFragmentCallback {
    void onRewardShare(Reward reward);
}
