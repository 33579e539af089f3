/*
 * Concrete binding that shows a gift in a roll-out item. It maps the root RelativeLayout, the
 * image and a title TextView, and on each rebind derives the title, image source and one shared
 * visibility from the gift. Setters OR their bit (0x1 for the gift, 0x2 for the callback), notify
 * with the id setVariable uses for them, and request a rebind. executeBindings swaps out the
 * flags, redoes the gift-derived views under mask 0x5, and attaches the click listener only on the
 * full-rebind bit 0x4. Clicks route through a generated OnClickListener to
 * _internalCallbackOnClick, which passes the current gift to the current callback.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RollOutGitViewHolderBindingImpl extends RollOutGitViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0, the root that receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2, the gift's title, which is hidden together with the image when the gift is not
     * visible.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A single listener with source id 1, built once and attached on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public RollOutGitViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: root 0, image 1, title 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RollOutGitViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rollOutViewHolderImageView.setTag(null);
        setRootTag(root);
        mCallback13 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks 0x4 and 0x5, so every view
                // is refreshed.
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
        if (80 == variableId) {
            setRollOutItem((ir.talsatra.bazik.y.model.Gift) variable);
        }
        else if (66 == variableId) {
            setRollOutItemCallback((ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRollOutItem(@Nullable ir.talsatra.bazik.y.model.Gift RollOutItem) {
        this.mRollOutItem = RollOutItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask 0x4 nor 0x5, so a new callback alters no view; clicks still use
     * it because the click handler reads the field.
     */
    public void setRollOutItemCallback(@Nullable ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback RollOutItemCallback) {
        this.mRollOutItemCallback = RollOutItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set by a setter during this pass stay
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.Gift rollOutItem = mRollOutItem;
        ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback rollOutItemCallback = mRollOutItemCallback;
        java.lang.String rollOutItemTitle = null;
        int rollOutItemIsVisibleViewVISIBLEViewGONE = 0;
        boolean rollOutItemIsVisible = false;
        java.lang.String rollOutItemLoadImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null gift, all three keep their defaults: the title is null, visibility
                // is false and the image source is null.
                if (rollOutItem != null) {
                    // read rollOutItem.title
                    rollOutItemTitle = rollOutItem.getTitle();
                    // read rollOutItem.isVisible()
                    rollOutItemIsVisible = rollOutItem.isVisible();
                    // read rollOutItem.loadImage()
                    rollOutItemLoadImage = rollOutItem.loadImage();
                }


                // Records the visibility branch in the local copy of the flags, 0x10 when visible
                // and 0x8 otherwise; mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(rollOutItemIsVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read rollOutItem.isVisible() ? View.VISIBLE : View.GONE
            rollOutItemIsVisibleViewVISIBLEViewGONE = ((rollOutItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because the listener never changes after construction.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        // Example: a gift whose isVisible() is false gives View.GONE, so the title and image are
        // both hidden, though they still receive the text and image source. With flags 0x1 alone,
        // 0x1 & 0x4 is 0, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(rollOutItemIsVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.loadImage(this.rollOutViewHolderImageView, rollOutItemLoadImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rollOutItemTitle);
            this.rollOutViewHolderImageView.setVisibility(rollOutItemIsVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Neither sourceId nor the view is read. If no callback is set the click is ignored, and the
     * gift passed along may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.talsatra.bazik.y.model.Gift rollOutItem = mRollOutItem;
        boolean rollOutItemCallbackJavaLangObjectNull = false;
        ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback rollOutItemCallback = mRollOutItemCallback;


        rollOutItemCallbackJavaLangObjectNull = (rollOutItemCallback) != (null);
        if (rollOutItemCallbackJavaLangObjectNull) {




            rollOutItemCallback.onRollerClicked(rollOutItem);
        }
    }
    // dirty flags: 0x1 rollOutItem, 0x2 rollOutItemCallback, 0x4 full rebind, 0x8/0x10 visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The local field count is 0, so no field is observed and this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
