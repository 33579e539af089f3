/*
 * Declares the binding type for the reward row triplet layout. It holds the layout's RecyclerView
 * and keeps a reward row, a reward and an adapter callback as bindable variables. It also offers
 * static factories that inflate or bind that layout. Subclasses supply the setters, and the
 * getters here only return what the last setter stored. Each factory overload without a component
 * argument passes the default binding component to its deprecated twin, so every path ends in
 * inflateInternal or bind with the same layout resource id.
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
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowTripletViewHolderBinding extends ViewDataBinding {
  /**
   * Comes from the subclass constructor out of the mapped view array and stays fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView rewardViewHolderTripletRecyclerView;

  @Bindable
  protected RewardRow mRewardRow;

  @Bindable
  protected Reward mReward;

  @Bindable
  protected RewardRowsAdapterCallback mRewardCallback;

  /**
   * The local field count goes unchanged to ViewDataBinding; the subclass in this document passes
   * 0.
   */
  protected RewardRowTripletViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rewardViewHolderTripletRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardViewHolderTripletRecyclerView = rewardViewHolderTripletRecyclerView;
  }

  public abstract void setRewardRow(@Nullable RewardRow rewardRow);

  public abstract void setReward(@Nullable Reward reward);

  public abstract void setRewardCallback(@Nullable RewardRowsAdapterCallback rewardCallback);

  /**
   * Returns the stored field only; it neither triggers nor waits for a rebind.
   */
  @Nullable
  public RewardRow getRewardRow() {
    return mRewardRow;
  }

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @Nullable
  public RewardRowsAdapterCallback getRewardCallback() {
    return mRewardCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static RewardRowTripletViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRowTripletViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardRowTripletViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_triplet_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static RewardRowTripletViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRowTripletViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardRowTripletViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_triplet_view_holder, null, false, component);
  }

  /**
   * Binds to a view that already exists; the result is cast to this type, so the view should come
   * from reward_row_triplet_view_holder.
   */
  public static RewardRowTripletViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRowTripletViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardRowTripletViewHolderBinding)bind(component, view, R.layout.reward_row_triplet_view_holder);
  }
}
