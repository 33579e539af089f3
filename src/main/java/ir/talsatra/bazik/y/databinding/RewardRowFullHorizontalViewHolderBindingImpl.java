/*
 * Binds a Reward to a row made of a clickable root container, a countdown view, a gem/coin
 * counter, title and type text views and a thumbnail image, and forwards taps to a
 * RewardRowsAdapterCallback. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set: 0x4 for the reward, 0x8 for the callback and 0x10 for a full
 * invalidation. The click listeners are built once in the constructor and read mReward and
 * mRewardRowCallback when a tap happens, so they act on the values current at that moment.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.view.CountDownTimerView;
import ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout;

public class RewardRowFullHorizontalViewHolderBindingImpl extends RewardRowFullHorizontalViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header container needs an id lookup, and it goes into slot 6, the last of the
        // seven slots the public constructor asks mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_row_full_horizontal_view_holder_header_container, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CountDownTimerView mboundView4;
    @NonNull
    private final RewardGemCoinCounterLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public RewardRowFullHorizontalViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array, indices 0 to 6, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardRowFullHorizontalViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots 6, 3, 2 and 1 go to the base class's public
        // view fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view is mapped to its slot before this line, and its tag is then cleared so the
        // lookup tag does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (CountDownTimerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RewardGemCoinCounterLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rewardRowFullHorizontalViewHolderTitleTextView.setTag(null);
        this.rewardRowFullHorizontalViewHolderTypeTextView.setTag(null);
        this.rewardViewHolderThumbnailImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        // Leaves only bit 0x10 pending, so the first binding pass both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. 0x10 already falls inside
                // the 0x14 reward mask, so nothing is skipped.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not accept. A wrong object type for a known id fails at the cast with
        // ClassCastException.
        if (75 == variableId) {
            setRewardRow((RewardRow) variable);
        }
        else if (2 == variableId) {
            setGift((Gift) variable);
        }
        else if (55 == variableId) {
            setReward((Reward) variable);
        }
        else if (156 == variableId) {
            setRewardRowCallback((RewardRowsAdapterCallback) variable);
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
    public void setGift(@Nullable Gift Gift) {
        this.mGift = Gift;
    }
    @Override
    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that id 55 changed. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setRewardRowCallback(@Nullable RewardRowsAdapterCallback RewardRowCallback) {
        this.mRewardRowCallback = RewardRowCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reward reward = mReward;
        RewardRowsAdapterCallback rewardRowCallback = mRewardRowCallback;
        boolean rewardIsExpired = false;
        java.lang.String rewardTitle = null;
        java.lang.String rewardFullFeatureUrl = null;

        // 0x14 joins the reward bit with the full-invalidation bit. After only setReward,
        // dirtyFlags is 0x4: 0x4 & 0x14 is nonzero, so the reward views refresh, while 0x4 & 0x10
        // = 0 leaves the listeners alone. After only setRewardRowCallback, 0x8 & 0x14 = 0 and no
        // view changes.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null reward the defaults stay (not expired, null title, null URL), and the
            // null reward itself is still passed to the adapters and custom views.
            if (reward != null) {
                rewardIsExpired = reward.isExpired();
                rewardTitle = reward.getTitle();
                rewardFullFeatureUrl = reward.getFullFeatureUrl();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // An expired reward disables the root container.
            this.mboundView0.setEnabled(!rewardIsExpired);
            DataBindingAdapter.setBackgroundForRewardRow(this.mboundView0, reward);
            this.mboundView4.setReward(reward);
            this.mboundView5.setReward(reward);
            TextViewBindingAdapter.setText(this.rewardRowFullHorizontalViewHolderTitleTextView, rewardTitle);
            DataBindingAdapter.setRewardTypeDrawableBackground(this.rewardRowFullHorizontalViewHolderTypeTextView, reward);
            DataBindingAdapter.setRewardTypeStringIntoTextView(this.rewardRowFullHorizontalViewHolderTypeTextView, reward);
            DataBindingAdapter.loadImage(this.rewardViewHolderThumbnailImageView, rewardFullFeatureUrl);
            if(getBuildSdkInt() >= 4) {
                this.rewardViewHolderThumbnailImageView.setContentDescription(rewardTitle);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback52);
            this.rewardViewHolderThumbnailImageView.setOnClickListener(mCallback53);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Reward reward = mReward;
                RewardRowsAdapterCallback rewardRowCallback = mRewardRowCallback;
                boolean rewardRowCallbackJavaLangObjectNull = false;

                rewardRowCallbackJavaLangObjectNull = (rewardRowCallback) != (null);
                if (rewardRowCallbackJavaLangObjectNull) {
                    rewardRowCallback.onFullHorizontalRowClicked(reward);
                }
                break;
            }
            case 2: {
                Reward reward = mReward;
                RewardRowsAdapterCallback rewardRowCallback = mRewardRowCallback;
                boolean rewardRowCallbackJavaLangObjectNull = false;

                rewardRowCallbackJavaLangObjectNull = (rewardRowCallback) != (null);
                if (rewardRowCallbackJavaLangObjectNull) {
                    rewardRowCallback.onFullHorizontalRowClicked(reward);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
