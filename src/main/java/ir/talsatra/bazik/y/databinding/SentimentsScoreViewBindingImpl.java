/*
 * Concrete sentiments score binding that maps the layout's four views and redraws them from a
 * BlogScore on each rebind. Bit 0x1 of mDirtyFlags marks a new score and 0x2 a full invalidation.
 * The setter sets its bit and requests a rebind, and executeBindings takes and clears the mask
 * before writing. From the score it derives a percent, which feeds the progress bar and the text
 * adapter, and a toString, which becomes the image's content description; the icon adapter gets
 * the score object itself.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.model.BlogScore;

public class SentimentsScoreViewBindingImpl extends SentimentsScoreViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SentimentsScoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: index 0 is the root, followed by the image, progress bar
        // and text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SentimentsScoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentimentsScoreImageView.setTag(null);
        this.sentimentsScoreProgressBar.setTag(null);
        this.sentimentsScoreTextView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the views show the empty state before any score is set.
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
        // Only id 131 is known here; any other id returns false and changes nothing.
        if (131 == variableId) {
            setScoreViewModel((BlogScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreViewModel(@Nullable BlogScore ScoreViewModel) {
        this.mScoreViewModel = ScoreViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners on this binding hear about the new score.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask under the lock hands any later setter call to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scoreViewModelScorePercent = 0;
        ir.talsatra.bazik.y.model.BlogScore scoreViewModel = mScoreViewModel;
        java.lang.String scoreViewModelToString = null;

        // Mask 0x3 matches a new score or a full invalidation; both branches use the same test, so
        // the reads always come before the writes.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null score leaves the percent at 0 and the description null; with a score of 75
            // percent, the progress bar gets 75 and setSentimentsScoreViewText receives 75.
            if (scoreViewModel != null) {
                // read scoreViewModel.scorePercent
                scoreViewModelScorePercent = scoreViewModel.getScorePercent();
                // read scoreViewModel.toString()
                scoreViewModelToString = scoreViewModel.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.sentimentsScoreImageView.setContentDescription(scoreViewModelToString);
            }
            // Receives the score object, possibly null, rather than the derived percent.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setSentimentsIcon(this.sentimentsScoreImageView, scoreViewModel);
            this.sentimentsScoreProgressBar.setProgress(scoreViewModelScorePercent);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.setSentimentsScoreViewText(this.sentimentsScoreTextView, scoreViewModelScorePercent);
        }
    }
}
