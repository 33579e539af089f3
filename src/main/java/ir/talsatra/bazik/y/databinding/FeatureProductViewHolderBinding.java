/*
 * Declares the binding for the feature_product_view_holder layout: five view references and two
 * bindable variables. The variable named FeatureProductViewModel holds a Product, and a click
 * callback sits beside it. The abstract setters leave rebinding to the concrete subclass. The
 * static inflate and bind methods build instances through ViewDataBinding, using the default
 * binding component unless a deprecated overload is given one.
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
import ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class FeatureProductViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView featureProductImageView;
    @NonNull
    public final TextView featureProductProducerNameTextView;
    @NonNull
    public final ImageView featureProductRateImageView;
    @NonNull
    public final TextView featureProductRateTextView;
    @NonNull
    public final TextView featureProductTitleTextView;
    /**
     * Click callback for the product row; it is null until set, and nothing in this class checks
     * it.
     */
    @Bindable
    protected FeatureProductViewModelCallback mFeatureProductViewModelCallback;
    /**
     * Holds the Product shown in the row, despite its view-model name.
     */
    @Bindable
    protected Product mFeatureProductViewModel;

    /**
     * Stores the five views resolved by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable fields that subclass will register.
     */
    protected FeatureProductViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView featureProductImageView,
                                              TextView featureProductProducerNameTextView,
                                              ImageView featureProductRateImageView,
                                              TextView featureProductRateTextView,
                                              TextView featureProductTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureProductImageView = featureProductImageView;
        this.featureProductProducerNameTextView = featureProductProducerNameTextView;
        this.featureProductRateImageView = featureProductRateImageView;
        this.featureProductRateTextView = featureProductRateTextView;
        this.featureProductTitleTextView = featureProductTitleTextView;
    }

    public abstract void setFeatureProductViewModelCallback(@Nullable FeatureProductViewModelCallback FeatureProductViewModelCallback);

    public abstract void setFeatureProductViewModel(@Nullable Product FeatureProductViewModel);

    @Nullable
    public FeatureProductViewModelCallback getFeatureProductViewModelCallback() {
        return mFeatureProductViewModelCallback;
    }

    @Nullable
    public Product getFeatureProductViewModel() {
        return mFeatureProductViewModel;
    }

    /**
     * root supplies layout parameters for the top view, and attachToRoot decides whether the row
     * is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FeatureProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FeatureProductViewHolderBinding>inflateInternal(inflater, R.layout.feature_product_view_holder, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied
     * to the top view.
     */
    @NonNull
    public static FeatureProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FeatureProductViewHolderBinding>inflateInternal(inflater, R.layout.feature_product_view_holder, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from feature_product_view_holder rather than inflating a new
     * one.
     */
    public static FeatureProductViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied binding component and casts the bound result to this type.
     */
    @Deprecated
    public static FeatureProductViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FeatureProductViewHolderBinding) bind(bindingComponent, view, R.layout.feature_product_view_holder);
    }
}
