/*
 * Fills the update-version dialog's views from an UpdateModel and forwards its two button clicks
 * to an UpdateModelViewCallback. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and refreshes only the views whose
 * inputs changed. Click listeners are set once, on the pass that carries the 0x4 bit from
 * invalidateAll. Because _internalCallbackOnClick reads the current callback and model at click
 * time, a callback that is replaced later still receives clicks without the listeners being set
 * again.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.callback.UpdateModelViewCallback;
import ir.talsatra.bazik.y.model.UpdateModel;

public class FragmentUpdateVersionDialogBindingImpl extends FragmentUpdateVersionDialogBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 6 of the bindings array, for views that need a reference but
        // carry no expression; slots 0 to 3 come from the tags on the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.update_version_title_text_view, 4);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.update_version_progress_bar, 5);
        sViewsWithIds.put(ir.talsatra.bazik.y.R.id.update_version_download_counter_text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentUpdateVersionDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed because the highest index used, the counter text view, is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateVersionDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views afterwards.
        this.mboundView0.setTag(null);
        this.updateVersionDescriptionTextView.setTag(null);
        this.updateVersionDownloadNegativeButton.setTag(null);
        this.updateVersionDownloadPositiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        mCallback46 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        // Sets the dirty flags to 0x4 and schedules the first executeBindings, which sets the
        // click listeners and, because 0x4 also lies inside the 0x6 mask, fills the text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any bits already pending; 0x4 alone is enough
                // because it falls inside both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. For example, after setUpdateModelView the
            // flags hold 0x2 until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the state untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 104: updateModelViewCallback, 106: updateModelView
        if (104 == variableId) {
            setUpdateModelViewCallback((UpdateModelViewCallback) variable);
        }
        else if (106 == variableId) {
            setUpdateModelView((UpdateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside the 0x6 and 0x4 masks, so a callback change alone refreshes no view;
     * the new callback is used because clicks read the field when they happen.
     */
    public void setUpdateModelViewCallback(@Nullable UpdateModelViewCallback UpdateModelViewCallback) {
        this.mUpdateModelViewCallback = UpdateModelViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls within the 0x6 mask, so the next pass updates the description text and the
     * negative button's visibility.
     */
    public void setUpdateModelView(@Nullable UpdateModel UpdateModelView) {
        this.mUpdateModelView = UpdateModelView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets setters called while views are updated
        // set fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateModelViewCallback controller = mUpdateModelViewCallback;
        UpdateModel updateModelView = mUpdateModelView;
        boolean modelVersionUpdateForce = false;
        java.lang.String message = null;
        int updateModelViewDescriptionTextViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, force stays false and message stays null, so the description
                // is cleared and the negative button is shown.
                if (updateModelView != null) {
                    // read updateModelView.force
                    modelVersionUpdateForce = updateModelView.isForce();
                    // read updateModelView.message
                    message = updateModelView.getMessage();
                }
            // Records in the local copy of the flags which branch of the force test was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelVersionUpdateForce) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read updateModelView.force ? View.GONE : View.VISIBLE
                updateModelViewDescriptionTextViewVisibility = ((modelVersionUpdateForce) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateVersionDescriptionTextView, message);
            this.updateVersionDownloadNegativeButton.setVisibility(updateModelViewDescriptionTextViewVisibility);
        }
        // True only on the pass that follows invalidateAll, so the listeners are set once and stay
        // in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.updateVersionDownloadNegativeButton.setOnClickListener(mCallback46);
            this.updateVersionDownloadPositiveButton.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Positive button. Both fields are copied to locals first, so a setter on another
            // thread cannot change them between the null check and the call.
            case 1: {
                // localize variables for thread safety
                // updateModelViewCallback
                UpdateModelViewCallback updateModelViewCallback = mUpdateModelViewCallback;
                // updateModelViewCallback != null
                boolean updateModelViewCallbackJavaLangObjectNull = false;
                // updateModelView
                UpdateModel updateModelView = mUpdateModelView;



                updateModelViewCallbackJavaLangObjectNull = (updateModelViewCallback) != (null);
                if (updateModelViewCallbackJavaLangObjectNull) {




                    // The model is passed even when it is null; only a null callback skips the
                    // call.
                    updateModelViewCallback.onPositiveButtonClicked(updateModelView);
                }
                break;
            }
            // Negative button. The same read-then-check pattern applies, and the call goes to
            // onNegativeButtonClicked.
            case 2: {
                // localize variables for thread safety
                // updateModelViewCallback
                UpdateModelViewCallback updateModelViewCallback = mUpdateModelViewCallback;
                // updateModelViewCallback != null
                boolean updateModelViewCallbackJavaLangObjectNull = false;
                // updateModelView
                UpdateModel updateModelView = mUpdateModelView;



                updateModelViewCallbackJavaLangObjectNull = (updateModelViewCallback) != (null);
                if (updateModelViewCallbackJavaLangObjectNull) {




                    updateModelViewCallback.onNegativeButtonClicked(updateModelView);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 callback, 0x2 model, 0x4 initial listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
