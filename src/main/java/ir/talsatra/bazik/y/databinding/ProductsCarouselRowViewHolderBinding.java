/*
 * Declares the binding for the carousel row layout, exposing its RecyclerView and keeping one
 * bindable ProductsRow that a subclass sets through the abstract setter. The static inflate
 * overloads create the view tree from products_carousel_row_view_holder, with or without a parent,
 * and the bind overloads wrap a view already built from that layout. The shorter overloads supply
 * the default DataBindingComponent and forward to the longer ones.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ProductsRow;

public abstract class ProductsCarouselRowViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeCarouselRecyclerView;
    @Bindable
    protected ProductsRow mProductsRowCarouselViewModel;

    protected ProductsCarouselRowViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView homeCarouselRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeCarouselRecyclerView = homeCarouselRecyclerView;
    }
    /**
     * In the implementation shown, the setter only stores the row and triggers no redraw.
     */
    public abstract void setProductsRowCarouselViewModel(@Nullable ProductsRow productsRowCarouselViewModel);
    @Nullable
    public ProductsRow getProductsRowCarouselViewModel() {
        return mProductsRowCarouselViewModel;
    }
    @NonNull
    public static ProductsCarouselRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ProductsCarouselRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only lends layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<ProductsCarouselRowViewHolderBinding>inflateInternal(inflater, R.layout.products_carousel_row_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ProductsCarouselRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ProductsCarouselRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ProductsCarouselRowViewHolderBinding>inflateInternal(inflater, R.layout.products_carousel_row_view_holder, null, false, component);
    }
    public static ProductsCarouselRowViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ProductsCarouselRowViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (ProductsCarouselRowViewHolderBinding)bind(component, view, R.layout.products_carousel_row_view_holder);
    }
}
