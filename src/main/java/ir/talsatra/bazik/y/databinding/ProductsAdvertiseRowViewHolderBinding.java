/*
 * Declares the binding for the advertise row layout, which exposes one image view and keeps two
 * bindable fields: an AdvertiseRowViewModelCallback and a ProductsRow. A concrete subclass fills
 * those fields through the abstract setters. The static inflate overloads build the view tree from
 * products_advertise_row_view_holder, either attached to a parent or standalone, and the bind
 * overloads wrap a view already inflated from that layout. The short overloads fetch the default
 * DataBindingComponent and pass it to the longer ones.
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
import ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback;
import ir.talsatra.bazik.y.model.ProductsRow;

public abstract class ProductsAdvertiseRowViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView advertiseViewHolderImageView;
    @Bindable
    protected AdvertiseRowViewModelCallback mProductsRowAdvertiseViewModelCallback;
    @Bindable
    protected ProductsRow mProductsRowAdvertiseViewModel;

    protected ProductsAdvertiseRowViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView advertiseViewHolderImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertiseViewHolderImageView = advertiseViewHolderImageView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; this class only reads
     * the field back.
     */
    public abstract void setProductsRowAdvertiseViewModelCallback(@Nullable AdvertiseRowViewModelCallback productsRowAdvertiseViewModelCallback);
    @Nullable
    public AdvertiseRowViewModelCallback getProductsRowAdvertiseViewModelCallback() {
        return mProductsRowAdvertiseViewModelCallback;
    }
    public abstract void setProductsRowAdvertiseViewModel(@Nullable ProductsRow productsRowAdvertiseViewModel);
    @Nullable
    public ProductsRow getProductsRowAdvertiseViewModel() {
        return mProductsRowAdvertiseViewModel;
    }
    @NonNull
    public static ProductsAdvertiseRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ProductsAdvertiseRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and passed along unchanged; when attachToRoot is false,
        // the root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ProductsAdvertiseRowViewHolderBinding>inflateInternal(inflater, R.layout.products_advertise_row_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ProductsAdvertiseRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ProductsAdvertiseRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is neither attached nor given layout
        // parameters from a parent.
        return ViewDataBinding.<ProductsAdvertiseRowViewHolderBinding>inflateInternal(inflater, R.layout.products_advertise_row_view_holder, null, false, component);
    }
    public static ProductsAdvertiseRowViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ProductsAdvertiseRowViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ProductsAdvertiseRowViewHolderBinding)bind(component, view, R.layout.products_advertise_row_view_holder);
    }
}
