/*
 * Declares the view fields and the two bindable variables of the product detail layout, and leaves
 * the binding logic to a subclass that implements the two abstract setters. The constructor
 * receives every view already resolved from the layout and stores each one in a final field. The
 * static inflate and bind methods produce an instance for R.layout.fragment_product_detail, either
 * by inflating the layout or by attaching to a view that already exists. The getters simply return
 * the two protected fields that the subclass writes.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull and is set only in the constructor. Adding or
     * removing a view means changing the parameter list and the assignments together.
     */
    @NonNull
    public final ImageView detailAvatarImageView;
    @NonNull
    public final RelativeLayout detailDownloadButtonContainer;
    @NonNull
    public final ImageView detailDownloadButtonIcon;
    @NonNull
    public final RelativeLayout detailDownloadDataContainer;
    @NonNull
    public final TextView detailDownloadDatasizeTextView;
    @NonNull
    public final ProgressBar detailDownloadProgressBar;
    @NonNull
    public final TextView detailDownloadProgressTextView;
    @NonNull
    public final TextView detailDownloadStatusTextView;
    @NonNull
    public final TextView detailDownloadTextView;
    @NonNull
    public final LinearLayout detailErrorContainer;
    @NonNull
    public final ImageView detailFeatureImageView;
    @NonNull
    public final FrameLayout detailFeaturePlayImageView;
    @NonNull
    public final TextView detailProducerTextView;
    @NonNull
    public final AppBarLayout detailProductAppBar;
    @NonNull
    public final FrameLayout detailProductBodyContainer;
    @NonNull
    public final CoordinatorLayout detailProductCoordinatorLayout;
    @NonNull
    public final RelativeLayout detailProductDownloadContainer;
    @NonNull
    public final FloatingActionButton detailProductFab;
    @NonNull
    public final RelativeLayout detailProductHeaderContainer;
    /**
     * This one is typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View detailProductHorizontalSplitterView;
    @NonNull
    public final NestedScrollView detailProductScrollView;
    @NonNull
    public final TextView detailProductTabsAboutTextView;
    @NonNull
    public final TextView detailProductTabsAchievementsTextView;
    @NonNull
    public final RelativeLayout detailProductTabsContainer;
    @NonNull
    public final TextView detailProductTabsFriendTextView;
    @NonNull
    public final TextView detailProductTabsLeaderBoardTextView;
    @NonNull
    public final HorizontalScrollView detailProductTabsScrollView;
    @NonNull
    public final Toolbar detailProductToolbar;
    @NonNull
    public final ImageView detailProductToolbarBookmarkImageView;
    @NonNull
    public final RelativeLayout detailProductToolbarInnerContainer;
    @NonNull
    public final CollapsingToolbarLayout detailProductToolbarLayout;
    @NonNull
    public final ImageView detailProductToolbarShareImageView;
    @NonNull
    public final TextView detailProductToolbarTitleTextView;
    @NonNull
    public final ProgressBar detailProgressBar;
    @NonNull
    public final FrameLayout detailProgressContainer;
    @NonNull
    public final LinearLayout detailTitleContainer;
    @NonNull
    public final TextView detailTitleTextView;
    @NonNull
    public final TextView detailVersionTextView;
    @Bindable
    protected ProductDetailViewModel mProductDetailViewModel;
    /**
     * This is the second bindable variable. Like the model, it is read through a getter and
     * written only by the subclass setter.
     */
    @Bindable
    protected ProductDetailViewModelCallback mProductDetailViewModelCallback;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are assigned strictly
     * by position, so a caller must pass them in exactly this order, each already cast to the
     * declared type. Swapping two arguments of the same type, such as two TextViews, compiles but
     * binds the wrong view.
     */
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView detailAvatarImageView, RelativeLayout detailDownloadButtonContainer, ImageView detailDownloadButtonIcon, RelativeLayout detailDownloadDataContainer, TextView detailDownloadDatasizeTextView, ProgressBar detailDownloadProgressBar, TextView detailDownloadProgressTextView, TextView detailDownloadStatusTextView, TextView detailDownloadTextView, LinearLayout detailErrorContainer, ImageView detailFeatureImageView, FrameLayout detailFeaturePlayImageView, TextView detailProducerTextView, AppBarLayout detailProductAppBar, FrameLayout detailProductBodyContainer, CoordinatorLayout detailProductCoordinatorLayout, RelativeLayout detailProductDownloadContainer, FloatingActionButton detailProductFab, RelativeLayout detailProductHeaderContainer, View detailProductHorizontalSplitterView, NestedScrollView detailProductScrollView, TextView detailProductTabsAboutTextView, TextView detailProductTabsAchievementsTextView, RelativeLayout detailProductTabsContainer, TextView detailProductTabsFriendTextView, TextView detailProductTabsLeaderBoardTextView, HorizontalScrollView detailProductTabsScrollView, Toolbar detailProductToolbar, ImageView detailProductToolbarBookmarkImageView, RelativeLayout detailProductToolbarInnerContainer, CollapsingToolbarLayout detailProductToolbarLayout, ImageView detailProductToolbarShareImageView, TextView detailProductToolbarTitleTextView, ProgressBar detailProgressBar, FrameLayout detailProgressContainer, LinearLayout detailTitleContainer, TextView detailTitleTextView, TextView detailVersionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAvatarImageView = detailAvatarImageView;
        this.detailDownloadButtonContainer = detailDownloadButtonContainer;
        this.detailDownloadButtonIcon = detailDownloadButtonIcon;
        this.detailDownloadDataContainer = detailDownloadDataContainer;
        this.detailDownloadDatasizeTextView = detailDownloadDatasizeTextView;
        this.detailDownloadProgressBar = detailDownloadProgressBar;
        this.detailDownloadProgressTextView = detailDownloadProgressTextView;
        this.detailDownloadStatusTextView = detailDownloadStatusTextView;
        this.detailDownloadTextView = detailDownloadTextView;
        this.detailErrorContainer = detailErrorContainer;
        this.detailFeatureImageView = detailFeatureImageView;
        this.detailFeaturePlayImageView = detailFeaturePlayImageView;
        this.detailProducerTextView = detailProducerTextView;
        this.detailProductAppBar = detailProductAppBar;
        this.detailProductBodyContainer = detailProductBodyContainer;
        this.detailProductCoordinatorLayout = detailProductCoordinatorLayout;
        this.detailProductDownloadContainer = detailProductDownloadContainer;
        this.detailProductFab = detailProductFab;
        this.detailProductHeaderContainer = detailProductHeaderContainer;
        this.detailProductHorizontalSplitterView = detailProductHorizontalSplitterView;
        this.detailProductScrollView = detailProductScrollView;
        this.detailProductTabsAboutTextView = detailProductTabsAboutTextView;
        this.detailProductTabsAchievementsTextView = detailProductTabsAchievementsTextView;
        this.detailProductTabsContainer = detailProductTabsContainer;
        this.detailProductTabsFriendTextView = detailProductTabsFriendTextView;
        this.detailProductTabsLeaderBoardTextView = detailProductTabsLeaderBoardTextView;
        this.detailProductTabsScrollView = detailProductTabsScrollView;
        this.detailProductToolbar = detailProductToolbar;
        this.detailProductToolbarBookmarkImageView = detailProductToolbarBookmarkImageView;
        this.detailProductToolbarInnerContainer = detailProductToolbarInnerContainer;
        this.detailProductToolbarLayout = detailProductToolbarLayout;
        this.detailProductToolbarShareImageView = detailProductToolbarShareImageView;
        this.detailProductToolbarTitleTextView = detailProductToolbarTitleTextView;
        this.detailProgressBar = detailProgressBar;
        this.detailProgressContainer = detailProgressContainer;
        this.detailTitleContainer = detailTitleContainer;
        this.detailTitleTextView = detailTitleTextView;
        this.detailVersionTextView = detailVersionTextView;
    }

    /**
     * The subclass implements this. The parameter is nullable, so the binding must cope with
     * having no model.
     */
    public abstract void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel);
    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }

    /**
     * The parameter type is written fully qualified, but it is the same
     * ProductDetailViewModelCallback type as the imported one the getter returns.
     */
    public abstract void setProductDetailViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback);
    @Nullable
    public ProductDetailViewModelCallback getProductDetailViewModelCallback() {
        return mProductDetailViewModelCallback;
    }


    /**
     * This uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree
     * is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * In this deprecated overload the caller supplies the component. inflateInternal inflates
     * fragment_product_detail and returns the binding for it, which is cast here to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductDetailBinding)ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
    }
    /**
     * With no parent and no attaching, the root's layout parameters are not resolved against any
     * parent during inflation.
     */
    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false match the three-argument inflate called with no parent.
        return (FragmentProductDetailBinding)ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
    }
    /**
     * This reuses an existing view hierarchy instead of inflating a new one, with the default
     * component.
     */
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
    }
}
