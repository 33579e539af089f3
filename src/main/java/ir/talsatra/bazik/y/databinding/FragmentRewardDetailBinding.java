/*
 * Declares the typed binding for the fragment_reward_detail layout. Public final fields give
 * direct access to its views, and three bindable fields hold the reward, the countdown view model
 * and the callback. Every static inflate and bind method resolves to that one layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed. The setters are
 * abstract so a concrete subclass can decide which dirty bits and notifications each value
 * triggers; the getters just return the stored field.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FragmentRewardDetailBinding extends ViewDataBinding {
    @NonNull
    public final ir.talsatra.bazik.y.view.CountDownTimerView rewardDetailCountDownTimerView;
    @NonNull
    public final RelativeLayout rewardDetailDescriptionContainer;
    @NonNull
    public final TextView rewardDetailDescriptionTextView;
    @NonNull
    public final ImageView rewardDetailFeatureImageView;
    @NonNull
    public final ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout rewardDetailGemCoinCounterLayout;
    @NonNull
    public final RelativeLayout rewardDetailGiftsContainer;
    @NonNull
    public final RecyclerView rewardDetailGiftsRecyclerView;
    @NonNull
    public final TextView rewardDetailGiftsTitleTextView;
    @NonNull
    public final RelativeLayout rewardDetailHeaderContainer;
    @NonNull
    public final ir.talsatra.bazik.y.view.MainAppBarLayout rewardDetailMainAppBarLayout;
    @NonNull
    public final NestedScrollView rewardDetailNestedScrollView;
    @NonNull
    public final RelativeLayout rewardDetailTitleContainer;
    @NonNull
    public final Space rewardDetailTitleSpace;
    @NonNull
    public final TextView rewardDetailTitleTextView;
    @NonNull
    public final Space rewardDetailTopSpace;
    @NonNull
    public final TextView rewardDetailTypeTextView;
    /**
     * Set only through the subclass setter; it is null until a reward is bound, and the getter
     * returns it as stored.
     */
    @Bindable
    protected ir.talsatra.bazik.y.model.Reward mRewardDetail;
    /**
     * Held for the subclass, which tracks it as an observable object.
     */
    @Bindable
    protected ir.talsatra.bazik.y.databinding.CountDownTimerViewModel mCountDownTimerRewardDetailViewModel;
    /**
     * Receives share and try-on-chance clicks in the subclass; it may be null, in which case
     * clicks do nothing.
     */
    @Bindable
    protected ir.talsatra.bazik.y.callback.RewardDetailCallback mRewardDetailCallback;

    /**
     * _localFieldCount tells the base class how many observable objects to track. The views arrive
     * already cast by the subclass and are stored as given.
     */
    protected FragmentRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.talsatra.bazik.y.view.CountDownTimerView rewardDetailCountDownTimerView
        , RelativeLayout rewardDetailDescriptionContainer
        , TextView rewardDetailDescriptionTextView
        , ImageView rewardDetailFeatureImageView
        , ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout rewardDetailGemCoinCounterLayout
        , RelativeLayout rewardDetailGiftsContainer
        , RecyclerView rewardDetailGiftsRecyclerView
        , TextView rewardDetailGiftsTitleTextView
        , RelativeLayout rewardDetailHeaderContainer
        , ir.talsatra.bazik.y.view.MainAppBarLayout rewardDetailMainAppBarLayout
        , NestedScrollView rewardDetailNestedScrollView
        , RelativeLayout rewardDetailTitleContainer
        , Space rewardDetailTitleSpace
        , TextView rewardDetailTitleTextView
        , Space rewardDetailTopSpace
        , TextView rewardDetailTypeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardDetailCountDownTimerView = rewardDetailCountDownTimerView;
        this.rewardDetailDescriptionContainer = rewardDetailDescriptionContainer;
        this.rewardDetailDescriptionTextView = rewardDetailDescriptionTextView;
        this.rewardDetailFeatureImageView = rewardDetailFeatureImageView;
        this.rewardDetailGemCoinCounterLayout = rewardDetailGemCoinCounterLayout;
        this.rewardDetailGiftsContainer = rewardDetailGiftsContainer;
        this.rewardDetailGiftsRecyclerView = rewardDetailGiftsRecyclerView;
        this.rewardDetailGiftsTitleTextView = rewardDetailGiftsTitleTextView;
        this.rewardDetailHeaderContainer = rewardDetailHeaderContainer;
        this.rewardDetailMainAppBarLayout = rewardDetailMainAppBarLayout;
        this.rewardDetailNestedScrollView = rewardDetailNestedScrollView;
        this.rewardDetailTitleContainer = rewardDetailTitleContainer;
        this.rewardDetailTitleSpace = rewardDetailTitleSpace;
        this.rewardDetailTitleTextView = rewardDetailTitleTextView;
        this.rewardDetailTopSpace = rewardDetailTopSpace;
        this.rewardDetailTypeTextView = rewardDetailTypeTextView;
    }
    /**
     * Abstract so that the subclass can mark its own dirty bit and notify listeners of the change.
     */
    public abstract void setRewardDetail(@Nullable ir.talsatra.bazik.y.model.Reward RewardDetail);
    @Nullable
    public ir.talsatra.bazik.y.model.Reward getRewardDetail() {
        return mRewardDetail;
    }

    /**
     * Abstract so that the subclass controls whether this value schedules a rebind.
     */
    public abstract void setCountDownTimerRewardDetailViewModel(@Nullable ir.talsatra.bazik.y.databinding.CountDownTimerViewModel CountDownTimerRewardDetailViewModel);
    @Nullable
    public ir.talsatra.bazik.y.databinding.CountDownTimerViewModel getCountDownTimerRewardDetailViewModel() {
        return mCountDownTimerRewardDetailViewModel;
    }

    /**
     * Abstract so that the subclass decides which bind steps depend on the callback.
     */
    public abstract void setRewardDetailCallback(@Nullable ir.talsatra.bazik.y.callback.RewardDetailCallback RewardDetailCallback);
    @Nullable
    public ir.talsatra.bazik.y.callback.RewardDetailCallback getRewardDetailCallback() {
        return mRewardDetailCallback;
    }

        /**
         * Uses the app-wide default component. As with LayoutInflater, passing true for
         * attachToRoot adds the inflated tree to root.
         */
        @NonNull
        public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Variant taking an explicit component, passed untouched to inflateInternal along with the
         * fixed layout id.
         */
        @Deprecated
        @NonNull
        public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_reward_detail, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and no attachment, using the default component.
         */
        @NonNull
        public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Passing a null parent means the root's layout params are not resolved against any
            // parent.
            return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_reward_detail, null, false, component);
        }
        /**
         * Wraps a view already inflated from fragment_reward_detail rather than inflating a new
         * one.
         */
        public static FragmentRewardDetailBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
            // The base bind returns a general ViewDataBinding, so the result is cast to this
            // layout's type.
            return (FragmentRewardDetailBinding)bind(component, view, ir.talsatra.bazik.y.R.layout.fragment_reward_detail);
        }
}
