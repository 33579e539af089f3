/*
 * Binds a ProductsRow and an AdvertiseRowViewModelCallback to an advertise row made of a
 * RelativeLayout root, a banner image and a title text. The setters store their variable, set a
 * dirty bit under the object lock, announce the change and request a rebind. executeBindings takes
 * and clears the bits, then redraws the banner and title when the row bit or the listener bit is
 * set, and attaches the click listener only for the listener bit. A click on the root passes the
 * current row to the current callback through _internalCallbackOnClick.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ProductsAdvertiseRowViewHolderBindingImpl extends ProductsAdvertiseRowViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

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
     * Title text found at slot 2; it shows the row title and is not exposed by the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener with source id 1 that routes clicks on the root back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProductsAdvertiseRowViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: slot 0 is the root, slot 1 the banner image, slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductsAdvertiseRowViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the mapping tags on all three views so none of them keeps a leftover tag.
        this.advertiseViewHolderImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Sets only the listener bit, yet the first pass still draws the banner and title because
        // 0x4 falls inside mask 0x5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits here are 0x1 for the row, 0x2 for the callback and 0x4 for the
                // listener; 0x4 & 0x5 = 0x4, so this value redraws everything and reattaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit remains set; the check takes the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are matched in this class's own order: row first, then callback; any other id
        // returns false.
        if (138 == variableId) {
            setProductsRowAdvertiseViewModel((ir.talsatra.bazik.y.model.ProductsRow) variable);
        }
        else if (56 == variableId) {
            setProductsRowAdvertiseViewModelCallback((ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductsRowAdvertiseViewModel(@Nullable ir.talsatra.bazik.y.model.ProductsRow ProductsRowAdvertiseViewModel) {
        this.mProductsRowAdvertiseViewModel = ProductsRowAdvertiseViewModel;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5 (0x1 & 0x5 = 0x1), so a new row redraws the banner and
            // title, while 0x1 & 0x4 = 0 keeps the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setProductsRowAdvertiseViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback ProductsRowAdvertiseViewModelCallback) {
        this.mProductsRowAdvertiseViewModelCallback = ProductsRowAdvertiseViewModelCallback;
        synchronized(this) {
            // Bit 0x2 lies outside both 0x5 and 0x4, so a new callback redraws nothing; clicks
            // read the field when they occur.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
            // The flags are taken and zeroed under one lock so that a concurrent setter's bit
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.ProductsRow productsRowAdvertiseViewModel = mProductsRowAdvertiseViewModel;
        java.lang.String productsRowAdvertiseViewModelTitle = null;
        java.lang.String productsRowAdvertiseViewModelFullBannerImageUrl = null;
        ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback productsRowAdvertiseViewModelCallback = mProductsRowAdvertiseViewModelCallback;

        // Row fields are read only when the row or listener bit is set; with a null row, the title
        // and URL stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (productsRowAdvertiseViewModel != null) {
                    // read productsRowAdvertiseViewModel.title
                    productsRowAdvertiseViewModelTitle = productsRowAdvertiseViewModel.getTitle();
                    // read productsRowAdvertiseViewModel.fullBannerImageUrl
                    productsRowAdvertiseViewModelFullBannerImageUrl = productsRowAdvertiseViewModel.getFullBannerImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title doubles as the banner's content description, which is set only when the
            // build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.advertiseViewHolderImageView.setContentDescription(productsRowAdvertiseViewModelTitle);
            }
            DataBindingAdapter.loadImage(this.advertiseViewHolderImageView, productsRowAdvertiseViewModelFullBannerImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productsRowAdvertiseViewModelTitle);
        }
        // The listener is independent of the row, so setting it after the other views rather than
        // before changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.talsatra.bazik.y.model.ProductsRow productsRowAdvertiseViewModel = mProductsRowAdvertiseViewModel;
        ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback productsRowAdvertiseViewModelCallback = mProductsRowAdvertiseViewModelCallback;
        // productsRowAdvertiseViewModelCallback != null
        boolean productsRowAdvertiseViewModelCallbackJavaLangObjectNull = false;



        productsRowAdvertiseViewModelCallbackJavaLangObjectNull = (productsRowAdvertiseViewModelCallback) != (null);
        // With a null callback the click is dropped; the row passed on may be null.
        if (productsRowAdvertiseViewModelCallbackJavaLangObjectNull) {


            productsRowAdvertiseViewModelCallback.onAdvertiseClick(productsRowAdvertiseViewModel);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsRowAdvertiseViewModel
        flag 1 (0x2L): productsRowAdvertiseViewModelCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
