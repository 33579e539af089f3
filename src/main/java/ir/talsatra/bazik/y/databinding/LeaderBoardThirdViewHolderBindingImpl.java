/*
 * Fills one leaderboard row with a round avatar, a score and a user label taken from a
 * LeaderBoardItemViewModel. Setting the model, or a change notification from it with field id 0,
 * sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2. Each path calls requestRebind, and
 * executeBindings later takes and clears the flags and writes fresh values into the three views.
 * mDirtyFlags is only read or written inside synchronized (this) blocks.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.ScoreUser;

public class LeaderBoardThirdViewHolderBindingImpl
        extends LeaderBoardThirdViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardThirdViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns four views, in the order the private constructor casts them: 0 the
        // LinearLayout, 1 the avatar, 2 the title, 3 the score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeaderBoardThirdViewHolderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the count of observable slots. Slot 0 holds the view model, through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.leaderBoardThirdViewHolderScoreTextView.setTag(null);
        this.leaderBoardThirdViewHolderTitleTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits. 0x2 alone still passes the 0x3 test in
            // executeBindings, so all three views refresh.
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
        // 72 is the same id that the setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (72 == variableId) {
            setThirdLeaderBoardViewModel((LeaderBoardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThirdLeaderBoardViewModel(@Nullable LeaderBoardItemViewModel ThirdLeaderBoardViewModel) {
        // Moves the slot 0 observer from the old model to the new one, so later change events from
        // the new model reach onFieldChange.
        updateRegistration(0, ThirdLeaderBoardViewModel);
        this.mThirdLeaderBoardViewModel = ThirdLeaderBoardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThirdLeaderBoardViewModel((LeaderBoardItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThirdLeaderBoardViewModel(LeaderBoardItemViewModel ThirdLeaderBoardViewModel, int fieldId) {
        // Only field id 0 dirties the row. Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags under the lock, so a bit set while the views are being
            // written starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardItemViewModel thirdLeaderBoardViewModel = mThirdLeaderBoardViewModel;
        java.lang.String imageUrl = null;
        java.lang.String scoreValue = null;
        ScoreUser scoreUser = null;
        java.lang.String scoreUserUserLabel = null;
        ProfileModel scoreUserUser = null;

        // 0x3 covers both a model change (0x1) and invalidateAll (0x2). For example, a newly set
        // model gives 0x1, and 0x1 & 0x3 = 1, so the reads below run.
        if ((dirtyFlags & 0x3L) != 0) {


            if (thirdLeaderBoardViewModel != null) {
                imageUrl = thirdLeaderBoardViewModel.loadImageUrl();
                scoreValue = thirdLeaderBoardViewModel.getScoreValue();
                // read thirdLeaderBoardViewModel.scoreUser
                scoreUser = thirdLeaderBoardViewModel.getScoreUser();
            }


            // Each step of scoreUser.user.label is null-checked, so a null anywhere leaves the
            // label null and clears the title instead of throwing.
            if (scoreUser != null) {
                // read scoreUser.user
                scoreUserUser = scoreUser.getUser();
            }


            if (scoreUserUser != null) {
                // read scoreUser.user.label
                scoreUserUserLabel = scoreUserUser.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.leaderBoardThirdViewHolderScoreTextView, scoreValue);
            TextViewBindingAdapter.setText(this.leaderBoardThirdViewHolderTitleTextView, scoreUserUserLabel);
            // Receives a null url whenever the model is null.
            DataBindingAdapter.loadImage(this.mboundView1, imageUrl);
        }
    }

}
