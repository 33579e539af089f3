/*
 * Declares the typed binding for the product_view_holder_category layout, with the same five views
 * and the same two bindable variables, a Product and a ProductViewModelCallback, as the plain
 * product card binding. An instance comes from bind on a view already inflated from that layout,
 * or from one of the inflate overloads. The overloads without a component use DataBindingUtil's
 * default component and delegate to the versions that take one, which resolve
 * R.layout.product_view_holder_category. Setting either variable is abstract and left to a
 * concrete subclass, which decides how the views are refreshed; the getters return the protected
 * fields directly.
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
import ir.talsatra.bazik.y.callback.ProductViewModelCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class ProductViewHolderCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productViewHolderImageView;
    @NonNull
    public final TextView productViewHolderPriceTextView;
    @NonNull
    public final ImageView productViewHolderRateImageView;
    @NonNull
    public final TextView productViewHolderRateTextView;
    @NonNull
    public final TextView productViewHolderTitleTextView;
    /**
     * Both variables start null, and only subclass setters assign them; the getters below return
     * them as they are.
     */
    @Bindable
    protected ProductViewModelCallback mProductViewModelCallback;
    @Bindable
    protected Product mProductViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the five views are found by the subclass and stored once in final fields.
     */
    protected ProductViewHolderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productViewHolderImageView, TextView productViewHolderPriceTextView, ImageView productViewHolderRateImageView, TextView productViewHolderRateTextView, TextView productViewHolderTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productViewHolderImageView = productViewHolderImageView;
        this.productViewHolderPriceTextView = productViewHolderPriceTextView;
        this.productViewHolderRateImageView = productViewHolderRateImageView;
        this.productViewHolderRateTextView = productViewHolderRateTextView;
        this.productViewHolderTitleTextView = productViewHolderTitleTextView;
    }

    public static ProductViewHolderCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductViewHolderCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class check that the view was inflated from the category
        // layout before the cast.
        return (ProductViewHolderCategoryBinding) bind(bindingComponent, view, R.layout.product_view_holder_category);
    }

    @NonNull
    public static ProductViewHolderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated card is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductViewHolderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductViewHolderCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_view_holder_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductViewHolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductViewHolderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the card detached and without parent layout parameters,
        // so the caller must add it to a parent.
        return (ProductViewHolderCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_view_holder_category, null, false, bindingComponent);
    }

    public abstract void setProductViewModelCallback(@Nullable ProductViewModelCallback productViewModelCallback);

    @Nullable
    public ProductViewModelCallback getProductViewModelCallback() {
        return mProductViewModelCallback;
    }

    /**
     * A subclass implementation decides which views are refreshed when the product changes.
     */
    public abstract void setProductViewModel(@Nullable Product productViewModel);

    @Nullable
    public Product getProductViewModel() {
        return mProductViewModel;
    }
}
