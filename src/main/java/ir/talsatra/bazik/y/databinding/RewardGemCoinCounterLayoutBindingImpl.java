/*
 * Turns one Reward into the state of a small fee counter: a coin icon and label, a gem icon and
 * label, and a text view shown only when the reward has no fees. setGemCounterReward stores the
 * reward, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, reads the reward once and works out three visibilities. It applies these with the fee
 * strings and the title. No listeners are set, and nothing here observes the reward, so a change
 * inside the same Reward object shows only after the reward is set again or the binding is
 * invalidated.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RewardGemCoinCounterLayoutBindingImpl extends RewardGemCoinCounterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the reward and 0x2 a full rebind; invalidateAll in the constructor swaps this
     * all-ones start value for 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RewardGemCoinCounterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, which also becomes the fee container field, 1
        // the no-fee text, 2 and 3 the coin icon and label, 4 and 5 the gem icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardGemCoinCounterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rewardGemCoinCounterCoinImageView.setTag(null);
        this.rewardGemCoinCounterCoinTextView.setTag(null);
        this.rewardGemCoinCounterGemImageView.setTag(null);
        this.rewardGemCoinCounterGemTextView.setTag(null);
        this.rewardRowFullHorizontalViewHolderFeesContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all views even before any reward is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The one id handled is the one setGemCounterReward passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (14 == variableId) {
            setGemCounterReward((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGemCounterReward(@Nullable ir.talsatra.bazik.y.model.Reward GemCounterReward) {
        this.mGemCounterReward = GemCounterReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is watched; the local field count given to the
        // base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a reward set during the view
        // updates below from being cleared unseen; it gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.Reward gemCounterReward = mGemCounterReward;
        boolean gemCounterRewardGemEntranceFeeInt0 = false;
        int gemCounterRewardCoinEntranceFee = 0;
        boolean gemCounterRewardHasFeesNot = false;
        java.lang.String gemCounterRewardGemFeeString = null;
        java.lang.String gemCounterRewardCoinFeeString = null;
        boolean gemCounterRewardCoinEntranceFeeInt0 = false;
        int gemCounterRewardHasFeesNotViewVISIBLEViewGONE = 0;
        int gemCounterRewardGemEntranceFeeInt0ViewVISIBLEViewGONE = 0;
        int gemCounterRewardCoinEntranceFeeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String gemCounterRewardTitle = null;
        int gemCounterRewardGemEntranceFee = 0;
        boolean gemCounterRewardHasFees = false;

        // 0x3 covers both the reward bit and the full bit, so either one recomputes everything. A
        // null reward leaves every read at its default: both fees 0, hasFees false, strings and
        // title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gemCounterReward != null) {
                    // read gemCounterReward.title
                    gemCounterRewardTitle = gemCounterReward.getTitle();
                    // read gemCounterReward.coinEntranceFee
                    gemCounterRewardCoinEntranceFee = gemCounterReward.getCoinEntranceFee();
                    // read gemCounterReward.coinFeeString
                    gemCounterRewardCoinFeeString = gemCounterReward.getCoinFeeString();
                    // read gemCounterReward.gemFeeString
                    gemCounterRewardGemFeeString = gemCounterReward.getGemFeeString();
                    // read gemCounterReward.hasFees()
                    gemCounterRewardHasFees = gemCounterReward.hasFees();
                    // read gemCounterReward.gemEntranceFee
                    gemCounterRewardGemEntranceFee = gemCounterReward.getGemEntranceFee();
                }


                // read gemCounterReward.coinEntranceFee != 0
                gemCounterRewardCoinEntranceFeeInt0 = (gemCounterRewardCoinEntranceFee != 0);
                // read !gemCounterReward.hasFees()
                gemCounterRewardHasFeesNot = !gemCounterRewardHasFees;
                // read gemCounterReward.gemEntranceFee != 0
                gemCounterRewardGemEntranceFeeInt0 = (gemCounterRewardGemEntranceFee != 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(gemCounterRewardCoinEntranceFeeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gemCounterRewardHasFeesNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gemCounterRewardGemEntranceFeeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read gemCounterReward.coinEntranceFee != 0 ? View.VISIBLE : View.GONE
                gemCounterRewardCoinEntranceFeeInt0ViewVISIBLEViewGONE = (gemCounterRewardCoinEntranceFeeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !gemCounterReward.hasFees() ? View.VISIBLE : View.GONE
                gemCounterRewardHasFeesNotViewVISIBLEViewGONE = (gemCounterRewardHasFeesNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read gemCounterReward.gemEntranceFee != 0 ? View.VISIBLE : View.GONE
                gemCounterRewardGemEntranceFeeInt0ViewVISIBLEViewGONE = (gemCounterRewardGemEntranceFeeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Example: coinEntranceFee 50, gemEntranceFee 0 and hasFees() true give mboundView1 GONE,
        // the coin icon and label VISIBLE with the coin fee string, and the gem icon and label
        // GONE. A null reward makes the text view VISIBLE while all four fee views go GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // This depends on hasFees() alone, not on the two fee amounts, so if hasFees() is true
            // while both fees are 0, all five views end up GONE.
            this.mboundView1.setVisibility(gemCounterRewardHasFeesNotViewVISIBLEViewGONE);
            this.rewardGemCoinCounterCoinImageView.setVisibility(gemCounterRewardCoinEntranceFeeInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardGemCoinCounterCoinTextView, gemCounterRewardCoinFeeString);
            // Icon and label share one visibility value, so they appear or vanish together; the
            // gem pair below works the same way.
            this.rewardGemCoinCounterCoinTextView.setVisibility(gemCounterRewardCoinEntranceFeeInt0ViewVISIBLEViewGONE);
            this.rewardGemCoinCounterGemImageView.setVisibility(gemCounterRewardGemEntranceFeeInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardGemCoinCounterGemTextView, gemCounterRewardGemFeeString);
            this.rewardGemCoinCounterGemTextView.setVisibility(gemCounterRewardGemEntranceFeeInt0ViewVISIBLEViewGONE);
            // Content descriptions are set only when the build SDK level is at least 4; both icons
            // get the reward title, which is null when there is no reward.
            if (getBuildSdkInt() >= 4) {
                this.rewardGemCoinCounterCoinImageView.setContentDescription(gemCounterRewardTitle);
                this.rewardGemCoinCounterGemImageView.setContentDescription(gemCounterRewardTitle);
            }
        }
    }
}
