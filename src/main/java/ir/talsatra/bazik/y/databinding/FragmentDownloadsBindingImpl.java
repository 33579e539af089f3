/*
 * Concrete binding for the downloads screen that binds no variables. It finds the four named views
 * through an id-to-slot table and keeps the CoordinatorLayout root in slot 0. It only tracks
 * whether a binding pass is pending: invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings just clears that bit.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 must agree with the casts in the private constructor, where slot 4 becomes
        // the empty view and slot 2 the RecyclerView.
        sViewsWithIds.put(R.id.downloads_main_app_bar_layout, 1);
        sViewsWithIds.put(R.id.downloads_recycler_view, 2);
        sViewsWithIds.put(R.id.downloads_progress_bar, 3);
        sViewsWithIds.put(R.id.downloads_empty_view, 4);
    }

    public FragmentDownloadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (MainAppBarLayout) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flags start at -1 and are then set to 0x1, so hasPendingBindings stays true until
        // executeBindings has run once.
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the count of 0 passed to the superclass registers no observed
        // fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
