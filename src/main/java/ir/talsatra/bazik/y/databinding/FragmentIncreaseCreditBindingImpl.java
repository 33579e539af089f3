/*
 * Binds a scrolling credit-increase screen: a radio group filled from the view model's observable
 * credit-unit list, a checked-change listener routed to one callback, and a clickable text view
 * routed to onCancel. Setters and observed-object changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. The view model occupies observation slot 1 and its credit-unit list slot 0, so a
 * list replaced inside the model is picked up when the model reports a whole-object change.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentIncreaseCreditBindingImpl extends FragmentIncreaseCreditBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.increase_credit_title_text_view, 3);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnCheckedChangeListenerImpl mCreditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentIncreaseCreditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array to cover indexes 0 to 3, all of which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIncreaseCreditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: 0 for the credit-unit list and 1 for the view
        // model, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been mapped into the bindings
        // array.
        this.increaseCreditRadioGroup.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills the radio group and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every branch of executeBindings tests it, so a full
                // invalidation redoes all view work; it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is still waiting for executeBindings to clear
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one the called setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (22 == variableId) {
            setCreditUnitCallback((ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback) variable);
        }
        else if (30 == variableId) {
            setCreditUnitsViewModelCallback((ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback) variable);
        }
        else if (92 == variableId) {
            setCreditUnitsViewModel((CreditUnitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditUnitCallback(@Nullable ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback CreditUnitCallback) {
        this.mCreditUnitCallback = CreditUnitCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCreditUnitsViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback CreditUnitsViewModelCallback) {
        this.mCreditUnitsViewModelCallback = CreditUnitsViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCreditUnitsViewModel(@Nullable CreditUnitsViewModel CreditUnitsViewModel) {
        // Moves observation slot 1 from the previous view model to this one before storing it, so
        // changes on the old object no longer dirty this binding.
        updateRegistration(1, CreditUnitsViewModel);
        this.mCreditUnitsViewModel = CreditUnitsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 is the list, 1 the view
                // model.
                return onChangeCreditUnitsViewModelGetCreditUnits((android.databinding.ObservableArrayList<ir.talsatra.bazik.y.model.CreditUnit>) object, fieldId);
            case 1 :
                return onChangeCreditUnitsViewModel((CreditUnitsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditUnitsViewModelGetCreditUnits(android.databinding.ObservableArrayList<ir.talsatra.bazik.y.model.CreditUnit> CreditUnitsViewModelGetCreditUnits, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditUnitsViewModel(CreditUnitsViewModel CreditUnitsViewModel, int fieldId) {
        // Same rule for the view model: only fieldId 0 sets 0x2, so a notification naming a single
        // property does nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<ir.talsatra.bazik.y.model.CreditUnit> creditUnitsViewModelGetCreditUnits = null;
        ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback creditUnitCallback = mCreditUnitCallback;
        ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback creditUnitsViewModelCallback = mCreditUnitsViewModelCallback;
        CreditUnitsViewModel creditUnitsViewModel = mCreditUnitsViewModel;
        android.widget.RadioGroup.OnCheckedChangeListener creditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x17 covers the list, the view model, the per-unit callback and full invalidation.
        // Example: after only setCreditUnitsViewModelCallback the flags are 0x8, and 0x8 & 0x17 is
        // 0, so the radio group is not refilled.
        if ((dirtyFlags & 0x17L) != 0) {



                // With no view model the list stays null, and updateRegistration(0, null) then
                // stops observing any previous list.
                if (creditUnitsViewModel != null) {
                    // read creditUnitsViewModel.creditUnits
                    creditUnitsViewModelGetCreditUnits = creditUnitsViewModel.getCreditUnits();
                }
                updateRegistration(0, creditUnitsViewModelGetCreditUnits);
        }
        // 0x18 covers only the group callback (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // The listener object is created once and reused; each pass only swaps the
                // callback it forwards to. With a null callback the local stays null, so
                // setListeners receives null for the checked-change listener.
                if (creditUnitsViewModelCallback != null) {
                    // read creditUnitsViewModelCallback::onCreditUnitsCheckChanged
                    creditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mCreditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mCreditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mCreditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(creditUnitsViewModelCallback));
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The list, possibly null, and the per-unit callback go through one adapter call, so a
            // change to either refills the group.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setCreditUnitsForRadioGroup(this.increaseCreditRadioGroup, creditUnitsViewModelGetCreditUnits, creditUnitCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // No inverse-binding listener is passed, so only the checked-change listener is handed
            // to the adapter.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.increaseCreditRadioGroup, creditUnitsViewModelCallbackOnCreditUnitsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        // mCallback51 never changes, so the click listener is attached only on a full invalidation
        // such as the constructor's.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback51);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback value;
        /**
         * Returns null when given null, so a caller using the result installs no listener rather
         * than one with nothing to forward to.
         */
        public OnCheckedChangeListenerImpl setValue(ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the group and the newly checked id unchanged.
         */
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onCreditUnitsCheckChanged(arg0, arg1);
        }
    }
    // callback source class
    private final android.view.View.OnClickListener mCallback51;
    /**
     * sourceId is not examined, as mCallback51 with id 1 is the only click source. Fields are read
     * into locals once at click time, so onCancel receives the current view model, which may be
     * null; with no callback set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback creditUnitsViewModelCallback = mCreditUnitsViewModelCallback;
        // creditUnitsViewModelCallback
        ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback creditUnitsViewModelCallbackJavaLangObjectNull = null;
        // creditUnitsViewModelCallback != null
        boolean creditUnitsViewModelCallbackJavaLangObjectNull3 = false;
        // creditUnitsViewModel
        CreditUnitsViewModel creditUnitsViewModel = mCreditUnitsViewModel;



        creditUnitsViewModelCallbackJavaLangObjectNull = (creditUnitsViewModelCallback);
        creditUnitsViewModelCallbackJavaLangObjectNull3 = (creditUnitsViewModelCallbackJavaLangObjectNull) != (null);
        if (creditUnitsViewModelCallbackJavaLangObjectNull3) {



            creditUnitsViewModelCallback.onCancel(creditUnitsViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditUnitsViewModel.creditUnits
        flag 1 (0x2L): creditUnitsViewModel
        flag 2 (0x4L): creditUnitCallback
        flag 3 (0x8L): creditUnitsViewModelCallback
        flag 4 (0x10L): null
    flag mapping end*/
}
