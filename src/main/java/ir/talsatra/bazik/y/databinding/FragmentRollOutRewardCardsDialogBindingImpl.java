/*
 * Concrete binding for the roll-out reward cards dialog. It maps the inflated view tree into an
 * array, hands the RecyclerView and title TextView to the parent, and tracks pending work in a
 * dirty-flag word guarded by the instance lock. Variables arrive by numeric id through setVariable
 * or directly through the setters, which only store the value. executeBindings clears the flags
 * without touching any view, so the flag word alone decides what hasPendingBindings reports.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

public class FragmentRollOutRewardCardsDialogBindingImpl extends FragmentRollOutRewardCardsDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title goes to slot 1 and the
        // RecyclerView to slot 2, with slot 0 left for the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roll_out_title_text_view, 1);
        sViewsWithIds.put(R.id.roll_out_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRollOutRewardCardsDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array (the root plus the two ids above), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRollOutRewardCardsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. The field initializer has already run once super
        // returned, so this call replaces the all-ones flags with 0x4 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 113 selects the reward setter and 39 the purchase setter, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (113 == variableId) {
            setRollOutRewardItem((Reward) variable);
        }
        else if (39 == variableId) {
            setRollOutPurchaseItem((RewardPurchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking a dirty bit or calling requestRebind, so this call
     * schedules nothing.
     */
    public void setRollOutRewardItem(@Nullable Reward RollOutRewardItem) {
        this.mRollOutRewardItem = RollOutRewardItem;
    }
    public void setRollOutPurchaseItem(@Nullable RewardPurchase RollOutPurchaseItem) {
        this.mRollOutPurchaseItem = RollOutPurchaseItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock so that hasPendingBindings turns false; the
        // copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
