/*
 * Declares the views and the single bindable Product of the premium_row_view_holder layout. A
 * subclass implements setPremiumProduct to store the product and schedule a rebind. Static inflate
 * and bind overloads build or attach a binding for that layout; those without a component argument
 * use DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PremiumRowViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView normalProductRateImageView;
    @NonNull
    public final TextView normalProductRateTextView;
    /**
     * The card root is exposed alongside the rank views. Only these three are public; the other
     * bound views stay private in the implementation.
     */
    @NonNull
    public final CardView premiumRowCardRoot;
    // variables
    @Bindable
    protected ir.talsatra.bazik.y.model.Product mPremiumProduct;
    /**
     * Receives the views already cast by the subclass and keeps them; the final fields cannot be
     * reassigned later.
     */
    protected PremiumRowViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView normalProductRateImageView
        , TextView normalProductRateTextView
        , CardView premiumRowCardRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalProductRateImageView = normalProductRateImageView;
        this.normalProductRateTextView = normalProductRateTextView;
        this.premiumRowCardRoot = premiumRowCardRoot;
    }
    /**
     * The getter returns whatever was last stored, or null before any product is set.
     */
    public abstract void setPremiumProduct(@Nullable ir.talsatra.bazik.y.model.Product PremiumProduct);
    @Nullable
    public ir.talsatra.bazik.y.model.Product getPremiumProduct() {
        return mPremiumProduct;
    }

    @NonNull
    public static PremiumRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PremiumRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PremiumRowViewHolderBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.premium_row_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PremiumRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PremiumRowViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PremiumRowViewHolderBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.premium_row_view_holder, null, false, bindingComponent);
    }
    public static PremiumRowViewHolderBinding bind(@NonNull View view) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PremiumRowViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PremiumRowViewHolderBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.premium_row_view_holder);
    }
}
