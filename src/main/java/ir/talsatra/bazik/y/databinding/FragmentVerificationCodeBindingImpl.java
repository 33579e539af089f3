/*
 * Wires the verification-code screen's two buttons to a VerificationCodeViewModelCallback. The
 * first executeBindings pass, driven by the 0x4 bit from invalidateAll, sets a click listener on
 * the submit button and on a second button that the binding keeps privately. Clicks reach
 * _internalCallbackOnClick, which reads the current callback, checks it for null and then calls
 * onSubmitClick or onCancelClick with the clicked view. No view text depends on the variables, so
 * setting the callback or the user changes no view.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.callback.VerificationCodeViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;

public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views that carry ids but no expressions; slots 0 to 2 come from tags
        // on the root and the two buttons.
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.verification_code_title_text_view, 3);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.verification_description_text_view, 4);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.verification_code_edit_text_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentVerificationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button in slot 2 has no public field; it is kept here only so the cancel listener
        // can be set on it.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.verificationCodeSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback97 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so the first pass sees exactly the listener
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after setViewModelCallback the flags hold 0x2, so this reports true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 115: userViewModel, 16: viewModelCallback
        if (115 == variableId) {
            setUserViewModel((DbUser) variable);
        }
        else if (16 == variableId) {
            setViewModelCallback((VerificationCodeViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewModel(@Nullable DbUser UserViewModel) {
        // Only the field is updated; no flag is set and no rebind is requested.
        this.mUserViewModel = UserViewModel;
    }
    public void setViewModelCallback(@Nullable VerificationCodeViewModelCallback ViewModelCallback) {
        this.mViewModelCallback = ViewModelCallback;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit triggers a pass that changes no view;
            // the new callback takes effect because clicks read the field when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        VerificationCodeViewModelCallback viewModelCallback = mViewModelCallback;
        // True only after invalidateAll, so the two listeners are set once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
            this.verificationCodeSubmitButton.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cancel button. The field is copied to a local before the null check, so a concurrent
            // setter cannot clear it between the check and the call.
            case 2: {
                // localize variables for thread safety
                // viewModelCallback
                VerificationCodeViewModelCallback viewModelCallback = mViewModelCallback;
                // viewModelCallback != null
                boolean viewModelCallbackJavaLangObjectNull = false;



                viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                if (viewModelCallbackJavaLangObjectNull) {


                    // The clicked view is passed through unchanged.
                    viewModelCallback.onCancelClick(callbackArg_0);
                }
                break;
            }
            // Submit button, using the same read-then-check pattern before calling onSubmitClick.
            case 1: {
                // localize variables for thread safety
                // viewModelCallback
                VerificationCodeViewModelCallback viewModelCallback = mViewModelCallback;
                // viewModelCallback != null
                boolean viewModelCallbackJavaLangObjectNull = false;



                viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                if (viewModelCallbackJavaLangObjectNull) {


                    viewModelCallback.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: 0x2 viewModelCallback, 0x4 initial listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
