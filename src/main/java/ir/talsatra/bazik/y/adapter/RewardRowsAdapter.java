/*
 * Shows a vertical list of reward rows, each drawn in one of five layouts chosen by the row's type
 * key. getItemViewType reports the row's key, RecyclerView hands it back as viewType, and
 * onCreateViewHolder maps it through fromKey to a layout and a holder, with unknown keys drawn as
 * full horizontal. Triplet and dyadic rows hold a nested horizontal RecyclerView filled by a
 * RewardsAdapter with the row's rewards; the other holders bind the row directly. Each holder ends
 * its bind with executePendingBindings, so the views show the new row at once rather than on a
 * later pass.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.databinding.RewardRowDataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.RewardRowDyadicViewHolderBinding;
import ir.talsatra.bazik.y.databinding.RewardRowFullHorizontalViewHolderBinding;
import ir.talsatra.bazik.y.databinding.RewardRowSimpleHorizontalViewHolderBinding;
import ir.talsatra.bazik.y.databinding.RewardRowTripletViewHolderBinding;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.model.RewardRowType;

import java.util.ArrayList;

public class RewardRowsAdapter extends RecyclerView.Adapter {

    private final static String TAG = "RewardRowsAdapter";
    private final ArrayList<RewardRow> rewardRows;
    /**
     * One callback serves every row and is also passed into each nested RewardsAdapter, so clicks
     * on whole rows and on single rewards arrive at the same object.
     */
    private final RewardRowsAdapterCallback callback;

    public RewardRowsAdapter(ArrayList<RewardRow> rewardRows, RewardRowsAdapterCallback callback) {
        this.rewardRows = rewardRows;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onCreateViewHolder may not return null, so any failure while mapping the type or
        // inflating is rethrown as IllegalStateException with the view type in its message.
        try {

            // fromKey gives null for a key it does not map; such a row is shown as full horizontal.
            RewardRowType rewardRowType = RewardRowType.fromKey(viewType);
            if (rewardRowType == null) {
                rewardRowType = RewardRowType.FULL_HORIZONTAL;
            }
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // The null case was replaced just above; a switch on a null enum would throw
            // NullPointerException.
            switch (rewardRowType) {
                case TRIPLET:
                    return new RewardRowTripletViewHolder(DataBindingUtil.inflate(layoutInflater,
                            R.layout.reward_row_triplet_view_holder, parent, false));
                case DYADIC:
                    return new RewardRowDyadicViewHolder(DataBindingUtil.inflate(layoutInflater,
                            R.layout.reward_row_dyadic_view_holder, parent, false));
                case SEMI_HORIZONTAL:
                    return new RewardRowSemiHorizontalViewHolder(DataBindingUtil.inflate(layoutInflater,
                            R.layout.reward_row_semi_horizontal_view_holder, parent, false));
                case SIMPLE_HORIZONTAL:
                    return new RewardRowSimpleHorizontalViewHolder(DataBindingUtil.inflate(layoutInflater,
                            R.layout.reward_row_simple_horizontal_view_holder, parent, false));
                // The default branch covers FULL_HORIZONTAL together with any enum constant not
                // listed above, so the full horizontal holder must be able to bind a row of any
                // type.
                default:
                    return new RewardRowFullHorizontalViewHolder(DataBindingUtil.inflate(layoutInflater,
                            R.layout.reward_row_full_horizontal_view_holder, parent, false));
            }
        }catch (Exception e){
            e.printStackTrace();
            throw new IllegalStateException("Could not create row holder for view type " + viewType, e);
        }
    }

    /**
     * The cast holds because each holder created above extends RewardRowDataBindingViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RewardRowDataBindingViewHolder) holder).onBind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The key returned here comes back as viewType and goes through fromKey, so the two must
        // map keys the same way.
        return getItem(position).getRowTypeValue();
    }

    private RewardRow getItem(int position) {
        return rewardRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the RewardRow id; RecyclerView uses them only when stable ids are
        // turned on.
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return rewardRows.size();
    }

    /**
     * This holder keeps the typed binding in a field, so it avoids the cast that the other holders
     * repeat on each call.
     */
    private class RewardRowTripletViewHolder extends RewardRowDataBindingViewHolder {

        private final RewardRowTripletViewHolderBinding binding;

        RewardRowTripletViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (RewardRowTripletViewHolderBinding) binding;
        }

        @Override
        public void onBind(RewardRow rewardRow) {
            // A new layout manager and a new nested adapter are made on each bind, so a recycled
            // holder never keeps the previous row's rewards.
            binding.rewardViewHolderTripletRecyclerView.setLayoutManager(new LinearLayoutManager(
                    itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The row goes along with its rewards so that each nested cell can bind the row as
            // well as its own reward.
            binding.rewardViewHolderTripletRecyclerView.setAdapter(
                    new RewardsAdapter(rewardRow.getRewards(), RewardRowsAdapter.this.callback, rewardRow));
            binding.setRewardRow(rewardRow);
            // Besides the nested list, the row layout is given the row's first reward directly.
            binding.setReward(rewardRow.getFirstReward());
            binding.executePendingBindings();
        }
    }

    private class RewardRowDyadicViewHolder extends RewardRowDataBindingViewHolder {

        RewardRowDyadicViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Works like the triplet holder, but here the layout manager has reverseLayout true, so
         * the nested rewards are laid out from the opposite end.
         */
        @Override
        public void onBind(RewardRow rewardRow) {
            ((RewardRowDyadicViewHolderBinding) getDataBinding()).rewardRowDyadicViewHolderRecyclerView.setLayoutManager(new LinearLayoutManager(
                    itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
            ((RewardRowDyadicViewHolderBinding) getDataBinding()).rewardRowDyadicViewHolderRecyclerView.setAdapter(
                    new RewardsAdapter(rewardRow.getRewards(), RewardRowsAdapter.this.callback, rewardRow));
            ((RewardRowDyadicViewHolderBinding) getDataBinding()).setRewardRow(rewardRow);
            ((RewardRowDyadicViewHolderBinding) getDataBinding()).setReward(rewardRow.getFirstReward());
            getDataBinding().executePendingBindings();
        }
    }

    private class RewardRowSimpleHorizontalViewHolder extends RewardRowDataBindingViewHolder {

        RewardRowSimpleHorizontalViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * There is no nested list here: the layout gets the row, its first reward and the shared
         * callback, so clicks are handled by the layout through that callback.
         */
        @Override
        public void onBind(RewardRow rewardRow) {
            ((RewardRowSimpleHorizontalViewHolderBinding) getDataBinding()).setRewardRow(rewardRow);
            ((RewardRowSimpleHorizontalViewHolderBinding) getDataBinding()).setReward(rewardRow.getFirstReward());
            ((RewardRowSimpleHorizontalViewHolderBinding) getDataBinding()).setCallback(RewardRowsAdapter.this.callback);
            getDataBinding().executePendingBindings();
        }
    }

    private class RewardRowSemiHorizontalViewHolder extends RewardRowDataBindingViewHolder {

        RewardRowSemiHorizontalViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Binding goes only through setVariable with a numeric id, so the row is the only value
         * this layout gets; no first reward and no callback are set.
         */
        @Override
        public void onBind(RewardRow rewardRow) {
            // Generated data binding variable ids
            getDataBinding().setVariable(75, rewardRow);
            getDataBinding().executePendingBindings();
        }
    }

    private class RewardRowFullHorizontalViewHolder extends RewardRowDataBindingViewHolder {

        public RewardRowFullHorizontalViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * This holder is also used when fromKey does not know the key, so it receives rows of
         * whatever type reached the default branch.
         */
        @Override
        public void onBind(RewardRow rewardRow) {
            ((RewardRowFullHorizontalViewHolderBinding) getDataBinding()).setRewardRow(rewardRow);
            ((RewardRowFullHorizontalViewHolderBinding) getDataBinding()).setReward(rewardRow.getFirstReward());
            ((RewardRowFullHorizontalViewHolderBinding) getDataBinding()).setRewardRowCallback(RewardRowsAdapter.this.callback);
            getDataBinding().executePendingBindings();
        }
    }
}
