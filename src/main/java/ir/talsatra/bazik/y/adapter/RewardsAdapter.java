/*
 * Fills the nested horizontal list inside a reward row, with one data-bound cell for each reward.
 * Each cell gets its reward, the row that encloses it and the shared row callback. The row and the
 * callback are fixed for the adapter, so only the reward changes from cell to cell. Values are set
 * through setVariable with numeric ids rather than typed setters.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter {

    private final static String TAG = "RewardsAdapter";

    private final List<Reward> rewards;
    private final RewardRowsAdapterCallback callback;
    /**
     * The enclosing row, given to every cell so that a cell can show or report which row it
     * belongs to.
     */
    private final RewardRow rewardRow;

    public RewardsAdapter(List<Reward> rewards, RewardRowsAdapterCallback callback, RewardRow rewardRow) {
        this.rewards = rewards;
        this.callback = callback;
        this.rewardRow = rewardRow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type, so every cell is inflated from reward_view_holder.
        return new RewardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.reward_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RewardViewHolder) holder).onBind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are turned on.
        return getItem(position).getId();
    }

    private Reward getItem(int position) {
        return rewards.get(position);
    }

    private class RewardViewHolder extends DataBindingViewHolder<Reward> {
        RewardViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Each id must name a variable declared in the reward_view_holder layout, or setVariable
         * ignores the value. No executePendingBindings follows, so the views update on data
         * binding's next scheduled pass.
         */
        @Override
        public void onBind(Reward reward) {
            // Generated data binding variable ids
            getDataBinding().setVariable(75, rewardRow);
            getDataBinding().setVariable(26, reward);
            getDataBinding().setVariable(102, callback);
        }
    }

}
