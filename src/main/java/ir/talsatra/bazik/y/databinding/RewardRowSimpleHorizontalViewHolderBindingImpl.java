/*
 * Binds a Reward's title and counter to the simple horizontal row, and forwards taps on the row
 * and on its try-on button to a RewardRowsAdapterCallback. setReward and setCallback OR bits 0x2
 * and 0x4 into mDirtyFlags and request a rebind, while invalidateAll sets 0x8. executeBindings
 * takes and clears the flags and updates only what the set bits cover. The listeners built in the
 * constructor look up the current reward and callback when a tap occurs.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout;

public class RewardRowSimpleHorizontalViewHolderBindingImpl extends RewardRowSimpleHorizontalViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view here is found by its binding tag, filling the four slots
        // requested below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RewardGemCoinCounterLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public RewardRowSimpleHorizontalViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 the title, 2 the try-on button and 3 the counter
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardRowSimpleHorizontalViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared after it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RewardGemCoinCounterLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rewardRowSimpleHorizontalViewHolderTitleTextView.setTag(null);
        this.rewardRowSimpleHorizontalViewHolderTryOnButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches both branches of executeBindings: 0x8 & 0x8 and 0x8 & 0xa are
                // both nonzero.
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
        // Returns false for unknown ids. In this layout id 169 is routed to setCallback.
        if (75 == variableId) {
            setRewardRow((RewardRow) variable);
        }
        else if (55 == variableId) {
            setReward((Reward) variable);
        }
        else if (169 == variableId) {
            setCallback((RewardRowsAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardRow(@Nullable RewardRow RewardRow) {
        this.mRewardRow = RewardRow;
    }
    @Override
    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable RewardRowsAdapterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is outside both masks in executeBindings, so a new callback changes no view.
        // Taps still use it, because they read mCallback when they fire.
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reward reward = mReward;
        java.lang.String rewardTitle = null;
        RewardRowsAdapterCallback callback = mCallback;

        // 0xa joins the reward bit 0x2 with the full bit 0x8. If setReward and then setCallback
        // run, dirtyFlags is 0x6: 0x6 & 0xa = 0x2 refreshes the title and counter, and 0x6 & 0x8 =
        // 0 keeps the listeners already set.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null reward the title stays null and is still passed to
                // TextViewBindingAdapter.setText, and the counter receives the null reward.
                if (reward != null) {
                    // read reward.title
                    rewardTitle = reward.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
            this.rewardRowSimpleHorizontalViewHolderTryOnButton.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setReward(reward);
            TextViewBindingAdapter.setText(this.rewardRowSimpleHorizontalViewHolderTitleTextView, rewardTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Reward reward = mReward;
                RewardRowsAdapterCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onSimpleHorizontalRowClicked(reward);
                }
                break;
            }
            case 2: {
                Reward reward = mReward;
                RewardRowsAdapterCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onTryOnChanceClicked(reward);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
