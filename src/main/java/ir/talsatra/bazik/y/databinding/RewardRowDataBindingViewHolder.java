/*
 * Base view holder for reward rows that keeps the last RewardRow passed to onBind in a private
 * field.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;

import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowDataBindingViewHolder extends DataBindingViewHolder<RewardRow> {

  private RewardRow mRewardRow;

  public RewardRowDataBindingViewHolder(ViewDataBinding binding) {
    super(binding);
  }

  @Override
  public void onBind(RewardRow rewardRow) {
    mRewardRow = rewardRow;
  }
}
