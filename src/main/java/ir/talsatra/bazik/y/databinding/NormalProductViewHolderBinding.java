/*
 * Declares the view fields and the two bindable variables of the normal_product_view_holder
 * layout, and leaves their setters to a subclass that stores the value and triggers rebinding.
 * Static inflate and bind factories create or attach a binding for that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding with the layout id.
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

public abstract class NormalProductViewHolderBinding extends ViewDataBinding {
    /**
     * The four views found in the layout are kept as final public fields so holders can use them
     * directly; they are set once in the constructor.
     */
    @NonNull
    public final ImageView normalProductImageView;
    @NonNull
    public final ImageView normalProductRateImageView;
    @NonNull
    public final TextView normalProductRateTextView;
    @NonNull
    public final TextView normalProductTitleTextView;
    // variables
    @Bindable
    protected ir.talsatra.bazik.y.model.Product mProductNormalViewModel;
    /**
     * The product and its click callback are held here so the getters can return them; only the
     * subclass setters write them.
     */
    @Bindable
    protected ir.talsatra.bazik.y.callback.ProductViewModelCallback mProductNormalViewModelCallback;
    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the
     * implementation passes 0.
     */
    protected NormalProductViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView normalProductImageView
        , ImageView normalProductRateImageView
        , TextView normalProductRateTextView
        , TextView normalProductTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalProductImageView = normalProductImageView;
        this.normalProductRateImageView = normalProductRateImageView;
        this.normalProductRateTextView = normalProductRateTextView;
        this.normalProductTitleTextView = normalProductTitleTextView;
    }
    /**
     * Implementations store the product, set a dirty bit and request a rebind. The getter below
     * returns the stored field, which may be null.
     */
    public abstract void setProductNormalViewModel(@Nullable ir.talsatra.bazik.y.model.Product ProductNormalViewModel);
    @Nullable
    public ir.talsatra.bazik.y.model.Product getProductNormalViewModel() {
        return mProductNormalViewModel;
    }
    public abstract void setProductNormalViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductViewModelCallback ProductNormalViewModelCallback);
    @Nullable
    public ir.talsatra.bazik.y.callback.ProductViewModelCallback getProductNormalViewModelCallback() {
        return mProductNormalViewModelCallback;
    }

    @NonNull
    public static NormalProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NormalProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NormalProductViewHolderBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.normal_product_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NormalProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NormalProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NormalProductViewHolderBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.normal_product_view_holder, null, false, bindingComponent);
    }
    public static NormalProductViewHolderBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NormalProductViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NormalProductViewHolderBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.normal_product_view_holder);
    }
}
