package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An implementation of {@link ProductDetailRankViewBinding} using data binding.
 * <p>
 * This class implements binding logic for the product detail rank view
 * layout.
 */
public class ProductDetailRankViewBindingImpl extends ProductDetailRankViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x2,
     * so a new binding always reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Binds a product detail rank based View.
     *
     * @param bindingComponent Data binding component.
     * @param root             The view root.
     */
    public ProductDetailRankViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 1 is the number of views mapBindings collects. Only the root at index 0 is
        // collected, since there are no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private ProductDetailRankViewBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class sets.
            mDirtyFlags = 0x2L;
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
        // 166: generated id of the rankViewModel variable
        if (166 == variableId) {
            // A value that is not an Integer throws ClassCastException here, while null passes
            // through.
            setRankViewModel((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the {@link Integer} to be bound to variable rankViewModel in the layout.
     *
     * @param rankViewModel The rankViewModel for the layout binding.
     */
    @Override
    public void setRankViewModel(@Nullable Integer rankViewModel) {
        this.mRankViewModel = rankViewModel;
    }

    /**
     * Executes data bindings in the product detail rank based View.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the same lock, so a flag set after this point
            // survives for the next pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
