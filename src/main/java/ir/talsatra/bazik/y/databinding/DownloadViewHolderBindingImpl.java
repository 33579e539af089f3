/*
 * Binds a DownloadTaskViewModel to the download row's views and turns clicks into calls on
 * DownloadTaskViewModelCallback. Setters and change notifications only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then updates the views
 * that the set bits cover. The view model is observed as local field 0, so its notifyChange marks
 * it dirty again, while the callback is read only when a click happens. Row and action-button
 * clicks come back through OnClickListener into _internalCallbackOnClick, each with its own id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.DownloadTaskViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

public class DownloadViewHolderBindingImpl extends DownloadViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bits mean 0x1 view model changed, 0x2 callback changed and 0x4 everything invalid. The
     * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;

    public DownloadViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into an array by index. Index 0 is the
        // root RelativeLayout and 4 is a LinearLayout whose visibility follows showProgress; the
        // others become the superclass's named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model is watched for changes.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.downloadViewHolderActionButton.setTag(null);
        this.downloadViewHolderPercentTextView.setTag(null);
        this.downloadViewHolderProgressBar.setTag(null);
        this.downloadViewHolderThumbnailImageView.setTag(null);
        this.downloadViewHolderTitleTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x4 alone already covers every view and both
                // listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 routes to the view model and 171 to the callback; any other id leaves both untouched
        // and returns false.
        if (34 == variableId) {
            setDownloadTaskViewModel((DownloadTaskViewModel) variable);
        }
        else if (171 == variableId) {
            setDownloadTaskViewModelCallback((DownloadTaskViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadTaskViewModel(@Nullable DownloadTaskViewModel DownloadTaskViewModel) {
        // Moves observation from the previous view model to this one under local field 0, so this
        // view model's later notifyChange calls reach onFieldChange.
        updateRegistration(0, DownloadTaskViewModel);
        this.mDownloadTaskViewModel = DownloadTaskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDownloadTaskViewModelCallback(@Nullable DownloadTaskViewModelCallback DownloadTaskViewModelCallback) {
        // The callback is not observed, and bit 0x2 alone changes no view in executeBindings. A
        // new callback therefore takes effect at the next click.
        this.mDownloadTaskViewModelCallback = DownloadTaskViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadTaskViewModel((DownloadTaskViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the view model dirty. That is fieldId 0, as sent by
     * notifyChange; a single-property notification returns false and triggers no rebind.
     */
    private boolean onChangeDownloadTaskViewModel(DownloadTaskViewModel DownloadTaskViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass set
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadTaskViewModel downloadTaskViewModel = mDownloadTaskViewModel;
        java.lang.String downloadTaskViewModelImageUrl = null;
        boolean downloadTaskViewModelShowProgress = false;
        int downloadTaskViewModelShowProgressViewVISIBLEViewINVISIBLE = 0;
        java.lang.String downloadTaskViewModelActionTitle = null;
        boolean downloadTaskViewModelIndeterminatie = false;
        java.lang.String downloadTaskViewModelAppName = null;
        DownloadTaskViewModelCallback downloadTaskViewModelCallback = mDownloadTaskViewModelCallback;
        int downloadTaskViewModelProgressValue = 0;
        java.lang.String downloadTaskViewModelProgressStringValue = null;

        // 0x5 matches either a view-model change or a full invalidate. With a null view model the
        // locals keep their defaults: null text, progress 0, a determinate bar and hidden
        // progress.
        if ((dirtyFlags & 0x5L) != 0) {



                if (downloadTaskViewModel != null) {
                    // read downloadTaskViewModel.imageUrl
                    downloadTaskViewModelImageUrl = downloadTaskViewModel.getImageUrl();
                    // read downloadTaskViewModel.actionTitle
                    downloadTaskViewModelActionTitle = downloadTaskViewModel.getActionTitle();
                    // read downloadTaskViewModel.showProgress
                    downloadTaskViewModelShowProgress = downloadTaskViewModel.isShowProgress();
                    // read downloadTaskViewModel.progressValue
                    downloadTaskViewModelProgressValue = downloadTaskViewModel.getProgressValue();
                    // read downloadTaskViewModel.progressStringValue
                    downloadTaskViewModelProgressStringValue = downloadTaskViewModel.getProgressStringValue();
                    // read downloadTaskViewModel.appName
                    downloadTaskViewModelAppName = downloadTaskViewModel.getAppName();
                    // read downloadTaskViewModel.indeterminatie
                    downloadTaskViewModelIndeterminatie = downloadTaskViewModel.getIndeterminatie();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(downloadTaskViewModelShowProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read downloadTaskViewModel.showProgress ? View.VISIBLE : View.INVISIBLE
                downloadTaskViewModelShowProgressViewVISIBLEViewINVISIBLE = downloadTaskViewModelShowProgress ? View.VISIBLE : View.INVISIBLE;
        }

        // Listeners are attached only on a full invalidate because they read the current fields at
        // click time and never need resetting.
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadViewHolderActionButton.setOnClickListener(mCallback22);
            this.mboundView0.setOnClickListener(mCallback21);
        }
        // All bound views are written together. The percent text and the indeterminate flag are
        // computed during this pass; the other values come from the view model's cached fields.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.downloadViewHolderActionButton, downloadTaskViewModelActionTitle);
            TextViewBindingAdapter.setText(this.downloadViewHolderPercentTextView, downloadTaskViewModelProgressStringValue);
            this.downloadViewHolderProgressBar.setIndeterminate(downloadTaskViewModelIndeterminatie);
            this.downloadViewHolderProgressBar.setProgress(downloadTaskViewModelProgressValue);
            DataBindingAdapter.loadImage(this.downloadViewHolderThumbnailImageView, downloadTaskViewModelImageUrl);
            TextViewBindingAdapter.setText(this.downloadViewHolderTitleTextView, downloadTaskViewModelAppName);
            // INVISIBLE rather than GONE keeps the progress group's space in the row when progress
            // is hidden.
            this.mboundView4.setVisibility(downloadTaskViewModelShowProgressViewVISIBLEViewINVISIBLE);

            // The app name becomes the thumbnail's content description only when the build SDK
            // level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.downloadViewHolderThumbnailImageView.setContentDescription(downloadTaskViewModelAppName);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies both fields into locals, so one click uses a single pair of values even
        // if a setter runs meanwhile. With no callback set the click is dropped, while a null view
        // model is still passed on.
        switch(sourceId) {
            // Source 1 is the listener on the root layout, so a tap anywhere on the row lands
            // here.
            case 1: {
                // localize variables for thread safety
                // downloadTaskViewModel
                DownloadTaskViewModel downloadTaskViewModel = mDownloadTaskViewModel;
                // downloadTaskViewModelCallback != null
                boolean downloadTaskViewModelCallbackJavaLangObjectNull = false;
                // downloadTaskViewModelCallback
                DownloadTaskViewModelCallback downloadTaskViewModelCallback = mDownloadTaskViewModelCallback;



                downloadTaskViewModelCallbackJavaLangObjectNull = (downloadTaskViewModelCallback) != (null);
                if (downloadTaskViewModelCallbackJavaLangObjectNull) {


                    downloadTaskViewModelCallback.onTaskViewModelClicked(downloadTaskViewModel);
                }
                break;
            }
            // Source 2 is the action button, whose label comes from actionTitle.
            case 2: {
                // localize variables for thread safety
                // downloadTaskViewModel
                DownloadTaskViewModel downloadTaskViewModel = mDownloadTaskViewModel;
                // downloadTaskViewModelCallback != null
                boolean downloadTaskViewModelCallbackJavaLangObjectNull = false;
                // downloadTaskViewModelCallback
                DownloadTaskViewModelCallback downloadTaskViewModelCallback = mDownloadTaskViewModelCallback;



                downloadTaskViewModelCallbackJavaLangObjectNull = (downloadTaskViewModelCallback) != (null);
                if (downloadTaskViewModelCallbackJavaLangObjectNull) {



                    downloadTaskViewModelCallback.onDownloadActionClicked(downloadTaskViewModel);
                }
                break;
            }
        }
    }
}
