/*
 * Implements the fragment_home binding: it finds the views, installs one click listener on the
 * main app bar layout on the first bind, and forwards that click to
 * HomeViewModelCallback.onSearchClick. Bit 0x1 of mDirtyFlags records a callback change and bit
 * 0x2 a full rebind. executeBindings clears both under the lock but only acts on 0x2. No
 * observable fields are tracked, so onFieldChange never reports a change. The callback is read at
 * click time, so a replacement takes effect without rebinding.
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
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 5; slot 1 is the app bar layout, found by its binding
        // tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.home_error_container, 2);
        sViewsWithIds.put(R.id.home_error_text, 3);
        sViewsWithIds.put(R.id.home_progress_bar, 4);
        sViewsWithIds.put(R.id.home_recycler_view, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (MainAppBarLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.homeMainAppBarLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the app bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: leaves only the full-rebind bit and drops the all-ones
                // starting value.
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
        // Only this variable id is accepted; any other id returns false.
        if (154 == variableId) {
            setHomeViewModelCallback((HomeViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModelCallback(@Nullable HomeViewModelCallback HomeViewModelCallback) {
        this.mHomeViewModelCallback = HomeViewModelCallback;
        synchronized(this) {
            // Marks the callback bit; executeBindings ignores it because the click handler reads
            // the field itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so changes made while binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        HomeViewModelCallback homeViewModelCallback = mHomeViewModelCallback;
        if ((dirtyFlags & 0x2L) != 0) {

                // The listener is handed to DataBindingAdapter.setLastMenuItemOnClick instead of
                // setOnClickListener, and only on a full rebind.
                DataBindingAdapter.setLastMenuItemOnClick(this.homeMainAppBarLayout, mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModelCallback
        HomeViewModelCallback homeViewModelCallback = mHomeViewModelCallback;
        // homeViewModelCallback != null
        boolean homeViewModelCallbackJavaLangObjectNull = false;



        // sourceId is not checked because only one listener (id 1) exists; a null callback drops
        // the click, and the clicked view is not passed on.
        homeViewModelCallbackJavaLangObjectNull = (homeViewModelCallback) != (null);
        if (homeViewModelCallbackJavaLangObjectNull) {


            homeViewModelCallback.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModelCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
