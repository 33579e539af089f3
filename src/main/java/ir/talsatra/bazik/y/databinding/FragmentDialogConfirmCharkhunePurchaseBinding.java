/*
 * Declares the abstract binding for the purchase-confirmation dialog layout, exposing its confirm
 * Button as a final field set once by the constructor. The static inflate and bind factories all
 * hand fragment_dialog_confirm_charkhune_purchase to the library and cast what comes back to this
 * type. When no component is given, they use DataBindingUtil.getDefaultComponent(). The binding
 * holds no model, so the button's behaviour is not set through binding.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ir.talsatra.bazik.y.R;

/**
 * Base binding for fragment_dialog_confirm_charkhune_purchase: a message and one confirm button.
 * No variables.
 */
public abstract class FragmentDialogConfirmCharkhunePurchaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmCharkhunePurchaseButton;

    protected FragmentDialogConfirmCharkhunePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmCharkhunePurchaseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies the button from the slot it mapped.
        this.confirmCharkhunePurchaseButton = confirmCharkhunePurchaseButton;
    }

    @NonNull
    public static FragmentDialogConfirmCharkhunePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogConfirmCharkhunePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // params.
        return (FragmentDialogConfirmCharkhunePurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_confirm_charkhune_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogConfirmCharkhunePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogConfirmCharkhunePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return (FragmentDialogConfirmCharkhunePurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_confirm_charkhune_purchase, null, false, component);
    }

    public static FragmentDialogConfirmCharkhunePurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogConfirmCharkhunePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of the confirm-purchase layout.
        return (FragmentDialogConfirmCharkhunePurchaseBinding) bind(component, view, R.layout.fragment_dialog_confirm_charkhune_purchase);
    }
}
