/*
 * Declares the abstract binding for the sign-in dialog. It exposes twelve located views as final
 * fields and holds a FragmentDialogSignInBindingCallback that the subclass consults when a bound
 * view is clicked. The subclass locates the views and passes them to the constructor; the static
 * factories inflate or bind fragment_dialog_sign_in and cast the result to this type. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.FragmentDialogSignInBindingCallback;

/**
 * Base binding for fragment_dialog_sign_in: the phone, verification and payment-confirm steps,
 * whose buttons call a FragmentDialogSignInBindingCallback.
 */
public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeNumber;
    @NonNull
    public final ProgressBar signInDialogProgress;
    @NonNull
    public final Button signInGetVerificationCodeButton;
    @NonNull
    public final LinearLayout signInPhoneNumberContainer;
    @NonNull
    public final EditText signInPhoneNumberEditText;
    @NonNull
    public final TextView signInSendTimerTextView;
    @NonNull
    public final LinearLayout signInSendVerificationContainer;
    @NonNull
    public final Button signInStartCharkhunePayment;
    @NonNull
    public final LinearLayout signInStartCharkhunePaymentContainer;
    @NonNull
    public final EditText signInUsernameEditText;
    @NonNull
    public final EditText signInVerificationEditText;
    @NonNull
    public final TextView support;
    /**
     * The subclass's click handler reads this field at click time; it is null until setCallback
     * runs.
     */
    @Bindable
    protected FragmentDialogSignInBindingCallback mCallback;

    /**
     * Parameter order must match what the subclass passes, because several parameters share a type
     * (three TextViews, three LinearLayouts, three EditTexts, two Buttons) and a swap would still
     * compile but wire the wrong view to a field.
     */
    protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView changeNumber
            , ProgressBar signInDialogProgress
            , Button signInGetVerificationCodeButton
            , LinearLayout signInPhoneNumberContainer
            , EditText signInPhoneNumberEditText
            , TextView signInSendTimerTextView
            , LinearLayout signInSendVerificationContainer
            , Button signInStartCharkhunePayment
            , LinearLayout signInStartCharkhunePaymentContainer
            , EditText signInUsernameEditText
            , EditText signInVerificationEditText
            , TextView support) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNumber = changeNumber;
        this.signInDialogProgress = signInDialogProgress;
        this.signInGetVerificationCodeButton = signInGetVerificationCodeButton;
        this.signInPhoneNumberContainer = signInPhoneNumberContainer;
        this.signInPhoneNumberEditText = signInPhoneNumberEditText;
        this.signInSendTimerTextView = signInSendTimerTextView;
        this.signInSendVerificationContainer = signInSendVerificationContainer;
        this.signInStartCharkhunePayment = signInStartCharkhunePayment;
        this.signInStartCharkhunePaymentContainer = signInStartCharkhunePaymentContainer;
        this.signInUsernameEditText = signInUsernameEditText;
        this.signInVerificationEditText = signInVerificationEditText;
        this.support = support;
    }

    @Nullable
    public FragmentDialogSignInBindingCallback getCallback() {
        // Returns the callback last set, or null.
        return mCallback;
    }

    /**
     * The implementation here stores the callback, raises a dirty bit and notifies listeners under
     * its property id.
     */
    public abstract void setCallback(@Nullable FragmentDialogSignInBindingCallback callback);

    @NonNull
    public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false only uses root's layout params.
        return (FragmentDialogSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached view with no parent.
        return (FragmentDialogSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
    }

    public static FragmentDialogSignInBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_dialog_sign_in for the cast to succeed.
        return (FragmentDialogSignInBinding) bind(component, view, R.layout.fragment_dialog_sign_in);
    }
}
