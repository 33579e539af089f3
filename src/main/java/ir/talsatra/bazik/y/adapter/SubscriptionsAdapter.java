/*
 * Lists subscriptions with plain view lookups rather than data binding. Each row shows the product
 * title, the formatted price and the start and end times. A tap on the row reports the
 * subscription through onSubscriptionClicked, and a tap on the row's button reports it through
 * onUnSubscribeClicked. Both listeners are set again on each bind and capture the item bound at
 * that moment, so a recycled row reports its current subscription.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.SubscriptionsAdapterCallback;
import ir.talsatra.bazik.y.model.Subscription;

import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter {

    private final List<Subscription> subscriptions;
    private final SubscriptionsAdapterCallback callback;

    public SubscriptionsAdapter(List<Subscription> subscriptions, SubscriptionsAdapterCallback callback) {
        this.subscriptions = subscriptions;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_view_holder, parent, false);

        return new SubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubscriptionViewHolder) holder).onBind(getItem(position));
    }

    private Subscription getItem(int position) {
        return subscriptions.get(position);
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }


    private class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;
        private final TextView mPriceTextView;
        private final TextView mStartTextView;
        private final TextView mEndTextView;
        private final Button mButton;

        /**
         * The child views are looked up once for each holder and kept in fields, so binding does
         * not search the view tree again.
         */
        public SubscriptionViewHolder(View itemView) {
            super(itemView);

            mTextView = (TextView) itemView.findViewById(R.id.subscription_view_holder_title_text_view);
            mPriceTextView = (TextView) itemView.findViewById(R.id.subscription_view_holder_price_text_view);
            mStartTextView = (TextView) itemView.findViewById(R.id.subscription_view_holder_start_time_text_view);
            mEndTextView = (TextView) itemView.findViewById(R.id.subscription_view_holder_end_time_text_view);
            mButton = (Button) itemView.findViewById(R.id.subscription_view_holder_button);
        }

        /**
         * The item is final so that the two anonymous listeners below can capture it.
         */
        public void onBind(final Subscription item) {
            mTextView.setText(item.getProductTitle());

            // The listener is replaced on every bind; without this, a recycled row would report
            // the subscription it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onSubscriptionClicked(item);
                }
            });

            // Price and times are formatted by the model, which is passed the text view's own
            // context.
            mPriceTextView.setText(item.getPriceFormatted(mPriceTextView.getContext()));
            mStartTextView.setText(item.getCreatedTimeSolarFormatted(mStartTextView.getContext()));
            mEndTextView.setText(item.getExpireTimeSolarFormatted( mEndTextView.getContext()));


            // The button has its own listener, so a tap on it calls onUnSubscribeClicked rather
            // than the row's click callback.
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onUnSubscribeClicked(item);
                }
            });
        }
    }
}
