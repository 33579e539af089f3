/*
 * Binds a Product and a ProductViewModelCallback to a product row made of a RelativeLayout root
 * with two image views and three text views. Each setter stores its variable, sets one bit of
 * mDirtyFlags under the object lock, announces the change and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the parts they select. A click on the root
 * comes back through _internalCallbackOnClick, which hands the current product to the current
 * callback, so both fields are read by the binding pass and by click handling alike.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implements the click Listener so that the listener object built in the constructor can route
 * clicks back into this binding.
 */
public class ProductViewHolderCategoryBindingImpl extends ProductViewHolderCategoryBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener made once in the constructor with source id 1; the first binding pass attaches it
     * to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProductViewHolderCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six tagged views of the layout into an array with slots 0 to 5; both lookup
        // tables are null, so there are no included layouts or id-only views to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductViewHolderCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: slot 1 image, 5 price text,
        // 3 rate image, 4 rate text, 2 title text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the RelativeLayout root, which is the view that receives the click listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping, so no view keeps a
        // leftover tag.
        this.mboundView0.setTag(null);
        this.productViewHolderImageView.setTag(null);
        this.productViewHolderPriceTextView.setTag(null);
        this.productViewHolderRateImageView.setTag(null);
        this.productViewHolderRateTextView.setTag(null);
        this.productViewHolderTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; 0x4 is the listener bit, and
                // since it also lies inside the product mask 0x6, a single pass reattaches the
                // listener and rewrites every product view, with nulls if no product is set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending while any dirty bit is still set; the lock is the same one
        // held by the setters and executeBindings.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a known id with an object of the wrong type fails at the cast.
        if (82 == variableId) {
            setProductViewModelCallback((ir.talsatra.bazik.y.callback.ProductViewModelCallback) variable);
        }
        else if (27 == variableId) {
            setProductViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductViewModelCallback ProductViewModelCallback) {
        this.mProductViewModelCallback = ProductViewModelCallback;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new callback on its
            // own redraws nothing; a click reads the field at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setProductViewModel(@Nullable ir.talsatra.bazik.y.model.Product ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6: flags 0x2 give 0x2 & 0x6 = 0x2, so the product views
            // refresh, while 0x2 & 0x4 = 0 leaves the listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock, so a setter that runs during the pass sets
        // bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.ProductViewModelCallback productViewModelCallback = mProductViewModelCallback;
        ir.talsatra.bazik.y.model.Product productViewModel = mProductViewModel;
        java.lang.String productViewModelFullAvatarUrl = null;
        java.lang.String productViewModelShortDescription = null;
        java.lang.String productViewModelName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product all three strings stay null, and the views below then
                // receive null text, a null image URL and null descriptions.
                if (productViewModel != null) {
                    // read productViewModel.fullAvatarUrl
                    productViewModelFullAvatarUrl = productViewModel.getFullAvatarUrl();
                    // read productViewModel.shortDescription
                    productViewModelShortDescription = productViewModel.getShortDescription();
                    // read productViewModel.name
                    productViewModelName = productViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Content descriptions are applied only when the build SDK level is 4 or higher; the
            // other bindings run on every level.
            if (getBuildSdkInt() >= 4) {
                this.productViewHolderImageView.setContentDescription(productViewModelShortDescription);
                this.productViewHolderRateImageView.setContentDescription(productViewModelName);
            }
            DataBindingAdapter.loadImage(this.productViewHolderImageView, productViewModelFullAvatarUrl);
            // The price and rank adapters receive the whole product, which may be null, rather
            // than one of its fields.
            DataBindingAdapter.setProductPrice(this.productViewHolderPriceTextView, productViewModel);
            DataBindingAdapter.setProductRank(this.productViewHolderRateTextView, productViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productViewHolderTitleTextView, productViewModelName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.talsatra.bazik.y.callback.ProductViewModelCallback productViewModelCallback = mProductViewModelCallback;
        ir.talsatra.bazik.y.model.Product productViewModel = mProductViewModel;
        // productViewModelCallback != null
        boolean productViewModelCallbackJavaLangObjectNull = false;



        // A null callback makes the click do nothing; the product handed to the callback may
        // itself be null.
        productViewModelCallbackJavaLangObjectNull = (productViewModelCallback) != (null);
        if (productViewModelCallbackJavaLangObjectNull) {


            productViewModelCallback.onProductClick(productViewModel);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModelCallback
        flag 1 (0x2L): productViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
