/*
 * Declares the typed handle for the home_category_row_item layout. It exposes the container and
 * title views as fields and holds one bindable Category. Callers create it with inflate or bind,
 * which pass the layout id to ViewDataBinding and cast the result. Data then goes in through
 * setCategory, and the subclass implements that setter by filling the title from the category.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Category;

public abstract class HomeCategoryRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryItemContainer;

  @NonNull
  public final TextView categoryItemTitle;

  /**
   * Backing field for the category variable; only the subclass setter writes it, so getCategory
   * returns null until a category is set.
   */
  @Bindable
  protected Category mCategory;

  protected HomeCategoryRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryItemContainer, TextView categoryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemContainer = categoryItemContainer;
    this.categoryItemTitle = categoryItemTitle;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static HomeCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeCategoryRowItemBinding)ViewDataBinding.<HomeCategoryRowItemBinding>inflateInternal(inflater, R.layout.home_category_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeCategoryRowItemBinding)ViewDataBinding.<HomeCategoryRowItemBinding>inflateInternal(inflater, R.layout.home_category_row_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeCategoryRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCategoryRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCategoryRowItemBinding)bind(component, view, R.layout.home_category_row_item);
  }
}
