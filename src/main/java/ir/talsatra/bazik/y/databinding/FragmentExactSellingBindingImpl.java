/*
 * Pushes fields of the current Reward into the exact-selling views and forwards two clicks to the
 * current callback. Setters and invalidateAll set bits in mDirtyFlags under a lock and then
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Two OnClickListener objects, created once with source ids 1 and 2, route clicks
 * into _internalCallbackOnClick, which reads the item and callback fields at click time. As a
 * result, changing only the callback never touches the views.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

public class FragmentExactSellingBindingImpl extends FragmentExactSellingBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, mapping each id to its slot in the
        // bindings array. The bound views fill slots 0 to 10 and this table fills 11 to 17, which
        // is why mapBindings is given 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exact_selling_nested_scroll_view, 11);
        sViewsWithIds.put(R.id.exact_selling_top_space, 12);
        sViewsWithIds.put(R.id.exact_selling_header_container, 13);
        sViewsWithIds.put(R.id.exact_selling_title_container, 14);
        sViewsWithIds.put(R.id.exact_selling_title_space, 15);
        sViewsWithIds.put(R.id.exact_selling_description_container, 16);
        sViewsWithIds.put(R.id.exact_selling_description_space, 17);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public FragmentExactSellingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an 18-entry array indexed by the slot
        // numbers that the private constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExactSellingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because neither variable is watched for internal changes. The
        // slot indexes must match sViewsWithIds and the layout, or a cast throws or the wrong view
        // gets bound.
        super(bindingComponent, root, 0
            , (ir.talsatra.bazik.y.view.CountDownTimerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v4.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v4.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag on each bound view, then setRootTag links this binding to root so
        // the library can find it from that view.
        this.exactSellingCountDownTimerView.setTag(null);
        this.exactSellingDescriptionTextView.setTag(null);
        this.exactSellingFeatureImageView.setTag(null);
        this.exactSellingGemCoinCounterLayout.setTag(null);
        this.exactSellingMainAppBarLayout.setTag(null);
        this.exactSellingTitleTextView.setTag(null);
        this.exactSellingTypeTextView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ir.talsatra.bazik.y.view.RewardGemCoinCounterLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests
                // the item-driven views with mask 0x5, so this one bit refreshes the item views
                // and the listeners together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two, telling the caller that the variable does
        // not belong to this layout.
        if (88 == variableId) {
            setExactSellingItem((ir.talsatra.bazik.y.model.Reward) variable);
        }
        else if (65 == variableId) {
            setExactSellingItemCallback((ir.talsatra.bazik.y.callback.ExactSellingItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExactSellingItem(@Nullable ir.talsatra.bazik.y.model.Reward ExactSellingItem) {
        // No equality check is made, so setting the same Reward again still marks bit 0x1 and
        // rebinds every item-driven view. requestRebind schedules executeBindings instead of
        // running it now.
        this.mExactSellingItem = ExactSellingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setExactSellingItemCallback(@Nullable ir.talsatra.bazik.y.callback.ExactSellingItemCallback ExactSellingItemCallback) {
        // Bit 0x2 falls outside every mask that executeBindings tests, so a new callback causes no
        // view work. Clicks pick it up directly from the field.
        this.mExactSellingItemCallback = ExactSellingItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero observable fields, so no local field id can
        // match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter called while the views are
        // updating sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exactSellingItemTitle = null;
        java.lang.String exactSellingItemDescription = null;
        java.lang.String exactSellingItemFullFeatureUrl = null;
        ir.talsatra.bazik.y.model.Reward exactSellingItem = mExactSellingItem;
        boolean exactSellingItemIsExactSelling = false;
        boolean exactSellingItemIsInValidateDate = false;
        ir.talsatra.bazik.y.callback.ExactSellingItemCallback exactSellingItemCallback = mExactSellingItemCallback;
        int exactSellingCountDownTimerViewVisibility = 0;
        int mboundView7Visibility = 0;
        int mboundView9Visibility = 0;
        boolean exactSellingItemIsInValidateDate1 = false;

        // Mask 0x5 covers both a new item (0x1) and invalidateAll (0x4). With a null item every
        // value keeps its default: texts and image URL null, and all three booleans false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (exactSellingItem != null) {
                    // read exactSellingItem.isInValidateDate
                    exactSellingItemIsInValidateDate = exactSellingItem.isInValidateDate();
                    // read exactSellingItem.fullFeatureUrl
                    exactSellingItemFullFeatureUrl = exactSellingItem.getFullFeatureUrl();
                    // read exactSellingItem.isInValidateDate
                    exactSellingItemIsInValidateDate1 = exactSellingItem.isInValidateDate();
                    // read exactSellingItem.title
                    exactSellingItemTitle = exactSellingItem.getTitle();
                    // read exactSellingItem.isExactSelling
                    exactSellingItemIsExactSelling = exactSellingItem.isExactSelling();
                    // read exactSellingItem.description
                    exactSellingItemDescription = exactSellingItem.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(exactSellingItemIsInValidateDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read exactSellingItem.isInValidateDate ? View.GONE : View.VISIBLE
                mboundView9Visibility = ((exactSellingItemIsInValidateDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(exactSellingItemIsInValidateDate1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read exactSellingItem.isInValidateDate ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((exactSellingItemIsInValidateDate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(exactSellingItemIsExactSelling) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read exactSellingItem.isExactSelling ? View.GONE : View.VISIBLE
                exactSellingCountDownTimerViewVisibility = ((exactSellingItemIsExactSelling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an item with isInValidateDate true and isExactSelling false gives mboundView7
        // VISIBLE, mboundView9 GONE, and both the countdown timer and type text VISIBLE. A null
        // item gives mboundView7 GONE and mboundView9 VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.exactSellingCountDownTimerView.setVisibility(exactSellingCountDownTimerViewVisibility);
            // The custom views receive the whole Reward object, including null when no item is
            // set.
            this.exactSellingCountDownTimerView.setReward(exactSellingItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exactSellingDescriptionTextView, exactSellingItemDescription);
            // loadImage and the other DataBindingAdapter helpers receive the raw values, which are
            // null when there is no item.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.exactSellingFeatureImageView, exactSellingItemFullFeatureUrl);
            this.exactSellingGemCoinCounterLayout.setReward(exactSellingItem);
            this.exactSellingMainAppBarLayout.setTitle(exactSellingItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exactSellingTitleTextView, exactSellingItemTitle);
            // The type text reuses the countdown visibility, so both hide together when the item
            // is an exact sale.
            this.exactSellingTypeTextView.setVisibility(exactSellingCountDownTimerViewVisibility);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setRewardTypeDrawableBackground(this.exactSellingTypeTextView, exactSellingItem);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setRewardTypeStringIntoTextView(this.exactSellingTypeTextView, exactSellingItem);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setReward(exactSellingItem);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Listeners are attached only on a full invalidate, because they read the current fields
        // at click time and never need reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setLastMenuItemOnClick(this.exactSellingMainAppBarLayout, mCallback104);
            this.mboundView9.setOnClickListener(mCallback105);
        }
    }
    // callback impls: 1 is the app bar menu item (share), 2 is the try-chance container
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads both fields when the click happens, not at bind time, so the latest item
                // and callback are used. A null callback drops the click, while a null item is
                // still passed on.
                ir.talsatra.bazik.y.model.Reward exactSellingItem = mExactSellingItem;
                boolean exactSellingItemCallbackJavaLangObjectNull = false;
                ir.talsatra.bazik.y.callback.ExactSellingItemCallback exactSellingItemCallback = mExactSellingItemCallback;


                exactSellingItemCallbackJavaLangObjectNull = (exactSellingItemCallback) != (null);
                if (exactSellingItemCallbackJavaLangObjectNull) {




                    exactSellingItemCallback.onShareClicked(exactSellingItem);
                }
                break;
            }
            case 2: {
                // Follows the same rules as case 1, but the tap comes from mboundView9, which is
                // shown only when there is no item or the item is not in its valid date.
                ir.talsatra.bazik.y.model.Reward exactSellingItem = mExactSellingItem;
                boolean exactSellingItemCallbackJavaLangObjectNull = false;
                ir.talsatra.bazik.y.callback.ExactSellingItemCallback exactSellingItemCallback = mExactSellingItemCallback;


                exactSellingItemCallbackJavaLangObjectNull = (exactSellingItemCallback) != (null);
                if (exactSellingItemCallbackJavaLangObjectNull) {




                    exactSellingItemCallback.onTryChanceClicked(exactSellingItem);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 callback, 0x4 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
