/*
 * Exposes fifteen views of the fragment_show_handsel_dialog layout as public final fields: five
 * RelativeLayout containers, seven TextViews, one ImageView, one LinearLayout and one FrameLayout.
 * It also holds three nullable bindable variables: a RewardPurchase, a HandselItemCallback and a
 * Reward. A subclass passes every view through the constructor and implements the three setters,
 * while the getters here only read the protected fields. The static inflate and bind factories
 * produce an instance either from the layout resource or from an already inflated view. Each short
 * overload adds DataBindingUtil's default component before delegating.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.HandselItemCallback;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public abstract class FragmentShowHandselDialogBinding extends ViewDataBinding {
    /**
     * Every view field is public and final and is set once in the constructor, so callers can read
     * these references but never replace them.
     */
    @NonNull
    public final RelativeLayout showHandselButtonBarContainer;
    @NonNull
    public final TextView showHandselDescriptionTextView;
    @NonNull
    public final RelativeLayout showHandselExitContainer;
    @NonNull
    public final TextView showHandselExitTextView;
    @NonNull
    public final RelativeLayout showHandselGiftContainer;
    @NonNull
    public final ImageView showHandselGiftImageView;
    @NonNull
    public final TextView showHandselGiftTitleTextView;
    @NonNull
    public final TextView showHandselPercentTextView;
    @NonNull
    public final TextView showHandselTitle;
    @NonNull
    public final RelativeLayout showHandselTryOnButtonContainer;
    @NonNull
    public final LinearLayout showHandselTryOnCoinContainer;
    @NonNull
    public final TextView showHandselTryOnCoinTextView;
    @NonNull
    public final RelativeLayout showHandselTryOnContainer;
    @NonNull
    public final FrameLayout showHandselTryOnFrameLayout;
    @NonNull
    public final TextView showHandselTryOnTextView;
    /**
     * The purchase, callback and reward fields all start as null and are written by the subclass
     * setters, so readers must check for null before use.
     */
    @Bindable
    protected RewardPurchase mHandselItem;
    /**
     * This class only stores and returns the callback; nothing here invokes it.
     */
    @Bindable
    protected HandselItemCallback mHandselItemCallback;
    @Bindable
    protected Reward mRewardItem;

    /**
     * The fifteen views come in the same order as the fields are declared, and each is copied
     * straight into its field. Seven parameters share the TextView type and five share
     * RelativeLayout, so a subclass that swaps two of them would still compile and silently mix up
     * the fields.
     */
    protected FragmentShowHandselDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout showHandselButtonBarContainer
    , TextView showHandselDescriptionTextView
    , RelativeLayout showHandselExitContainer
    , TextView showHandselExitTextView
    , RelativeLayout showHandselGiftContainer
    , ImageView showHandselGiftImageView
    , TextView showHandselGiftTitleTextView
    , TextView showHandselPercentTextView
    , TextView showHandselTitle
    , RelativeLayout showHandselTryOnButtonContainer
    , LinearLayout showHandselTryOnCoinContainer
    , TextView showHandselTryOnCoinTextView
    , RelativeLayout showHandselTryOnContainer
    , FrameLayout showHandselTryOnFrameLayout
    , TextView showHandselTryOnTextView
    ) {
        // Java requires this call first, so _localFieldCount reaches ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.showHandselButtonBarContainer = showHandselButtonBarContainer;
        this.showHandselDescriptionTextView = showHandselDescriptionTextView;
        this.showHandselExitContainer = showHandselExitContainer;
        this.showHandselExitTextView = showHandselExitTextView;
        this.showHandselGiftContainer = showHandselGiftContainer;
        this.showHandselGiftImageView = showHandselGiftImageView;
        this.showHandselGiftTitleTextView = showHandselGiftTitleTextView;
        this.showHandselPercentTextView = showHandselPercentTextView;
        this.showHandselTitle = showHandselTitle;
        this.showHandselTryOnButtonContainer = showHandselTryOnButtonContainer;
        this.showHandselTryOnCoinContainer = showHandselTryOnCoinContainer;
        this.showHandselTryOnCoinTextView = showHandselTryOnCoinTextView;
        this.showHandselTryOnContainer = showHandselTryOnContainer;
        this.showHandselTryOnFrameLayout = showHandselTryOnFrameLayout;
        this.showHandselTryOnTextView = showHandselTryOnTextView;
    }
    /**
     * Abstract like the other two setters; storing the value and any rebind behaviour are left to
     * the subclass.
     */
    public abstract void setHandselItem(@Nullable RewardPurchase handselItem);
    @Nullable
    public RewardPurchase getHandselItem() {
        return mHandselItem;
    }
    public abstract void setHandselItemCallback(@Nullable HandselItemCallback handselItemCallback);
    @Nullable
    public HandselItemCallback getHandselItemCallback() {
        return mHandselItemCallback;
    }
    public abstract void setRewardItem(@Nullable Reward rewardItem);
    @Nullable
    public Reward getRewardItem() {
        return mRewardItem;
    }
    @NonNull
    public static FragmentShowHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShowHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching only when attachToRoot is true, and casts the
        // result to this type.
        return (FragmentShowHandselDialogBinding)ViewDataBinding.<FragmentShowHandselDialogBinding>inflateInternal(inflater, R.layout.fragment_show_handsel_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShowHandselDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShowHandselDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back detached for the
        // caller to add.
        return (FragmentShowHandselDialogBinding)ViewDataBinding.<FragmentShowHandselDialogBinding>inflateInternal(inflater, R.layout.fragment_show_handsel_dialog, null, false, bindingComponent);
    }
    public static FragmentShowHandselDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowHandselDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view with the same layout id that inflate uses.
        return (FragmentShowHandselDialogBinding)bind(bindingComponent, view, R.layout.fragment_show_handsel_dialog);
    }
}
