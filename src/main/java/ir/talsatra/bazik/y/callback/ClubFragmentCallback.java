/*
 * Declares club hooks: an about item with a url string, plus four actions that each receive the
 * Reward they concern.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface ClubFragmentCallback {
    void onAppBarAboutItemClicked(String url);

    void gotoRewardDetail(Reward reward);

    void gotoExactSell(Reward reward);

    void gotoSpecialOffer(Reward reward);

    void onTryOnChanceClicked(Reward reward);
}
