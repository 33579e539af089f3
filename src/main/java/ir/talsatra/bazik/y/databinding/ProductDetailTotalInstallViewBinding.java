/*
 * Declares the typed binding for the total-install layout. It exposes the layout's one TextView
 * and a bindable ProductDetailViewModel, and offers static bind and inflate entry points. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one, and those resolve R.layout.product_detail_total_install_view through
 * ViewDataBinding. Setting the view model is abstract, so a concrete subclass decides how the
 * change is recorded and re-rendered; the getter simply returns the protected field.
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

public abstract class ProductDetailTotalInstallViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailTotalInstallsTextView;
    /**
     * Only the subclass setter assigns this, and the getter below returns it unchanged, so reading
     * it before any set yields null.
     */
    @Bindable
    protected ProductDetailViewModel mProductDetailViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the TextView is already found by the subclass and is stored once.
     */
    protected ProductDetailTotalInstallViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailTotalInstallsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTotalInstallsTextView = detailTotalInstallsTextView;
    }

    public static ProductDetailTotalInstallViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailTotalInstallViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the base class can check the view against this layout before
        // the cast.
        return (ProductDetailTotalInstallViewBinding) bind(bindingComponent, view, R.layout.product_detail_total_install_view);
    }

    @NonNull
    public static ProductDetailTotalInstallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTotalInstallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
        // otherwise root only supplies layout parameters.
        return (ProductDetailTotalInstallViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_total_install_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductDetailTotalInstallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTotalInstallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached and without parent layout parameters,
        // leaving the caller to attach it.
        return (ProductDetailTotalInstallViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_total_install_view, null, false, bindingComponent);
    }

    public abstract void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel);

    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }
}
