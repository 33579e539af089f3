/*
 * Concrete binding for fragment_blog_list that routes one click to
 * BlogListViewModelCallback.onSearchClick. The constructor gets five views from mapBindings,
 * passes three to the parent and keeps the root CoordinatorLayout and a MainAppBarLayout. It then
 * builds mCallback56, whose clicks come back to _internalCallbackOnClick. mDirtyFlags is state
 * shared under synchronized(this): invalidateAll and the setter set bits and request a rebind, and
 * executeBindings clears them. On bit 0x2, executeBindings hands the app bar and mCallback56 to
 * DataBindingAdapter.setLastMenuItemOnClick.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogListViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

@SuppressWarnings("ALL")
public class FragmentBlogListBindingImpl extends FragmentBlogListBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps three view ids to their bindings indices, 2 to 4. Indices 0 and 1 are not in this
        // table and are read below as the root and the app bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_recycler_view, 2);
        sViewsWithIds.put(R.id.news_progress_bar, 3);
        sViewsWithIds.put(R.id.news_error_container, 4);
    }

    /**
     * Built once in the constructor as new OnClickListener(this, 1), with this class as its
     * Listener.
     */
    private final View.OnClickListener mCallback56;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final MainAppBarLayout mboundView1;
    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2. Bit 0x1 marks a changed callback, and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlogListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root
    ) {
        // 5 is the length of the bindings array: the root, the app bar and the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBlogListBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings
    ) {
        // Passes 0 local fields, so nothing observable is tracked; this matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MainAppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it requests hands
        // mCallback56 to the app bar.
        this.mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; only 0x2 has a branch in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, meaning a rebind requested by invalidateAll or the
            // setter has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 136 is accepted. Any other id returns false and leaves the binding unchanged.
        if (136 == variableId) {
            setBlogListViewModelCallback((BlogListViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlogListViewModelCallback(
        @Nullable BlogListViewModelCallback BlogListViewModelCallback) {
        this.mBlogListViewModelCallback = BlogListViewModelCallback;
        synchronized (this) {
            // Sets 0x1 under the lock, then notifies listeners of id 136 and requests a rebind.
            // executeBindings has no branch for 0x1, so a new callback takes effect only because
            // the click handler reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call arriving during binding sets
            // fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local but not used in this method.
        ir.talsatra.bazik.y.callback.BlogListViewModelCallback blogListViewModelCallback = mBlogListViewModelCallback;
        // Example: after construction the flags are 0x2, so the listener is attached once. A later
        // setBlogListViewModelCallback leaves the flags at 0x1, this test fails, and the listener
        // is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setLastMenuItemOnClick(this.mboundView1, mCallback56);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the callback field at click time, so the most recently set callback is the one
        // called.
        ir.talsatra.bazik.y.callback.BlogListViewModelCallback blogListViewModelCallback = mBlogListViewModelCallback;
        // A click before any callback is set, or after it is set to null, does nothing.
        boolean blogListViewModelCallbackJavaLangObjectNull = (blogListViewModelCallback) != (null);
        if (blogListViewModelCallbackJavaLangObjectNull) {
            blogListViewModelCallback.onSearchClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
