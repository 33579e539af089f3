/*
 * Concrete score board binding that maps the layout's three views and tracks changed inputs in a
 * bit mask. On the next rebind it copies the ScoreBoard's name and image URL into the text view,
 * the image loader and the content description. Bit 0x1 marks a new view model, 0x2 a new callback
 * and 0x4 a full invalidation. Setters set their bit and request a rebind, and executeBindings
 * takes and clears the mask under the lock, then updates only the views whose bits are set. Clicks
 * on the root arrive through mCallback100 and are forwarded to the callback along with the current
 * model.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.callback.ScoreBoardViewModelCallback;
import ir.talsatra.bazik.y.model.ScoreBoard;

public class ScoreBoardViewHolderBindingImpl extends ScoreBoardViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Single click listener with source id 1 that routes back to _internalCallbackOnClick; it is
     * created once, so rebinds reuse the same object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    /**
     * Bit mask of pending changes; it starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScoreBoardViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the image view and
        // 2 the text view; there are no includes or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScoreBoardViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreBoardViewHolderImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Forces the first rebind to attach the click listener and read the initial, possibly
        // null, model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough because
            // executeBindings' 0x5 mask treats it as covering the model too.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 143 selects the view model and 112 the callback; any other id returns false, telling
        // the caller this layout has no such variable.
        if (143 == variableId) {
            setScoreBoardViewModel((ScoreBoard) variable);
        } else if (112 == variableId) {
            setScoreBoardViewModelCallback((ScoreBoardViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreBoardViewModel(@Nullable ScoreBoard ScoreBoardViewModel) {
        this.mScoreBoardViewModel = ScoreBoardViewModel;
        synchronized (this) {
            // Sets bit 0x1; the text, image and content description change on the next rebind, not
            // during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setScoreBoardViewModelCallback(@Nullable ScoreBoardViewModelCallback ScoreBoardViewModelCallback) {
        this.mScoreBoardViewModelCallback = ScoreBoardViewModelCallback;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new callback redraws nothing;
            // the click handler reads mScoreBoardViewModelCallback at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called during the rest of
        // this method sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreBoardViewModelName = null;
        ir.talsatra.bazik.y.model.ScoreBoard scoreBoardViewModel = mScoreBoardViewModel;
        java.lang.String scoreBoardViewModelLoadImageUrlScoreBoardViewHolderImageViewAndroidStringScoreBoardViewModelName = null;
        ir.talsatra.bazik.y.callback.ScoreBoardViewModelCallback scoreBoardViewModelCallback = mScoreBoardViewModelCallback;

        // Mask 0x5 matches a new model (0x1) or a full invalidation (0x4); a mask of only 0x2
        // skips both the reads here and the writes below.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves the name and URL null, so the text and content description are
            // cleared and loadImage receives null.
            if (scoreBoardViewModel != null) {
                // read scoreBoardViewModel.name
                scoreBoardViewModelName = scoreBoardViewModel.getName();
                // read scoreBoardViewModel.loadImageUrl()
                scoreBoardViewModelLoadImageUrlScoreBoardViewHolderImageViewAndroidStringScoreBoardViewModelName = scoreBoardViewModel.loadImageUrl();
            }
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, scoreBoardViewModelName);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(scoreBoardViewHolderImageView, scoreBoardViewModelLoadImageUrlScoreBoardViewHolderImageViewAndroidStringScoreBoardViewModelName);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.scoreBoardViewHolderImageView.setContentDescription(scoreBoardViewModelName);
            }
        }
    }

    /**
     * Reads both fields into locals once, so the null check and the call use the same callback; a
     * null callback drops the click, while a null model is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scoreBoardViewModel
        ir.talsatra.bazik.y.model.ScoreBoard scoreBoardViewModel = mScoreBoardViewModel;
        // scoreBoardViewModelCallback != null
        boolean scoreBoardViewModelCallbackJavaLangObjectNull = false;
        // scoreBoardViewModelCallback
        ir.talsatra.bazik.y.callback.ScoreBoardViewModelCallback scoreBoardViewModelCallback = mScoreBoardViewModelCallback;


        scoreBoardViewModelCallbackJavaLangObjectNull = (scoreBoardViewModelCallback) != (null);
        if (scoreBoardViewModelCallbackJavaLangObjectNull) {




            scoreBoardViewModelCallback.onScoreBoardClick(scoreBoardViewModel);
        }
    }
}
