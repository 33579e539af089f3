/*
 * Abstract binding for the detail_category_view_holder layout: it exposes the avatar image and
 * title views and holds the Category that the layout binds to. DetailCategoryViewHolderBindingImpl
 * supplies the behaviour, including setCategoryViewModel. Every inflate and bind factory here ends
 * in inflateInternal or bind for that one layout, using DataBindingUtil's default component when
 * none is passed.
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
import ir.talsatra.bazik.y.model.Category;

public abstract class DetailCategoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailCategoryAvatarImageView;

  @NonNull
  public final TextView detailCategoryTitleTextView;

  /**
   * Written only by the subclass setter; the getter returns whatever was last set, null included.
   */
  @Bindable
  protected Category mCategoryViewModel;

  protected DetailCategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailCategoryAvatarImageView, TextView detailCategoryTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCategoryAvatarImageView = detailCategoryAvatarImageView;
    this.detailCategoryTitleTextView = detailCategoryTitleTextView;
  }

  public abstract void setCategoryViewModel(@Nullable Category categoryViewModel);

  @Nullable
  public Category getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static DetailCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default one, while the deprecated ones take an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailCategoryViewHolderBinding)inflateInternal(inflater, R.layout.detail_category_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any ViewGroup.
    return (DetailCategoryViewHolderBinding)inflateInternal(inflater, R.layout.detail_category_view_holder, null, false, component);
  }

  public static DetailCategoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCategoryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of detail_category_view_holder,
    // since that layout id is passed along with it.
    return (DetailCategoryViewHolderBinding)bind(component, view, R.layout.detail_category_view_holder);
  }
}
