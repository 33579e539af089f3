/*
 * Declares the view references and bindable variables for the count_down_timer_view layout, along
 * with static factories that inflate that layout or bind an existing view. A subclass supplies the
 * two abstract setters and all rebinding logic; this class only stores the views handed to its
 * constructor and exposes mReward and mCountDownTimerViewModel through getters. Callers get an
 * instance from inflate or bind, then supply the reward and the view model.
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

/**
 * Abstract base: every view field is final and set once by the constructor, so the set of views
 * cannot change after binding.
 */
public abstract class CountDownTimerViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout countDownTimerExpiredContainer;
    @NonNull
    public final android.widget.RelativeLayout countDownTimerViewDaysContainer;
    @NonNull
    public final android.widget.TextView countDownTimerViewDaysSubTextView;
    @NonNull
    public final android.widget.TextView countDownTimerViewDaysTextView;
    @NonNull
    public final android.widget.TextView countDownTimerViewExpiredTextView;
    @NonNull
    public final android.widget.RelativeLayout countDownTimerViewHoursContainer;
    @NonNull
    public final android.widget.TextView countDownTimerViewHoursSubTextView;
    @NonNull
    public final android.widget.TextView countDownTimerViewHoursTextView;
    @NonNull
    public final android.widget.RelativeLayout countDownTimerViewMinutesContainer;
    @NonNull
    public final android.widget.TextView countDownTimerViewMinutesSubTextView;
    @NonNull
    public final android.widget.TextView countDownTimerViewMinutesTextView;
    @NonNull
    public final android.widget.RelativeLayout countDownTimerViewSecondsContainer;
    @NonNull
    public final android.widget.TextView countDownTimerViewSecondsSubTextView;
    @NonNull
    public final android.widget.TextView countDownTimerViewSecondsTextView;
    // variables
    @Bindable
    protected ir.talsatra.bazik.y.model.Reward mReward;
    @Bindable
    protected ir.talsatra.bazik.y.databinding.CountDownTimerViewModel mCountDownTimerViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding to size its table of observed objects. Views
     * arrive in this parameter order, so a subclass casting from its bindings array must keep the
     * same order.
     */
    protected CountDownTimerViewBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RelativeLayout countDownTimerExpiredContainer
            , android.widget.RelativeLayout countDownTimerViewDaysContainer
            , android.widget.TextView countDownTimerViewDaysSubTextView
            , android.widget.TextView countDownTimerViewDaysTextView
            , android.widget.TextView countDownTimerViewExpiredTextView
            , android.widget.RelativeLayout countDownTimerViewHoursContainer
            , android.widget.TextView countDownTimerViewHoursSubTextView
            , android.widget.TextView countDownTimerViewHoursTextView
            , android.widget.RelativeLayout countDownTimerViewMinutesContainer
            , android.widget.TextView countDownTimerViewMinutesSubTextView
            , android.widget.TextView countDownTimerViewMinutesTextView
            , android.widget.RelativeLayout countDownTimerViewSecondsContainer
            , android.widget.TextView countDownTimerViewSecondsSubTextView
            , android.widget.TextView countDownTimerViewSecondsTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countDownTimerExpiredContainer = countDownTimerExpiredContainer;
        this.countDownTimerViewDaysContainer = countDownTimerViewDaysContainer;
        this.countDownTimerViewDaysSubTextView = countDownTimerViewDaysSubTextView;
        this.countDownTimerViewDaysTextView = countDownTimerViewDaysTextView;
        this.countDownTimerViewExpiredTextView = countDownTimerViewExpiredTextView;
        this.countDownTimerViewHoursContainer = countDownTimerViewHoursContainer;
        this.countDownTimerViewHoursSubTextView = countDownTimerViewHoursSubTextView;
        this.countDownTimerViewHoursTextView = countDownTimerViewHoursTextView;
        this.countDownTimerViewMinutesContainer = countDownTimerViewMinutesContainer;
        this.countDownTimerViewMinutesSubTextView = countDownTimerViewMinutesSubTextView;
        this.countDownTimerViewMinutesTextView = countDownTimerViewMinutesTextView;
        this.countDownTimerViewSecondsContainer = countDownTimerViewSecondsContainer;
        this.countDownTimerViewSecondsSubTextView = countDownTimerViewSecondsSubTextView;
        this.countDownTimerViewSecondsTextView = countDownTimerViewSecondsTextView;
    }

    /**
     * Returns mReward as the subclass last stored it; it is null until a reward has been set.
     */
    @Nullable
    public ir.talsatra.bazik.y.model.Reward getReward() {
        return mReward;
    }

    /**
     * The base class never assigns mReward itself, so each implementation must store it and
     * schedule any rebind.
     */
    public abstract void setReward(@Nullable ir.talsatra.bazik.y.model.Reward Reward);

    @Nullable
    public ir.talsatra.bazik.y.databinding.CountDownTimerViewModel getCountDownTimerViewModel() {
        return mCountDownTimerViewModel;
    }

    /**
     * Abstract like setReward; this class has no logic for reacting to view-model changes.
     */
    public abstract void setCountDownTimerViewModel(@Nullable ir.talsatra.bazik.y.databinding.CountDownTimerViewModel CountDownTimerViewModel);

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
     * added to root, as in LayoutInflater.inflate.
     */
    @NonNull
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.count_down_timer_view through inflateInternal and returns the result typed
     * as this binding; bindingComponent may be null.
     */
    @NonNull
    @Deprecated
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CountDownTimerViewBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.count_down_timer_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountDownTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CountDownTimerViewBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.count_down_timer_view, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static CountDownTimerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the binding machinery builds the binding class for
     * count_down_timer_view, then casts the result to this type.
     */
    @Deprecated
    public static CountDownTimerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CountDownTimerViewBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.count_down_timer_view);
    }
}
