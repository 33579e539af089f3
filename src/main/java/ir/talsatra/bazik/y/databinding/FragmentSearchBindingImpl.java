/*
 * Concrete search-screen binding that maps the inflated CoordinatorLayout tree into a six-slot
 * array. It passes five of those views up to the parent and keeps the root privately. Pending work
 * is tracked in a dirty-flag word that is read and written under the instance lock. setCategoryId
 * only stores the id, and executeBindings clears the flags without updating any view.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 5 to the app bar, result list, progress bar, empty container and
        // empty text; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_main_app_bar_layout, 1);
        sViewsWithIds.put(R.id.search_result_recycler_view, 2);
        sViewsWithIds.put(R.id.search_progress_bar, 3);
        sViewsWithIds.put(R.id.search_empty_view_container, 4);
        sViewsWithIds.put(R.id.search_empty_view_text_view, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks by slot, not by argument order: the first argument, the empty container, comes
        // from slot 4, and the app bar comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it replaces the all-ones initial flags with 0x2 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 176 is accepted, and other ids return false. The value is cast to Integer and
        // unboxed, so null throws NullPointerException and any other type throws
        // ClassCastException.
        if (176 == variableId) {
            setCategoryId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the id without setting a dirty bit or requesting a rebind.
     */
    public void setCategoryId(int CategoryId) {
        this.mCategoryId = CategoryId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is what makes hasPendingBindings return false
        // afterwards; no view is changed here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
