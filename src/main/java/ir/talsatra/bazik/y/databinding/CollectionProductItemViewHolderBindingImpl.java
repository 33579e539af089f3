/*
 * Binds a Product and a CollectionViewModelCallback to a card layout that holds a title text, an
 * image and a second text. Each setter stores its value, raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and pushes
 * only the affected values into the views. A click on the card root goes through mCallback103 to
 * _internalCallbackOnClick, which reads the stored callback and product at click time rather than
 * at bind time.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.callback.CollectionViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Product;

public class CollectionProductItemViewHolderBindingImpl extends CollectionProductItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit set of pending work: 0x1 means the product changed, 0x2 the callback changed, and 0x4
     * asks for a full refresh that also installs the click listener. The constructor's call to
     * invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CollectionProductItemViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of four views, indexed 0 to 3,
        // which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollectionProductItemViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the base class as the title view; indexes 0, 1 and 3 are kept in this
        // class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.collectionProductItemTitleTextView.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4 rather than ORing it in. Because 0x4 falls inside the 0x5 mask, the
            // next pass rewrites the texts and the image and also attaches the listener.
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
        // Any id not matched here returns false, so the caller learns that the variable does not
        // belong to this layout.
        if (33 == variableId) {
            setCollectionProductViewModel((Product) variable);
        } else if (17 == variableId) {
            setCollectionProductViewModelCallback((CollectionViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionProductViewModel(@Nullable Product CollectionProductViewModel) {
        this.mCollectionProductViewModel = CollectionProductViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCollectionProductViewModelCallback(@Nullable CollectionViewModelCallback CollectionProductViewModelCallback) {
        this.mCollectionProductViewModelCallback = CollectionProductViewModelCallback;
        synchronized (this) {
            // Only bit 0x2 is raised, and executeBindings tests no mask that includes it, so a new
            // callback alone changes no view; it is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means bits set by a
        // setter during this pass stay for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionProductViewModelName = null;
        java.lang.String collectionProductViewModelProducerName = null;
        Product collectionProductViewModel = mCollectionProductViewModel;
        CollectionViewModelCallback collectionProductViewModelCallback = mCollectionProductViewModelCallback;
        java.lang.String collectionProductViewModelFullFeatureAvatarUrl = null;

        // Mask 0x5 covers a product change (0x1) or a full refresh (0x4). Example: after
        // setCollectionProductViewModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so both
        // texts and the image are rewritten; 0x1 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null product the three strings stay null and are written to the views as
            // null.
            if (collectionProductViewModel != null) {
                // read collectionProductViewModel.producerName
                collectionProductViewModelProducerName = collectionProductViewModel.getProducerName();
                // read collectionProductViewModel.name
                collectionProductViewModelName = collectionProductViewModel.getName();
                // read collectionProductViewModel.fullFeatureAvatarUrl
                collectionProductViewModelFullFeatureAvatarUrl = collectionProductViewModel.getFullFeatureAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.collectionProductItemTitleTextView, collectionProductViewModelName);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.mboundView1, collectionProductViewModelFullFeatureAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView3, collectionProductViewModelProducerName);
            // The content description is set only when the build SDK value is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(collectionProductViewModelName);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback103);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Product collectionProductViewModel = mCollectionProductViewModel;
        CollectionViewModelCallback collectionProductViewModelCallback = mCollectionProductViewModelCallback;
        boolean collectionProductViewModelCallbackNotNull = (collectionProductViewModelCallback) != (null);




        // Without a callback the click is dropped; when a callback exists, the product is passed
        // even if it is null.
        if (collectionProductViewModelCallbackNotNull) {


            collectionProductViewModelCallback.onCollectionClick(collectionProductViewModel);
        }
    }
}
