/*
 * Five hooks a special offer view raises, each receiving the Reward it concerns, so implementers
 * choose the follow-up action per reward.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Reward;

public interface SpecialOfferInnerCallback {
    void onShareClicked(Reward reward);

    void onTryOnChance(Reward reward);

    void onGetParticipationWayClicker(Reward reward);

    void onYouWonClicked(Reward reward);

    void onExpiredClicked(Reward reward);
}
