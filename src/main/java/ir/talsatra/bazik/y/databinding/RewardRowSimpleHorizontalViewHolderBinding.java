/*
 * Declares the abstract binding for the reward_row_simple_horizontal_view_holder layout. It
 * exposes the title TextView and the try-on RelativeLayout as public fields and holds three
 * bindable variables: a RewardRow, a Reward and a RewardRowsAdapterCallback. Subclasses implement
 * the setters, and the getters here return whatever was stored. Static inflate and bind factories
 * turn the layout resource into an instance of this type; the overloads without a binding
 * component use DataBindingUtil's default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public abstract class RewardRowSimpleHorizontalViewHolderBinding extends ViewDataBinding {

    @Bindable
    protected RewardRow mRewardRow;
    @Bindable
    protected Reward mReward;
    /**
     * The implementing class reads this value when a tap occurs, so while it is null taps do
     * nothing.
     */
    @Bindable
    protected RewardRowsAdapterCallback mCallback;
    @NonNull
    public final TextView rewardRowSimpleHorizontalViewHolderTitleTextView;
    @NonNull
    public final RelativeLayout rewardRowSimpleHorizontalViewHolderTryOnButton;

    /**
     * The two view fields are final and are handed in by the implementing class after it has
     * mapped the layout, so they are set before any binding pass runs.
     */
    protected RewardRowSimpleHorizontalViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rewardRowSimpleHorizontalViewHolderTitleTextView, RelativeLayout rewardRowSimpleHorizontalViewHolderTryOnButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardRowSimpleHorizontalViewHolderTitleTextView = rewardRowSimpleHorizontalViewHolderTitleTextView;
        this.rewardRowSimpleHorizontalViewHolderTryOnButton = rewardRowSimpleHorizontalViewHolderTryOnButton;
    }
    /**
     * Being abstract, these setters let the implementation choose which variables mark the binding
     * dirty.
     */
    public abstract void setRewardRow(@Nullable RewardRow RewardRow);
    @Nullable
    public RewardRow getRewardRow() {
        return mRewardRow;
    }
    public abstract void setReward(@Nullable Reward Reward);
    @Nullable
    public Reward getReward() {
        return mReward;
    }
    public abstract void setCallback(@Nullable RewardRowsAdapterCallback Callback);
    @Nullable
    public RewardRowsAdapterCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static RewardRowSimpleHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardRowSimpleHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The given root supplies layout parameters for the inflated view and receives it as a
        // child when attachToRoot is true.
        return (RewardRowSimpleHorizontalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_row_simple_horizontal_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RewardRowSimpleHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardRowSimpleHorizontalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (RewardRowSimpleHorizontalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_row_simple_horizontal_view_holder, null, false, bindingComponent);
    }
    public static RewardRowSimpleHorizontalViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardRowSimpleHorizontalViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (RewardRowSimpleHorizontalViewHolderBinding)bind(bindingComponent, view, R.layout.reward_row_simple_horizontal_view_holder);
    }
}
