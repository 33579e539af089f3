/*
 * Declares the typed binding for the product_view_holder layout. It holds the layout's two
 * ImageViews and three TextViews plus two bindable variables, a Product and a
 * ProductViewModelCallback. Callers get an instance through bind on a view that is already
 * inflated, or through the inflate overloads. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it explicitly. The
 * setters are abstract so the concrete subclass can record its own dirty state, while the getters
 * return the protected fields directly.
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

public abstract class ProductViewHolderBinding extends ViewDataBinding {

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
     * Both variables start null; the subclass setters assign them and the getters return them as
     * they are.
     */
    @Bindable
    protected ProductViewModelCallback mProductViewModelCallback;
    @Bindable
    protected Product mProductViewModel;

    /**
     * The views arrive in the order the subclass passes them, and each is stored once in a final
     * field.
     */
    protected ProductViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productViewHolderImageView, TextView productViewHolderPriceTextView, ImageView productViewHolderRateImageView, TextView productViewHolderRateTextView, TextView productViewHolderTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productViewHolderImageView = productViewHolderImageView;
        this.productViewHolderPriceTextView = productViewHolderPriceTextView;
        this.productViewHolderRateImageView = productViewHolderRateImageView;
        this.productViewHolderRateTextView = productViewHolderRateTextView;
        this.productViewHolderTitleTextView = productViewHolderTitleTextView;
    }

    public static ProductViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind attaches to a view already inflated from this layout; the layout id lets the base
        // class check the view against it before the cast.
        return (ProductViewHolderBinding) bind(bindingComponent, view, R.layout.product_view_holder);
    }

    @NonNull
    public static ProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the card is added to root; otherwise root only supplies layout
        // parameters.
        return (ProductViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated card detached and without parent layout
        // parameters, so the caller must add it to a parent.
        return (ProductViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_view_holder, null, false, bindingComponent);
    }

    public abstract void setProductViewModelCallback(@Nullable ProductViewModelCallback productViewModelCallback);

    @Nullable
    public ProductViewModelCallback getProductViewModelCallback() {
        return mProductViewModelCallback;
    }

    /**
     * The subclass implementation decides which views are refreshed when the product changes.
     */
    public abstract void setProductViewModel(@Nullable Product productViewModel);

    @Nullable
    public Product getProductViewModel() {
        return mProductViewModel;
    }
}
