/*
 * Keeps one promotion row's views in step with a Promotion model and a click callback held in two
 * fields. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The model drives the image and the play frame's visibility, while
 * the root's click listener is attached only on a full pass. A click reads both fields at that
 * moment, so a callback set later works without any rebind.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PromotionViewHolderBindingImpl extends PromotionViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the model, 0x2 the callback and 0x4 a full rebind; invalidateAll in the
     * constructor replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PromotionViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root layout at 0, the image view at 1 and the play frame
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromotionViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags left on the views from inflation once they are mapped; setRootTag then
        // ties this binding to the root.
        this.mboundView0.setTag(null);
        this.promotionItemHolderImageView.setTag(null);
        this.promotionItemHolderPlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass sees bit 0x4 and sets every view, the
        // click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (139 == variableId) {
            setPromotionViewModel((ir.talsatra.bazik.y.model.Promotion) variable);
        }
        else if (155 == variableId) {
            setPromotionViewModelCallback((ir.talsatra.bazik.y.callback.PromotionViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotionViewModel(@Nullable ir.talsatra.bazik.y.model.Promotion PromotionViewModel) {
        this.mPromotionViewModel = PromotionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setPromotionViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.PromotionViewModelCallback PromotionViewModelCallback) {
        this.mPromotionViewModelCallback = PromotionViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates below sets fresh bits for another pass rather than having them cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.Promotion promotionViewModel = mPromotionViewModel;
        ir.talsatra.bazik.y.callback.PromotionViewModelCallback promotionViewModelCallback = mPromotionViewModelCallback;
        int promotionViewModelHasVideoViewVISIBLEViewGONE = 0;
        java.lang.String promotionViewModelToString = null;
        java.lang.String promotionViewModelFullImageUrl = null;
        boolean promotionViewModelHasVideo = false;

        // 0x5 is the model bit or the full bit. With a null model the defaults stay: no video, so
        // the play frame goes GONE, and the image gets a null URL and content description.
        if ((dirtyFlags & 0x5L) != 0) {



                if (promotionViewModel != null) {
                    // read promotionViewModel.hasVideo()
                    promotionViewModelHasVideo = promotionViewModel.hasVideo();
                    // read promotionViewModel.toString()
                    promotionViewModelToString = promotionViewModel.toString();
                    // read promotionViewModel.fullImageUrl
                    promotionViewModelFullImageUrl = promotionViewModel.getFullImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(promotionViewModelHasVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read promotionViewModel.hasVideo() ? View.VISIBLE : View.GONE
                promotionViewModelHasVideoViewVISIBLEViewGONE = ((promotionViewModelHasVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full pass reaches this; a later setPromotionViewModel sets 0x1, and 0x1 & 0x4 is
        // 0, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        // A callback-only change sets 0x2, which matches neither 0x5 nor 0x4, so no view is
        // touched; the content description is set only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.promotionItemHolderImageView.setContentDescription(promotionViewModelToString);
            }
            DataBindingAdapter.loadImageExactSize(this.promotionItemHolderImageView, promotionViewModelFullImageUrl);
            this.promotionItemHolderPlay.setVisibility(promotionViewModelHasVideoViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not read. Nothing happens while the callback is null; a null model is passed on
     * to onPromotionClick as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // promotionViewModelCallback != null
        boolean promotionViewModelCallbackJavaLangObjectNull = false;
        // promotionViewModelCallback
        ir.talsatra.bazik.y.callback.PromotionViewModelCallback promotionViewModelCallback = mPromotionViewModelCallback;
        // promotionViewModel
        ir.talsatra.bazik.y.model.Promotion promotionViewModel = mPromotionViewModel;



        promotionViewModelCallbackJavaLangObjectNull = (promotionViewModelCallback) != (null);
        if (promotionViewModelCallbackJavaLangObjectNull) {



            promotionViewModelCallback.onPromotionClick(promotionViewModel);
        }
    }
}
