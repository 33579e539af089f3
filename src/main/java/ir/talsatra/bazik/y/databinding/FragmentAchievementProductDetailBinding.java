/*
 * Declares the binding for the achievement tab of a product detail screen: five final view
 * references stored once by the constructor, and two bindable variables whose setters a subclass
 * must supply. The variables are a ProductDetailViewModel and a
 * ProductDetailAchievementViewModelCallback. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_achievement_product_detail layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback;

public abstract class FragmentAchievementProductDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView detailAchievementEmptyTextView;
    @NonNull
    public final LinearLayout detailAchievementEmptyView;
    @NonNull
    public final FrameLayout detailAchievementFrameLayout;
    @NonNull
    public final RecyclerView detailAchievementRecyclerView;
    @NonNull
    public final TextView detailAchievementSignUpTextView;
    /**
     * Written only by the subclass setters; the getters return the last value set, or null before
     * any set.
     */
    @Bindable
    protected ProductDetailViewModel mProductDetailViewModel;
    @Bindable
    protected ProductDetailAchievementViewModelCallback mProductDetailAchievementViewModelCallback;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observer slots; the views are
     * stored in final fields, so each reference stays fixed for the life of the binding.
     */
    protected FragmentAchievementProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      TextView detailAchievementEmptyTextView, LinearLayout detailAchievementEmptyView,
                                                      FrameLayout detailAchievementFrameLayout, RecyclerView detailAchievementRecyclerView,
                                                      TextView detailAchievementSignUpTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAchievementEmptyTextView = detailAchievementEmptyTextView;
        this.detailAchievementEmptyView = detailAchievementEmptyView;
        this.detailAchievementFrameLayout = detailAchievementFrameLayout;
        this.detailAchievementRecyclerView = detailAchievementRecyclerView;
        this.detailAchievementSignUpTextView = detailAchievementSignUpTextView;
    }

    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }

    public abstract void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel);

    @Nullable
    public ProductDetailAchievementViewModelCallback getProductDetailAchievementViewModelCallback() {
        return mProductDetailAchievementViewModelCallback;
    }

    public abstract void setProductDetailAchievementViewModelCallback(@Nullable ProductDetailAchievementViewModelCallback productDetailAchievementViewModelCallback);

    @NonNull
    public static FragmentAchievementProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAchievementProductDetailBinding) ViewDataBinding.<FragmentAchievementProductDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAchievementProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned binding's root view is
        // detached until the caller adds it to a hierarchy.
        return (FragmentAchievementProductDetailBinding) ViewDataBinding.<FragmentAchievementProductDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_product_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_achievement_product_detail, instead of
     * inflating a new one.
     */
    public static FragmentAchievementProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAchievementProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAchievementProductDetailBinding) bind(component, view, R.layout.fragment_achievement_product_detail);
    }
}
