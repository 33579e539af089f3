/*
 * Concrete binding for the phone-number layout: it finds the views once, records changed variables
 * as bits in mDirtyFlags, and on each rebind pass updates only the views those bits affect.
 * Setters set a bit and call requestRebind. executeBindings takes and clears the mask under the
 * object lock, fills the description from the user through DataBindingAdapter, and wires the two
 * buttons on a full refresh. Clicks return through the generated OnClickListener into
 * _internalCallbackOnClick, whose source id picks onSubmitClick or onCancelClick.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PhoneNumberViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.ProfileModel;

public class FragmentPhoneNumberBindingImpl extends FragmentPhoneNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback101;
    /**
     * Guarded by synchronized(this): 0x1 user, 0x2 profile, 0x4 callback, 0x8 full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a six-slot array: tagged views land at their tag index, and the two
        // id-only views land at the slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order: 3 cancel, 1 description, 5 edit text, 2 submit, 4 title; 0 local fields
        // means no observable object is watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[5]
                , (Button) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings read frees them; setRootTag then stores this binding
        // on the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.phoneNumberCancelButton.setTag(null);
        this.phoneNumberDescriptionTextView.setTag(null);
        this.phoneNumberSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback102 = new OnClickListener(this, 2);
        // Each listener's number is the sourceId that _internalCallbackOnClick switches on: 2 for
        // mCallback102 on cancel, 1 for this one on submit.
        this.mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id not listed here returns false, so the caller learns this binding has no such
        // variable.
        if (115 == variableId) {
            setUserViewModel((DbUser) variable);
        } else if (31 == variableId) {
            setProfileViewModel((ProfileModel) variable);
        } else if (68 == variableId) {
            setPhoneNumberViewModelCallback(
                    (PhoneNumberViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable DbUser UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(
            @Nullable ProfileModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public void setPhoneNumberViewModelCallback(
            @Nullable PhoneNumberViewModelCallback PhoneNumberViewModelCallback) {
        this.mPhoneNumberViewModelCallback = PhoneNumberViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbUser userViewModel = mUserViewModel;
        PhoneNumberViewModelCallback phoneNumberViewModelCallback = mPhoneNumberViewModelCallback;

        // 0x9 is the user bit plus the full-refresh bit. After setUserViewModel the mask is 0x1,
        // and 0x1 & 0x9 is nonzero. After only setPhoneNumberViewModelCallback it is 0x4, and the
        // description is left as is.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapter
                    .setPhoneDescriptionForUser(this.phoneNumberDescriptionTextView, userViewModel);
        }
        // The listeners read the callback field at click time, so they are attached only on a full
        // refresh and a new callback needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.phoneNumberCancelButton.setOnClickListener(mCallback102);
            this.phoneNumberSubmitButton.setOnClickListener(mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PhoneNumberViewModelCallback phoneNumberViewModelCallback = mPhoneNumberViewModelCallback;
        boolean phoneNumberViewModelCallbackJavaLangObjectNull = false;

        // The callback was read once into a local, so the null check and the call use the same
        // object even if a setter runs meanwhile; a null callback makes the click a no-op.
        switch (sourceId) {
            case 2: {

                phoneNumberViewModelCallbackJavaLangObjectNull =
                        (phoneNumberViewModelCallback != null);
                if (phoneNumberViewModelCallbackJavaLangObjectNull) {


                    phoneNumberViewModelCallback.onCancelClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                phoneNumberViewModelCallbackJavaLangObjectNull =
                        (phoneNumberViewModelCallback != null);
                if (phoneNumberViewModelCallbackJavaLangObjectNull) {


                    phoneNumberViewModelCallback.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): profileViewModel
        flag 2 (0x4L): phoneNumberViewModelCallback
        flag 3 (0x8L): null
    flag mapping end*/

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_title_text_view, 4);
        sViewsWithIds.put(R.id.phone_number_edit_text_view, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
