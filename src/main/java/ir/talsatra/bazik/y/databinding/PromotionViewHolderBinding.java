/*
 * Abstract data-binding class for the promotion_view_holder layout. It exposes that layout's image
 * view and its FrameLayout, and holds a bindable Promotion and a bindable
 * PromotionViewModelCallback. Instances come from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view that is already inflated. Setting the variables goes through
 * the abstract setters, which a concrete subclass implements; the getters return the stored
 * fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PromotionViewModelCallback;
import ir.talsatra.bazik.y.model.Promotion;

public abstract class PromotionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promotionItemHolderImageView;

  @NonNull
  public final FrameLayout promotionItemHolderPlay;

  /**
   * Bindable variables written by the subclass setters; both may be null.
   */
  @Bindable
  protected Promotion mPromotionViewModel;

  @Bindable
  protected PromotionViewModelCallback mPromotionViewModelCallback;

  /**
   * Stores the two views located in the inflated layout; the local field count is passed through
   * to ViewDataBinding unchanged.
   */
  protected PromotionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promotionItemHolderImageView, FrameLayout promotionItemHolderPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionItemHolderImageView = promotionItemHolderImageView;
    this.promotionItemHolderPlay = promotionItemHolderPlay;
  }

  public abstract void setPromotionViewModel(@Nullable Promotion promotionViewModel);

  @Nullable
  public Promotion getPromotionViewModel() {
    return mPromotionViewModel;
  }

  public abstract void setPromotionViewModelCallback(@Nullable PromotionViewModelCallback promotionViewModelCallback);

  @Nullable
  public PromotionViewModelCallback getPromotionViewModelCallback() {
    return mPromotionViewModelCallback;
  }

  /**
   * Inflates with the default binding component; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static PromotionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionViewHolderBinding>inflateInternal(inflater, R.layout.promotion_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static PromotionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionViewHolderBinding>inflateInternal(inflater, R.layout.promotion_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from promotion_view_holder instead of inflating a new one.
   */
  public static PromotionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for promotion_view_holder is of this type.
    return (PromotionViewHolderBinding)bind(component, view, R.layout.promotion_view_holder);
  }
}
