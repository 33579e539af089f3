/*
 * Shows a list of PaymentMethod items in a RecyclerView, one row per item, with a title and, when
 * present, a balance label. Rows are inflated from one layout and bound by position; a click on a
 * row hands that row's current item to the MethodViewHolderCallback given at construction. The
 * list is kept by reference, not copied, so its size and contents drive getItemCount and binding
 * directly.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter{

    private static final String TAG = PaymentMethodsAdapter.class.getSimpleName();

    private final List<PaymentMethod> paymentMethods;
    private final MethodViewHolderCallback callback;

    public PaymentMethodsAdapter(List<PaymentMethod> paymentMethods, MethodViewHolderCallback callback) {
        this.paymentMethods = paymentMethods;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are applied.
        View view = inflater.inflate(R.layout.payment_method_holder, parent, false);
        return new MethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MethodViewHolder)holder).onBind(getItem(position));
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, which cannot happen while
     * getItemCount reads the same list's size.
     */
    private PaymentMethod getItem(int position) {
        return paymentMethods.get(position);
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    private class MethodViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTitleTextView;
        private final TextView mDescriptionTextView;

        MethodViewHolder(View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.payment_method_title_text_view);
            mDescriptionTextView = itemView.findViewById(R.id.payment_method_description_text_view);
        }

        public void onBind(PaymentMethod item) {
            // A new listener is set on every bind, so a recycled row reports the item it now shows
            // rather than the one it held before.
            itemView.setOnClickListener(new OnMethodClickListener(item));
            mTitleTextView.setText(item.getTitle());
            // The description is set only when a balance exists; the label text comes from the
            // balance using the row's Context.
            if (item.getBalance() != null)
            mDescriptionTextView.setText(item.getBalance().getPriceLabel(itemView.getContext()));
        }

        private class OnMethodClickListener implements View.OnClickListener {
            private final PaymentMethod item;

            public OnMethodClickListener(PaymentMethod item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                callback.onMethodViewSelected(item);
            }
        }
    }
}
