/*
 * Declares the typed view holder for the phone-number fragment layout. It holds five non-null view
 * fields and three bindable variables, plus static factories that inflate or attach the layout and
 * return the concrete subclass chosen by the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_phone_number. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the
 * subclass can mark what changed and schedule a rebind. The getters return the protected fields,
 * which are null until a setter runs.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PhoneNumberViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.ProfileModel;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final Button phoneNumberCancelButton;
    @NonNull
    public final TextView phoneNumberDescriptionTextView;
    @NonNull
    public final AppCompatEditText phoneNumberEditTextView;
    @NonNull
    public final Button phoneNumberSubmitButton;
    @NonNull
    public final TextView phoneNumberTitleTextView;
    @Bindable
    protected DbUser mUserViewModel;
    @Bindable
    protected ProfileModel mProfileViewModel;
    @Bindable
    protected PhoneNumberViewModelCallback mPhoneNumberViewModelCallback;

    /**
     * Receives the views the subclass already pulled from its binding array and stores each once
     * in a final field; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button phoneNumberCancelButton, TextView phoneNumberDescriptionTextView,
            AppCompatEditText phoneNumberEditTextView, Button phoneNumberSubmitButton,
            TextView phoneNumberTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberCancelButton = phoneNumberCancelButton;
        this.phoneNumberDescriptionTextView = phoneNumberDescriptionTextView;
        this.phoneNumberEditTextView = phoneNumberEditTextView;
        this.phoneNumberSubmitButton = phoneNumberSubmitButton;
        this.phoneNumberTitleTextView = phoneNumberTitleTextView;
    }

    /**
     * root supplies layout parameters, and it becomes the parent of the inflated tree only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPhoneNumberBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentPhoneNumberBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_phone_number, null, false,
                        bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from the phone-number layout instead of inflating a new
     * one.
     */
    public static FragmentPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneNumberBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentPhoneNumberBinding) bind(bindingComponent, view,
                R.layout.fragment_phone_number);
    }

    @Nullable
    public DbUser getUserViewModel() {
        return mUserViewModel;
    }

    /**
     * Implemented in the subclass, where it also records a dirty bit, notifies listeners of the
     * property change and requests a rebind.
     */
    public abstract void setUserViewModel(@Nullable DbUser userViewModel);

    @Nullable
    public ProfileModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public abstract void setProfileViewModel(@Nullable ProfileModel profileViewModel);

    @Nullable
    public PhoneNumberViewModelCallback getPhoneNumberViewModelCallback() {
        return mPhoneNumberViewModelCallback;
    }

    /**
     * Implemented in the subclass the same way as setUserViewModel; click handling reads the
     * stored value only when a click arrives.
     */
    public abstract void setPhoneNumberViewModelCallback(
            @Nullable PhoneNumberViewModelCallback phoneNumberViewModelCallback);
}
