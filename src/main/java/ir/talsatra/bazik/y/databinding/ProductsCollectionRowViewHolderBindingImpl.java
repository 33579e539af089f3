/*
 * Holds the collection row layout, whose single mapped view, the RecyclerView at slot 0, is the
 * layout root. Setting the row only stores it, with no dirty bit and no rebind request, so the
 * binding pass never writes to a view. The flag field only tracks the pass requested by
 * invalidateAll.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ProductsCollectionRowViewHolderBindingImpl extends ProductsCollectionRowViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductsCollectionRowViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly one view is mapped from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductsCollectionRowViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the RecyclerView, which is also the root view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.productsCollectionRowRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here, and the binding pass clears it without reading
                // it.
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
        // Only the collection row id is accepted; any other id returns false.
        if (3 == variableId) {
            setProductsRowCollectionViewModel((ir.talsatra.bazik.y.model.ProductsRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductsRowCollectionViewModel(@Nullable ir.talsatra.bazik.y.model.ProductsRow ProductsRowCollectionViewModel) {
        // Neither marks a dirty bit nor requests a rebind, so the stored row is seen only through
        // getProductsRowCollectionViewModel.
        this.mProductsRowCollectionViewModel = ProductsRowCollectionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags, since no view here depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
