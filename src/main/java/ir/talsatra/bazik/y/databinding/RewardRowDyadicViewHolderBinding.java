/*
 * Declares the binding for the reward_row_dyadic_view_holder layout, whose only exposed view is a
 * RecyclerView. It holds a bindable RewardRow and Reward behind abstract setters and plain
 * getters. Static inflate and bind methods create the binding by inflating that layout or
 * attaching to a view inflated from it. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads that accept one.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowDyadicViewHolderBinding extends ViewDataBinding {
  /**
   * The list inside the row, set once by the subclass constructor.
   */
  @NonNull
  public final RecyclerView rewardRowDyadicViewHolderRecyclerView;

  /**
   * Both values are null until a setter runs; the getters return whatever was last stored.
   */
  @Bindable
  protected RewardRow mRewardRow;

  @Bindable
  protected Reward mReward;

  /**
   * The subclass passes the RecyclerView it found and its count of observed local fields.
   */
  protected RewardRowDyadicViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rewardRowDyadicViewHolderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardRowDyadicViewHolderRecyclerView = rewardRowDyadicViewHolderRecyclerView;
  }

  public abstract void setRewardRow(@Nullable RewardRow rewardRow);

  @Nullable
  public RewardRow getRewardRow() {
    return mRewardRow;
  }

  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static RewardRowDyadicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardRowDyadicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent and returns the binding for its root.
    return ViewDataBinding.<RewardRowDyadicViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_dyadic_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RewardRowDyadicViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardRowDyadicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left unattached.
    return ViewDataBinding.<RewardRowDyadicViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_dyadic_view_holder, null, false, component);
  }

  public static RewardRowDyadicViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRowDyadicViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from reward_row_dyadic_view_holder; the base bind returns a
    // ViewDataBinding, hence the cast.
    return (RewardRowDyadicViewHolderBinding)bind(component, view, R.layout.reward_row_dyadic_view_holder);
  }
}
