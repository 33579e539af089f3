/*
 * Holds typed references to the views of the fragment_exact_selling layout and two bindable
 * variables, a Reward and an ExactSellingItemCallback, and offers static methods that inflate the
 * layout or attach to one already inflated. Those static methods pass the layout id to the data
 * binding library, which builds a concrete subclass. That subclass hands the view references to
 * the constructor and implements both abstract setters. Callers set the item and callback after
 * creating the binding, and the getters return whatever value was last stored.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ExactSellingItemCallback;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.view.CountDownTimerView;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout;

public abstract class FragmentExactSellingBinding extends android.databinding.ViewDataBinding {

    /**
     * Last Reward given to setExactSellingItem. The subclass reads it both when refreshing views
     * and when a click fires, and it may be null.
     */
    @Bindable
    protected Reward mExactSellingItem;
    /**
     * Receives the share and try-chance clicks. Null is allowed, and the subclass then drops those
     * clicks.
     */
    @Bindable
    protected ExactSellingItemCallback mExactSellingItemCallback;
    /**
     * Each view field is final and set once by the constructor, so a binding points at the same
     * view instances for its whole life.
     */
    @NonNull
    public final CountDownTimerView exactSellingCountDownTimerView;
    @NonNull
    public final RelativeLayout exactSellingDescriptionContainer;
    @NonNull
    public final Space exactSellingDescriptionSpace;
    @NonNull
    public final TextView exactSellingDescriptionTextView;
    @NonNull
    public final ImageView exactSellingFeatureImageView;
    @NonNull
    public final RewardGemCoinCounterLayout exactSellingGemCoinCounterLayout;
    @NonNull
    public final RelativeLayout exactSellingHeaderContainer;
    @NonNull
    public final MainAppBarLayout exactSellingMainAppBarLayout;
    @NonNull
    public final NestedScrollView exactSellingNestedScrollView;
    @NonNull
    public final RelativeLayout exactSellingTitleContainer;
    @NonNull
    public final Space exactSellingTitleSpace;
    @NonNull
    public final TextView exactSellingTitleTextView;
    @NonNull
    public final Space exactSellingTopSpace;
    @NonNull
    public final TextView exactSellingTypeTextView;

    /**
     * The subclass casts the view arguments out of its array of mapped layout views and passes
     * them in this fixed order. _localFieldCount tells the superclass how many observable fields
     * it must track for change notifications.
     */
    protected FragmentExactSellingBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownTimerView exactSellingCountDownTimerView, RelativeLayout exactSellingDescriptionContainer, Space exactSellingDescriptionSpace, TextView exactSellingDescriptionTextView, ImageView exactSellingFeatureImageView, RewardGemCoinCounterLayout exactSellingGemCoinCounterLayout, RelativeLayout exactSellingHeaderContainer, MainAppBarLayout exactSellingMainAppBarLayout, NestedScrollView exactSellingNestedScrollView, RelativeLayout exactSellingTitleContainer, Space exactSellingTitleSpace, TextView exactSellingTitleTextView, Space exactSellingTopSpace, TextView exactSellingTypeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exactSellingCountDownTimerView = exactSellingCountDownTimerView;
        this.exactSellingDescriptionContainer = exactSellingDescriptionContainer;
        this.exactSellingDescriptionSpace = exactSellingDescriptionSpace;
        this.exactSellingDescriptionTextView = exactSellingDescriptionTextView;
        this.exactSellingFeatureImageView = exactSellingFeatureImageView;
        this.exactSellingGemCoinCounterLayout = exactSellingGemCoinCounterLayout;
        this.exactSellingHeaderContainer = exactSellingHeaderContainer;
        this.exactSellingMainAppBarLayout = exactSellingMainAppBarLayout;
        this.exactSellingNestedScrollView = exactSellingNestedScrollView;
        this.exactSellingTitleContainer = exactSellingTitleContainer;
        this.exactSellingTitleSpace = exactSellingTitleSpace;
        this.exactSellingTitleTextView = exactSellingTitleTextView;
        this.exactSellingTopSpace = exactSellingTopSpace;
        this.exactSellingTypeTextView = exactSellingTypeTextView;
    }

    /**
     * Implementations store the value and schedule a rebind, so writing the field directly would
     * leave the views stale.
     */
    public abstract void setExactSellingItem(@Nullable Reward exactSellingItem);
    @Nullable
    public Reward getExactSellingItem() {
        return mExactSellingItem;
    }

    /**
     * Follows the same contract as setExactSellingItem, but for the click receiver.
     */
    public abstract void setExactSellingItemCallback(@Nullable ExactSellingItemCallback exactSellingItemCallback);
    @Nullable
    public ExactSellingItemCallback getExactSellingItemCallback() {
        return mExactSellingItemCallback;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot decides whether the inflated view
     * is added to root or only takes its layout params from it.
     */
    @NonNull
    public static FragmentExactSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExactSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the library's generic result to this binding type for
        // R.layout.fragment_exact_selling.
        return (FragmentExactSellingBinding)android.databinding.ViewDataBinding.<FragmentExactSellingBinding>inflateInternal(inflater, R.layout.fragment_exact_selling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExactSellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExactSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return (FragmentExactSellingBinding)android.databinding.ViewDataBinding.<FragmentExactSellingBinding>inflateInternal(inflater, R.layout.fragment_exact_selling, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view tree already inflated from fragment_exact_selling, using the
     * default component.
     */
    public static FragmentExactSellingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExactSellingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with the layout id so the library builds the binding for
        // this layout.
        return (FragmentExactSellingBinding)bind(bindingComponent, view, R.layout.fragment_exact_selling);
    }
}
