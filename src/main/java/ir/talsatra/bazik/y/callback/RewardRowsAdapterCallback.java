/*
 * Five click hooks a reward rows adapter fires, each passing the Reward of the row or item
 * involved.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface RewardRowsAdapterCallback {
    void onSimpleHorizontalRowClicked(Reward reward);

    void onFullHorizontalRowClicked(Reward reward);

    void onRewardItemClicked(Reward reward);

    void onTryOnClicked(Reward reward);

    void onTryOnChanceClicked(Reward reward);
}
