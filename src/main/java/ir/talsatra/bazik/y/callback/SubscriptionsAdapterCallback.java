/*
 * Two hooks, each receiving the Subscription whose unsubscribe control or item was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Subscription;

public interface SubscriptionsAdapterCallback {
    void onUnSubscribeClicked(Subscription subscription);

    void onSubscriptionClicked(Subscription subscription);
}
