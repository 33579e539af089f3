/*
 * Declares the binding for the fragment_promotions layout: four final view references, two
 * bindable variables with getters, and static factories that inflate or bind that layout. The
 * setters are abstract, so a subclass stores the values and updates the views. The factories cast
 * whatever inflateInternal or bind returns to this type.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PromotionsViewModelCallback;
import ir.talsatra.bazik.y.model.Promotion;

public abstract class FragmentPromotionsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout detailProductCoordinatorLayout;

    /**
     * Read back by getPromotionViewModel. Only a subclass setter assigns it, and it stays null
     * until set.
     */
    @Bindable
    protected Promotion mPromotionViewModel;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected PromotionsViewModelCallback mPromotionsViewModelCallback;
    @NonNull
    public final RecyclerView promotionsRecyclerView;
    @NonNull
    public final ViewPager promotionsViewPager;

    protected FragmentPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , CoordinatorLayout detailProductCoordinatorLayout
                                        , ImageView imageView
                                        , RecyclerView promotionsRecyclerView
                                        , ViewPager promotionsViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive from the subclass after it has mapped the layout; they are stored as
        // given and never replaced.
        this.detailProductCoordinatorLayout = detailProductCoordinatorLayout;
        this.imageView = imageView;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.promotionsViewPager = promotionsViewPager;
    }

    /**
     * Abstract so the subclass can record the value and schedule a rebind; the getter below only
     * returns the stored field.
     */
    public abstract void setPromotionViewModel(@Nullable Promotion promotionViewModel);

    @Nullable
    public Promotion getPromotionViewModel() {
        return mPromotionViewModel;
    }

    public abstract void setPromotionsViewModelCallback(@Nullable PromotionsViewModelCallback promotionsViewModelCallback);

    @Nullable
    public PromotionsViewModelCallback getPromotionsViewModelCallback() {
        return mPromotionsViewModelCallback;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on fragment_promotions producing a binding of this type. With a non-null
        // root and attachToRoot true, the inflated view is added to that root.
        return (FragmentPromotionsBinding) inflateInternal(inflater, R.layout.fragment_promotions, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root view itself,
        // and no parent layout params are applied.
        return (FragmentPromotionsBinding) inflateInternal(inflater, R.layout.fragment_promotions, null, false, _bindingComponent);
    }

    public static FragmentPromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromotionsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an existing view tree, which must have been inflated from fragment_promotions, and
        // casts the result to this type.
        return (FragmentPromotionsBinding) bind(_bindingComponent, view, R.layout.fragment_promotions);
    }
}
