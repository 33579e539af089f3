/*
 * Binds a Product and a click callback to the carousel card's views. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and writes the product's name and producer name into the views.
 * The card root's click listener forwards to _internalCallbackOnClick, which reads the current
 * callback and product fields at click time. Bits: 0x1 callback, 0x2 product, 0x4 full
 * invalidation.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CarouselProductViewHolderBindingImpl extends CarouselProductViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because every view this binding touches is located by its layout binding tag,
     * not by an include or a resource ID.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings returns an array of 4 views: index 0 is the CardView root, 1 the image, 2 the
     * title and 3 the producer text.
     */
    public CarouselProductViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarouselProductViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are only needed for the lookup in mapBindings, so they are cleared once the
        // view references are held.
        this.carouselProductImageView.setTag(null);
        this.carouselProductTitleTextView.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, which sees flag 0x4, attaches a
        // non-null listener; source id 1 is the only one, so the click handler ignores sourceId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, which also overwrites the all-ones
                // initial value; 0x4 alone overlaps both masks tested in executeBindings (0x6 and
                // 0x4), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised ID returns false so the caller learns this layout has no such variable;
        // each ID matches the one the corresponding setter passes to notifyPropertyChanged.
        if (96 == variableId) {
            setProductCarouselViewModelCallback((ir.talsatra.bazik.y.callback.CarouselViewModelCallback) variable);
        }
        else if (69 == variableId) {
            setProductCarouselViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCarouselViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.CarouselViewModelCallback ProductCarouselViewModelCallback) {
        this.mProductCarouselViewModelCallback = ProductCarouselViewModelCallback;
        synchronized(this) {
            // Only bit 0x1 is set, and neither mask in executeBindings tests it, so changing the
            // callback rewrites no view; the click handler reads the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setProductCarouselViewModel(@Nullable ir.talsatra.bazik.y.model.Product ProductCarouselViewModel) {
        this.mProductCarouselViewModel = ProductCarouselViewModel;
        synchronized(this) {
            // Example: with mDirtyFlags at 0 this sets 0x2; 0x2 & 0x6 is nonzero, so the text and
            // content description update, while 0x2 & 0x4 is zero, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observable field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit
        // again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProducerName = null;
        java.lang.String productName = null;
        ir.talsatra.bazik.y.callback.CarouselViewModelCallback productCarouselViewModelCallback = mProductCarouselViewModelCallback;
        ir.talsatra.bazik.y.model.Product productCarouselViewModel = mProductCarouselViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null product leaves both strings null, and they are written to the views as they
            // are.
            if (productCarouselViewModel != null) {
                // read productCarouselViewModel.name
                productName = productCarouselViewModel.getName();
                // read productCarouselViewModel.producerName
                productProducerName = productCarouselViewModel.getProducerName();
            }
        if((dirtyFlags & 0x6L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The content description is applied only on API level 4 and above, and it reuses
                // the product name.
                carouselProductImageView.setContentDescription(productName);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carouselProductTitleTextView, productName);
            // The producer name goes to the private mboundView3, which the base class does not
            // expose.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProducerName);
        }
        }
        // The listener object never changes, so it is attached only when 0x4 is set, and only
        // invalidateAll sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productCarouselViewModelCallback
        ir.talsatra.bazik.y.callback.CarouselViewModelCallback productCarouselViewModelCallback = mProductCarouselViewModelCallback;
        // productCarouselViewModel
        ir.talsatra.bazik.y.model.Product productCarouselViewModel = mProductCarouselViewModel;
        // productCarouselViewModelCallback != null
        boolean productCarouselViewModelCallbackJavaLangObjectNull = false;



        // Both fields are read at click time, so the callback gets the current product even if no
        // rebind has run since it was set; a null callback makes the click do nothing, while a
        // null product is passed on.
        productCarouselViewModelCallbackJavaLangObjectNull = (productCarouselViewModelCallback) != (null);
        if (productCarouselViewModelCallbackJavaLangObjectNull) {


            productCarouselViewModelCallback.onProductClick(productCarouselViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCarouselViewModelCallback
        flag 1 (0x2L): productCarouselViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
