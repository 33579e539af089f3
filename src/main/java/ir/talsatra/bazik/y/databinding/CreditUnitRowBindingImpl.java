/*
 * Binds one CreditUnit to a single radio button that is the row's root: its text shows the unit's
 * name, and a click hands the unit to the callback. Setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later reads and clears the bits under the object's lock and
 * updates only what they mark. Bit 0x1 stands for the unit, 0x2 for the callback and 0x4 for a
 * full refresh. The click listener is created once and reads both variables when the click
 * happens.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.CreditUnit;

public class CreditUnitRowBindingImpl extends CreditUnitRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final AppCompatRadioButton mboundView0;
    @Nullable
    private final View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CreditUnitRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's one view into an array, where index 0 is the root radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CreditUnitRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppCompatRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Marks everything for the first pass. It must come after the listener exists, because
        // that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, since the full-refresh bit alone covers
            // every binding.
            mDirtyFlags = 0x4L;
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
        // Ids 13 and 78 match the ids the setters notify; any other id is reported as not handled
        // by returning false.
        if (13 == variableId) {
            setCreditUnitViewModel((CreditUnit) variable);
        } else if (78 == variableId) {
            setCreditUnitViewModelCallback((CreditUnitViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditUnitViewModel(@Nullable CreditUnit CreditUnitViewModel) {
        this.mCreditUnitViewModel = CreditUnitViewModel;
        synchronized (this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCreditUnitViewModelCallback(@Nullable CreditUnitViewModelCallback CreditUnitViewModelCallback) {
        this.mCreditUnitViewModelCallback = CreditUnitViewModelCallback;
        synchronized (this) {
            // executeBindings never tests this bit, so a new callback changes no view; a click
            // reads the field when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together means any setter called during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditUnit creditUnitViewModel = mCreditUnitViewModel;
        CreditUnitViewModelCallback creditUnitViewModelCallback = mCreditUnitViewModelCallback;
        String creditUnitViewModelName = null;
        // Mask 0x5 is the unit bit plus the full-refresh bit. For example, after only
        // setCreditUnitViewModel the flags are 0x1, so the text updates but the listener is not
        // set again. A null unit or a null name sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read creditUnitViewModel.name
            if (creditUnitViewModel != null) {
                creditUnitViewModelName = creditUnitViewModel.getName();
            }


            // read creditUnitViewModel.name.toString()
            creditUnitViewModelName = (creditUnitViewModelName != null) ? creditUnitViewModelName.toString() : null;
        }
        // Only a full-refresh pass attaches the listener, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, creditUnitViewModelName);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // creditUnitViewModel
        CreditUnit creditUnitViewModel = mCreditUnitViewModel;
        // creditUnitViewModelCallback
        CreditUnitViewModelCallback creditUnitViewModelCallback = mCreditUnitViewModelCallback;
        // creditUnitViewModelCallback != null
        boolean creditUnitViewModelCallbackJavaLangObjectNull = false;


        // The click reaches onCreditClick only when a callback is set; the unit passed may be
        // null.
        creditUnitViewModelCallbackJavaLangObjectNull = (creditUnitViewModelCallback) != (null);
        if (creditUnitViewModelCallbackJavaLangObjectNull) {


            creditUnitViewModelCallback.onCreditClick(creditUnitViewModel);
        }
    }
}
