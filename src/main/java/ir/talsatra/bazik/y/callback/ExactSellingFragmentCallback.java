/*
 * Declares three hooks: show a Reward's handsel page, share a Reward, and pop the back stack.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface ExactSellingFragmentCallback {
    void showExactHandselPage(Reward reward);
    void onRewardShare(Reward reward);
    void popupBackStack();
}
