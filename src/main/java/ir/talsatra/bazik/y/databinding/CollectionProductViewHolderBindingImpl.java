/*
 * Binds a Product and a CollectionAdapterCallback to a card that shows a product image, a title, a
 * price view, a rank text and a rate image. Each setter records a dirty bit and requests a rebind.
 * executeBindings clears those bits under the lock, reads the name and avatar url from the
 * product, and hands the whole product to DataBindingAdapter helpers for the price and the rank. A
 * click on the root card goes through mCallback43 to _internalCallbackOnClick, which passes the
 * current product to the callback's onProductClicked.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.callback.CollectionAdapterCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Product;

public class CollectionProductViewHolderBindingImpl extends CollectionProductViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits: 0x1 means the callback changed, 0x2 the product changed, and 0x4 asks for a full
     * refresh that also installs the listener. This bit order is the reverse of the item binding
     * above, so masks cannot be copied between the two classes.
     */
    private long mDirtyFlags = -1L;

    public CollectionProductViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here mapBindings returns six views, indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollectionProductViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions map as 3 rate image, 1 product image, 5 price and 2 title; views 0 and 4 are
        // kept privately in this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.collectionProductRateImageView.setTag(null);
        this.collectionProductViewHolderImageView.setTag(null);
        this.collectionProductViewHolderPriceTextView.setTag(null);
        this.collectionProductViewHolderTitleTextView.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because 0x4 falls inside the 0x6 mask, a full refresh rewrites every view and
            // attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 12 select the callback and product setters; any other id returns false.
        if (5 == variableId) {
            setCollectionProductItemCallback((CollectionAdapterCallback) variable);
        } else if (12 == variableId) {
            setCollectionProductItem((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionProductItemCallback(@Nullable CollectionAdapterCallback CollectionProductItemCallback) {
        this.mCollectionProductItemCallback = CollectionProductItemCallback;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new callback alone rewrites nothing and is
            // read only when the card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCollectionProductItem(@Nullable Product CollectionProductItem) {
        this.mCollectionProductItem = CollectionProductItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionProductItemName = null;
        CollectionAdapterCallback collectionProductItemCallback = mCollectionProductItemCallback;
        Product collectionProductItem = mCollectionProductItem;
        java.lang.String collectionProductItemFullAvatarUrl = null;

        // Mask 0x6 means a product change or a full refresh. Example: after
        // setCollectionProductItem the flags are 0x2. Since 0x2 & 0x6 = 2, the views refresh;
        // since 0x2 & 0x4 = 0, the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {


            if (collectionProductItem != null) {
                // read collectionProductItem.name
                collectionProductItemName = collectionProductItem.getName();
                // read collectionProductItem.fullAvatarUrl
                collectionProductItemFullAvatarUrl = collectionProductItem.getFullAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both image views get the product name as content description, and only when the
            // build SDK value is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.collectionProductRateImageView.setContentDescription(collectionProductItemName);
                this.collectionProductViewHolderImageView.setContentDescription(collectionProductItemName);
            }
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.collectionProductViewHolderImageView, collectionProductItemFullAvatarUrl);
            // The price and rank helpers receive the product itself, which is null when none is
            // set, rather than extracted strings.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductPrice(this.collectionProductViewHolderPriceTextView, collectionProductItem);
            TextViewBindingAdapter.setText(this.collectionProductViewHolderTitleTextView, collectionProductItemName);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductRank(this.mboundView4, collectionProductItem);
        }
        // Only a full refresh attaches the click listener; the constructor's invalidateAll makes
        // sure this happens on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CollectionAdapterCallback collectionProductItemCallback = mCollectionProductItemCallback;
        Product collectionProductItem = mCollectionProductItem;
        boolean collectionProductItemCallbackNotNull = (collectionProductItemCallback) != (null);




        // A click is ignored when no callback is set; the product passed on may be null.
        if (collectionProductItemCallbackNotNull) {


            collectionProductItemCallback.onProductClicked(collectionProductItem);
        }
    }
}
