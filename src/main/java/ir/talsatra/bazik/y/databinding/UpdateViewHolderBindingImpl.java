/*
 * Binds one DbGame update entry and a click callback onto a row with a thumbnail, a title, a
 * version text and an action button. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * the bits cover. Bit 0x1 marks the task, 0x2 the callback and 0x4 a full invalidation, and only
 * 0x4 installs the click listeners. Clicks on the root and on the button come back through
 * _internalCallbackOnClick, which reads the task and callback at click time, so either may be set
 * after the listeners.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.UpdatesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

public class UpdateViewHolderBindingImpl extends UpdateViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag: the percent text and the progress bar
        // fill slots 5 and 6 of the array that mapBindings builds, and the constructor casts them
        // from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_view_holder_percent_text_view, 5);
        sViewsWithIds.put(R.id.update_view_holder_progress_bar, 6);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction until the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback93;

    public UpdateViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root view: slot 0 is the root RelativeLayout,
        // slots 1 to 4 are the tagged views cast below, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpdateViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is kept privately because only its click listener is bound; the other views
        // reach the base class as public fields.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateViewHolderActionButton.setTag(null);
        this.updateViewHolderThumbnailImageView.setTag(null);
        this.updateViewHolderTitleTextView.setTag(null);
        this.updateViewHolderVersionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        // The source ids 2 and 1 are the cases _internalCallbackOnClick switches on: 1 for the row
        // root and 2 for the action button.
        mCallback93 = new OnClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings installs both listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. Nothing is
                // lost, because 0x4 falls inside the 0x5 mask that rebinds the task's views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 114 and 120 are accepted; any other id returns false, so the caller learns this
        // layout has no such variable. A value of the wrong type for a known id fails the cast
        // with ClassCastException.
        if (114 == variableId) {
            setUpdateTask((DbGame) variable);
        }
        else if (120 == variableId) {
            setUpdateCallback((UpdatesRecyclerViewAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateTask(@Nullable DbGame UpdateTask) {
        this.mUpdateTask = UpdateTask;
        synchronized(this) {
            // Bit 0x1 marks the task. executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setUpdateCallback(@Nullable UpdatesRecyclerViewAdapterCallback UpdateCallback) {
        this.mUpdateCallback = UpdateCallback;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2, so setting only the callback updates
            // no view; the click handler reads mUpdateCallback directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during the
            // binding pass therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbGame updateTask = mUpdateTask;
        String updateTaskTitle = null;
        String updateTaskImageUrl = null;
        UpdatesRecyclerViewAdapterCallback updateCallback = mUpdateCallback;

        // 0x5 means the task changed or everything was invalidated. For example, after only
        // setUpdateTask the flags are 0x1: 0x1 & 0x5 is nonzero, so the texts and image rebind,
        // but 0x1 & 0x4 is zero, so the listeners stay as they are. A null task leaves the title
        // and URL null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read updateTask
            if (updateTask != null) {
                // read updateTask.title
                updateTaskTitle = updateTask.getTitle();
                // read updateTask.imageUrl
                updateTaskImageUrl = updateTask.getImageUrl();
            }
        }
        // The listeners depend on neither variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback93);
            this.updateViewHolderActionButton.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null values from a null task go through as well. setTextFromStrings receives the
            // whole DbGame, possibly null, rather than a single property.
            DataBindingAdapter.loadImage(this.updateViewHolderThumbnailImageView, updateTaskImageUrl);
            TextViewBindingAdapter.setText(this.updateViewHolderTitleTextView, updateTaskTitle);
            DataBindingAdapter.setTextFromStrings(this.updateViewHolderVersionTextView, updateTask);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases copy the fields into locals first. A null callback drops the click, while a
        // null task is still passed on to the callback.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                DbGame updateTask = mUpdateTask;
                UpdatesRecyclerViewAdapterCallback updateCallback = mUpdateCallback;
                // updateCallback != null
                boolean updateCallbackJavaLangObjectNull = false;

                updateCallbackJavaLangObjectNull = (updateCallback) != (null);
                if (updateCallbackJavaLangObjectNull) {
                    updateCallback.onActionButtonClicked(updateTask);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                DbGame updateTask = mUpdateTask;
                UpdatesRecyclerViewAdapterCallback updateCallback = mUpdateCallback;
                // updateCallback != null
                boolean updateCallbackJavaLangObjectNull = false;

                updateCallbackJavaLangObjectNull = (updateCallback) != (null);
                if (updateCallbackJavaLangObjectNull) {
                    updateCallback.onDbGameClick(updateTask);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a field count of 0), so there
        // is never a field change to react to.
        return false;
    }
}
