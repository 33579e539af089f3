/*
 * Binds a product card: a CardView root with a product image, a title, a rank image and text, and
 * a price text, filled from a Product and wired to a ProductViewModelCallback. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits, reads
 * the product's URL, description and name once, and pushes them to the views through
 * DataBindingAdapter helpers and TextViewBindingAdapter. Bit 0x1 is the callback, 0x2 the product
 * and 0x4 a full invalidation. The click handler reads the fields when the card is clicked.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NormalProductViewHolderBindingImpl extends NormalProductViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * The price text has no public field in the base class, so it is held privately here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public NormalProductViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views by binding position: 0 the card, 1 the image, 2 the title, 3
        // the rank image, 4 the rank text and 5 the price text. The argument order passed to super
        // differs from these indexes, so keep the two matched when the layout changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NormalProductViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.normalProductImageView.setTag(null);
        this.normalProductRateImageView.setTag(null);
        this.normalProductRateTextView.setTag(null);
        this.normalProductTitleTextView.setTag(null);
        // Tags are reset once the views are located. setRootTag then records this binding on the
        // root view.
        setRootTag(root);
        // Created once and attached on the first full bind; id 1 identifies the card click in
        // _internalCallbackOnClick.
        mCallback75 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 over any pending bits; it still hits both the 0x4 listener mask and
                // the 0x6 view mask.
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
        // Returns false for ids this binding does not know. A value of the wrong type fails the
        // cast with ClassCastException.
        if (137 == variableId) {
            setProductNormalViewModelCallback((ir.talsatra.bazik.y.callback.ProductViewModelCallback) variable);
        }
        else if (44 == variableId) {
            setProductNormalViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductNormalViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductViewModelCallback ProductNormalViewModelCallback) {
        this.mProductNormalViewModelCallback = ProductNormalViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting only the callback leaves bit 0x1, which neither view block tests, so no view
        // changes. The new callback is still used on the next click because the handler reads the
        // field.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setProductNormalViewModel(@Nullable ir.talsatra.bazik.y.model.Product ProductNormalViewModel) {
        this.mProductNormalViewModel = ProductNormalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter running during this pass sets a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNormalViewModelFullAvatarUrl = null;
        java.lang.String productNormalViewModelShortDescription = null;
        ir.talsatra.bazik.y.callback.ProductViewModelCallback productNormalViewModelCallback = mProductNormalViewModelCallback;
        java.lang.String productNormalViewModelName = null;
        ir.talsatra.bazik.y.model.Product productNormalViewModel = mProductNormalViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves the three strings null, and the views get null text,
                // description and URL.
                if (productNormalViewModel != null) {
                    // read productNormalViewModel.fullAvatarUrl
                    productNormalViewModelFullAvatarUrl = productNormalViewModel.getFullAvatarUrl();
                    // read productNormalViewModel.shortDescription
                    productNormalViewModelShortDescription = productNormalViewModel.getShortDescription();
                    // read productNormalViewModel.name
                    productNormalViewModelName = productNormalViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, which the constructor
            // triggers.
            this.mboundView0.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The price and rank helpers take the whole product, which can be null here, instead
            // of a single property.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductPrice(this.mboundView5, productNormalViewModel);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.normalProductImageView, productNormalViewModelFullAvatarUrl);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductRank(this.normalProductRateTextView, productNormalViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.normalProductTitleTextView, productNormalViewModelName);
            // Content descriptions are only set on API level 4 and above. The rank image reuses
            // the product name.
            if(getBuildSdkInt() >= 4) {
                this.normalProductImageView.setContentDescription(productNormalViewModelShortDescription);
                this.normalProductRateImageView.setContentDescription(productNormalViewModelName);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // productNormalViewModelCallback
        ir.talsatra.bazik.y.callback.ProductViewModelCallback productNormalViewModelCallback = mProductNormalViewModelCallback;
        // productNormalViewModel
        ir.talsatra.bazik.y.model.Product productNormalViewModel = mProductNormalViewModel;
        // productNormalViewModelCallback != null
        boolean productNormalViewModelCallbackJavaLangObjectNull = false;



        productNormalViewModelCallbackJavaLangObjectNull = (productNormalViewModelCallback) != (null);
        // Clicks are ignored until a callback is set. The product is passed even if it is null.
        if (productNormalViewModelCallbackJavaLangObjectNull) {



            productNormalViewModelCallback.onProductClick(productNormalViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productNormalViewModelCallback
        flag 1 (0x2L): productNormalViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
