/*
 * Declares the five views and the single bindable Reward of the reward gem and coin counter
 * layout, plus static ways to inflate it or bind an existing view. A subclass provides
 * setGemCounterReward, and the getter only returns the stored field. Every inflate path reaches
 * inflateInternal with reward_gem_coin_counter_layout and every bind path reaches the base bind
 * with it, using DataBindingUtil's default component when the caller gives none.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RewardGemCoinCounterLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView rewardGemCoinCounterCoinImageView;
    @NonNull
    public final android.widget.TextView rewardGemCoinCounterCoinTextView;
    @NonNull
    public final android.widget.ImageView rewardGemCoinCounterGemImageView;
    @NonNull
    public final android.widget.TextView rewardGemCoinCounterGemTextView;
    /**
     * The subclass fills this from the root slot of the mapped views, so it is the layout's root
     * rather than a child.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rewardRowFullHorizontalViewHolderFeesContainer;
    // variables
    @Bindable
    protected ir.talsatra.bazik.y.model.Reward mGemCounterReward;

    /**
     * The views come in already found and are stored in final public fields; _localFieldCount is
     * handed to the base class untouched.
     */
    protected RewardGemCoinCounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView rewardGemCoinCounterCoinImageView
        , android.widget.TextView rewardGemCoinCounterCoinTextView
        , android.widget.ImageView rewardGemCoinCounterGemImageView
        , android.widget.TextView rewardGemCoinCounterGemTextView
        , android.support.constraint.ConstraintLayout rewardRowFullHorizontalViewHolderFeesContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardGemCoinCounterCoinImageView = rewardGemCoinCounterCoinImageView;
        this.rewardGemCoinCounterCoinTextView = rewardGemCoinCounterCoinTextView;
        this.rewardGemCoinCounterGemImageView = rewardGemCoinCounterGemImageView;
        this.rewardGemCoinCounterGemTextView = rewardGemCoinCounterGemTextView;
        this.rewardRowFullHorizontalViewHolderFeesContainer = rewardRowFullHorizontalViewHolderFeesContainer;
    }
    /**
     * Abstract so the subclass can flag the change and request a rebind when the reward is stored.
     */
    public abstract void setGemCounterReward(@Nullable ir.talsatra.bazik.y.model.Reward GemCounterReward);
    @Nullable
    public ir.talsatra.bazik.y.model.Reward getGemCounterReward() {
        return mGemCounterReward;
    }
    @NonNull
    public static RewardGemCoinCounterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, matching the deprecated overload called with that
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardGemCoinCounterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return android.databinding.ViewDataBinding.<RewardGemCoinCounterLayoutBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.reward_gem_coin_counter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RewardGemCoinCounterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardGemCoinCounterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false for attach give a root with no parent, ready for the caller to
        // add.
        return android.databinding.ViewDataBinding.<RewardGemCoinCounterLayoutBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.reward_gem_coin_counter_layout, null, false, component);
    }
    public static RewardGemCoinCounterLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardGemCoinCounterLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having come from reward_gem_coin_counter_layout, the layout
        // named in the call.
        return (RewardGemCoinCounterLayoutBinding)bind(component, view, ir.talsatra.bazik.y.R.layout.reward_gem_coin_counter_layout);
    }
}
