/*
 * Declares the abstract binding for the reward_row_semi_horizontal_view_holder layout; it holds a
 * bindable RewardRow and offers static factories that inflate or bind that layout. Every factory
 * ends in a call that takes a binding component and casts the result to this type. The overloads
 * without a component use DataBindingUtil's default one.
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

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowSemiHorizontalViewHolderBinding extends ViewDataBinding {

    /**
     * Exposed through getRewardRow and changed only through the subclass's setRewardRow.
     */
    @Bindable
    protected RewardRow mRewardRow;

    protected RewardRowSemiHorizontalViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRewardRow(@Nullable RewardRow RewardRow);
    @Nullable
    public RewardRow getRewardRow() {
        return mRewardRow;
    }
    @NonNull
    public static RewardRowSemiHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component; the cast in the next overload fails if the layout
        // does not produce this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardRowSemiHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RewardRowSemiHorizontalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_row_semi_horizontal_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RewardRowSemiHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardRowSemiHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (RewardRowSemiHorizontalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_row_semi_horizontal_view_holder, null, false, bindingComponent);
    }
    public static RewardRowSemiHorizontalViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardRowSemiHorizontalViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one, so the view must
        // come from this same layout.
        return (RewardRowSemiHorizontalViewHolderBinding)bind(bindingComponent, view, R.layout.reward_row_semi_horizontal_view_holder);
    }
}
