/*
 * Exposes the views and two nullable variables of the roll-out reward cards dialog layout. The
 * variables are a RewardPurchase and a Reward, kept in bindable fields, and the views are a
 * RecyclerView and a title TextView, kept in final fields. Subclasses hand in the views through
 * the constructor and implement the two setters, while the getters here only read the protected
 * fields. Static inflate and bind factories build an instance from the
 * fragment_roll_out_reward_cards_dialog layout resource or from an already inflated view. Each
 * short overload fills in DataBindingUtil's default component before delegating to the long form.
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
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public abstract class FragmentRollOutRewardCardsDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rollOutRecyclerView;
    @NonNull
    public final TextView rollOutTitleTextView;
    @Bindable
    protected RewardPurchase mRollOutPurchaseItem;
    @Bindable
    protected Reward mRollOutRewardItem;

    /**
     * The subclass passes in views it has already found and cast; they are stored once and never
     * reassigned, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentRollOutRewardCardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView rollOutRecyclerView
    , TextView rollOutTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rollOutRecyclerView = rollOutRecyclerView;
        this.rollOutTitleTextView = rollOutTitleTextView;
    }
    /**
     * Abstract, so storing the value and any rebind behaviour belong to the subclass; the getter
     * below only reads the field.
     */
    public abstract void setRollOutPurchaseItem(@Nullable RewardPurchase rollOutPurchaseItem);
    @Nullable
    public RewardPurchase getRollOutPurchaseItem() {
        return mRollOutPurchaseItem;
    }
    public abstract void setRollOutRewardItem(@Nullable Reward rollOutRewardItem);
    @Nullable
    public Reward getRollOutRewardItem() {
        return mRollOutRewardItem;
    }
    @NonNull
    public static FragmentRollOutRewardCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRollOutRewardCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRollOutRewardCardsDialogBinding)ViewDataBinding.<FragmentRollOutRewardCardsDialogBinding>inflateInternal(inflater, R.layout.fragment_roll_out_reward_cards_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRollOutRewardCardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the attach form, but it inflates with a null parent and attachToRoot false, so the
        // caller must add the returned root to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRollOutRewardCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentRollOutRewardCardsDialogBinding)ViewDataBinding.<FragmentRollOutRewardCardsDialogBinding>inflateInternal(inflater, R.layout.fragment_roll_out_reward_cards_dialog, null, false, bindingComponent);
    }
    public static FragmentRollOutRewardCardsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRollOutRewardCardsDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view, using the same layout id that inflate uses.
        return (FragmentRollOutRewardCardsDialogBinding)bind(bindingComponent, view, R.layout.fragment_roll_out_reward_cards_dialog);
    }
}
