/*
 * Binds a ProductsRow to the feature row: the title and subtitle text, the subtitle's visibility
 * and a background colour on a frame layout. It also routes clicks on the title to the callback's
 * onTitleClick. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind; executeBindings later snapshots and clears those bits and updates only
 * the views they cover. Bit 0x1 marks the model, 0x2 the callback and 0x4 a full invalidation,
 * which the constructor triggers so that the first pass sets the text and installs the listener.
 * The callback is read only when a click arrives, so changing it updates no view.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;

public class ProductsFeatureRowViewHolderBindingImpl extends ProductsFeatureRowViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills five slots. The recycler view is found by its id and placed at index
        // 4, and slots 0 to 3 hold the root, title, subtitle and frame layout, as the
        // constructor's casts expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.products_feature_row_recycler_view, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback41;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Starts with every bit set; the constructor overwrites the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductsFeatureRowViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the highest index used by the casts below, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductsFeatureRowViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.support.v7.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.productsFeatureRowSubTitleTextView.setTag(null);
        this.productsFeatureRowTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback41 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped. 0x4 on its own
            // still passes the 0x5 test in executeBindings, so every view is refreshed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit set by a setter or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; any
        // other id leaves both fields untouched and returns false.
        if (108 == variableId) {
            setProductsRowFeatureViewModel((ir.talsatra.bazik.y.model.ProductsRow) variable);
        } else if (163 == variableId) {
            setProductsRowFeatureViewModelCallback((ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductsRowFeatureViewModel(@Nullable ir.talsatra.bazik.y.model.ProductsRow ProductsRowFeatureViewModel) {
        this.mProductsRowFeatureViewModel = ProductsRowFeatureViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that races with a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setProductsRowFeatureViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback ProductsRowFeatureViewModelCallback) {
        this.mProductsRowFeatureViewModelCallback = ProductsRowFeatureViewModelCallback;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x2; the new callback takes effect at the
            // next click, because the click handler reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the variables are read, so a setter that
            // runs during this pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.ProductsRow productsRowFeatureViewModel = mProductsRowFeatureViewModel;
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback productsRowFeatureViewModelCallback = mProductsRowFeatureViewModelCallback;
        java.lang.String productsRowFeatureViewModelTitle = null;
        boolean productsRowFeatureViewModelSubTitleEmptyString = false;
        java.lang.String productsRowFeatureViewModelSubTitle = null;
        int productsRowFeatureViewModelSubTitleEmptyStringViewGONEViewVISIBLE = 0;

        // Runs for a model change (0x1) or a full invalidation (0x4); their union is 0x5.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the title and subtitle stay null, so the subtitle counts as
                // empty.
                if (productsRowFeatureViewModel != null) {
                    // read productsRowFeatureViewModel.title
                    productsRowFeatureViewModelTitle = productsRowFeatureViewModel.getTitle();
                    // read productsRowFeatureViewModel.subTitle
                    productsRowFeatureViewModelSubTitle = productsRowFeatureViewModel.getSubTitle();
                }


                // read TextUtils.isEmpty(productsRowFeatureViewModel.subTitle)
                productsRowFeatureViewModelSubTitleEmptyString = android.text.TextUtils.isEmpty(productsRowFeatureViewModelSubTitle);
            // Example: a subtitle of null gives isEmpty true and View.GONE, which hides the
            // subtitle view; a subtitle of "Sale" gives false and View.VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(productsRowFeatureViewModelSubTitleEmptyString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(productsRowFeatureViewModel.subTitle) ? View.GONE : View.VISIBLE
                productsRowFeatureViewModelSubTitleEmptyStringViewGONEViewVISIBLE = ((productsRowFeatureViewModelSubTitleEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The model is passed through even when it is null; the adapter chooses the colour.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setBackgroundColorByProductsRow(this.mboundView3, productsRowFeatureViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productsFeatureRowSubTitleTextView, productsRowFeatureViewModelSubTitle);
            this.productsFeatureRowSubTitleTextView.setVisibility(productsRowFeatureViewModelSubTitleEmptyStringViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productsFeatureRowTitleTextView, productsRowFeatureViewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed only on a full invalidation, because the listener object
            // is final and never changes.
            this.productsFeatureRowTitleTextView.setOnClickListener(this.mCallback41);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productsRowFeatureViewModelCallback
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback productsRowFeatureViewModelCallback = mProductsRowFeatureViewModelCallback;
        // productsRowFeatureViewModelCallback != null
        boolean productsRowFeatureViewModelCallbackJavaLangObjectNull = false;
        // productsRowFeatureViewModel
        ir.talsatra.bazik.y.model.ProductsRow productsRowFeatureViewModel = mProductsRowFeatureViewModel;



        // sourceId is not checked because this binding creates only one listener. A null callback
        // makes the click do nothing, while a null model is passed on unchanged.
        productsRowFeatureViewModelCallbackJavaLangObjectNull = (productsRowFeatureViewModelCallback) != (null);
        if (productsRowFeatureViewModelCallbackJavaLangObjectNull) {



            productsRowFeatureViewModelCallback.onTitleClick(productsRowFeatureViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count passed to super is 0, so there
        // is no field change to handle.
        return false;
    }
}
