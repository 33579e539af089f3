/*
 * Typed binding for the collection_product_item_view_holder layout: it exposes a single title text
 * view and holds a CollectionViewModelCallback and a Product as bindable variables. Callers get an
 * instance from the inflate or bind factories. They then set both variables through the abstract
 * setters, which a subclass implements. The getters return the last values stored, which stay null
 * until set.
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
import ir.talsatra.bazik.y.callback.CollectionViewModelCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class CollectionProductItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionProductItemTitleTextView;

  /**
   * Bindable callback for this item; the getter returns it unchanged, and it stays null until its
   * setter runs.
   */
  @Bindable
  protected CollectionViewModelCallback mCollectionProductViewModelCallback;

  /**
   * Bindable product for this item; it can be null, and its getter returns whatever the subclass
   * setter stored last.
   */
  @Bindable
  protected Product mCollectionProductViewModel;

  /**
   * Takes the title view after the subclass has found it; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected CollectionProductItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collectionProductItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionProductItemTitleTextView = collectionProductItemTitleTextView;
  }

  public abstract void setCollectionProductViewModelCallback(
      @Nullable CollectionViewModelCallback collectionProductViewModelCallback);

  @Nullable
  public CollectionViewModelCallback getCollectionProductViewModelCallback() {
    return mCollectionProductViewModelCallback;
  }

  public abstract void setCollectionProductViewModel(
      @Nullable Product collectionProductViewModel);

  @Nullable
  public Product getCollectionProductViewModel() {
    return mCollectionProductViewModel;
  }

  /**
   * Shortcut that uses the default binding component; the deprecated overload below does the
   * actual inflation of collection_product_item_view_holder.
   */
  @NonNull
  public static CollectionProductItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionProductItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<CollectionProductItemViewHolderBinding>inflateInternal(inflater, R.layout.collection_product_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is detached and must be
   * added to a container by the caller.
   */
  @NonNull
  public static CollectionProductItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionProductItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<CollectionProductItemViewHolderBinding>inflateInternal(inflater, R.layout.collection_product_item_view_holder, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating; the cast in the overload below assumes
   * the view came from this layout.
   */
  public static CollectionProductItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionProductItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CollectionProductItemViewHolderBinding)bind(component, view, R.layout.collection_product_item_view_holder);
  }
}
