/*
 * Shows a Product in the product card and forwards taps on the card to a ProductViewModelCallback.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the instance lock, reads the product's image URL,
 * name and short description, then pushes them and the product itself through DataBindingAdapter
 * and TextViewBindingAdapter. One OnClickListener with id 1 is attached to the root card after a
 * full invalidation and routes clicks to _internalCallbackOnClick. Neither variable is observed,
 * so a change inside a Product appears only after setProductViewModel is called again.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.ProductViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Product;

/**
 * An implementation of {@link ProductViewHolderBinding} using data binding.
 * <p>
 * This class implements binding logic for {@code product_view_holder.xml}
 * layout.
 */
public class ProductViewHolderBindingImpl extends ProductViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * This listener is created once in the constructor and reused on every rebind, so the root
     * always keeps the same listener object.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Bit 0x1 marks the callback as set, 0x2 the product and 0x4 a full invalidation; starting at
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    /**
     * Binds a {@code product_view_holder.xml} based View.
     *
     * @param bindingComponent Data binding component.
     * @param root             The view root.
     */
    public ProductViewHolderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six views are mapped: index 0 is the CardView root, 1 the image, 2 the title, 3 the rate
        // image, 4 the rate text and 5 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductViewHolderBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields means neither variable is registered for change notifications, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productViewHolderImageView.setTag(null);
        this.productViewHolderPriceTextView.setTag(null);
        this.productViewHolderRateImageView.setTag(null);
        this.productViewHolderRateTextView.setTag(null);
        this.productViewHolderTitleTextView.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll, so the pass it triggers finds it ready to
        // attach.
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 triggers the click-listener step and, through the 0x6 mask, the product step as
            // well.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82: productViewModelCallback, 27: productViewModel
        if (82 == variableId) {
            setProductViewModelCallback((ProductViewModelCallback) variable);
        } else if (27 == variableId) {
            setProductViewModel((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the {@link ProductViewModelCallback} to be bound to variable productViewModelCallback in the layout.
     *
     * @param productViewModelCallback The productViewModelCallback for the layout binding.
     */
    @Override
    public void setProductViewModelCallback(@Nullable ProductViewModelCallback productViewModelCallback) {
        this.mProductViewModelCallback = productViewModelCallback;
        synchronized (this) {
            // Only bit 0x1 is set, and neither mask in executeBindings checks it, so a new
            // callback changes no view; the click handler reads the field when a click arrives.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Sets the {@link Product} to be bound to variable productViewModel in the layout.
     *
     * @param productViewModel The productViewModel for the layout binding.
     */
    @Override
    public void setProductViewModel(@Nullable Product productViewModel) {
        this.mProductViewModel = productViewModel;
        synchronized (this) {
            // 0x2 falls in the 0x6 mask, so the image, title, price, rank and content descriptions
            // are all rebound.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Executes data bindings in {@code product_view_holder.xml} based View.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductViewModelCallback productViewModelCallback = mProductViewModelCallback;
        java.lang.String androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetName = null;
        java.lang.String androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetShortDescription = null;
        Product productViewModel = mProductViewModel;
        java.lang.String productViewModelFullAvatarUrl = null;

        long dirtyFlagsAnd0x6 = dirtyFlags & 0x6L;
        // With a null product the three strings stay null, yet the adapters below still run with
        // those nulls and the null product.
        if (dirtyFlagsAnd0x6 != 0) {
            if (productViewModel != null) {
                productViewModelFullAvatarUrl = productViewModel.getFullAvatarUrl();
                androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetName = productViewModel.getName();
                androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetShortDescription = productViewModel.getShortDescription();
            }
        }
        // Only a full invalidation attaches the listener; later setter calls leave the attached
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Content descriptions are set only when the build SDK is at least 4; the image gets
            // the short description and the rate image gets the product name.
            if (getBuildSdkInt() >= 4) {
                this.productViewHolderImageView.setContentDescription(androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetShortDescription);
                this.productViewHolderRateImageView.setContentDescription(androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetName);
            }
            DataBindingAdapter.loadImage(this.productViewHolderImageView, productViewModelFullAvatarUrl);
            // The price and rank adapters receive the whole Product, which may be null, rather
            // than a value read from it.
            DataBindingAdapter.setProductPrice(this.productViewHolderPriceTextView, productViewModel);
            DataBindingAdapter.setProductRank(this.productViewHolderRateTextView, productViewModel);
            TextViewBindingAdapter.setText(this.productViewHolderTitleTextView, androidVarproductViewHolderTitleTextViewAndroidDatabindingProductViewModelGetName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both fields are read at click time, so a callback set after the last rebind still
        // receives the click; a null callback drops it, while a null product is passed on
        // unchanged.
        Product productViewModel = mProductViewModel;
        ProductViewModelCallback productViewModelCallback = mProductViewModelCallback;
        if (productViewModelCallback != null) {
            productViewModelCallback.onProductClick(productViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
