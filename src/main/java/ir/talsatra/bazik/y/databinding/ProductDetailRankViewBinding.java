/*
 * Declares the binding for the product_detail_rank_view layout, which exposes no view fields and
 * holds one bindable Integer rank. A subclass implements setRankViewModel, and the getter returns
 * the stored value. Static inflate overloads create the layout with or without a parent, and bind
 * attaches to an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ProductDetailRankViewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Integer mRankViewModel;
    /**
     * Only the base state is set up, because this layout has no views referenced from code.
     */
    protected ProductDetailRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The rank is a boxed Integer, so null is accepted, and the getter returns null until a value
     * is set.
     */
    public abstract void setRankViewModel(@Nullable Integer RankViewModel);
    @Nullable
    public Integer getRankViewModel() {
        return mRankViewModel;
    }

    @NonNull
    public static ProductDetailRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductDetailRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths use the same layout id; the one without a parent passes null and does
        // not attach.
        return (ProductDetailRankViewBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.product_detail_rank_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductDetailRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductDetailRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProductDetailRankViewBinding)ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.product_detail_rank_view, null, false, bindingComponent);
    }
    public static ProductDetailRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailRankViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProductDetailRankViewBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.product_detail_rank_view);
    }
}
