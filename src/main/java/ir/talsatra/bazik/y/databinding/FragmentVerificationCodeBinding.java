/*
 * Declares the view fields and bindable variables for the fragment_verification_code layout, with
 * static inflate and bind entry points. Callers inflate or bind, then set a
 * VerificationCodeViewModelCallback to receive the submit and cancel clicks and, optionally, a
 * DbUser. The setters are abstract, so the subclass decides how each change is tracked and
 * rebound, while the getters here return the stored fields.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.VerificationCodeViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;

public abstract class FragmentVerificationCodeBinding extends android.databinding.ViewDataBinding {
    /**
     * Read by the subclass at click time; when it is null, clicks are ignored.
     */
    @android.databinding.Bindable
    protected VerificationCodeViewModelCallback mViewModelCallback;
    /**
     * Stored for callers to read through getUserViewModel.
     */
    @android.databinding.Bindable
    protected DbUser mUserViewModel;

    /**
     * Each reference is handed in once by the subclass constructor and is final.
     */
    public final AppCompatEditText verificationCodeEditTextView;
    public final Button verificationCodeSubmitButton;
    public final TextView verificationCodeTitleTextView;
    public final TextView verificationDescriptionTextView;

    /**
     * localFieldCount goes straight to the base class, which sizes its observable-field tracking
     * with it.
     */
    protected FragmentVerificationCodeBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText verificationCodeEditTextView, Button verificationCodeSubmitButton,
            TextView verificationCodeTitleTextView, TextView verificationDescriptionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.verificationCodeEditTextView = verificationCodeEditTextView;
        this.verificationCodeSubmitButton = verificationCodeSubmitButton;
        this.verificationCodeTitleTextView = verificationCodeTitleTextView;
        this.verificationDescriptionTextView = verificationDescriptionTextView;
    }
    /**
     * Abstract so the subclass can mark a dirty bit and request a rebind.
     */
    public abstract void setViewModelCallback(@Nullable VerificationCodeViewModelCallback mViewModelCallback);
    @Nullable
    public VerificationCodeViewModelCallback getViewModelCallback() {
        return mViewModelCallback;
    }
    /**
     * Abstract; the subclass decides whether a change to the user needs a rebind.
     */
    public abstract void setUserViewModel(@Nullable DbUser mUserViewModel);
    @Nullable
    public DbUser getUserViewModel() {
        return mUserViewModel;
    }

    @NonNull
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fragment_verification_code layout id.
        return android.databinding.ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_verification_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller adds the root to a
        // container itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_verification_code, null, false, bindingComponent);
    }
    /**
     * The view must be inflated from fragment_verification_code, otherwise the cast fails.
     */
    public static FragmentVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVerificationCodeBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.fragment_verification_code);
    }
}
