/*
 * Declares the typed binding for the carousel_product_view_holder layout: it exposes the image
 * view and the title text view, and holds a click callback and a Product as bindable variables.
 * Callers get an instance from the inflate or bind factories and then call the two setters. The
 * setters are implemented in CarouselProductViewHolderBindingImpl, which marks each value dirty
 * and schedules a rebind. The getters return the last values set, which stay null until a setter
 * runs.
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
import ir.talsatra.bazik.y.callback.CarouselViewModelCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class CarouselProductViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carouselProductImageView;

  @NonNull
  public final TextView carouselProductTitleTextView;

  /**
   * Read by the subclass when the card is clicked, not during binding, so a new callback takes
   * effect on the next click.
   */
  @Bindable
  protected CarouselViewModelCallback mProductCarouselViewModelCallback;

  /**
   * Source of the title and producer text; null leaves both text views and the image's content
   * description set to null on the next bind.
   */
  @Bindable
  protected Product mProductCarouselViewModel;

  /**
   * Receives views the subclass has already located and cast; the subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected CarouselProductViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carouselProductImageView,
      TextView carouselProductTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselProductImageView = carouselProductImageView;
    this.carouselProductTitleTextView = carouselProductTitleTextView;
  }

  public abstract void setProductCarouselViewModelCallback(
      @Nullable CarouselViewModelCallback productCarouselViewModelCallback);

  @Nullable
  public CarouselViewModelCallback getProductCarouselViewModelCallback() {
    return mProductCarouselViewModelCallback;
  }

  public abstract void setProductCarouselViewModel(@Nullable Product productCarouselViewModel);

  @Nullable
  public Product getProductCarouselViewModel() {
    return mProductCarouselViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, so when it is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static CarouselProductViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselProductViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<CarouselProductViewHolderBinding>inflateInternal(inflater, R.layout.carousel_product_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static CarouselProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselProductViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<CarouselProductViewHolderBinding>inflateInternal(inflater, R.layout.carousel_product_view_holder, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast in the component
   * overload assumes the view came from carousel_product_view_holder.
   */
  public static CarouselProductViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselProductViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CarouselProductViewHolderBinding)bind(component, view, R.layout.carousel_product_view_holder);
  }
}
