/*
 * Declares the binding type for the normal row layout. It holds final references to the recycler
 * view, the see-more container and its text, the subtitle and title text views, and the title bar
 * container. It also has two bindable slots, a ProductsRow and a ProductsRowViewModelCallback,
 * whose setters are abstract and implemented by ProductsNormalRowViewHolderBindingImpl. Static
 * inflate and bind methods produce an instance for R.layout.products_normal_row_view_holder
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking versions. The getters
 * return whatever the setters last stored, which may be null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.model.ProductsRow;

public abstract class ProductsNormalRowViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productsNormalRowRecyclerView;
    /**
     * The subclass sets this container's visibility from the model's hasMax and sends its clicks
     * to the callback.
     */
    @NonNull
    public final RelativeLayout productsNormalRowSeeMoreContainer;
    @NonNull
    public final TextView productsNormalRowSeeMoreTextView;
    @NonNull
    public final TextView productsNormalRowSubtitleTextView;
    @NonNull
    public final RelativeLayout productsNormalRowTitleBarContainer;
    @NonNull
    public final TextView productsNormalRowTitleTextView;
    /**
     * Holds the last row model set, which the subclass reads on each rebind and on each click.
     */
    @Bindable
    protected ProductsRow mProductsRowNormalViewModel;
    @Bindable
    protected ProductsRowViewModelCallback mProductsRowNormalViewModelCallback;

    /**
     * Receives views already located by the subclass, in this parameter order. A layout change
     * needs this signature and the subclass's casts to be changed together.
     */
    protected ProductsNormalRowViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productsNormalRowRecyclerView, RelativeLayout productsNormalRowSeeMoreContainer, TextView productsNormalRowSeeMoreTextView, TextView productsNormalRowSubtitleTextView, RelativeLayout productsNormalRowTitleBarContainer, TextView productsNormalRowTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsNormalRowRecyclerView = productsNormalRowRecyclerView;
        this.productsNormalRowSeeMoreContainer = productsNormalRowSeeMoreContainer;
        this.productsNormalRowSeeMoreTextView = productsNormalRowSeeMoreTextView;
        this.productsNormalRowSubtitleTextView = productsNormalRowSubtitleTextView;
        this.productsNormalRowTitleBarContainer = productsNormalRowTitleBarContainer;
        this.productsNormalRowTitleTextView = productsNormalRowTitleTextView;
    }

    @NonNull
    public static ProductsNormalRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductsNormalRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.products_normal_row_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ProductsNormalRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductsNormalRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the inflated root has no parent layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.products_normal_row_view_holder, null, false, component);
    }

    public static ProductsNormalRowViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductsNormalRowViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from products_normal_row_view_holder.
        return (ProductsNormalRowViewHolderBinding) ViewDataBinding.bind(component, view, R.layout.products_normal_row_view_holder);
    }

    @Nullable
    public ProductsRow getProductsRowNormalViewModel() {
        return mProductsRowNormalViewModel;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so setting it is enough
     * to refresh the row.
     */
    public abstract void setProductsRowNormalViewModel(@Nullable ProductsRow productsRowNormalViewModel);

    @Nullable
    public ProductsRowViewModelCallback getProductsRowNormalViewModelCallback() {
        return mProductsRowNormalViewModelCallback;
    }

    /**
     * The callback is read when the see-more container is clicked, not during rebinds.
     */
    public abstract void setProductsRowNormalViewModelCallback(@Nullable ProductsRowViewModelCallback productsRowNormalViewModelCallback);

}
