/*
 * Binds the header_view_pager_item layout to a Product held in mHeaderItem, and exposes that
 * layout's TextView as headerItem. Changes to the Product must go through the abstract
 * setHeaderItem so the subclass can mark it dirty and rebind; getHeaderItem only reads the field.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.header_view_pager_item, and those without a component use
 * DataBindingUtil.getDefaultComponent.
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
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Product;

public abstract class HeaderViewPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerItem;

  @Bindable
  protected Product mHeaderItem;

  protected HeaderViewPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
  }

  /**
   * Only replacing the Product triggers a rebind. Changes inside the same Product are not
   * observed, so the caller must set it again to refresh the views.
   */
  public abstract void setHeaderItem(@Nullable Product headerItem);

  @Nullable
  public Product getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static HeaderViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewPagerItemBinding>inflateInternal(inflater, R.layout.header_view_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewPagerItemBinding>inflateInternal(inflater, R.layout.header_view_pager_item, null, false, component);
  }

  public static HeaderViewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderViewPagerItemBinding)bind(component, view, R.layout.header_view_pager_item);
  }
}
