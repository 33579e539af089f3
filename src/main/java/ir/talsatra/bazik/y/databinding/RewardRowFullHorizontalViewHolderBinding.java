/*
 * Declares the binding for the reward_row_full_horizontal_view_holder layout, exposing four of its
 * views: a header container, title and type text views and a thumbnail image view. It holds four
 * bindable values, a RewardRow, a Reward, a row callback and a Gift. Each has an abstract setter
 * for a subclass to implement and a getter that returns the stored field. Static inflate and bind
 * methods create the binding by inflating the layout or by attaching to a view already inflated
 * from it. The component-free overloads pass DataBindingUtil's default component on to the
 * deprecated overloads.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowFullHorizontalViewHolderBinding extends ViewDataBinding {
  /**
   * Header container of the row; all four view fields are assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final RelativeLayout rewardRowFullHorizontalViewHolderHeaderContainer;

  @NonNull
  public final TextView rewardRowFullHorizontalViewHolderTitleTextView;

  @NonNull
  public final TextView rewardRowFullHorizontalViewHolderTypeTextView;

  @NonNull
  public final ImageView rewardViewHolderThumbnailImageView;

  /**
   * All four values start null and stay so until their setter runs; the getters do not compute
   * anything.
   */
  @Bindable
  protected RewardRow mRewardRow;

  @Bindable
  protected Reward mReward;

  /**
   * Typed RewardRowsAdapterCallback, not the RewardGiftsAdapterCallback used by the gift row
   * binding.
   */
  @Bindable
  protected RewardRowsAdapterCallback mRewardRowCallback;

  @Bindable
  protected Gift mGift;

  /**
   * The subclass passes the four views it found in the layout, in this order, together with its
   * count of observed local fields.
   */
  protected RewardRowFullHorizontalViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rewardRowFullHorizontalViewHolderHeaderContainer,
      TextView rewardRowFullHorizontalViewHolderTitleTextView,
      TextView rewardRowFullHorizontalViewHolderTypeTextView,
      ImageView rewardViewHolderThumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardRowFullHorizontalViewHolderHeaderContainer = rewardRowFullHorizontalViewHolderHeaderContainer;
    this.rewardRowFullHorizontalViewHolderTitleTextView = rewardRowFullHorizontalViewHolderTitleTextView;
    this.rewardRowFullHorizontalViewHolderTypeTextView = rewardRowFullHorizontalViewHolderTypeTextView;
    this.rewardViewHolderThumbnailImageView = rewardViewHolderThumbnailImageView;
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

  public abstract void setRewardRowCallback(@Nullable RewardRowsAdapterCallback rewardRowCallback);

  @Nullable
  public RewardRowsAdapterCallback getRewardRowCallback() {
    return mRewardRowCallback;
  }

  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }

  @NonNull
  public static RewardRowFullHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardRowFullHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent, attaching it only when attachToRoot is true,
    // and returns the binding for the new root.
    return ViewDataBinding.<RewardRowFullHorizontalViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_full_horizontal_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RewardRowFullHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardRowFullHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is returned unattached.
    return ViewDataBinding.<RewardRowFullHorizontalViewHolderBinding>inflateInternal(inflater, R.layout.reward_row_full_horizontal_view_holder, null, false, component);
  }

  public static RewardRowFullHorizontalViewHolderBinding bind(@NonNull View view) {
    // For a view already inflated from reward_row_full_horizontal_view_holder, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRowFullHorizontalViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (RewardRowFullHorizontalViewHolderBinding)bind(component, view, R.layout.reward_row_full_horizontal_view_holder);
  }
}
