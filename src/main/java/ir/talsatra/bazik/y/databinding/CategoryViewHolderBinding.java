/*
 * Typed binding for the category_view_holder layout: it exposes the avatar image and title text
 * views and holds a CategoryViewModelCallback and a Category as bindable variables. Instances come
 * from the inflate or bind factories. The abstract setters are implemented by
 * CategoryViewHolderBindingImpl, which marks each value dirty and requests a rebind. The getters
 * return the stored values, which are null until set.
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
import ir.talsatra.bazik.y.callback.CategoryViewModelCallback;
import ir.talsatra.bazik.y.model.Category;

public abstract class CategoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryViewHolderItemAvatarImageView;

  @NonNull
  public final TextView categoryViewHolderTitleTextView;

  /**
   * Read when the item is clicked, not during binding, so it can be set or replaced at any time
   * before a click.
   */
  @Bindable
  protected CategoryViewModelCallback mCategoryViewModelCallback;

  /**
   * Supplies the title text, the avatar's content description and the avatar URL; null passes null
   * to all three on the next bind.
   */
  @Bindable
  protected Category mCategoryViewModel;

  /**
   * The views arrive already located and cast by the subclass, which passes a local field count of
   * 0.
   */
  protected CategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryViewHolderItemAvatarImageView, TextView categoryViewHolderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryViewHolderItemAvatarImageView = categoryViewHolderItemAvatarImageView;
    this.categoryViewHolderTitleTextView = categoryViewHolderTitleTextView;
  }

  public abstract void setCategoryViewModelCallback(
      @Nullable CategoryViewModelCallback categoryViewModelCallback);

  @Nullable
  public CategoryViewModelCallback getCategoryViewModelCallback() {
    return mCategoryViewModelCallback;
  }

  public abstract void setCategoryViewModel(@Nullable Category categoryViewModel);

  @Nullable
  public Category getCategoryViewModel() {
    return mCategoryViewModel;
  }

  /**
   * Default-component shortcut; passing attachToRoot as true adds the inflated view to root
   * immediately.
   */
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<CategoryViewHolderBinding>inflateInternal(inflater, R.layout.category_view_holder, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the returned root view is detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<CategoryViewHolderBinding>inflateInternal(inflater, R.layout.category_view_holder, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the overload below casts the result, so the
   * view must come from category_view_holder.
   */
  public static CategoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryViewHolderBinding)bind(component, view, R.layout.category_view_holder);
  }
}
