/*
 * Declares two hooks, try chance and share, each given the Reward concerned.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface ExactSellingItemCallback {
    void onTryChanceClicked(Reward reward);

    void onShareClicked(Reward reward);
}
