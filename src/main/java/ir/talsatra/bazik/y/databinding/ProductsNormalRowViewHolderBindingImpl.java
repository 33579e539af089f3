/*
 * Binds a ProductsRow to the normal row: the title and subtitle text, the subtitle's visibility,
 * the see-more container's visibility from hasMax, and the title as an image's content
 * description. It also routes clicks on the see-more container to the callback's onShowAllClick.
 * Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind; executeBindings snapshots and clears the bits, then refreshes only what they cover. Bit
 * 0x1 marks the model, 0x2 the callback and 0x4 a full invalidation, which the constructor
 * triggers so that the first pass binds the text and installs the listener. The callback is read
 * at click time, so changing it updates no view.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;

public class ProductsNormalRowViewHolderBindingImpl extends ProductsNormalRowViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id and placed at indexes 5 to 7. Indexes 0 to 4 hold the root,
        // title, subtitle, see-more container and image, as the constructor's casts expect.
        sViewsWithIds.put(R.id.products_normal_row_title_bar_container, 5);
        sViewsWithIds.put(R.id.products_normal_row_see_more_text_view, 6);
        sViewsWithIds.put(R.id.products_normal_row_recycler_view, 7);
    }

    @Nullable
    private final View.OnClickListener mCallback92;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor overwrites the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductsNormalRowViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the highest index used by the casts below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductsNormalRowViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's order: recycler view, see-more
        // container, see-more text, subtitle, title bar, title.
        super(bindingComponent, root, 0, (android.support.v7.widget.RecyclerView) bindings[7], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[1]);
        this.productsNormalRowSeeMoreContainer.setTag(null);
        this.productsNormalRowSubtitleTextView.setTag(null);
        this.productsNormalRowTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback92 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x4 on its own still passes the 0x5 test,
            // so every view derived from the model is refreshed too.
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
        // These ids are the ones the setters report to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (160 == variableId) {
            setProductsRowNormalViewModel((ir.talsatra.bazik.y.model.ProductsRow) variable);
        } else if (6 == variableId) {
            setProductsRowNormalViewModelCallback((ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductsRowNormalViewModel(@Nullable ir.talsatra.bazik.y.model.ProductsRow ProductsRowNormalViewModel) {
        this.mProductsRowNormalViewModel = ProductsRowNormalViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setProductsRowNormalViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback ProductsRowNormalViewModelCallback) {
        this.mProductsRowNormalViewModelCallback = ProductsRowNormalViewModelCallback;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x2; the new callback is picked up by the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the variables are read, so a setter that runs mid-pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.ProductsRow productsRowNormalViewModel = mProductsRowNormalViewModel;
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback productsRowNormalViewModelCallback = mProductsRowNormalViewModelCallback;
        java.lang.String productsRowNormalViewModelTitle = null;
        int productsRowNormalViewModelSubTitleEmptyStringViewGONEViewVISIBLE = 0;
        boolean productsRowNormalViewModelSubTitleEmptyString = false;
        java.lang.String productsRowNormalViewModelSubTitle = null;
        int productsRowNormalViewModelHasMaxViewVISIBLEViewGONE = 0;
        boolean productsRowNormalViewModelHasMax = false;

        // Runs for a model change or a full invalidation. With a null model, the title and
        // subtitle stay null and hasMax stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (productsRowNormalViewModel != null) {
                    // read productsRowNormalViewModel.title
                    productsRowNormalViewModelTitle = productsRowNormalViewModel.getTitle();
                    // read productsRowNormalViewModel.subTitle
                    productsRowNormalViewModelSubTitle = productsRowNormalViewModel.getSubTitle();
                    // read productsRowNormalViewModel.hasMax
                    productsRowNormalViewModelHasMax = productsRowNormalViewModel.hasMax();
                }
            // Example: hasMax true gives View.VISIBLE for the see-more container; false, which
            // includes a null model, gives View.GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(productsRowNormalViewModelHasMax) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read productsRowNormalViewModel.hasMax ? View.VISIBLE : View.GONE
                productsRowNormalViewModelHasMaxViewVISIBLEViewGONE = ((productsRowNormalViewModelHasMax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(productsRowNormalViewModel.subTitle)
                productsRowNormalViewModelSubTitleEmptyString = android.text.TextUtils.isEmpty(productsRowNormalViewModelSubTitle);
            // Example: a null subtitle gives isEmpty true and View.GONE for the subtitle view; a
            // subtitle of "New" gives View.VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(productsRowNormalViewModelSubTitleEmptyString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(productsRowNormalViewModel.subTitle) ? View.GONE : View.VISIBLE
                productsRowNormalViewModelSubTitleEmptyStringViewGONEViewVISIBLE = ((productsRowNormalViewModelSubTitleEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image's content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(productsRowNormalViewModelTitle);
            }
            // Visibility and text are applied in the same pass from the same snapshot of the
            // model.
            this.productsNormalRowSeeMoreContainer.setVisibility(productsRowNormalViewModelHasMaxViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productsNormalRowSubtitleTextView, productsRowNormalViewModelSubTitle);
            this.productsNormalRowSubtitleTextView.setVisibility(productsRowNormalViewModelSubTitleEmptyStringViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productsNormalRowTitleTextView, productsRowNormalViewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed only on a full invalidation, because the listener object
            // is final and never needs replacing.
            this.productsNormalRowSeeMoreContainer.setOnClickListener(this.mCallback92);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productsRowNormalViewModel
        ir.talsatra.bazik.y.model.ProductsRow productsRowNormalViewModel = mProductsRowNormalViewModel;
        // productsRowNormalViewModelCallback != null
        boolean productsRowNormalViewModelCallbackJavaLangObjectNull = false;
        // productsRowNormalViewModelCallback
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback productsRowNormalViewModelCallback = mProductsRowNormalViewModelCallback;



        // sourceId is ignored because only one listener exists. Both fields are read when the
        // click happens: a null callback makes the click do nothing, and a null model is passed on
        // unchanged.
        productsRowNormalViewModelCallbackJavaLangObjectNull = (productsRowNormalViewModelCallback) != (null);
        if (productsRowNormalViewModelCallbackJavaLangObjectNull) {



            productsRowNormalViewModelCallback.onShowAllClick(productsRowNormalViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to super is 0, so no observable field is tracked and there is
        // never a field change to handle.
        return false;
    }
}
