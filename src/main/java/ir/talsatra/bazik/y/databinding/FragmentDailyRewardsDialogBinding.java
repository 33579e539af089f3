/*
 * Typed holder for the daily rewards dialog layout: it exposes a recycler view, a title text view
 * and a relative layout container, and carries a bindable Reward as its variable. inflate builds
 * the tree from fragment_daily_rewards_dialog, and bind wraps a view already inflated from that
 * layout. Both routes go through ViewDataBinding, which picks the concrete class by layout id, and
 * the casts here rely on that. A subclass implements setDailyItem and decides how the reward
 * reaches the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;

public abstract class FragmentDailyRewardsDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Reward mDailyItem;

    // views
    @NonNull
    public final RecyclerView dailyRewardsGiftsRecyclerView;

    @NonNull
    public final TextView dailyRewardsTitleTextView;

    @NonNull
    public final RelativeLayout dailyRewardsTryOnChanceContainer;

    /**
     * The three views arrive already located and cast by a subclass, in this parameter order;
     * _localFieldCount is the number of observable fields the parent tracks.
     */
    protected FragmentDailyRewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView dailyRewardsGiftsRecyclerView
        , TextView dailyRewardsTitleTextView
        , RelativeLayout dailyRewardsTryOnChanceContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyRewardsGiftsRecyclerView = dailyRewardsGiftsRecyclerView;
        this.dailyRewardsTitleTextView = dailyRewardsTitleTextView;
        this.dailyRewardsTryOnChanceContainer = dailyRewardsTryOnChanceContainer;
    }

    //getters and abstract setters
    @Nullable
    public Reward getDailyItem() {
        // Returns the Reward last passed to setDailyItem, or null if none has been set.
        return mDailyItem;
    }
    /**
     * An implementation is expected to store the item and schedule a rebind so that the views pick
     * up the change.
     */
    public abstract void setDailyItem(@Nullable Reward item);

    // inflate & bind
    @NonNull
    public static FragmentDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached.
        return (FragmentDailyRewardsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_rewards_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDailyRewardsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no container layout
        // parameters.
        return (FragmentDailyRewardsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_rewards_dialog, null, false, component);
    }

    public static FragmentDailyRewardsDialogBinding bind(@NonNull View view) {
      // Wraps an existing view using the default component rather than inflating anything new.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    public static FragmentDailyRewardsDialogBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is valid only when view was inflated from fragment_daily_rewards_dialog.
      return (FragmentDailyRewardsDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_daily_rewards_dialog);
    }
}
