/*
 * Binds the gallery_view_holder layout to a GalleryViewModel and a GalleryViewModelCallback, and
 * exposes that layout's main image view as a public field. The static inflate and bind methods are
 * the entry points, and each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.gallery_view_holder, which returns the concrete subclass for that layout. The two
 * protected fields hold the bound variables. Writes go through the abstract setters so the
 * subclass can mark them dirty and schedule a rebind, while the getters only read the fields back.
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
import ir.talsatra.bazik.y.callback.GalleryViewModelCallback;

public abstract class GalleryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleyViewHolderImageView;

  /**
   * The subclass reads this at click time, so a replacement takes effect on the next click without
   * any view update.
   */
  @Bindable
  protected GalleryViewModelCallback mGalleryViewModelCallback;

  @Bindable
  protected GalleryViewModel mGalleryViewModel;

  protected GalleryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView galleyViewHolderImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleyViewHolderImageView = galleyViewHolderImageView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Assigning the protected
   * field directly skips those steps, and the views are not updated until something else triggers
   * a rebind.
   */
  public abstract void setGalleryViewModelCallback(@Nullable GalleryViewModelCallback galleryViewModelCallback);

  @Nullable
  public GalleryViewModelCallback getGalleryViewModelCallback() {
    return mGalleryViewModelCallback;
  }

  public abstract void setGalleryViewModel(@Nullable GalleryViewModel galleryViewModel);

  @Nullable
  public GalleryViewModel getGalleryViewModel() {
    return mGalleryViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryViewHolderBinding>inflateInternal(inflater, R.layout.gallery_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryViewHolderBinding>inflateInternal(inflater, R.layout.gallery_view_holder, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from gallery_view_holder, because
   * that layout id is passed along and the result is cast to this type.
   */
  public static GalleryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryViewHolderBinding)bind(component, view, R.layout.gallery_view_holder);
  }
}
