/*
 * Binds the header_item_view_holder layout, which declares no variables and whose only mapped view
 * is a RecyclerView exposed as headerItemRecyclerView. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;

public abstract class HeaderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerItemRecyclerView;

  protected HeaderItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headerItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItemRecyclerView = headerItemRecyclerView;
  }

  @NonNull
  public static HeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.header_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.header_item_view_holder, null, false, component);
  }

  /**
   * The view must have been inflated from header_item_view_holder, because the result is cast to
   * this type.
   */
  public static HeaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderItemViewHolderBinding)bind(component, view, R.layout.header_item_view_holder);
  }
}
