/*
 * Routes clicks on five views of the sign-in dialog to a FragmentDialogSignInBindingCallback. The
 * constructor maps sixteen views and builds one OnClickListener per clickable view, each with its
 * own source id. A full invalidate then makes the first executeBindings pass attach them. Every
 * click comes back through _internalCallbackOnClick, which reads the current callback and
 * dispatches on the source id. Listeners are attached once and read the callback field on each
 * click, so a new callback takes effect on the next click without a rebind. The other mapped views
 * are only exposed through the base class fields.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.FragmentDialogSignInBindingCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

public class FragmentDialogSignInBindingImpl extends FragmentDialogSignInBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id only take slots 6 to 15, after the root and the five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_dialog_progress, 6);
        sViewsWithIds.put(R.id.sign_in_phone_number_container, 7);
        sViewsWithIds.put(R.id.sign_in_phone_number_edit_text, 8);
        sViewsWithIds.put(R.id.sign_in_send_verification_container, 9);
        sViewsWithIds.put(R.id.sign_in_username_edit_text, 10);
        sViewsWithIds.put(R.id.sign_in_verification_edit_text, 11);
        sViewsWithIds.put(R.id.sign_in_send_timer_text_view, 12);
        sViewsWithIds.put(R.id.change_number, 13);
        sViewsWithIds.put(R.id.sign_in_start_charkhune_payment_container, 14);
        sViewsWithIds.put(R.id.support, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * 0x1 callback, 0x2 full invalidate (the only bit that attaches the listeners).
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root, the five clickable views in slots 1 to 5 and the ten id views in
        // slots 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentDialogSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes signInGetVerificationCodeButton and slot 5 becomes
        // signInStartCharkhunePayment: these are the two clickable views the base class also
        // exposes, and the rest come from the id slots.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ProgressBar) bindings[6]
                , (Button) bindings[2]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[8]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[9]
                , (Button) bindings[5]
                , (LinearLayout) bindings[14]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (TextView) bindings[15]);
        // Slots 0, 1, 3 and 4 are kept privately; slots 1, 3 and 4 get listeners later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // The two public buttons had binding tags too, so their tags are cleared like those of the
        // private views.
        this.signInGetVerificationCodeButton.setTag(null);
        this.signInStartCharkhunePayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 to 5 must match the cases in _internalCallbackOnClick; for example, the listener
        // made with id 3 is attached to the view in slot 3, and its click calls
        // onSendVerificationClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // The full-invalidate bit raised here is what makes the first pass attach all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 169 is the only id accepted; any other id leaves the binding untouched and returns
        // false.
        if (169 == variableId) {
            setCallback((FragmentDialogSignInBindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable FragmentDialogSignInBindingCallback Callback) {
        // The listeners read this field at click time, so no view needs refreshing.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.signInGetVerificationCodeButton.setOnClickListener(mCallback2);
            this.signInStartCharkhunePayment.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FragmentDialogSignInBindingCallback callback = mCallback;
        // A null callback turns every click into a no-op.
        if (callback == null) {
            return;
        }
        // Source ids map to views: 1 is the image view, 2 the get-code button, 3 and 4 the two
        // private buttons, and 5 the payment start button; any other id does nothing.
        switch (sourceId) {
            case 1:
                callback.onDismissClick(callbackArg_0);
                break;
            case 2:
                callback.onGetVerificationCodeClick(callbackArg_0);
                break;
            case 3:
                callback.onSendVerificationClick(callbackArg_0);
                break;
            case 4:
                callback.onCancelClick(callbackArg_0);
                break;
            case 5:
                callback.onConfirmClick(callbackArg_0);
                break;
        }
    }
}
