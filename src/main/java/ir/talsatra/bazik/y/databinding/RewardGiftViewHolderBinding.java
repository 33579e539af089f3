/*
 * Declares the binding for the reward_gift_view_holder layout. It exposes the layout's image view
 * and holds three bindable values: a gift, a stock flag and a gift click callback. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * here just return the stored fields. Static inflate and bind methods either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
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

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardGiftsAdapterCallback;
import ir.talsatra.bazik.y.model.Gift;

public abstract class RewardGiftViewHolderBinding extends ViewDataBinding {
  /**
   * Only view of the layout kept by this class, set once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView giftViewHolderImageView;

  /**
   * Null until setGift runs; the getter returns whatever was last stored without computing
   * anything.
   */
  @Bindable
  protected Gift mGift;

  /**
   * Boxed so it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mHasStock;

  @Bindable
  protected RewardGiftsAdapterCallback mGiftCallback;

  /**
   * The subclass supplies the image view it found in the layout and its count of observed local
   * fields.
   */
  protected RewardGiftViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftViewHolderImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftViewHolderImageView = giftViewHolderImageView;
  }

  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }

  public abstract void setHasStock(@Nullable Boolean hasStock);

  @Nullable
  public Boolean getHasStock() {
    return mHasStock;
  }

  public abstract void setGiftCallback(@Nullable RewardGiftsAdapterCallback giftCallback);

  @Nullable
  public RewardGiftsAdapterCallback getGiftCallback() {
    return mGiftCallback;
  }

  @NonNull
  public static RewardGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent, attaching only when attachToRoot is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<RewardGiftViewHolderBinding>inflateInternal(inflater, R.layout.reward_gift_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RewardGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.<RewardGiftViewHolderBinding>inflateInternal(inflater, R.layout.reward_gift_view_holder, null, false, component);
  }

  public static RewardGiftViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardGiftViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from reward_gift_view_holder; the base bind returns a
    // ViewDataBinding, hence the cast.
    return (RewardGiftViewHolderBinding)bind(component, view, R.layout.reward_gift_view_holder);
  }
}
