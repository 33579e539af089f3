/*
 * Concrete binding that fills the products_single_row_view_holder layout from a Product and a
 * ProductsRow and routes its two clicks to a SingleViewModelCallback. The constructor receives ten
 * views found by mapBindings, stores six of them in the parent's fields and four in private
 * fields, and creates two click listeners. Each setter stores its variable, sets a bit in
 * mDirtyFlags under a lock, and asks for a rebind. Later, executeBindings reads and clears the
 * mask and updates only the views whose bits are set. Bit 0x1 is the product, 0x2 the callback,
 * 0x4 the row and 0x8 a full rebind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.SingleViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;

public class ProductsSingleRowViewHolderBindingImpl extends ProductsSingleRowViewHolderBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no views registered by id, all ten binding slots are filled
     * from the root's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views that have no public field are kept here so executeBindings can update them.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final TextView mboundView9;
    /**
     * Listeners with source ids 1 and 2; both forward to _internalCallbackOnClick with their id.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback29;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductsSingleRowViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 means slots 0 to 9 are filled, matching the indexes read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductsSingleRowViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The slot-to-field mapping is 1 cover, 4 image, 7
        // rate image, 8 title, 5 name and 6 producer name.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view after the binding is built.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productsSingleRowCover.setTag(null);
        this.productsSingleRowImageView.setTag(null);
        this.productsSingleRowItemRateImageView.setTag(null);
        this.productsSingleRowItemTitleTextView.setTag(null);
        this.productsSingleRowNameTextView.setTag(null);
        this.productsSingleRowProducerNameTextView.setTag(null);
        // Marks the root with this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Click listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. A mask of 0x8 alone is enough
                // to run every block in executeBindings, because every check there includes bit
                // 0x8 (0x9, 0xc and 0x8).
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x2 for the callback alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same id the matching setter passes to notifyPropertyChanged. An
        // unknown id leaves all state unchanged and returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (168 == variableId) {
            setProductSingleViewModel((Product) variable);
        }
        else if (85 == variableId) {
            setProductSingleViewModelCallback((SingleViewModelCallback) variable);
        }
        else if (99 == variableId) {
            setProductsRowSingleViewModel((ProductsRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSingleViewModel(@Nullable Product ProductSingleViewModel) {
        // The field is written before the dirty bit is set, so a pass of executeBindings that sees
        // bit 0x1 reads the new product.
        this.mProductSingleViewModel = ProductSingleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setProductSingleViewModelCallback(@Nullable SingleViewModelCallback ProductSingleViewModelCallback) {
        // Bit 0x2 runs no view update in executeBindings, because the click handler reads the
        // callback field when the click happens.
        this.mProductSingleViewModelCallback = ProductSingleViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setProductsRowSingleViewModel(@Nullable ProductsRow ProductsRowSingleViewModel) {
        // Bit 0x4 marks the row, which refreshes the header text and the cover's content
        // description.
        this.mProductsRowSingleViewModel = ProductsRowSingleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A setter called
        // while views are being updated therefore sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productSingleViewModelFullAvatarUrl = null;
        String productsRowSingleViewModelTitle = null;
        Product productSingleViewModel = mProductSingleViewModel;
        String productSingleViewModelName = null;
        SingleViewModelCallback productSingleViewModelCallback = mProductSingleViewModelCallback;
        ProductsRow productsRowSingleViewModel = mProductsRowSingleViewModel;
        String productSingleViewModelProducerName = null;
        String productSingleViewModelShortDescription = null;

        // 0x9 is the product bit 0x1 plus the full-rebind bit 0x8. When the product is null, all
        // four strings stay null, so the bound views get null values.
        if ((dirtyFlags & 0x9L) != 0) {
            if (productSingleViewModel != null) {
                // read productSingleViewModel.fullAvatarUrl
                productSingleViewModelFullAvatarUrl = productSingleViewModel.getFullAvatarUrl();
                // read productSingleViewModel.name
                productSingleViewModelName = productSingleViewModel.getName();
                // read productSingleViewModel.producerName
                productSingleViewModelProducerName = productSingleViewModel.getProducerName();
                // read productSingleViewModel.shortDescription
                productSingleViewModelShortDescription = productSingleViewModel.getShortDescription();
            }
        }
        // 0xc is the row bit 0x4 plus 0x8. For example, setting only the row gives mask 0x4, so
        // only this block and the matching view block run.
        if ((dirtyFlags & 0xcL) != 0) {
            if (productsRowSingleViewModel != null) {
                // read productsRowSingleViewModel.title
                productsRowSingleViewModelTitle = productsRowSingleViewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, productsRowSingleViewModelTitle);
            // Content descriptions are applied only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.productsSingleRowCover.setContentDescription(productsRowSingleViewModelTitle);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read the current variables at
            // click time, so setting a variable later does not require reattaching them.
            this.mboundView3.setOnClickListener(mCallback29);
            this.productsSingleRowCover.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Price and rank receive the whole Product, which may be null, while the other views
            // receive the strings read above.
            DataBindingAdapter.setProductPrice(this.mboundView9, productSingleViewModel);
            DataBindingAdapter.loadImage(this.productsSingleRowImageView, productSingleViewModelFullAvatarUrl);
            DataBindingAdapter.setProductRank(this.productsSingleRowItemTitleTextView, productSingleViewModel);
            TextViewBindingAdapter.setText(this.productsSingleRowNameTextView, productSingleViewModelName);
            TextViewBindingAdapter.setText(this.productsSingleRowProducerNameTextView, productSingleViewModelProducerName);
            if(getBuildSdkInt() >= 4) {
                    this.productsSingleRowImageView.setContentDescription(productSingleViewModelShortDescription);
                    this.productsSingleRowItemRateImageView.setContentDescription(productSingleViewModelName);
            }
        }
    }

    /**
     * The fields are copied into locals first, so a setter running at the same time cannot change
     * a value between its null check and its use. Id 1, the cover, sends the row to
     * onSingleRowClick. Id 2, the card, sends the product to onProductClick. A null callback or
     * any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // productSingleViewModel
        Product productSingleViewModel = mProductSingleViewModel;
        // productSingleViewModelCallback != null
        boolean productSingleViewModelCallbackJavaLangObjectNull = false;
        // productsRowSingleViewModel
        ProductsRow productsRowSingleViewModel = mProductsRowSingleViewModel;
        // productSingleViewModelCallback
        SingleViewModelCallback productSingleViewModelCallback = mProductSingleViewModelCallback;

        switch(sourceId) {
            case 1: {
                // productSingleViewModelCallback != null
                productSingleViewModelCallbackJavaLangObjectNull = (productSingleViewModelCallback) != (null);
                if (productSingleViewModelCallbackJavaLangObjectNull) {
                    productSingleViewModelCallback.onSingleRowClick(productsRowSingleViewModel);
                }
                break;
            }
            case 2: {
                // productSingleViewModelCallback != null
                productSingleViewModelCallbackJavaLangObjectNull = (productSingleViewModelCallback) != (null);
                if (productSingleViewModelCallbackJavaLangObjectNull) {
                    productSingleViewModelCallback.onProductClick(productSingleViewModel);
                }
                break;
            }
        }
    }
}
