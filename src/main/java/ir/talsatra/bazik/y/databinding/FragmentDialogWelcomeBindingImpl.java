/*
 * Keeps a welcome dialog's text and avatar in step with a WelcomeViewModel. The constructor puts
 * the three views of the inflated layout into slots and marks the binding as fully dirty.
 * setWelcomeViewModel and the model's change notifications, which arrive through onFieldChange,
 * set bits in mDirtyFlags while holding this object's lock. executeBindings then takes and clears
 * those bits and passes the model and its avatar URL to DataBindingAdapter.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDialogWelcomeBindingImpl extends FragmentDialogWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new or changed welcomeViewModel and bit 0x2 a full invalidation;
     * executeBindings tests both at once through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no include or id table: slot 0 is the root RelativeLayout, 1 the
        // CircleImageView and 2 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDialogWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field, local id 0, which setWelcomeViewModel
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1, (CircleImageView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.welcomeDialogCircleImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
            // because 0x2 alone also passes the 0x3 mask.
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
        // 159 is the generated binding id of welcomeViewModel
        if (159 == variableId) {
            setWelcomeViewModel((WelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel) {
        // Registers the model under local field 0 so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, welcomeViewModel);
        this.mWelcomeViewModel = welcomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWelcomeViewModel((WelcomeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification marks the model dirty; any other property id returns false
     * and schedules no refresh.
     */
    private boolean onChangeWelcomeViewModel(WelcomeViewModel WelcomeViewModel, int fieldId) {
        // field id 0 means every property changed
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeViewModel welcomeViewModel = mWelcomeViewModel;
        String welcomeViewModelFullAvatarUrl = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero; with no
        // model set the URL stays null, so both adapters run with null values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (welcomeViewModel != null) {
                // read welcomeViewModel.fullAvatarUrl
                welcomeViewModelFullAvatarUrl = welcomeViewModel.getFullAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setTextForWelcome(this.mboundView2, welcomeViewModel);
            DataBindingAdapter.loadImage(this.welcomeDialogCircleImageView, welcomeViewModelFullAvatarUrl);
        }
    }

}
