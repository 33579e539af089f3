/*
 * Concrete binding for the reward-detail layout. It maps 20 view slots, keeps a dirty-bit mask,
 * and on each bind pushes a Reward's title, description, feature image URL and type into views,
 * and hands the whole reward to the timer and gem counter views. Three unnamed containers in slots
 * 7, 8 and 9 are shown or hidden by isExpired, participatedBefore and
 * expiredAndParticipatedBefore. Clicks on the app bar's last menu item and on container 9 reach
 * _internalCallbackOnClick through two listener objects. That method dispatches by source id to
 * onShareClicked or onTryOnChanceClicked with the current reward.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RewardDetailCallback;
import ir.talsatra.bazik.y.model.Reward;

public class FragmentRewardDetailBindingImpl extends FragmentRewardDetailBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 11 to 19. Slots 0 to 10 are the views
        // with bindings, cast by the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_detail_nested_scroll_view, 11);
        sViewsWithIds.put(R.id.reward_detail_top_space, 12);
        sViewsWithIds.put(R.id.reward_detail_header_container, 13);
        sViewsWithIds.put(R.id.reward_detail_title_container, 14);
        sViewsWithIds.put(R.id.reward_detail_title_space, 15);
        sViewsWithIds.put(R.id.reward_detail_description_container, 16);
        sViewsWithIds.put(R.id.reward_detail_gifts_container, 17);
        sViewsWithIds.put(R.id.reward_detail_gifts_title_text_view, 18);
        sViewsWithIds.put(R.id.reward_detail_gifts_recycler_view, 19);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Containers with no id whose visibility is bound; they are held privately because the base
     * class exposes no field for them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Source id 2: attached to container 9, it leads to onTryOnChanceClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 1: attached to the app bar's last menu item, it leads to onShareClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentRewardDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared, slot 0, which onFieldChange maps to the countdown view
        // model.
        super(bindingComponent, root, 1
            , (ir.talsatra.bazik.y.view.CountDownTimerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v4.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rewardDetailCountDownTimerView.setTag(null);
        this.rewardDetailDescriptionTextView.setTag(null);
        this.rewardDetailFeatureImageView.setTag(null);
        this.rewardDetailGemCoinCounterLayout.setTag(null);
        this.rewardDetailMainAppBarLayout.setTag(null);
        this.rewardDetailTitleTextView.setTag(null);
        this.rewardDetailTypeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback54 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the listener bit set, which also runs every reward-driven
        // view update.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8. The 0xa mask contains 0x8, so a full invalidation redoes the
     * visibility, text, image and listener steps together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches ids 8, 125 and 38 to their typed setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setRewardDetail((Reward) variable);
        }
        else if (125 == variableId) {
            setRewardDetailCallback((RewardDetailCallback) variable);
        }
        else if (38 == variableId) {
            setCountDownTimerRewardDetailViewModel((CountDownTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in the 0xa mask, so the next bind re-reads every value from this reward.
     */
    @Override
    public void setRewardDetail(@Nullable Reward RewardDetail) {
        this.mRewardDetail = RewardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no bind step, because the callback is read only at click time.
     */
    @Override
    public void setRewardDetailCallback(@Nullable RewardDetailCallback RewardDetailCallback) {
        this.mRewardDetailCallback = RewardDetailCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    @Override
    public void setCountDownTimerRewardDetailViewModel(@Nullable CountDownTimerViewModel CountDownTimerRewardDetailViewModel) {
        this.mCountDownTimerRewardDetailViewModel = CountDownTimerRewardDetailViewModel;
    }

    /**
     * Only local field 0 is observed; a change reported for any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownTimerRewardDetailViewModel((CountDownTimerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * named property returns false.
     */
    private boolean onChangeCountDownTimerRewardDetailViewModel(CountDownTimerViewModel CountDownTimerRewardDetailViewModel, int fieldId) {
        if (fieldId == ir.talsatra.bazik.y.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so updates made during this bind schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rewardDetail.getTitle()
        String rewardDetailTitle = null;
        // rewardDetail.getFullFeatureUrl()
        String rewardDetailFullFeatureUrl = null;
        // rewardDetail
        Reward rewardDetail = mRewardDetail;
        // rewardDetail.isExpired()
        boolean rewardDetailIsExpired = false;
        // rewardDetail.getDescription()
        String rewardDetailDescription = null;
        // rewardDetail.participatedBefore()
        boolean rewardDetailParticipatedBefore = false;
        // rewardDetailParticipatedBefore ? View.VISIBLE : View.GONE
        int rewardDetailParticipatedBeforeViewVISIBLEViewGONE = 0;
        // rewardDetail.expiredAndParticipatedBefore()
        boolean rewardDetailExpiredAndParticipatedBefore = false;
        // rewardDetailExpiredAndParticipatedBefore ? View.VISIBLE : View.GONE
        int rewardDetailExpiredAndParticipatedBeforeViewVISIBLEViewGONE = 0;
        // rewardDetailIsExpired ? View.VISIBLE : View.GONE
        int rewardDetailIsExpiredViewVISIBLEViewGONE = 0;
        // rewardDetailCallback
        RewardDetailCallback rewardDetailCallback = mRewardDetailCallback;

        // Runs for a new reward (0x2) or a full invalidation (0x8). With a null reward every read
        // keeps its default, false or null, so all three containers become GONE and the text views
        // are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if (rewardDetail != null) {
                    // read rewardDetail.isExpired()
                    rewardDetailIsExpired = rewardDetail.isExpired();
                    // read rewardDetail.getTitle()
                    rewardDetailTitle = rewardDetail.getTitle();
                    // read rewardDetail.expiredAndParticipatedBefore()
                    rewardDetailExpiredAndParticipatedBefore = rewardDetail.expiredAndParticipatedBefore();
                    // read rewardDetail.getFullFeatureUrl()
                    rewardDetailFullFeatureUrl = rewardDetail.getFullFeatureUrl();
                    // read rewardDetail.getDescription()
                    rewardDetailDescription = rewardDetail.getDescription();
                    // read rewardDetail.participatedBefore()
                    rewardDetailParticipatedBefore = rewardDetail.participatedBefore();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(rewardDetailIsExpired) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(rewardDetailParticipatedBefore) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(rewardDetailExpiredAndParticipatedBefore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read rewardDetailParticipatedBefore ? View.VISIBLE : View.GONE
                    rewardDetailParticipatedBeforeViewVISIBLEViewGONE = ((rewardDetailParticipatedBefore) ? (View.VISIBLE) : (View.GONE));
                    // read rewardDetailExpiredAndParticipatedBefore ? View.VISIBLE : View.GONE
                    rewardDetailExpiredAndParticipatedBeforeViewVISIBLEViewGONE = ((rewardDetailExpiredAndParticipatedBefore) ? (View.VISIBLE) : (View.GONE));
                    // read rewardDetailIsExpired ? View.VISIBLE : View.GONE
                    rewardDetailIsExpiredViewVISIBLEViewGONE = ((rewardDetailIsExpired) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked case: a reward with isExpired true and participatedBefore false makes container 7
        // VISIBLE and container 8 GONE. Container 9 follows expiredAndParticipatedBefore, whose
        // value comes from Reward itself.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView7.setVisibility(rewardDetailIsExpiredViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(rewardDetailParticipatedBeforeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(rewardDetailExpiredAndParticipatedBeforeViewVISIBLEViewGONE);
            // The timer and gem counter views receive the whole reward, which can be null here.
            this.rewardDetailCountDownTimerView.setReward(rewardDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardDetailDescriptionTextView, rewardDetailDescription);
            // The URL can be null when no reward is set; how it is loaded is up to
            // DataBindingAdapter.loadImage.
            DataBindingAdapter.loadImage(this.rewardDetailFeatureImageView, rewardDetailFullFeatureUrl);
            this.rewardDetailGemCoinCounterLayout.setReward(rewardDetail);
            // The same title feeds both the app bar and the title text view, so the two always
            // match after a bind.
            this.rewardDetailMainAppBarLayout.setTitle(rewardDetailTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardDetailTitleTextView, rewardDetailTitle);
            // The type text view receives the whole reward twice: once for its background and once
            // for its text.
            DataBindingAdapter.setRewardTypeDrawableBackground(this.rewardDetailTypeTextView, rewardDetail);
            DataBindingAdapter.setRewardTypeStringIntoTextView(this.rewardDetailTypeTextView, rewardDetail);
        }
        // Listeners are attached only on a full invalidation, because they read the callback and
        // reward when clicked, not when bound.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView9.setOnClickListener(mCallback55);
            DataBindingAdapter.setLastMenuItemOnClick(this.rewardDetailMainAppBarLayout, mCallback54);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardDetail
        Reward rewardDetail = mRewardDetail;
        // rewardDetailCallback
        RewardDetailCallback rewardDetailCallback = mRewardDetailCallback;
        // rewardDetailCallback != null
        boolean rewardDetailCallbackJavaLangObjectNull = false;
        // rewardDetailCallback != null
        boolean JavaLangObjectNullrewardDetailCallbackJavaLangObjectNull = false;



        // Source id 2 comes from container 9 and id 1 from the app bar menu item; any other id
        // does nothing. A null callback skips the call, and the reward passed may be null.
        switch(sourceId) {
            case 2: {

                JavaLangObjectNullrewardDetailCallbackJavaLangObjectNull = (rewardDetailCallback) != (null);
                if (JavaLangObjectNullrewardDetailCallbackJavaLangObjectNull) {



                    rewardDetailCallback.onTryOnChanceClicked(rewardDetail);
                }
                break;
            }
            case 1: {

                rewardDetailCallbackJavaLangObjectNull = (rewardDetailCallback) != (null);
                if (rewardDetailCallbackJavaLangObjectNull) {



                    rewardDetailCallback.onShareClicked(rewardDetail);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownTimerRewardDetailViewModel
        flag 1 (0x2L): rewardDetail
        flag 2 (0x4L): rewardDetailCallback
        flag 3 (0x8L): null
        flag 4 (0x10L): rewardDetail.expiredAndParticipatedBefore() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): rewardDetail.expiredAndParticipatedBefore() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): rewardDetail.isExpired() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): rewardDetail.isExpired() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): rewardDetail.participatedBefore() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): rewardDetail.participatedBefore() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
