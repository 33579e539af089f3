/*
 * Keeps one related-blog card's views in step with a Product and a BlogListRecyclerAdapterCallback
 * held in two fields. Setters store a value, set a bit in mDirtyFlags and ask for a rebind;
 * executeBindings takes and clears those bits under the lock and redraws only what they cover. The
 * product's name becomes both the text and the image's content description, and its feature avatar
 * URL is loaded into the image view. Clicks on the root card go through one listener to the
 * callback current at click time.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RelatedBlogViewHolderBindingImpl extends RelatedBlogViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the callback, 0x2 the product and 0x4 a full rebind; invalidateAll in the
     * constructor swaps this all-ones start value for 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public RelatedBlogViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root CardView, 1 the image view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelatedBlogViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.relatedBlogViewHolderImageView.setTag(null);
        this.relatedBlogViewHolderTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Comes after the listener exists so that the first pass, driven by bit 0x4, can attach
        // it.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // leaves state alone and returns false.
        if (62 == variableId) {
            setRelatedBlogViewModelCallback((ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback) variable);
        }
        else if (7 == variableId) {
            setRelatedBlogViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelatedBlogViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback RelatedBlogViewModelCallback) {
        this.mRelatedBlogViewModelCallback = RelatedBlogViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setRelatedBlogViewModel(@Nullable ir.talsatra.bazik.y.model.Product RelatedBlogViewModel) {
        this.mRelatedBlogViewModel = RelatedBlogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits a setter sets during the view updates
        // below wait for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback relatedBlogViewModelCallback = mRelatedBlogViewModelCallback;
        ir.talsatra.bazik.y.model.Product relatedBlogViewModel = mRelatedBlogViewModel;
        java.lang.String relatedBlogViewModelName = null;
        java.lang.String relatedBlogViewModelFullFeatureAvatarUrl = null;

        // 0x6 is the product bit or the full bit. For a null product, name and URL stay null, so
        // the text and content description are cleared and loadImage is given null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (relatedBlogViewModel != null) {
                    // read relatedBlogViewModel.name
                    relatedBlogViewModelName = relatedBlogViewModel.getName();
                    // read relatedBlogViewModel.fullFeatureAvatarUrl
                    relatedBlogViewModelFullFeatureAvatarUrl = relatedBlogViewModel.getFullFeatureAvatarUrl();
                }
        }

        // Only the full pass sets the card's listener; a later setRelatedBlogViewModel sets 0x2,
        // and 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        // Changing only the callback sets 0x1, outside both 0x6 and 0x4, so no view is touched;
        // the new callback is still used because the click handler reads the field directly.
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.relatedBlogViewHolderImageView.setContentDescription(relatedBlogViewModelName);
            }
            DataBindingAdapter.loadImage(this.relatedBlogViewHolderImageView, relatedBlogViewModelFullFeatureAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relatedBlogViewHolderTextView, relatedBlogViewModelName);
        }
    }
    /**
     * sourceId is ignored. With a null callback the click is dropped; otherwise onBlogClicked gets
     * the product field as it is at that moment, null included.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // relatedBlogViewModel
        ir.talsatra.bazik.y.model.Product relatedBlogViewModel = mRelatedBlogViewModel;
        // relatedBlogViewModelCallback != null
        boolean relatedBlogViewModelCallbackJavaLangObjectNull = false;
        // relatedBlogViewModelCallback
        ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback relatedBlogViewModelCallback = mRelatedBlogViewModelCallback;



        relatedBlogViewModelCallbackJavaLangObjectNull = (relatedBlogViewModelCallback) != (null);
        if (relatedBlogViewModelCallbackJavaLangObjectNull) {


            relatedBlogViewModelCallback.onBlogClicked(relatedBlogViewModel);
        }
    }
}
