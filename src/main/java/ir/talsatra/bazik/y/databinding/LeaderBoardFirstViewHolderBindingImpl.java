/*
 * Fills the first leaderboard row from a LeaderBoardItemViewModel: score text, username text, and
 * the circular image through DataBindingAdapter.loadImage. Setting the model registers it as
 * observable slot 0, marks dirty bit 0x1 and requests a rebind; a whole-object change reported by
 * the model marks the same bit. executeBindings then reads the three values from the model and
 * pushes them to the views, and the dirty bits under synchronized blocks tie the two sides
 * together.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class LeaderBoardFirstViewHolderBindingImpl extends LeaderBoardFirstViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The counter view has no binding expression, so it is mapped by its id to slot 4 rather
        // than found as a bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_first_view_holder_counter_text_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LeaderBoardFirstViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 the image, 2 the username, 3 the score, 4 the counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeaderBoardFirstViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.leaderBoardFirstScoreTextView.setTag(null);
        this.leaderBoardFirstViewHolderCircleImageView.setTag(null);
        this.leaderBoardFirstViewHolderUsernameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (70 == variableId) {
            setFirstLeaderBoardViewModel((LeaderBoardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstLeaderBoardViewModel(@Nullable LeaderBoardItemViewModel FirstLeaderBoardViewModel) {
        // updateRegistration moves the slot 0 listener from the previous model to the new one, so
        // only the current model can request rebinds; null leaves the slot empty.
        updateRegistration(0, FirstLeaderBoardViewModel);
        this.mFirstLeaderBoardViewModel = FirstLeaderBoardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the variable changed, then schedules a pass
        // that ends in executeBindings.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLeaderBoardViewModel((LeaderBoardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLeaderBoardViewModel(LeaderBoardItemViewModel FirstLeaderBoardViewModel, int fieldId) {
        // Only fieldId 0, what notifyChange sends for the whole object, marks the row dirty; a
        // notice for one named property returns false and leaves the views alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FirstLeaderBoardViewModelScoreValue = null;
        java.lang.String FirstLeaderBoardViewModelLoadImageUrl = null;
        ir.talsatra.bazik.y.databinding.LeaderBoardItemViewModel FirstLeaderBoardViewModel = mFirstLeaderBoardViewModel;
        java.lang.String FirstLeaderBoardViewModelUserTitle = null;

        // With a null model all three values stay null and are still pushed, so the views receive
        // null rather than keeping old data.
        if ((dirtyFlags & 0x3L) != 0) {



                if (FirstLeaderBoardViewModel != null) {
                    // read FirstLeaderBoardViewModel.scoreValue
                    FirstLeaderBoardViewModelScoreValue = FirstLeaderBoardViewModel.getScoreValue();
                    // read FirstLeaderBoardViewModel.loadImageUrl()
                    FirstLeaderBoardViewModelLoadImageUrl = FirstLeaderBoardViewModel.loadImageUrl();
                    // read FirstLeaderBoardViewModel.userTitle
                    FirstLeaderBoardViewModelUserTitle = FirstLeaderBoardViewModel.getUserTitle();
                }
        }
        // Mask 0x3 fires for a model change (0x1) or a full refresh (0x2); all three views are
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardFirstScoreTextView, FirstLeaderBoardViewModelScoreValue);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.leaderBoardFirstViewHolderCircleImageView, FirstLeaderBoardViewModelLoadImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardFirstViewHolderUsernameTextView, FirstLeaderBoardViewModelUserTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FirstLeaderBoardViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
