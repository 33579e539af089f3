/*
 * Binds a dialog layout that shows a gift from a purchase record next to a reward's try-on fee,
 * and sends two clicks back to a callback. Each setter stores a Reward, a RewardPurchase or a
 * HandselItemCallback, sets its own dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites only the views tied to those bits. The
 * constructor maps the inflated views, creates two click listeners and calls invalidateAll, so the
 * first pass sets bit 0x8, the only bit that attaches the listeners. Clicks arrive through
 * _internalCallbackOnClick, which reads the callback and the purchase as they are at click time.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

/**
 * Implements the Listener interface so that the two OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick with their source id.
 */
public class FragmentShowHandselDialogBindingImpl extends FragmentShowHandselDialogBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids that carry no bound expression their slots 8 to 16 in the bindings array;
     * slots 0 to 7 hold the views read directly by index below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_handsel_title, 8);
        sViewsWithIds.put(R.id.show_handsel_gift_container, 9);
        sViewsWithIds.put(R.id.show_handsel_description_text_view, 10);
        sViewsWithIds.put(R.id.show_handsel_button_bar_container, 11);
        sViewsWithIds.put(R.id.show_handsel_try_on_container, 12);
        sViewsWithIds.put(R.id.show_handsel_try_on_frame_layout, 13);
        sViewsWithIds.put(R.id.show_handsel_try_on_text_view, 14);
        sViewsWithIds.put(R.id.show_handsel_try_on_coin_container, 15);
        sViewsWithIds.put(R.id.show_handsel_exit_text_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image at slot 5 takes the reward title as its content description and has no public
     * field.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback9, like mCallback8 above, is built once in the constructor and attached only on a
     * pass with bit 0x8 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array, slots 0 to 16, which the
     * private constructor then casts slot by slot.
     */
    public FragmentShowHandselDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields to the base class, which is why onFieldChange has nothing to
     * handle; each slot index must match the view type it is cast to, or the cast throws
     * ClassCastException.
     */
    private FragmentShowHandselDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views reached through their slot have their tag cleared after mapping; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.showHandselExitContainer.setTag(null);
        this.showHandselGiftImageView.setTag(null);
        this.showHandselGiftTitleTextView.setTag(null);
        this.showHandselPercentTextView.setTag(null);
        this.showHandselTryOnButtonContainer.setTag(null);
        this.showHandselTryOnCoinTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the try-on container, 2 for the exit container.
        mCallback9 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first rebind finds every view and both listeners already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x8 lies inside both the 0x9 and 0xa
                // masks, so this single bit refreshes all data views and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts as pending, including 0x4 from setHandselItemCallback, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false and change nothing.
        if (26 == variableId) {
            setRewardItem((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else if (134 == variableId) {
            setHandselItem((ir.talsatra.bazik.y.model.RewardPurchase) variable);
        }
        else if (63 == variableId) {
            setHandselItemCallback((ir.talsatra.bazik.y.callback.HandselItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardItem(@Nullable ir.talsatra.bazik.y.model.Reward RewardItem) {
        // Bit 0x1 makes the next pass refresh the reward title and fee views;
        // notifyPropertyChanged reports the change to observers of this binding.
        this.mRewardItem = RewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHandselItem(@Nullable ir.talsatra.bazik.y.model.RewardPurchase HandselItem) {
        // Bit 0x2 makes the next pass reread the gift title, image and stock label.
        this.mHandselItem = HandselItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setHandselItemCallback(@Nullable ir.talsatra.bazik.y.callback.HandselItemCallback HandselItemCallback) {
        // No mask in executeBindings tests bit 0x4, so a new callback redraws nothing; clicks
        // still see it because the click handler reads mHandselItemCallback when it fires.
        this.mHandselItemCallback = HandselItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a Reward or RewardPurchase after it is
        // set only appear after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardItemCoinParticipationFeeString = null;
        java.lang.String rewardItemTitle = null;
        ir.talsatra.bazik.y.model.Reward rewardItem = mRewardItem;
        ir.talsatra.bazik.y.model.Gift handselItemGift = null;
        java.lang.String handselItemGiftTitle = null;
        java.lang.String handselItemGiftLoadImage = null;
        ir.talsatra.bazik.y.model.RewardPurchase handselItem = mHandselItem;
        java.lang.String handselItemGiftStockLabel = null;
        ir.talsatra.bazik.y.callback.HandselItemCallback handselItemCallback = mHandselItemCallback;

        // Mask 0x9 is reward changed (0x1) or full refresh (0x8); after only setRewardItem the
        // flags are 0x1, so 0x1 & 0x9 is 1 and this runs, while 0x1 & 0xa is 0 and the gift views
        // are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (rewardItem != null) {
                    // read rewardItem.coinParticipationFeeString
                    rewardItemCoinParticipationFeeString = rewardItem.getCoinParticipationFeeString();
                    // read rewardItem.title
                    rewardItemTitle = rewardItem.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null purchase leaves handselItemGift null, so the next check skips all three
                // gift reads and null values are written below.
                if (handselItem != null) {
                    // read handselItem.gift
                    handselItemGift = handselItem.getGift();
                }


                if (handselItemGift != null) {
                    // read handselItem.gift.title
                    handselItemGiftTitle = handselItemGift.getTitle();
                    // read handselItem.gift.loadImage()
                    handselItemGiftLoadImage = handselItemGift.loadImage();
                    // read handselItem.gift.stockLabel()
                    handselItemGiftStockLabel = handselItemGift.stockLabel();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The content description is set only when the base class reports a build SDK of 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(rewardItemTitle);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showHandselTryOnCoinTextView, rewardItemCoinParticipationFeeString);
        }
        // Only invalidateAll sets bit 0x8, so listeners are attached on the first pass and on
        // later full refreshes, never by a setter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.showHandselExitContainer.setOnClickListener(mCallback9);
            this.showHandselTryOnButtonContainer.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (getBuildSdkInt() >= 4) {
                // The gift title is used both as the image's content description and as the title
                // text.
                this.showHandselGiftImageView.setContentDescription(handselItemGiftTitle);
            }
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.showHandselGiftImageView, handselItemGiftLoadImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showHandselGiftTitleTextView, handselItemGiftTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showHandselPercentTextView, handselItemGiftStockLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardItem
        flag 1 (0x2L): handselItem
        flag 2 (0x4L): handselItemCallback
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback8 on the try-on container; with a null callback the
            // click does nothing, and the current purchase is passed as it is, possibly null.
            case 1: {
                // handselItemCallback != null
                boolean handselItemCallbackJavaLangObjectNull = false;
                // handselItemCallback
                ir.talsatra.bazik.y.callback.HandselItemCallback handselItemCallback = mHandselItemCallback;
                // handselItem
                ir.talsatra.bazik.y.model.RewardPurchase handselItem = mHandselItem;



                handselItemCallbackJavaLangObjectNull = (handselItemCallback) != (null);
                if (handselItemCallbackJavaLangObjectNull) {




                    handselItemCallback.onTryOnOnceAgainClicked(handselItem);
                }
                break;
            }
            // Source id 2 comes from mCallback9 on the exit container, follows the same null rule
            // and calls onCancelClicked.
            case 2: {
                // handselItemCallback != null
                boolean handselItemCallbackJavaLangObjectNull = false;
                // handselItemCallback
                ir.talsatra.bazik.y.callback.HandselItemCallback handselItemCallback = mHandselItemCallback;
                // handselItem
                ir.talsatra.bazik.y.model.RewardPurchase handselItem = mHandselItem;



                handselItemCallbackJavaLangObjectNull = (handselItemCallback) != (null);
                if (handselItemCallbackJavaLangObjectNull) {




                    handselItemCallback.onCancelClicked(handselItem);
                }
                break;
            }
        }
    }
}
