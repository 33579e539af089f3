/*
 * Shows a ProductDetailViewModel's total-install label in the layout's TextView and keeps it
 * current by observing the view model. The constructor maps the views, resets their tags and calls
 * invalidateAll, which sets the full-rebind bit and asks for executeBindings to run.
 * setProductDetailViewModel registers the model as local field 0, so its property notifications
 * reach onFieldChange, which sets dirty bits. executeBindings takes a snapshot of those bits and
 * clears them under the instance lock, then reads the label and writes it. Every read and write of
 * mDirtyFlags happens while synchronized on the instance, so a bit set between snapshot and clear
 * cannot be lost.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An implementation of {@link ProductDetailTotalInstallViewBinding} using data binding.
 * <p>
 * This class implements binding logic for {@code product_detail_total_install_view.xml}
 * layout.
 */
public class ProductDetailTotalInstallViewBindingImpl extends ProductDetailTotalInstallViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a changed label and 0x4 a full
     * invalidation; starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Binds a {@code product_detail_total_install_view.xml} based View.
     *
     * @param bindingComponent Data binding component.
     * @param root             The view root.
     */
    public ProductDetailTotalInstallViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two views are mapped into bindings: index 0 is the RelativeLayout root and index 1 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private ProductDetailTotalInstallViewBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved, the slot that updateRegistration(0, ...) uses for the view
        // model.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        // The tags served only to locate the views during mapping, so they are reset to null.
        detailTotalInstallsTextView.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x4 on its own still falls in the 0x7 mask in
            // executeBindings, so the label is read and set on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 173: generated id of the productDetailViewModel variable
        if (173 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the {@link ProductDetailViewModel} to be bound to variable productDetailViewModel in the layout.
     *
     * @param productDetailViewModel The productDetailViewModel for the layout binding.
     */
    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel) {
        // Registering before assigning swaps the observed object, so the old model stops reporting
        // to onFieldChange and the new one starts.
        updateRegistration(0, productDetailViewModel);
        this.mProductDetailViewModel = productDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductDetailViewModel((ProductDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class that a rebind is needed; any field id other than 0 or 79
     * is ignored and returns false.
     */
    private boolean onChangeProductDetailViewModel(ProductDetailViewModel productDetailViewModel, int fieldId) {
        // 0: any property changed, 79: totalInstallLabel changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes data bindings in {@code product_detail_total_install_view.xml} based View.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
        java.lang.String productDetailViewModelTotalInstallLabel = null;

        // Mask 0x7 covers all three bits, so a new model, a label change or a full invalidation
        // each re-reads the label; with a null model the label stays null.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (productDetailViewModel != null) {
                productDetailViewModelTotalInstallLabel = productDetailViewModel.getTotalInstallLabel();
            }
        }
        // bind
        if ((dirtyFlags & 0x7L) != 0L) {
            // The adapter runs on every dirty pass, including when the label is null.
            TextViewBindingAdapter.setText(this.detailTotalInstallsTextView, productDetailViewModelTotalInstallLabel);
        }
    }
}
