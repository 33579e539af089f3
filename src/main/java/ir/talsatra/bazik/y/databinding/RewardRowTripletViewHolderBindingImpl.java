/*
 * Concrete binding for the reward row triplet layout that only stores its three variables. The
 * setters assign fields without touching the dirty flags, and executeBindings takes and clears the
 * flags without writing to any view. Construction maps one view, the RecyclerView, clears its tag,
 * tags the root and marks a full rebind through invalidateAll.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RewardRowTripletViewHolderBindingImpl extends RewardRowTripletViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RewardRowTripletViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view; slot 0 becomes the RecyclerView handed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RewardRowTripletViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings read while locating the view.
        this.rewardViewHolderTripletRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x8 is the only bit this class
                // defines.
                mDirtyFlags = 0x8L;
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
        if (75 == variableId) {
            setRewardRow((ir.talsatra.bazik.y.model.RewardRow) variable);
        }
        else if (55 == variableId) {
            setReward((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else if (23 == variableId) {
            setRewardCallback((ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field, with no dirty bit and no requestRebind, so hasPendingBindings is
     * unaffected by this call.
     */
    public void setRewardRow(@Nullable ir.talsatra.bazik.y.model.RewardRow RewardRow) {
        this.mRewardRow = RewardRow;
    }
    public void setReward(@Nullable ir.talsatra.bazik.y.model.Reward Reward) {
        this.mReward = Reward;
    }
    public void setRewardCallback(@Nullable ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback RewardCallback) {
        this.mRewardCallback = RewardCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a bit set after the swap stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
