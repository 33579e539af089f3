/*
 * Abstract data-binding class for the products_single_row_view_holder layout. It holds final
 * references to six views of that layout (three image views, three text views) and three bindable
 * variables: a ProductsRow, a Product and a SingleViewModelCallback. Callers get an instance from
 * one of the inflate overloads, which inflate the layout, or from bind, which wraps a view that is
 * already inflated; each overload passes through ViewDataBinding with this layout id. The setters
 * are abstract so the concrete subclass can record what changed and schedule a rebind, while the
 * getters only read the protected fields.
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
import ir.talsatra.bazik.y.callback.SingleViewModelCallback;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;

public abstract class ProductsSingleRowViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productsSingleRowCover;

  @NonNull
  public final ImageView productsSingleRowImageView;

  @NonNull
  public final ImageView productsSingleRowItemRateImageView;

  @NonNull
  public final TextView productsSingleRowItemTitleTextView;

  @NonNull
  public final TextView productsSingleRowNameTextView;

  @NonNull
  public final TextView productsSingleRowProducerNameTextView;

  /**
   * Bindable variables, written only by the subclass setters and read back by the getters below;
   * each may be null, and null is a valid state.
   */
  @Bindable
  protected ProductsRow mProductsRowSingleViewModel;

  @Bindable
  protected Product mProductSingleViewModel;

  @Bindable
  protected SingleViewModelCallback mProductSingleViewModelCallback;

  /**
   * Receives the views already located in the inflated layout and fixes them as final fields, so
   * each one is set exactly once per binding.
   */
  protected ProductsSingleRowViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productsSingleRowCover, ImageView productsSingleRowImageView,
      ImageView productsSingleRowItemRateImageView, TextView productsSingleRowItemTitleTextView,
      TextView productsSingleRowNameTextView, TextView productsSingleRowProducerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsSingleRowCover = productsSingleRowCover;
    this.productsSingleRowImageView = productsSingleRowImageView;
    this.productsSingleRowItemRateImageView = productsSingleRowItemRateImageView;
    this.productsSingleRowItemTitleTextView = productsSingleRowItemTitleTextView;
    this.productsSingleRowNameTextView = productsSingleRowNameTextView;
    this.productsSingleRowProducerNameTextView = productsSingleRowProducerNameTextView;
  }

  public abstract void setProductsRowSingleViewModel(@Nullable ProductsRow productsRowSingleViewModel);

  @Nullable
  public ProductsRow getProductsRowSingleViewModel() {
    return mProductsRowSingleViewModel;
  }

  public abstract void setProductSingleViewModel(@Nullable Product productSingleViewModel);

  @Nullable
  public Product getProductSingleViewModel() {
    return mProductSingleViewModel;
  }

  public abstract void setProductSingleViewModelCallback(@Nullable SingleViewModelCallback productSingleViewModelCallback);

  @Nullable
  public SingleViewModelCallback getProductSingleViewModelCallback() {
    return mProductSingleViewModelCallback;
  }

  /**
   * Inflates with the default binding component; attachToRoot follows the usual LayoutInflater
   * meaning, so root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ProductsSingleRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductsSingleRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties this type to products_single_row_view_holder, so the binding
    // returned matches that layout.
    return ViewDataBinding.<ProductsSingleRowViewHolderBinding>inflateInternal(inflater, R.layout.products_single_row_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsSingleRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductsSingleRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ProductsSingleRowViewHolderBinding>inflateInternal(inflater, R.layout.products_single_row_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from products_single_row_view_holder instead of
   * inflating a new one.
   */
  public static ProductsSingleRowViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsSingleRowViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (ProductsSingleRowViewHolderBinding)bind(component, view, R.layout.products_single_row_view_holder);
  }
}
