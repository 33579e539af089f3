/*
 * Binds the fragment_updates layout, which has views to reference but no expressions to evaluate.
 * The constructor maps the views into an array, hands them to the base class and clears the root's
 * tag. Its invalidateAll then schedules a pass that only clears the dirty flags, because there is
 * nothing to set on any view.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentUpdatesBindingImpl extends FragmentUpdatesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so the included-layout table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views have ids but no binding expressions, so they get slots 1 to 4 here, while
        // slot 0 holds the root.
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.updates_main_app_bar_layout, 1);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.updates_recycler_view, 2);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.updates_progress_bar, 3);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.updates_empty_view, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentUpdatesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (ir.talsatra.bazik.y.view.MainAppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // The root is kept only so its binding tag can be cleared.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and nothing tests it in executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable is held by this binding, so nothing is stored, and true is returned for
            // any id.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the only work here, and it is what makes
            // hasPendingBindings report false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
