/*
 * Concrete binding for the premium layout: it locates the views once, tracks pending changes in a
 * bitmask, and on the first rebind pass hands three click listeners to the app bar through
 * DataBindingAdapter. Each listener carries a source id. A click comes back through
 * _internalCallbackOnClick, which sends id 1 to onAboutClick, 2 to onSearchClick and 3 to
 * onCategoryClick on the current callback. Setting the callback marks a bit and requests a rebind,
 * but executeBindings acts only on the full-refresh bit.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Guarded by synchronized(this): 0x1 callback, 0x2 full refresh; invalidateAll in the
     * constructor swaps the initial -1 for 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: index 0 is the root FrameLayout, 1 the app bar, and 2 to 7 the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPremiumBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (Button) bindings[7]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (MainAppBarLayout) bindings[1]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the app bar carry binding tags to clear; setRootTag attaches this
        // binding to the root view.
        this.premiumMainAppBarLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback20 = new OnClickListener(this, 3);
        // The numbers are source ids read by _internalCallbackOnClick: mCallback20 is 3,
        // mCallback18 is 1, mCallback19 is 2.
        this.mCallback18 = new OnClickListener(this, 1);
        this.mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // Only this id is handled; any other returns false so the caller knows this binding has no
        // such variable.
        if (154 == variableId) {
            setHomeViewModelCallback((HomeViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModelCallback(
            @Nullable HomeViewModelCallback HomeViewModelCallback) {
        this.mHomeViewModelCallback = HomeViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModelCallback homeViewModelCallback = mHomeViewModelCallback;

        // Runs only when the full-refresh bit is set. After the constructor the mask is 0x2, so
        // the listeners are attached. A later setHomeViewModelCallback leaves 0x1, and 0x1 & 0x2
        // is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFirstMenuItemOnClick(this.premiumMainAppBarLayout, this.mCallback18);
            DataBindingAdapter.setLastMenuItemOnClick(this.premiumMainAppBarLayout, this.mCallback19);
            DataBindingAdapter.setNavigationButtonOnClick(this.premiumMainAppBarLayout, this.mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModelCallback homeViewModelCallback = mHomeViewModelCallback;
        boolean homeViewModelCallbackJavaLangObjectNull = false;

        // The callback was read once into a local, so the null check and the call hit the same
        // object if a setter runs concurrently; a null callback makes every click a no-op.
        switch (sourceId) {
            case 3: {

                homeViewModelCallbackJavaLangObjectNull =
                        (homeViewModelCallback != null);
                if (homeViewModelCallbackJavaLangObjectNull) {


                    homeViewModelCallback.onCategoryClick();
                }
                break;
            }
            case 1: {

                homeViewModelCallbackJavaLangObjectNull =
                        (homeViewModelCallback != null);
                if (homeViewModelCallbackJavaLangObjectNull) {


                    homeViewModelCallback.onAboutClick();
                }
                break;
            }
            case 2: {

                homeViewModelCallbackJavaLangObjectNull =
                        (homeViewModelCallback != null);
                if (homeViewModelCallbackJavaLangObjectNull) {


                    homeViewModelCallback.onSearchClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): homeViewModelCallback
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get fixed slots here so mapBindings can place
        // them in the array.
        sViewsWithIds.put(R.id.premium_fragment_container, 2);
        sViewsWithIds.put(R.id.premium_recycler_view, 3);
        sViewsWithIds.put(R.id.premium_progress_bar, 4);
        sViewsWithIds.put(R.id.premium_error_container, 5);
        sViewsWithIds.put(R.id.force_login, 6);
        sViewsWithIds.put(R.id.login_button, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
