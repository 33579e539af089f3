/*
 * Declares the views and the two bindable variables, a Gift and an ExactHandselItemCallback, for
 * the exact handsel dialog layout, and leaves the setters abstract for a subclass that performs
 * the binding. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_exact_handsel_dialog. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FragmentExactHandselDialogBinding extends ViewDataBinding {
  @Bindable
  protected ir.talsatra.bazik.y.callback.ExactHandselItemCallback mExactHandselCallback;
  @Bindable
  protected ir.talsatra.bazik.y.model.Gift mExactHandsel;
  @NonNull
  public final RelativeLayout exactHandselButtonBarContainer;
  @NonNull
  public final RelativeLayout exactHandselGiftContainer;
  @NonNull
  public final ImageView exactHandselGiftImageView;
  @NonNull
  public final TextView exactHandselGiftTitleTextView;
  @NonNull
  public final TextView exactHandselPercentTextView;
  @NonNull
  public final TextView exactHandselTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The view arguments are stored exactly as passed, in the order the
   * subclass supplies them.
   */
  protected FragmentExactHandselDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout exactHandselButtonBarContainer,
      RelativeLayout exactHandselGiftContainer, ImageView exactHandselGiftImageView,
      TextView exactHandselGiftTitleTextView, TextView exactHandselPercentTextView,
      TextView exactHandselTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exactHandselButtonBarContainer = exactHandselButtonBarContainer;
    this.exactHandselGiftContainer = exactHandselGiftContainer;
    this.exactHandselGiftImageView = exactHandselGiftImageView;
    this.exactHandselGiftTitleTextView = exactHandselGiftTitleTextView;
    this.exactHandselPercentTextView = exactHandselPercentTextView;
    this.exactHandselTitle = exactHandselTitle;
  }

  @Nullable
  public ir.talsatra.bazik.y.model.Gift getExactHandsel() {
    return mExactHandsel;
  }

  /**
   * The subclass implements this by storing the Gift, marking it dirty and scheduling a rebind.
   */
  public abstract void setExactHandsel(@Nullable ir.talsatra.bazik.y.model.Gift exactHandsel);

  @Nullable
  public ir.talsatra.bazik.y.callback.ExactHandselItemCallback getExactHandselCallback() {
    return mExactHandselCallback;
  }

  public abstract void setExactHandselCallback(
      @Nullable ir.talsatra.bazik.y.callback.ExactHandselItemCallback exactHandselCallback);

  @NonNull
  public static FragmentExactHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExactHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExactHandselDialogBinding>inflateInternal(inflater, R.layout.fragment_exact_handsel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExactHandselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExactHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and the caller must add the binding's
    // root to a hierarchy itself.
    return ViewDataBinding.<FragmentExactHandselDialogBinding>inflateInternal(inflater, R.layout.fragment_exact_handsel_dialog, null, false, component);
  }

  public static FragmentExactHandselDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExactHandselDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the binding lookup is keyed
    // by this layout id.
    return (FragmentExactHandselDialogBinding)bind(component, view, R.layout.fragment_exact_handsel_dialog);
  }
}
