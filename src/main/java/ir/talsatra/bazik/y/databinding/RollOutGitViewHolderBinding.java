/*
 * Declares the binding type for a roll-out gift item. It exposes the item's ImageView from the
 * roll_out_git_view_holder layout and keeps a gift and a RollOutGiftsAdapterCallback as bindable
 * variables. Subclasses implement the two setters, and the getters return the stored fields. The
 * inflate and bind overloads without a component fill in the default binding component and forward
 * to deprecated overloads that pass the layout id.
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
import ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback;
import ir.talsatra.bazik.y.model.Gift;

public abstract class RollOutGitViewHolderBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; the subclass loads the gift image into it and toggles its
   * visibility.
   */
  @NonNull
  public final ImageView rollOutViewHolderImageView;

  @Bindable
  protected Gift mRollOutItem;

  @Bindable
  protected RollOutGiftsAdapterCallback mRollOutItemCallback;

  /**
   * Keeps the image view given by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected RollOutGitViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rollOutViewHolderImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollOutViewHolderImageView = rollOutViewHolderImageView;
  }

  public abstract void setRollOutItem(@Nullable Gift rollOutItem);

  public abstract void setRollOutItemCallback(@Nullable RollOutGiftsAdapterCallback rollOutItemCallback);

  /**
   * Returns the stored field only; it neither triggers nor waits for a rebind.
   */
  @Nullable
  public Gift getRollOutItem() {
    return mRollOutItem;
  }

  @Nullable
  public RollOutGiftsAdapterCallback getRollOutItemCallback() {
    return mRollOutItemCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static RollOutGitViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollOutGitViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RollOutGitViewHolderBinding>inflateInternal(inflater, R.layout.roll_out_git_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so no layout params come from a container.
   */
  @NonNull
  public static RollOutGitViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollOutGitViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RollOutGitViewHolderBinding>inflateInternal(inflater, R.layout.roll_out_git_view_holder, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from roll_out_git_view_holder.
   */
  public static RollOutGitViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollOutGitViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RollOutGitViewHolderBinding)bind(component, view, R.layout.roll_out_git_view_holder);
  }
}
