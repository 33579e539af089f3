/*
 * Typed binding for the category_row_view_holder layout. It exposes the container, the
 * all-categories row with its arrow image, and a RecyclerView. It declares no bindable variables,
 * so it only gives callers direct view references. The inflate and bind factories create or wrap
 * the layout and return the subclass instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;

public abstract class CategoryRowViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allArrow;

  @NonNull
  public final RelativeLayout allCategories;

  @NonNull
  public final RecyclerView categoryRowRecyclerView;

  @NonNull
  public final LinearLayout categoryViewHolderContainer;

  /**
   * The four views arrive from the subclass in this order after it has located them in the
   * inflated tree; the subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected CategoryRowViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allArrow, RelativeLayout allCategories,
      RecyclerView categoryRowRecyclerView, LinearLayout categoryViewHolderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allArrow = allArrow;
    this.allCategories = allCategories;
    this.categoryRowRecyclerView = categoryRowRecyclerView;
    this.categoryViewHolderContainer = categoryViewHolderContainer;
  }

  /**
   * Delegates to the component overload with the default binding component; when attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static CategoryRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<CategoryRowViewHolderBinding>inflateInternal(inflater, R.layout.category_row_view_holder, root, attachToRoot, component);
  }

  /**
   * Produces a detached root view with no parent, which the caller is responsible for adding to a
   * container.
   */
  @NonNull
  public static CategoryRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<CategoryRowViewHolderBinding>inflateInternal(inflater, R.layout.category_row_view_holder, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from category_row_view_holder; the cast
   * in the overload below relies on that layout.
   */
  public static CategoryRowViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRowViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryRowViewHolderBinding)bind(component, view, R.layout.category_row_view_holder);
  }
}
