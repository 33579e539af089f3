/*
 * Two hooks that each receive the Reward being acted on.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface RewardDetailCallback {
    void onTryOnChanceClicked(Reward reward);

    void onShareClicked(Reward reward);
}
