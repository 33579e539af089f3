/*
 * Shows the gifts of a reward in a RecyclerView, each row a data binding that is given the gift, a
 * stock flag and the adapter's callback. The stock flag and the callback are fixed when the
 * adapter is built, so every row gets the same values and only the gift differs between rows. Rows
 * are inflated from one layout, and their ids come from the gifts' ids.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardGiftsAdapterCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.RewardGiftViewHolderBinding;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Reward;

import java.util.List;

public class RewardGiftsAdapter extends RecyclerView.Adapter {

    private final List<Gift> gifts;
    private final Reward reward;
    private final RewardGiftsAdapterCallback callback;
    /**
     * The flag covers the whole list: it is passed to each row as hasStock rather than worked out
     * for each gift.
     */
    private final boolean showStock;

    public RewardGiftsAdapter(List<Gift> gifts, Reward reward, RewardGiftsAdapterCallback callback, boolean showStock) {
        this.gifts = gifts;
        this.reward = reward;
        this.callback = callback;
        this.showStock = showStock;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type, so a single holder class; attachToRoot is false because RecyclerView
        // attaches the row.
        return new RewardGiftViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.reward_gift_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RewardGiftViewHolder) holder).onBind(getItem(position));
    }

    private Gift getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are turned on.
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    private class RewardGiftViewHolder extends DataBindingViewHolder<Gift> {
        RewardGiftViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * The callback goes to the binding as it is, so the layout decides which callback method
         * is called and with what arguments.
         */
        @Override
        public void onBind(Gift gift) {
            ((RewardGiftViewHolderBinding) getDataBinding()).setGift(gift);
            ((RewardGiftViewHolderBinding) getDataBinding()).setHasStock(showStock);
            ((RewardGiftViewHolderBinding) getDataBinding()).setGiftCallback(callback);
        }
    }
}
