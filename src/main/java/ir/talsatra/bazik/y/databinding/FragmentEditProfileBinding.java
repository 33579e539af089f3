/*
 * Abstract binding for the edit-profile screen. It exposes fifteen views of fragment_edit_profile
 * as final fields and holds two bindable variables, a ProfileViewModel and an
 * EditProfileViewModelCallback. Callers set those variables through the abstract setters, which a
 * concrete subclass must implement, and the getters return whatever is currently stored. The
 * static inflate and bind methods create or attach the binding for fragment_edit_profile, with the
 * short forms using the default binding component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.EditProfileViewModelCallback;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setter can assign it; it stays null until that setter runs, and
     * getEditProfileViewModelCallback returns it as is.
     */
    @Bindable
    protected EditProfileViewModelCallback mEditProfileViewModelCallback;
    @NonNull
    public final TextView editProfileBirthDateTextView;
    @NonNull
    public final LinearLayout editProfileBrithDateContainer;
    @NonNull
    public final CircleImageView editProfileCircleImageView;
    @NonNull
    public final LinearLayout editProfileEmailContainer;
    @NonNull
    public final LinearLayout editProfileGenderContainer;
    @NonNull
    public final TextView editProfileGenderTextView;
    @NonNull
    public final Button editProfileLogoutButton;
    @NonNull
    public final TextView editProfileMailTextView;
    @NonNull
    public final MainAppBarLayout editProfileMainAppBarLayout;
    @NonNull
    public final LinearLayout editProfileNicknameContainer;
    @NonNull
    public final TextView editProfileNicknameTextView;
    @NonNull
    public final LinearLayout editProfilePhoneNumberContainer;
    @NonNull
    public final TextView editProfilePhoneNumberTextView;
    @NonNull
    public final ProgressBar editProfileProgressBar;
    @NonNull
    public final FrameLayout editProfileProgressContainer;
    /**
     * Follows the same pattern as the callback: it is assigned by the subclass's
     * setProfileViewModel, read back by getProfileViewModel, and null before any set.
     */
    @Bindable
    protected ProfileViewModel mProfileViewModel;

    /**
     * The views arrive in the same order as the fields, and a subclass must follow that order when
     * it passes the slots it looked up; two parameters of the same type, such as the TextViews,
     * would swap without any error if mixed up.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView editProfileBirthDateTextView
            , LinearLayout editProfileBrithDateContainer
            , CircleImageView editProfileCircleImageView
            , LinearLayout editProfileEmailContainer
            , LinearLayout editProfileGenderContainer
            , TextView editProfileGenderTextView
            , Button editProfileLogoutButton
            , TextView editProfileMailTextView
            , MainAppBarLayout editProfileMainAppBarLayout
            , LinearLayout editProfileNicknameContainer
            , TextView editProfileNicknameTextView
            , LinearLayout editProfilePhoneNumberContainer
            , TextView editProfilePhoneNumberTextView
            , ProgressBar editProfileProgressBar
            , FrameLayout editProfileProgressContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileBirthDateTextView = editProfileBirthDateTextView;
        this.editProfileBrithDateContainer = editProfileBrithDateContainer;
        this.editProfileCircleImageView = editProfileCircleImageView;
        this.editProfileEmailContainer = editProfileEmailContainer;
        this.editProfileGenderContainer = editProfileGenderContainer;
        this.editProfileGenderTextView = editProfileGenderTextView;
        this.editProfileLogoutButton = editProfileLogoutButton;
        this.editProfileMailTextView = editProfileMailTextView;
        this.editProfileMainAppBarLayout = editProfileMainAppBarLayout;
        this.editProfileNicknameContainer = editProfileNicknameContainer;
        this.editProfileNicknameTextView = editProfileNicknameTextView;
        this.editProfilePhoneNumberContainer = editProfilePhoneNumberContainer;
        this.editProfilePhoneNumberTextView = editProfilePhoneNumberTextView;
        this.editProfileProgressBar = editProfileProgressBar;
        this.editProfileProgressContainer = editProfileProgressContainer;
    }

    /**
     * Abstract, so storing the callback and any view refresh belong to the subclass; null is
     * allowed.
     */
    public abstract void setEditProfileViewModelCallback(@Nullable EditProfileViewModelCallback editProfileViewModelCallback);

    /**
     * Returns the stored model reference directly; it reflects only what the setter last stored.
     */
    @Nullable
    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

    @Nullable
    public EditProfileViewModelCallback getEditProfileViewModelCallback() {
        return mEditProfileViewModelCallback;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only provides layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate form ends here or in the two-argument variant below, and both pass the same
     * layout id to ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that was already inflated from fragment_edit_profile.
     */
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to this layout.
        return (FragmentEditProfileBinding) bind(bindingComponent, view, R.layout.fragment_edit_profile);
    }
}
