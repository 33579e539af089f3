/*
 * Implements the onboarding binding. Its only input is the step number, and its only effect is to
 * show or hide the three navigation buttons. setStep stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the mask and, if the step changed
 * or a full refresh is pending, recomputes all three visibilities together. The pager and its
 * indicator are found but receive no bound values here.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager and the indicator are found by id, in slots 4 and 5; slots 0 to 3 hold
        // the root and the three buttons, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.viewpager_indicator, 5);
    }
    
    private long mDirtyFlags = -1L;
    public FragmentOnboardingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[5]
            );
        this.enterAppButton.setTag(null);
        this.nextStepButton.setTag(null);
        this.prevStepButton.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // Queues a first bind, so visibilities are applied even if setStep is never called; a null
        // step is shown as step 0, as described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it falls within the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the step variable's returns false; a non-Integer value for that id
        // fails the cast.
        if (170 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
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
            // Clearing under the lock means a setStep made during this pass requests another
            // rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        boolean booleanStep0 = false;
        boolean booleanStep1 = false;
        int stepViewVISIBLEViewGONE = 0;
        int stepViewVISIBLEViewGONE1 = 0;
        int safeUnboxStep = 0;
        int stepViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null step leaves safeUnboxStep at 0, so it is displayed exactly like step 0.
                if (step != null) {
                    safeUnboxStep = ViewDataBinding.safeUnbox(step);
                }


            // Only 0 and 1 are told apart; any other value, such as 2 or -1, makes both flags
            // false.
            booleanStep1 = (safeUnboxStep) == (1);
            booleanStep0 = (safeUnboxStep) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanStep1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanStep0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // previous only on step 1, next only on step 0, enter everywhere but step 0
            stepViewVISIBLEViewGONE1 = ((booleanStep1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: step 2 gives prev GONE, next GONE, enter VISIBLE; step 1 gives prev
            // VISIBLE, next GONE, enter VISIBLE; null or 0 gives next VISIBLE with the other two
            // GONE.
            stepViewVISIBLEViewGONE = ((booleanStep0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stepViewGONEViewVISIBLE = ((booleanStep0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three buttons are set together, so no visibility from an earlier step remains.
            this.enterAppButton.setVisibility(stepViewGONEViewVISIBLE);
            this.nextStepButton.setVisibility(stepViewVISIBLEViewGONE);
            this.prevStepButton.setVisibility(stepViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
