/*
 * Binds the promotions fragment layout to a PromotionsViewModelCallback and a Promotion, and keeps
 * its image view in step with them. Each setter stores its value, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the affected views. The image's content description comes from the promotion's toString().
 * A click on the image goes through mCallback57 into _internalCallbackOnClick, which calls
 * onBackButtonClick on whichever callback is set at that moment.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PromotionsViewModelCallback;
import ir.talsatra.bazik.y.model.Promotion;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 2 and 3. The constructor
        // casts slots 0 and 1 to the root CoordinatorLayout and the image view, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotions_view_pager, 2);
        sViewsWithIds.put(R.id.promotions_recycler_view, 3);
    }
    /**
     * A single click listener with source id 1, built once in the constructor and attached to the
     * image view only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentPromotionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // Clears the tags on the bound views once mapping is done; setRootTag then links the root
        // view to this binding.
        this.detailProductCoordinatorLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Sets the initial flag so that the first executeBindings attaches the click listener and
        // writes the content description.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in. Bit 0x4 is in both the 0x6 and 0x4
     * masks, so a full invalidation rewrites the content description and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones starting value, counts as a pending rebind.
     */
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
     * Dispatches by variable id to the typed setter and returns false for an id this layout does
     * not bind. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setPromotionsViewModelCallback((PromotionsViewModelCallback) variable);
        }
        else if (139 == variableId) {
            setPromotionViewModel((Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no bind step. The callback is read only at click time, so replacing it
     * needs no view update.
     */
    @Override
    public void setPromotionsViewModelCallback(@Nullable PromotionsViewModelCallback PromotionsViewModelCallback) {
        this.mPromotionsViewModelCallback = PromotionsViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in the 0x6 mask, so the next bind rewrites the image's content description from
     * this promotion.
     */
    @Override
    public void setPromotionViewModel(@Nullable Promotion PromotionViewModel) {
        this.mPromotionViewModel = PromotionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * The superclass is built with zero observable fields, so no field change can trigger a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically. A setter called while the bind runs then marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promotionsViewModelCallback
        PromotionsViewModelCallback promotionsViewModelCallback = mPromotionsViewModelCallback;
        // promotionViewModel
        Promotion promotionViewModel = mPromotionViewModel;
        // promotionViewModel != null
        boolean promotionViewModelJavaLangObjectNull = false;
        // promotionViewModel.toString()
        String promotionViewModeltoString = null;

        // Runs when the promotion changed (0x2) or on a full invalidation (0x4). A null promotion
        // leaves the string null, which clears the description.
        if ((dirtyFlags & 0x6L) != 0) {

                promotionViewModelJavaLangObjectNull = (promotionViewModel) != (null);
                if (promotionViewModelJavaLangObjectNull) {
                    promotionViewModeltoString = promotionViewModel.toString();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // setContentDescription exists only from API level 4, so builds below that skip
                // it.
                if (getBuildSdkInt() >= 4) {

                    this.imageView.setContentDescription(promotionViewModeltoString);
                }
        }
        // The listener never changes, so it is attached only on a full invalidation and not on
        // every promotion change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback57);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionsViewModelCallback
        PromotionsViewModelCallback promotionsViewModelCallback = mPromotionsViewModelCallback;
        // promotionsViewModelCallback != null
        boolean promotionsViewModelCallbackJavaLangObjectNull = false;



        // A null callback makes the click a no-op. Reading the field here means the most recently
        // set callback handles the click.
        promotionsViewModelCallbackJavaLangObjectNull = (promotionsViewModelCallback) != (null);
        if (promotionsViewModelCallbackJavaLangObjectNull) {



            promotionsViewModelCallback.onBackButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionsViewModelCallback
        flag 1 (0x2L): promotionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
