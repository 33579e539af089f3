/*
 * Implements the leaderboard binding. It watches one ScoreLeaderBoardViewModel and pushes its
 * title, image url, position and loading title into the views. Each property notification from the
 * view model sets its own dirty bit, and executeBindings reads and applies only the values whose
 * masks match. The constructor wires the views from mapBindings and forces a full first bind.
 * mDirtyFlags is the state shared by the setter, the change callbacks and executeBindings, always
 * under the object's lock.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views that have no binding expression are found by their resource id and stored at
        // indices 6 to 12. The tagged views take indices 1 to 5, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_scroll_view, 6);
        sViewsWithIds.put(R.id.leader_board_header_container, 7);
        sViewsWithIds.put(R.id.leader_board_header_label_text_view, 8);
        sViewsWithIds.put(R.id.leader_board_header_scope_spinner, 9);
        sViewsWithIds.put(R.id.leader_board_recycler_view, 10);
        sViewsWithIds.put(R.id.leader_board_empty_view, 11);
        sViewsWithIds.put(R.id.leader_board_empty_progress_bar, 12);
    }

    /**
     * Dirty bits: 0x1 means the whole view model changed, 0x2 means field 135, 0x4 means field
     * 144, 0x8 means field 174, and 0x10 means everything must be rebound. The starting value of
     * -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityLeaderBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 matches the 13 slots counted above: the root, 5 tagged views and 7 views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[12]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatSpinner) bindings[9]
                , (ImageView) bindings[2]
                , (MainAppBarLayout) bindings[1]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[10]
                , (NestedScrollView) bindings[6]
        );
        // Only the views that carry binding tags have their tags cleared. The views found by id
        // have no binding tag.
        this.leaderBoardEmptyTextView.setTag(null);
        this.leaderBoardImageView.setTag(null);
        this.leaderBoardMainAppBarLayout.setTag(null);
        this.leaderBoardPositionImageView.setTag(null);
        this.leaderBoardPositionTextView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Id 25 is the only variable this layout accepts. Any other id returns false.
        if (25 == variableId) {
            setLeaderboardViewModel((ScoreLeaderBoardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderboardViewModel(@Nullable ScoreLeaderBoardViewModel leaderboardViewModel) {
        // Moves the change listener onto the new view model, so its notifications come back
        // through onFieldChange slot 0.
        updateRegistration(0, leaderboardViewModel);
        this.mLeaderboardViewModel = leaderboardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x15, 0x13, 0x11), so a
            // full rebind refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeaderboardViewModel((ScoreLeaderBoardViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty
    private boolean onChangeLeaderboardViewModel(ScoreLeaderBoardViewModel leaderboardViewModel, int fieldId) {
        // Each field id sets exactly one bit, and executeBindings uses that bit to select the
        // views to refresh. For example, field 144 sets 0x4, and 0x4 matches only the 0x15 mask,
        // so only the two images reload. An unknown field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leaderboardViewModel
        ScoreLeaderBoardViewModel leaderboardViewModel = mLeaderboardViewModel;
        // leaderboardViewModel.loadingTitle
        String leaderboardViewModelLoadingTitle = null;
        // leaderboardViewModel.imageUrl
        String leaderboardViewModelImageUrl = null;
        // leaderboardViewModel.title
        String leaderboardViewModelTitle = null;
        // leaderboardViewModel.position
        String leaderboardViewModelPosition = null;

        // 0x1f is the union of all five bits, so nothing is read unless at least one bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x1 | 0x8 | 0x10. The loading title is reread for a new view model, for field
            // 174 or for a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                // read leaderboardViewModel.loadingTitle
                leaderboardViewModelLoadingTitle = ((leaderboardViewModel) != null) ? leaderboardViewModel.getLoadingTitle() : null;
            }
            // 0x15 = 0x1 | 0x4 | 0x10. The image url is tied to field 144.
            if ((dirtyFlags & 0x15L) != 0) {
                // read leaderboardViewModel.imageUrl
                leaderboardViewModelImageUrl = ((leaderboardViewModel) != null) ? leaderboardViewModel.getImageUrl() : null;
            }
            // 0x13 = 0x1 | 0x2 | 0x10. The title is tied to field 135.
            if ((dirtyFlags & 0x13L) != 0) {
                // read leaderboardViewModel.title
                leaderboardViewModelTitle = ((leaderboardViewModel) != null) ? leaderboardViewModel.getTitle() : null;
            }
            // 0x11 has no field bit, so the position only refreshes when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {
                // read leaderboardViewModel.position
                leaderboardViewModelPosition = ((leaderboardViewModel) != null) ? leaderboardViewModel.getPosition() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.leaderBoardEmptyTextView, leaderboardViewModelLoadingTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Setting the content description is skipped on builds below SDK level 4.
            if (getBuildSdkInt() >= 4) {
                this.leaderBoardImageView.setContentDescription(leaderboardViewModelTitle);
            }
            // The same title feeds both the image's content description and the app bar title.
            this.leaderBoardMainAppBarLayout.setTitle(leaderboardViewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            DataBindingAdapter.loadImage(this.leaderBoardImageView, leaderboardViewModelImageUrl);
            // Both image views load the same url, so the header image and the position avatar show
            // one picture.
            DataBindingAdapter.loadImage(this.leaderBoardPositionImageView, leaderboardViewModelImageUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This uses the same mask as the read at 638, so the text is never set from a value
            // that was not read in this pass.
            TextViewBindingAdapter.setText(this.leaderBoardPositionTextView, leaderboardViewModelPosition);
        }
    }
}
