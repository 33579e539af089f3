/*
 * Concrete binding that fills a reward card from its three variables. Each setter stores its
 * value, ORs its own dirty bit, notifies listeners with the same id that setVariable routes to it,
 * and requests a rebind. executeBindings then swaps the flags out and uses masks to update only
 * what changed. Bit 0x4 refreshes the reward's image, title, content description and gem-coin
 * counter, the row bit 0x2 refreshes the card layout, and the click listener is attached only on a
 * full rebind. Clicks go through a generated OnClickListener into _internalCallbackOnClick, which
 * reads the current callback and reward at click time.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RewardViewHolderBindingImpl extends RewardViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The card root, slot 0, which receives the click listener and the row-dependent layout.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Slot 3, the counter view that receives the whole reward whenever the item bit or the
     * full-rebind bit is set.
     */
    @NonNull
    private final ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout mboundView3;
    /**
     * Created once in the constructor with source id 1 and attached again on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public RewardViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: card root 0, thumbnail 1, title 2, counter 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rewardViewHolderThumbnailImageView.setTag(null);
        this.rewardViewHolderTitleTextView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so it is non-null when the first executeBindings attaches
        // it.
        mCallback77 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 only; every mask in executeBindings (0xc, 0x8,
                // 0xa) includes 0x8, so a full rebind touches every view.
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
        if (102 == variableId) {
            setRewardItemCallback((ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback) variable);
        }
        else if (75 == variableId) {
            setRewardRow((ir.talsatra.bazik.y.model.RewardRow) variable);
        }
        else if (26 == variableId) {
            setRewardItem((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but no mask in executeBindings tests 0x1, so a new callback changes no view;
     * clicks still use it because the click handler reads the field directly.
     */
    public void setRewardItemCallback(@Nullable ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback RewardItemCallback) {
        this.mRewardItemCallback = RewardItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0xa. With flags 0x2, 0x2 & 0xc is 0 and 0x2 & 0x8 is 0, while 0x2 &
     * 0xa is 2, so only the card layout is redone.
     */
    public void setRewardRow(@Nullable ir.talsatra.bazik.y.model.RewardRow RewardRow) {
        this.mRewardRow = RewardRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xc, so it refreshes image, title, description and counter, but not
     * the layout or the listener.
     */
    public void setRewardItem(@Nullable ir.talsatra.bazik.y.model.Reward RewardItem) {
        this.mRewardItem = RewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and queues another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardItemFullAvatarUrl = null;
        // The fields are read into locals once, so every view in this pass sees the same values.
        ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback rewardItemCallback = mRewardItemCallback;
        java.lang.String rewardItemTitle = null;
        ir.talsatra.bazik.y.model.RewardRow rewardRow = mRewardRow;
        ir.talsatra.bazik.y.model.Reward rewardItem = mRewardItem;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null reward, the URL and title stay null; the image adapter, title and
                // description receive null, and the counter receives a null reward.
                if (rewardItem != null) {
                    // read rewardItem.fullAvatarUrl
                    rewardItemFullAvatarUrl = rewardItem.getFullAvatarUrl();
                    // read rewardItem.title
                    rewardItemTitle = rewardItem.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setContentDescription exists from API level 4, so the guard keeps the call off older
            // builds.
            if (getBuildSdkInt() >= 4) {
                this.rewardViewHolderThumbnailImageView.setContentDescription(rewardItemTitle);
            }
            this.mboundView3.setReward(rewardItem);
            DataBindingAdapter.loadImage(this.rewardViewHolderThumbnailImageView, rewardItemFullAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardViewHolderTitleTextView, rewardItemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Needs both the card and the row, and runs when either the row bit or the full-rebind
            // bit is set.
            DataBindingAdapter.setLayoutByRewardType(this.mboundView0, rewardRow);
        }
    }
    /**
     * Reached through mCallback77 with sourceId 1; neither sourceId nor the view is read. A null
     * callback makes the click do nothing, while a null reward is still passed to
     * onRewardItemClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean rewardItemCallbackJavaLangObjectNull = false;
        ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback rewardItemCallback = mRewardItemCallback;
        ir.talsatra.bazik.y.model.Reward rewardItem = mRewardItem;


        rewardItemCallbackJavaLangObjectNull = (rewardItemCallback) != (null);
        if (rewardItemCallbackJavaLangObjectNull) {




            rewardItemCallback.onRewardItemClicked(rewardItem);
        }
    }
    // dirty flags: 0x1 rewardItemCallback, 0x2 rewardRow, 0x4 rewardItem, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
