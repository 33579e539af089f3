/*
 * Binds a premium product row with no click listener: a CardView root with an image, name and
 * producer texts, and a rank image and text, all filled from one Product. setPremiumProduct stores
 * the product, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. For either bit,
 * executeBindings takes and clears the bits, reads the product's feature image URL, producer name
 * and name once, and pushes them to the views.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PremiumRowViewHolderBindingImpl extends PremiumRowViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PremiumRowViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views: 0 the card, 1 the image, 2 the name, 3 the producer, 4 the
        // rank text and 5 the rank image. The super arguments pick indexes 5, 4 and 0 for the
        // public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumRowViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.normalProductRateImageView.setTag(null);
        this.normalProductRateTextView.setTag(null);
        // Tags are reset once the views are located. setRootTag records this binding on the root
        // view, and invalidateAll then forces the first bind.
        this.premiumRowCardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one variable exists, so 0x2 is the full-invalidation bit, and the mask 0x3
                // below covers both bits.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-Product value fails the cast with ClassCastException.
        if (76 == variableId) {
            setPremiumProduct((ir.talsatra.bazik.y.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremiumProduct(@Nullable ir.talsatra.bazik.y.model.Product PremiumProduct) {
        this.mPremiumProduct = PremiumProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            // Read and cleared under the lock, so a setter running during this pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String premiumProductFullFeatureAvatarUrl = null;
        java.lang.String premiumProductProducerName = null;
        java.lang.String premiumProductName = null;
        ir.talsatra.bazik.y.model.Product premiumProduct = mPremiumProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every string stays null, and the views are bound with nulls.
                if (premiumProduct != null) {
                    // read premiumProduct.fullFeatureAvatarUrl
                    premiumProductFullFeatureAvatarUrl = premiumProduct.getFullFeatureAvatarUrl();
                    // read premiumProduct.producerName
                    premiumProductProducerName = premiumProduct.getProducerName();
                    // read premiumProduct.name
                    premiumProductName = premiumProduct.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are set only on API level 4 and up. Both the image and the rank
            // image get the product name.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(premiumProductName);
                this.normalProductRateImageView.setContentDescription(premiumProductName);
            }
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.mboundView1, premiumProductFullFeatureAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, premiumProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, premiumProductProducerName);
            // The rank helper gets the whole product, which may be null.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setProductRank(this.normalProductRateTextView, premiumProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumProduct
    flag mapping end*/
}
