/*
 * Binds the special-offer screen to one Reward and routes five clicks to a
 * SpecialOfferInnerCallback. setSpecialOffer and setCallback store their value, set dirty bit 0x2
 * or 0x1 and request a rebind. The constructor ends with invalidateAll, which sets bit 0x4, so the
 * first pass both fills every view and attaches the listeners. executeBindings reads the reward
 * once, derives three visibilities from isInValidateDate and isExpired, and pushes the reward, its
 * title, its description and its image URL to the views. Each click handler reads mCallback and
 * mSpecialOffer when the click happens, so only changes to the data need a rebind.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

/**
 * Implements Listener so each of the five OnClickListener objects can call
 * _internalCallbackOnClick with its source id.
 */
public class FragmentSpecialOfferBindingImpl extends FragmentSpecialOfferBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five views that have ids but no bound expression get slots 13 to 17; slots 0 to 12 are read
     * directly by index below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.special_offer_nested_scroll_view, 13);
        sViewsWithIds.put(R.id.special_offer_top_space, 14);
        sViewsWithIds.put(R.id.special_offer_header_container, 15);
        sViewsWithIds.put(R.id.special_offer_title_container, 16);
        sViewsWithIds.put(R.id.special_offer_description_container, 17);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The two counter layouts at slots 10 and 12 both receive the same reward through setReward.
     */
    @NonNull
    private final ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout mboundView12;
    /**
     * Slots 8 and 9 form a pair whose visibilities are always opposite, because both follow
     * isInValidateDate.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The five listeners differ only in source id: mCallback23 to mCallback27 carry ids 1 to 5 in
     * that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings fills an 18-slot array, slots 0 to 17, from the inflated root.
     */
    public FragmentSpecialOfferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialOfferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; for example, slot 1
        // becomes the app bar and slot 7 the participation guide button.
        super(bindingComponent, root, 0
            , (ir.talsatra.bazik.y.view.CountDownTimerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Only views from slots 0 to 12 have their tags cleared; slots 13 to 17 were found by id.
        this.specialOfferCountDownTimerView.setTag(null);
        this.specialOfferDescriptionTextView.setTag(null);
        this.specialOfferFeatureImageView.setTag(null);
        this.specialOfferMainAppBarLayout.setTag(null);
        this.specialOfferParticipationGuideButton.setTag(null);
        this.specialOfferTitleTextView.setTag(null);
        this.specialOfferTypeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 5);
        mCallback25 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 3);
        mCallback23 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        mCallback26 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 4);
        mCallback24 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x6 and 0x4 masks, so one call refreshes every data
                // view and reattaches the listeners; after construction only bits 0x1, 0x2 and 0x4
                // are ever stored in this field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any stored bit is set, even 0x1 from setCallback, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 169 selects the callback and 98 the reward; any other id returns false and changes
        // nothing.
        if (169 == variableId) {
            setCallback((ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback) variable);
        }
        else if (98 == variableId) {
            setSpecialOffer((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback Callback) {
        // Bit 0x1 is in neither the 0x6 nor the 0x4 mask, so the pass it requests changes no view;
        // the listeners see the new callback on their next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setSpecialOffer(@Nullable ir.talsatra.bazik.y.model.Reward SpecialOffer) {
        // Bit 0x2 falls in mask 0x6, so the next pass rereads every value derived from the reward.
        this.mSpecialOffer = SpecialOffer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the Reward after it is set appear only
        // after setSpecialOffer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs mid-pass sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;
        java.lang.String specialOfferTitle = null;
        java.lang.String specialOfferFullFeatureUrl = null;
        boolean specialOfferIsInValidateDate = false;
        boolean specialOfferIsInValidateDateNot = false;
        ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
        boolean specialOfferExpired = false;
        java.lang.String specialOfferDescription = null;
        int specialOfferIsInValidateDateViewVISIBLEViewGONE = 0;
        int specialOfferIsInValidateDateNotViewVISIBLEViewGONE = 0;
        int specialOfferExpiredViewGONEViewVISIBLE = 0;

        // Mask 0x6 means the reward changed or a full refresh is due; with a null reward every
        // string stays null and both booleans stay false.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called once and its result reused below; the title alone feeds
                // three views.
                if (specialOffer != null) {
                    // read specialOffer.isInValidateDate()
                    specialOfferIsInValidateDate = specialOffer.isInValidateDate();
                    // read specialOffer.fullFeatureUrl
                    specialOfferFullFeatureUrl = specialOffer.getFullFeatureUrl();
                    // read specialOffer.title
                    specialOfferTitle = specialOffer.getTitle();
                    // read specialOffer.description
                    specialOfferDescription = specialOffer.getDescription();
                    // read specialOffer.isExpired()
                    specialOfferExpired = specialOffer.isExpired();
                }
            // These branch bits go into the local copy only and are not written back to
            // mDirtyFlags; a valid date adds 0x10, otherwise 0x8 is added.
            if((dirtyFlags & 0x6L) != 0) {
                if(specialOfferIsInValidateDate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // An expired offer adds 0x40, otherwise 0x20 is added.
                if(specialOfferExpired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !specialOffer.isInValidateDate()
                specialOfferIsInValidateDateNot = !specialOfferIsInValidateDate;
                // read specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
                specialOfferIsInValidateDateViewVISIBLEViewGONE = ((specialOfferIsInValidateDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read specialOffer.isExpired() ? View.GONE : View.VISIBLE
                specialOfferExpiredViewGONEViewVISIBLE = ((specialOfferExpired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The negated flag adds 0x100 when the date is not valid and 0x80 when it is.
            if((dirtyFlags & 0x6L) != 0) {
                if(specialOfferIsInValidateDateNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
                specialOfferIsInValidateDateNotViewVISIBLEViewGONE = ((specialOfferIsInValidateDateNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The reward object itself, possibly null, goes to both counters and to the countdown
            // timer.
            this.mboundView10.setReward(specialOffer);
            // Worked example: a valid, unexpired offer makes slot 8 VISIBLE, slot 9 GONE and slot
            // 11 VISIBLE; a null offer makes slot 8 GONE, slot 9 VISIBLE and slot 11 VISIBLE,
            // because both booleans default to false.
            this.mboundView11.setVisibility(specialOfferExpiredViewGONEViewVISIBLE);
            this.mboundView12.setReward(specialOffer);
            this.mboundView8.setVisibility(specialOfferIsInValidateDateViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(specialOfferIsInValidateDateNotViewVISIBLEViewGONE);
            this.specialOfferCountDownTimerView.setReward(specialOffer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialOfferDescriptionTextView, specialOfferDescription);
            // The full feature URL goes through the same DataBindingAdapter.loadImage used by the
            // dialog binding in this package.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.specialOfferFeatureImageView, specialOfferFullFeatureUrl);
            this.specialOfferMainAppBarLayout.setTitle(specialOfferTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialOfferTitleTextView, specialOfferTitle);
            // The type label gets its background and then its text from the reward through two
            // adapter calls.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setRewardTypeDrawableBackground(this.specialOfferTypeTextView, specialOffer);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setRewardTypeStringIntoTextView(this.specialOfferTypeTextView, specialOffer);

            // The content description is set only when the base class reports a build SDK of 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.specialOfferFeatureImageView.setContentDescription(specialOfferTitle);
            }
        }
        // Only invalidateAll stores bit 0x4, so listeners are attached on the first pass and on
        // later full refreshes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback26);
            // The app bar's listener is passed to DataBindingAdapter.setLastMenuItemOnClick
            // instead of to setOnClickListener.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setLastMenuItemOnClick(this.specialOfferMainAppBarLayout, mCallback23);
            this.specialOfferParticipationGuideButton.setOnClickListener(mCallback24);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): specialOffer
        flag 2 (0x4L): null
        flag 3 (0x8L): specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): specialOffer.isExpired() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): specialOffer.isExpired() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !specialOffer.isInValidateDate() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 5 is slot 11, the view hidden once the offer expires; like every case here,
            // it does nothing when mCallback is null and otherwise passes the current reward,
            // possibly null.
            case 5: {
                // specialOffer
                ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onTryOnChance(specialOffer);
                }
                break;
            }
            // Source 3 is slot 8, visible only while the date is valid, and it calls
            // onYouWonClicked.
            case 3: {
                // specialOffer
                ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onYouWonClicked(specialOffer);
                }
                break;
            }
            // Source 1 is the app bar listener, and it calls onShareClicked.
            case 1: {
                // specialOffer
                ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onShareClicked(specialOffer);
                }
                break;
            }
            // Source 4 is slot 9, visible only while the date is not valid, and it calls
            // onExpiredClicked.
            case 4: {
                // specialOffer
                ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onExpiredClicked(specialOffer);
                }
                break;
            }
            // Source 2 is the participation guide button, and it calls
            // onGetParticipationWayClicker.
            case 2: {
                // specialOffer
                ir.talsatra.bazik.y.model.Reward specialOffer = mSpecialOffer;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onGetParticipationWayClicker(specialOffer);
                }
                break;
            }
        }
    }
}
