/*
 * Concrete binding that holds the layout's four views and observes the view model in local slot 0.
 * It pushes the model's image URL and position into the views and passes the model itself to the
 * label adapter. The setter and the change callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose inputs are flagged. The constructor ends with invalidateAll, so the first pass fills
 * every view even when no model is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentDialogSubmitScoreBindingImpl extends FragmentDialogSubmitScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 scoreLeaderBoardViewModel (whole object), 0x2 its imageUrl (field 144), 0x4 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogSubmitScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the layout into indices 0 to 3; there are no
        // included layouts and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogSubmitScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag used to find a view is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone matches both the 0x7 and the 0x5
            // masks, so every view is refreshed.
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
        // 29 is the id this binding answers to for the view model, the same id the setter
        // notifies; any other id returns false so the caller knows nothing was set.
        if (29 == variableId) {
            setScoreLeaderBoardViewModel((ScoreLeaderBoardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreLeaderBoardViewModel(@Nullable ScoreLeaderBoardViewModel ScoreLeaderBoardViewModel) {
        // Moves observation slot 0 to the new model and drops the old one; with null, nothing is
        // observed.
        updateRegistration(0, ScoreLeaderBoardViewModel);
        this.mScoreLeaderBoardViewModel = ScoreLeaderBoardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScoreLeaderBoardViewModel((ScoreLeaderBoardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScoreLeaderBoardViewModel(ScoreLeaderBoardViewModel ScoreLeaderBoardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a change arriving during this pass sets new bits for
            // the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreLeaderBoardViewModel scoreLeaderBoardViewModel = mScoreLeaderBoardViewModel;
        // scoreLeaderBoardViewModel.imageUrl
        String scoreLeaderBoardViewModelImageUrl = null;
        // scoreLeaderBoardViewModel.position
        String scoreLeaderBoardViewModelPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the URL and position stay null and are still handed to the
            // adapters below.
            if (scoreLeaderBoardViewModel != null) {
                scoreLeaderBoardViewModelImageUrl = scoreLeaderBoardViewModel.getImageUrl();
            }
            if ((dirtyFlags & 0x5L) != 0 && scoreLeaderBoardViewModel != null) {
                scoreLeaderBoardViewModelPosition = scoreLeaderBoardViewModel.getPosition();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapter.loadImage(this.mboundView1, scoreLeaderBoardViewModelImageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The label adapter gets the whole model, which may be null.
            DataBindingAdapter.setTextLabelForScoreLeaderBoardViewModel(this.mboundView2, scoreLeaderBoardViewModel);
            TextViewBindingAdapter.setText(this.mboundView3, scoreLeaderBoardViewModelPosition);
        }
    }
}
