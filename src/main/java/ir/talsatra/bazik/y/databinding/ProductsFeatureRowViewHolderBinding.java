/*
 * Declares the binding type for the feature row layout. It holds final references to the row's
 * recycler view and two text views, plus two bindable slots, a ProductsRow and a
 * ProductsRowViewModelCallback. The setters for those slots are abstract and are implemented by
 * ProductsFeatureRowViewHolderBindingImpl, which rebinds the views from them. Static inflate and
 * bind methods turn R.layout.products_feature_row_view_holder into an instance through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated component-taking variants.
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
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.model.ProductsRow;

public abstract class ProductsFeatureRowViewHolderBinding extends ViewDataBinding {
    /**
     * The views are captured once in the constructor and are final, so they stay tied to the views
     * of this inflated row for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView productsFeatureRowRecyclerView;
    @NonNull
    public final TextView productsFeatureRowSubTitleTextView;
    @NonNull
    public final TextView productsFeatureRowTitleTextView;
    /**
     * Holds the current row model, which the getter returns and the subclass reads on each rebind
     * and on each click; it is null until a setter stores one.
     */
    @Bindable
    protected ProductsRow mProductsRowFeatureViewModel;
    @Bindable
    protected ProductsRowViewModelCallback mProductsRowFeatureViewModelCallback;

    /**
     * Receives views already located by the subclass, in this parameter order; _localFieldCount is
     * the number of observed fields, and the subclass passes 0.
     */
    protected ProductsFeatureRowViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productsFeatureRowRecyclerView, TextView productsFeatureRowSubTitleTextView, TextView productsFeatureRowTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsFeatureRowRecyclerView = productsFeatureRowRecyclerView;
        this.productsFeatureRowSubTitleTextView = productsFeatureRowSubTitleTextView;
        this.productsFeatureRowTitleTextView = productsFeatureRowTitleTextView;
    }

    @NonNull
    public static ProductsFeatureRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductsFeatureRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.products_feature_row_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ProductsFeatureRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductsFeatureRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root has no parent layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.products_feature_row_view_holder, null, false, component);
    }

    public static ProductsFeatureRowViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductsFeatureRowViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a products_feature_row_view_holder layout, because the result is
        // cast to this type.
        return (ProductsFeatureRowViewHolderBinding) ViewDataBinding.bind(component, view, R.layout.products_feature_row_view_holder);
    }

    @Nullable
    public ProductsRow getProductsRowFeatureViewModel() {
        return mProductsRowFeatureViewModel;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so callers only need to
     * call the setter.
     */
    public abstract void setProductsRowFeatureViewModel(@Nullable ProductsRow productsRowFeatureViewModel);

    @Nullable
    public ProductsRowViewModelCallback getProductsRowFeatureViewModelCallback() {
        return mProductsRowFeatureViewModelCallback;
    }

    public abstract void setProductsRowFeatureViewModelCallback(@Nullable ProductsRowViewModelCallback productsRowFeatureViewModelCallback);

}
