/*
 * Binds one onboarding pager page: an Integer step decides which string goes into the text view
 * and which drawable goes into the image view. Setting the step through setStep or setVariable
 * marks a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock and pushes the chosen resources into both views. Step 0 selects the first
 * page's text and icon and any nonzero value selects the second page's, while a null step unboxes
 * to 0 and so also shows the first page.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentPagerOnboardingBindingImpl extends FragmentPagerOnboardingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a changed step and bit 0x2 a full invalidation. Starting with every bit set
     * makes the binding report pending work until the constructor's invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPagerOnboardingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, 1 the image
        // view and 2 the text view, which the private constructor casts and hands to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPagerOnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on says this binding observes no fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        // Clearing the tags removes the markers used to locate these views in the layout, leaving
        // the tags free for other use.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the step-0 resources even before any step
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending step bit, which is harmless because 0x2 also matches
            // the 0x3 mask in executeBindings and refreshes both views.
            mDirtyFlags = 2L;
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
        // 170 is the generated id of the "step" variable
        if (170 == variableId) {
            setStep((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStep(@Nullable Integer Step) {
        this.mStep = Step;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass survives to the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock: setters running after this point set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        boolean stepI0 = false;
        java.lang.String stepR1StepTalsatraBazikYStringOnboardingStepOneStepR1StepTalsatraBazikYStringOnboardingStepTwo = null;
        android.graphics.drawable.Drawable itemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page1_iconItemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page2_icon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: step 1 makes stepI0 false and picks onboarding_step_two with
            // onboarding_page2_icon, while step 0 or null picks onboarding_step_one with
            // onboarding_page1_icon.
            stepI0 = (android.databinding.ViewDataBinding.safeUnbox(step)) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (stepI0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            stepR1StepTalsatraBazikYStringOnboardingStepOneStepR1StepTalsatraBazikYStringOnboardingStepTwo = stepI0 ? (itemText.getResources().getString(R.string.onboarding_step_one)) : (itemText.getResources().getString(R.string.onboarding_step_two));
            itemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page1_iconItemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page2_icon = stepI0 ? (getDrawableFromResource(itemImage, R.drawable.onboarding_page1_icon)) : (getDrawableFromResource(itemImage, R.drawable.onboarding_page2_icon));
        }
        // Both views are set whenever either the step bit or the invalidation bit is present, e.g.
        // flags 0x1 from setStep give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemImage, itemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page1_iconItemImageAndroidGraphicsDrawableDrawableFromResourceItemImageGetContextGetDrawableR_drawableOnboarding_page2_icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, stepR1StepTalsatraBazikYStringOnboardingStepOneStepR1StepTalsatraBazikYStringOnboardingStepTwo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
