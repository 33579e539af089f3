/*
 * Declares typed handles to the views of the product-detail about layout, four bindable variables
 * and the factories that create a binding for this layout. The constructor receives every view
 * already resolved, stores each one in a public final field and registers the two included
 * product-row bindings as child bindings. The four protected variables hold a detail view model
 * and three callbacks. Their setters are abstract so an implementation can react to a new value,
 * while the getters here simply return the stored field. The inflate and bind overloads pass
 * either the default or a given binding component and target
 * R.layout.fragment_about_product_detail.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailAboutViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.view.ProductDetailRankView;
import ir.talsatra.bazik.y.view.ProductDetailTotalInstallView;

public abstract class FragmentAboutProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailAboutTabContainer;

    @NonNull
    public final RelativeLayout detailAddCommentContainer;

    @NonNull
    public final TextView detailAddCommentTextView;

    @NonNull
    public final RelativeLayout detailCategoriesContainer;

    @NonNull
    public final RecyclerView detailCategoriesRecyclerView;

    @NonNull
    public final TextView detailCommentListNotFoundTextView;

    @NonNull
    public final LinearLayout detailCommentsErrorContainer;

    @NonNull
    public final RecyclerView detailCommentsRecyclerView;

    @NonNull
    public final TextView detailDescriptionTextView;

    @NonNull
    public final LinearLayout detailProducerErrorView;

    @NonNull
    public final RelativeLayout detailProducerProductsContainer;

    /**
     * A separate binding object for an included row layout, not a plain view, so it has its own
     * variables and its own rebinding.
     */
    @NonNull
    public final ProductsNormalRowViewHolderBinding detailProducerProductsIncluded;

    @NonNull
    public final TextView detailProductShowMoreDescriptionTextView;

    @NonNull
    public final RecyclerView detailPromotionsRecyclerView;

    @NonNull
    public final ProductDetailRankView detailRankContainer;

    @NonNull
    public final LinearLayout detailRelatedErrorContainer;

    @NonNull
    public final RelativeLayout detailRelatedListContainer;

    @NonNull
    public final ProgressBar detailRelatedProgressBar;

    @NonNull
    public final RelativeLayout detailShowAllCommentsContainer;

    @NonNull
    public final TextView detailShowAllCommentsTextView;

    @NonNull
    public final ProductDetailTotalInstallView detailTotalInstallView;

    /**
     * A second instance of the same row binding type; the producer and related rows share a layout
     * but are separate objects with separate state.
     */
    @NonNull
    public final ProductsNormalRowViewHolderBinding productsRelatedIncluded;

    @NonNull
    public final ProgressBar progressProducer;

    /**
     * Null until a setter stores a value. Two of these fields share the
     * ProductsRowViewModelCallback type, so the producer row and the related row can each be given
     * a different handler.
     */
    @Bindable
    protected ProductsRowViewModelCallback mProducerRowViewModelCallback;

    @Bindable
    protected ProductDetailViewModel mProductDetailViewModel;

    @Bindable
    protected ProductDetailAboutViewModelCallback mProductDetailAboutViewModelCallback;

    @Bindable
    protected ProductsRowViewModelCallback mRelatedRowViewModelCallback;

    /**
     * Callers must pass the views in exactly this order: several parameters share a type
     * (RelativeLayout, TextView, RecyclerView, LinearLayout, ProgressBar), so swapping two still
     * compiles but wires the wrong view to a field.
     */
    protected FragmentAboutProductDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout detailAboutTabContainer,
        RelativeLayout detailAddCommentContainer, TextView detailAddCommentTextView,
        RelativeLayout detailCategoriesContainer, RecyclerView detailCategoriesRecyclerView,
        TextView detailCommentListNotFoundTextView, LinearLayout detailCommentsErrorContainer,
        RecyclerView detailCommentsRecyclerView, TextView detailDescriptionTextView,
        LinearLayout detailProducerErrorView, RelativeLayout detailProducerProductsContainer,
        ProductsNormalRowViewHolderBinding detailProducerProductsIncluded,
        TextView detailProductShowMoreDescriptionTextView, RecyclerView detailPromotionsRecyclerView,
        ProductDetailRankView detailRankContainer, LinearLayout detailRelatedErrorContainer,
        RelativeLayout detailRelatedListContainer, ProgressBar detailRelatedProgressBar,
        RelativeLayout detailShowAllCommentsContainer, TextView detailShowAllCommentsTextView,
        ProductDetailTotalInstallView detailTotalInstallView,
        ProductsNormalRowViewHolderBinding productsRelatedIncluded, ProgressBar progressProducer) {
        // Tells the base class how many observable local fields the implementation tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAboutTabContainer = detailAboutTabContainer;
        this.detailAddCommentContainer = detailAddCommentContainer;
        this.detailAddCommentTextView = detailAddCommentTextView;
        this.detailCategoriesContainer = detailCategoriesContainer;
        this.detailCategoriesRecyclerView = detailCategoriesRecyclerView;
        this.detailCommentListNotFoundTextView = detailCommentListNotFoundTextView;
        this.detailCommentsErrorContainer = detailCommentsErrorContainer;
        this.detailCommentsRecyclerView = detailCommentsRecyclerView;
        this.detailDescriptionTextView = detailDescriptionTextView;
        this.detailProducerErrorView = detailProducerErrorView;
        this.detailProducerProductsContainer = detailProducerProductsContainer;
        this.detailProducerProductsIncluded = detailProducerProductsIncluded;
        // Registering the include as a contained binding makes it a child of this binding, so it
        // is rebound together with it; the field is assigned first so that a non-null binding is
        // registered.
        setContainedBinding(this.detailProducerProductsIncluded);
        this.detailProductShowMoreDescriptionTextView = detailProductShowMoreDescriptionTextView;
        this.detailPromotionsRecyclerView = detailPromotionsRecyclerView;
        this.detailRankContainer = detailRankContainer;
        this.detailRelatedErrorContainer = detailRelatedErrorContainer;
        this.detailRelatedListContainer = detailRelatedListContainer;
        this.detailRelatedProgressBar = detailRelatedProgressBar;
        this.detailShowAllCommentsContainer = detailShowAllCommentsContainer;
        this.detailShowAllCommentsTextView = detailShowAllCommentsTextView;
        this.detailTotalInstallView = detailTotalInstallView;
        this.productsRelatedIncluded = productsRelatedIncluded;
        setContainedBinding(this.productsRelatedIncluded);
        this.progressProducer = progressProducer;
    }

    /**
     * The getter below reads only the protected field, so an implementation of this setter must
     * store the value there for the getter to return it.
     */
    public abstract void setProducerRowViewModelCallback(
        @Nullable ProductsRowViewModelCallback producerRowViewModelCallback);

    /**
     * Returns the stored value, or null if no setter has stored one yet.
     */
    @Nullable
    public ProductsRowViewModelCallback getProducerRowViewModelCallback() {
        return mProducerRowViewModelCallback;
    }

    public abstract void setProductDetailViewModel(
        @Nullable ProductDetailViewModel productDetailViewModel);

    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }

    public abstract void setProductDetailAboutViewModelCallback(
        @Nullable ProductDetailAboutViewModelCallback productDetailAboutViewModelCallback);

    @Nullable
    public ProductDetailAboutViewModelCallback getProductDetailAboutViewModelCallback() {
        return mProductDetailAboutViewModelCallback;
    }

    public abstract void setRelatedRowViewModelCallback(
        @Nullable ProductsRowViewModelCallback relatedRowViewModelCallback);

    @Nullable
    public ProductsRowViewModelCallback getRelatedRowViewModelCallback() {
        return mRelatedRowViewModelCallback;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentAboutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given component; the inflated tree is attached to root only
     * when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FragmentAboutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutProductDetailBinding>inflateInternal(inflater, R.layout.fragment_about_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout root gets no layout params
        // from a parent; the caller has to add the view itself.
        return ViewDataBinding.<FragmentAboutProductDetailBinding>inflateInternal(inflater, R.layout.fragment_about_product_detail, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one, using the default component.
     */
    public static FragmentAboutProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutProductDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast; the view has to come
        // from the fragment_about_product_detail layout.
        return (FragmentAboutProductDetailBinding)bind(component, view, R.layout.fragment_about_product_detail);
    }
}
