/*
 * Binds an edit-profile layout to a ProfileViewModel and an EditProfileViewModelCallback. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits to decide which views to refresh. The view model is observed
 * through local field slot 0, so a whole-object change notification from it sets the same bit as
 * its setter. The constructor builds seven click listeners once, each with its own source id, and
 * every click arrives in _internalCallbackOnClick, which passes it and the current view model to
 * the callback if one is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

/**
 * Acts as the listener for every click wrapper it creates, so a click on any bound view returns
 * here tagged with the source id given to that wrapper.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression, so they take fixed slots 14 to 16 out
        // of the 17 slots that mapBindings fills.
        sViewsWithIds.put(R.id.edit_profile_main_app_bar_layout, 14);
        sViewsWithIds.put(R.id.edit_profile_progress_container, 15);
        sViewsWithIds.put(R.id.edit_profile_progress_bar, 16);
    }
    // bit 0x1: profileViewModel, 0x2: editProfileViewModelCallback, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This frame's click carries source id 1, which the click handler turns into onPhotoClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 17 views: slots 0 to 13 hold the
        // views with bindings and slots 14 to 16 come from sViewsWithIds. The private constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the ProfileViewModel
        // registered in setProfileViewModel.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.FrameLayout) bindings[15]
        );
        // Bound views have their tags cleared once mapBindings has used them, which frees the tag;
        // views reached only through sViewsWithIds are not touched.
        this.editProfileBirthDateTextView.setTag(null);
        this.editProfileBrithDateContainer.setTag(null);
        this.editProfileCircleImageView.setTag(null);
        this.editProfileEmailContainer.setTag(null);
        this.editProfileGenderContainer.setTag(null);
        this.editProfileGenderTextView.setTag(null);
        this.editProfileLogoutButton.setTag(null);
        this.editProfileMailTextView.setTag(null);
        this.editProfileNicknameContainer.setTag(null);
        this.editProfileNicknameTextView.setTag(null);
        this.editProfilePhoneNumberContainer.setTag(null);
        this.editProfilePhoneNumberTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view can return it.
        setRootTag(root);
        // listeners
        mCallback37 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id reported back to _internalCallbackOnClick, and
        // executeBindings decides which view gets which wrapper. For example, mCallback37 with id
        // 6 goes on the birth date container and ends in onBirthDateClick.
        mCallback35 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 4);
        mCallback33 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback38 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 7);
        mCallback36 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 5);
        mCallback34 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 3);
        mCallback32 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set and schedules a pass, so the first executeBindings
        // fills the text and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. 0x4 alone is enough because every
            // check in executeBindings masks with 0x4 or 0x5, and 0x4 & 0x5 = 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value that exists until
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two variable ids this layout knows are routed to setters. Any other id returns
        // false so the caller can tell it was not applied, and a value of the wrong type fails at
        // the cast.
        if (49 == variableId) {
            setEditProfileViewModelCallback((ir.talsatra.bazik.y.callback.EditProfileViewModelCallback) variable);
        } else if (31 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditProfileViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.EditProfileViewModelCallback EditProfileViewModelCallback) {
        this.mEditProfileViewModelCallback = EditProfileViewModelCallback;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x2, so this pass changes no view; the
            // callback field is read again on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        // Moves the slot 0 observation from the old view model to the new one, or drops it for
        // null, so that only the current model's notifications mark this binding dirty.
        updateRegistration(0, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeProfileViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileViewModel(ProfileViewModel ProfileViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; a notification for any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelPhoneNumber = null;
        java.lang.String profileViewModelFullAvatarUrl = null;
        ir.talsatra.bazik.y.callback.EditProfileViewModelCallback editProfileViewModelCallback = mEditProfileViewModelCallback;
        ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelUsername = null;
        java.lang.String profileViewModelGender = null;
        java.lang.String profileViewModelBirthDate = null;
        java.lang.String profileViewModelEmail = null;

        // After construction dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the model is read. After
        // only setEditProfileViewModelCallback it is 0x2, and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null view model every string stays null, so each view below is passed null.
            if (profileViewModel != null) {
                // read profileViewModel.phoneNumber
                profileViewModelPhoneNumber = profileViewModel.getPhoneNumber();
                // read profileViewModel.fullAvatarUrl
                profileViewModelFullAvatarUrl = profileViewModel.getFullAvatarUrl();
                // read profileViewModel.username
                profileViewModelUsername = profileViewModel.getUsername();
                // read profileViewModel.gender
                profileViewModelGender = profileViewModel.getGender();
                // read profileViewModel.birthDate
                profileViewModelBirthDate = profileViewModel.getBirthDate();
                // read profileViewModel.email
                profileViewModelEmail = profileViewModel.getEmail();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.editProfileBirthDateTextView, profileViewModelBirthDate);
            // The avatar url goes to DataBindingAdapter.loadImage rather than a text setter; how a
            // null url is handled depends on that method.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.editProfileCircleImageView, profileViewModelFullAvatarUrl);
            TextViewBindingAdapter.setText(this.editProfileGenderTextView, profileViewModelGender);
            TextViewBindingAdapter.setText(this.editProfileMailTextView, profileViewModelEmail);
            TextViewBindingAdapter.setText(this.editProfileNicknameTextView, profileViewModelUsername);
            TextViewBindingAdapter.setText(this.editProfilePhoneNumberTextView, profileViewModelPhoneNumber);
        }
        // Listeners are attached only on a full rebind because the wrappers are final and never
        // change; the callback they reach is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editProfileBrithDateContainer.setOnClickListener(mCallback37);
            this.editProfileEmailContainer.setOnClickListener(mCallback35);
            this.editProfileGenderContainer.setOnClickListener(mCallback36);
            this.editProfileLogoutButton.setOnClickListener(mCallback38);
            this.editProfileNicknameContainer.setOnClickListener(mCallback33);
            this.editProfilePhoneNumberContainer.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback32);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel
        ProfileViewModel profileViewModel = mProfileViewModel;
        // editProfileViewModelCallback
        ir.talsatra.bazik.y.callback.EditProfileViewModelCallback editProfileViewModelCallback = mEditProfileViewModelCallback;

        // Source ids map back to views: 1 is the frame (photo), 2 nickname, 3 phone, 4 email, 5
        // gender, 6 birth date and 7 the logout button. Both fields were copied to locals first,
        // so another thread's setter cannot swap them between the null check and the call.
        switch (sourceId) {
            case 1 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                // With no callback set the click is dropped; the view model passed along may still
                // be null.
                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {


                    editProfileViewModelCallback.onPhotoClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 6 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onBirthDateClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 4 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onEmailClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 7 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onLogoutClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 2 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onNickNameClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 5 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onGenderClick(callbackArg_0, profileViewModel);
                }
                break;
            }
            case 3 : {
                // callback: editProfileViewModelCallback != null
                boolean editProfileViewModelCallbackJavaLangObjectNull = false;

                editProfileViewModelCallbackJavaLangObjectNull = (editProfileViewModelCallback) != (null);
                if (editProfileViewModelCallbackJavaLangObjectNull) {

                    editProfileViewModelCallback.onPhoneClick(callbackArg_0, profileViewModel);
                }
                break;
            }
        }
    }

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each of these fields wraps this binding with one fixed source id and is shared for the
     * binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
}
