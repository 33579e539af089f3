/*
 * Binds one Product and one click callback to a seven-view card layout. The two setters store
 * their value, set a dirty bit and request a rebind, and executeBindings later applies the pending
 * bits to the views. For the product that means its name, producer name and short description go
 * into the text views and content descriptions, and the whole product goes to DataBindingAdapter
 * for rank and price. One click listener with source id 1 is attached to the root CardView on a
 * full pass, and each click forwards the current product to the callback if one is set. Dirty bits
 * are read and written only under this object's monitor.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

public class FeatureProductViewHolderBindingImpl extends FeatureProductViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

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
    private final CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;

    /**
     * mapBindings walks the root and collects 7 views into slots 0 to 6; both static tables are
     * null, so it resolves no included layouts and no id-only views.
     */
    public FeatureProductViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureProductViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, so onFieldChange has nothing to react to; slots 1
        // to 5 must line up with the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are captured, clearing their tags removes the layout markers that
        // mapBindings relied on.
        this.featureProductImageView.setTag(null);
        this.featureProductProducerNameTextView.setTag(null);
        this.featureProductRateImageView.setTag(null);
        this.featureProductRateTextView.setTag(null);
        this.featureProductTitleTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Must come last: it replaces the all-ones initial flags with 0x4 and schedules the first
        // pass, which binds the product views (0x4 & 0x5 is nonzero) and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already makes executeBindings
                // refresh every view and the listener.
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
        // 89 and 15 are the binding ids of the two variables; any other id leaves the binding
        // untouched and returns false.
        if (89 == variableId) {
            setFeatureProductViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else if (15 == variableId) {
            setFeatureProductViewModelCallback((ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureProductViewModel(@Nullable ir.talsatra.bazik.y.model.Product FeatureProductViewModel) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new product.
        this.mFeatureProductViewModel = FeatureProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFeatureProductViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback FeatureProductViewModelCallback) {
        // Bit 0x2 is tested by neither 0x5 nor 0x4, so setting only the callback changes no view;
        // the callback is read when a click happens.
        this.mFeatureProductViewModelCallback = FeatureProductViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together; a setter that runs after this block sets a new
        // bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureProductViewModelProducerName = null;
        java.lang.String featureProductViewModelName = null;
        ir.talsatra.bazik.y.model.Product featureProductViewModel = mFeatureProductViewModel;
        ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback featureProductViewModelCallback = mFeatureProductViewModelCallback;
        java.lang.String featureProductViewModelShortDescription = null;

        // Runs for a new product (0x1) or a full pass (0x4); with flags 0x2 alone, 0x2 & 0x5 is 0
        // and nothing here runs. A null product leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read featureProductViewModel
            if (featureProductViewModel != null) {
                // read featureProductViewModel.name
                featureProductViewModelName = featureProductViewModel.getName();
                // read featureProductViewModel.producerName
                featureProductViewModelProducerName = featureProductViewModel.getProducerName();
                // read featureProductViewModel.shortDescription
                featureProductViewModelShortDescription = featureProductViewModel.getShortDescription();
            }


            // Content descriptions are set only when the build SDK is 4 or higher; the text views
            // below are set on every run of this block.
            if(getBuildSdkInt() >= 4) {
                // api target 4

                this.featureProductImageView.setContentDescription(featureProductViewModelShortDescription);
                this.featureProductRateImageView.setContentDescription(featureProductViewModelName);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.featureProductProducerNameTextView, featureProductViewModelProducerName);
            // Rank and price get the whole product, including a null one, and derive their text
            // themselves.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductRank(this.featureProductRateTextView, featureProductViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.featureProductTitleTextView, featureProductViewModelName);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductPrice(this.mboundView6, featureProductViewModel);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on full passes only.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at click time, so a click uses the last product and callback that
        // were set, even if no pass has run since.
        ir.talsatra.bazik.y.model.Product featureProductViewModel = mFeatureProductViewModel;
        ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback featureProductViewModelCallback = mFeatureProductViewModelCallback;
        boolean featureProductViewModelCallbackJavaLangObjectNull = false;
        // featureProductViewModelCallback != null
        featureProductViewModelCallbackJavaLangObjectNull = (featureProductViewModelCallback) != (null);
        if (featureProductViewModelCallbackJavaLangObjectNull) {



            featureProductViewModelCallback.onProductClick(featureProductViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
