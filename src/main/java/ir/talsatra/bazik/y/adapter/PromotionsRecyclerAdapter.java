/*
 * Shows promotions in a RecyclerView, with one data-bound row for each. A tap is reported to the
 * callback given to the constructor. Each bind gives the row binding the promotion and a fresh
 * click callback, and that callback forwards whatever promotion the layout passes it to the
 * adapter's callback.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PromotionViewModelCallback;
import ir.talsatra.bazik.y.callback.PromotionsRecyclerAdapterCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.PromotionViewHolderBinding;
import ir.talsatra.bazik.y.model.Promotion;

import java.util.List;

public class PromotionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "PromotionsRecyclerAdapter";
    private List<Promotion> promotions;

    private final PromotionsRecyclerAdapterCallback callback;

    public PromotionsRecyclerAdapter(List<Promotion> promotions, PromotionsRecyclerAdapterCallback callback) {
        this.promotions = promotions;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated through DataBindingUtil with attachToRoot false, because
        // RecyclerView attaches item views itself, and the binding is then wrapped in the holder.
        return new PromotionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.promotion_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PromotionViewHolder) holder).onBind(getItem(position));
    }

    private Promotion getItem(int position) {
        return promotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are taken from the promotion's own id; RecyclerView uses them only when stable
        // ids are turned on for the adapter.
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return promotions.size();
    }

    private class PromotionViewHolder extends DataBindingViewHolder<Promotion> {
        public PromotionViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * A new callback object is created on every bind. Its onPromotionClick gets the promotion
         * from the layout and hands it on unchanged, so the adapter's callback receives exactly
         * what the layout passes.
         */
        @Override
        public void onBind(Promotion promotion) {
            ((PromotionViewHolderBinding) getDataBinding()).setPromotionViewModel(promotion);
            ((PromotionViewHolderBinding) getDataBinding()).setPromotionViewModelCallback(new PromotionViewModelCallback() {
                @Override
                public void onPromotionClick(Promotion promotion) {
                    callback.onPromotionClicked(promotion);
                }
            });
        }

    }

}
