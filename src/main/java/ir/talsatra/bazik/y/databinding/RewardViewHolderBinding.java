/*
 * Declares the binding type for a single reward card. It exposes the thumbnail ImageView and title
 * TextView of the reward_view_holder layout. It keeps three bindable variables: the item callback,
 * the containing reward row and the reward itself. Subclasses implement the setters, and the
 * getters just return the stored fields. The inflate and bind overloads without a component fill
 * in the default binding component and forward to deprecated counterparts that all pass the
 * reward_view_holder layout id.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardViewHolderBinding extends ViewDataBinding {
  /**
   * Receives the thumbnail view; the subclass loads the reward's image into it and uses the title
   * as its content description.
   */
  @NonNull
  public final ImageView rewardViewHolderThumbnailImageView;

  /**
   * Receives the title view, which the subclass fills from the reward's title.
   */
  @NonNull
  public final TextView rewardViewHolderTitleTextView;

  @Bindable
  protected RewardRowsAdapterCallback mRewardItemCallback;

  @Bindable
  protected RewardRow mRewardRow;

  @Bindable
  protected Reward mRewardItem;

  /**
   * The view arguments arrive from the subclass's mapped array, slots 1 and 2, in that order.
   */
  protected RewardViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardViewHolderThumbnailImageView, TextView rewardViewHolderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardViewHolderThumbnailImageView = rewardViewHolderThumbnailImageView;
    this.rewardViewHolderTitleTextView = rewardViewHolderTitleTextView;
  }

  public abstract void setRewardItemCallback(@Nullable RewardRowsAdapterCallback rewardItemCallback);

  public abstract void setRewardRow(@Nullable RewardRow rewardRow);

  public abstract void setRewardItem(@Nullable Reward rewardItem);

  /**
   * Returns the stored field only; it neither triggers nor waits for a rebind.
   */
  @Nullable
  public RewardRowsAdapterCallback getRewardItemCallback() {
    return mRewardItemCallback;
  }

  @Nullable
  public RewardRow getRewardRow() {
    return mRewardRow;
  }

  @Nullable
  public Reward getRewardItem() {
    return mRewardItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static RewardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardViewHolderBinding>inflateInternal(inflater, R.layout.reward_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card's root gets no layout params from a container.
   */
  @NonNull
  public static RewardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardViewHolderBinding>inflateInternal(inflater, R.layout.reward_view_holder, null, false, component);
  }

  /**
   * Binds to an already inflated view; the result is cast to this type, so the view should come
   * from reward_view_holder.
   */
  public static RewardViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardViewHolderBinding)bind(component, view, R.layout.reward_view_holder);
  }
}
