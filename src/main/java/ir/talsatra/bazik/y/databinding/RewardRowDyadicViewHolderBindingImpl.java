/*
 * Concrete binding for the dyadic row layout, whose root view is itself the RecyclerView. Its
 * setters only store the RewardRow and Reward, with no dirty bit, notification or rebind.
 * executeBindings only clears the pending bits, so setting values on this binding never changes a
 * view.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;

public class RewardRowDyadicViewHolderBindingImpl extends RewardRowDyadicViewHolderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RewardRowDyadicViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds one bound view, the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RewardRowDyadicViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // The list's tag is cleared once it has been found.
    this.rewardRowDyadicViewHolderRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit invalidateAll sets; it keeps hasPendingBindings true until the next
        // executeBindings.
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
    // 75 routes to setRewardRow and 55 to setReward; other ids return false, and a value of the
    // wrong type throws ClassCastException.
    if (75 == variableId) {
      setRewardRow((RewardRow) variable);
    }
    else if (55 == variableId) {
      setReward((Reward) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardRow(@Nullable RewardRow RewardRow) {
    // No notifyPropertyChanged or requestRebind follows, so observers of this binding are not told
    // of the change.
    this.mRewardRow = RewardRow;
  }
  @Override
  public void setReward(@Nullable Reward Reward) {
    this.mReward = Reward;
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
      // Clearing the bits is the whole pass; no view is touched.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
