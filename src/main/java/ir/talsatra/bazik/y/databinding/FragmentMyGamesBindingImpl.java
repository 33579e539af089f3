/*
 * Implements the my-games binding. It finds the layout's views, records which inputs changed in a
 * bit mask, and on each rebind pushes only those changes into the views. Setting the listener or
 * the count string stores the value, raises a dirty bit and requests a rebind; executeBindings
 * later snapshots and clears the mask and updates the marked views. The three clickable views
 * share one dispatcher, _internalCallbackOnClick, which reads the current listener at click time,
 * so replacing the listener needs no view update. Every read and write of the mask is synchronized
 * on this object.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor
 * calls back into this object with its own source id.
 */
public class FragmentMyGamesBindingImpl extends FragmentMyGamesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 are not
        // listed here; they hold the root and the three views whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_games_container, 4);
        sViewsWithIds.put(R.id.my_games_updates_icon, 5);
        sViewsWithIds.put(R.id.my_games_updates_splitter_line, 6);
        sViewsWithIds.put(R.id.my_games_latest_downloads_icon, 7);
        sViewsWithIds.put(R.id.my_games_latest_downloads_text_view, 8);
        sViewsWithIds.put(R.id.my_games_latest_downloads_splitter_line, 9);
        sViewsWithIds.put(R.id.my_games_list_container, 10);
        sViewsWithIds.put(R.id.my_games_label_text_view, 11);
        sViewsWithIds.put(R.id.my_games_recycler_view, 12);
        sViewsWithIds.put(R.id.my_games_progress_bar, 13);
        sViewsWithIds.put(R.id.my_games_empty_view, 14);
        sViewsWithIds.put(R.id.my_games_empty_view_text_view, 15);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    
    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows the mask to the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyGamesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 16-slot array, one slot for each index
        // 0 through 15 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyGamesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root CoordinatorLayout; it has no public field and is kept so its tag can
        // be cleared.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these four views; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.myGamesLatestDownloadsContainer.setTag(null);
        this.myGamesUpdatesContainer.setTag(null);
        this.myGamesUpdatesCountsTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick: 1 for the updates
        // container, 2 for the updates-count text and 3 for the latest-downloads container, as
        // wired in executeBindings.
        mCallback79 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 3);
        // Marks a full refresh, so the first rebind attaches the click listeners and sets the
        // count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 already makes executeBindings refresh
                // every bound view.
                mDirtyFlags = 0x4L;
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
        // Accepts only the listener's and the count string's variable ids; any other id returns
        // false, and a value of the wrong type for a matched id fails the cast.
        if (126 == variableId) {
            setViewModeListener((ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener) variable);
        }
        else if (119 == variableId) {
            setUpdatesCountString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModeListener(@Nullable ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener ViewModeListener) {
        this.mViewModeListener = ViewModeListener;
        synchronized(this) {
            // Bit 0x1 on its own causes no view update in executeBindings, because clicks read the
            // listener at click time; the rebind still runs and clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setUpdatesCountString(@Nullable java.lang.String UpdatesCountString) {
        this.mUpdatesCountString = UpdatesCountString;
        synchronized(this) {
            // Example: setUpdatesCountString("3") leaves the mask at 0x2; executeBindings then
            // skips the listener block (0x2 & 0x4 is 0) but sets the text, because 0x2 & 0x6 is
            // nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed up is 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener viewModeListener = mViewModeListener;
        java.lang.String updatesCountString = mUpdatesCountString;
        // Click listeners are attached only when bit 0x4 is set, as after invalidateAll; they
        // never need re-attaching, because they forward to whichever listener is current.
        if ((dirtyFlags & 0x4L) != 0) {
            this.myGamesLatestDownloadsContainer.setOnClickListener(mCallback80);
            this.myGamesUpdatesContainer.setOnClickListener(mCallback78);
            this.myGamesUpdatesCountsTextView.setOnClickListener(mCallback79);
        }
        // Mask 0x6 covers both a count-string change and a full refresh; a null string is passed
        // to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myGamesUpdatesCountsTextView, updatesCountString);
        }
    }
    // callback impl: dispatches by the source id given to each OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener viewModeListener = mViewModeListener;
                // With no listener set, the click does nothing.
                if (viewModeListener != null) {
                    viewModeListener.onUpdatesContainerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener viewModeListener = mViewModeListener;
                if (viewModeListener != null) {
                    viewModeListener.onUpdatesCountClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener viewModeListener = mViewModeListener;
                if (viewModeListener != null) {
                    viewModeListener.onLatestDownloadsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModeListener
        flag 1 (0x2L): updatesCountString
        flag 2 (0x4L): null
    flag mapping end*/
}
