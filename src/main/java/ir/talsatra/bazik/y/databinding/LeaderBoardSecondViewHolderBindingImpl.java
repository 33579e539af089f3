/*
 * Fills the second leaderboard row from a LeaderBoardItemViewModel: score text, username text and
 * a circular image loaded through DataBindingAdapter.loadImage. The setter observes the model in
 * slot 0, sets dirty bit 0x1 and requests a rebind, and executeBindings clears the bits under a
 * lock and pushes the new values. Unlike the first row, the username is reached by walking
 * scoreUser, user and label with a null check at each step instead of through getUserTitle.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LeaderBoardSecondViewHolderBindingImpl extends LeaderBoardSecondViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding expression, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image has no public field in the parent class, so this private reference is how the
     * binding reaches it.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public LeaderBoardSecondViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 the image, 2 the username, 3 the score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeaderBoardSecondViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.leaderBoardSecondScoreTextView.setTag(null);
        this.leaderBoardSecondUsernameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, forcing one full pass even if no
                // model is ever set.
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
        if (95 == variableId) {
            setSecondLeaderBoardViewModel((LeaderBoardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondLeaderBoardViewModel(@Nullable LeaderBoardItemViewModel SecondLeaderBoardViewModel) {
        // Moves the slot 0 listener from the old model to the new one before storing it, so a
        // replaced model can no longer request rebinds.
        updateRegistration(0, SecondLeaderBoardViewModel);
        this.mSecondLeaderBoardViewModel = SecondLeaderBoardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondLeaderBoardViewModel((LeaderBoardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondLeaderBoardViewModel(LeaderBoardItemViewModel SecondLeaderBoardViewModel, int fieldId) {
        // Only whole-object changes (fieldId 0, as sent by notifyChange) mark the row dirty;
        // single-property notices return false.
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
        ir.talsatra.bazik.y.databinding.LeaderBoardItemViewModel SecondLeaderBoardViewModel = mSecondLeaderBoardViewModel;
        java.lang.String SecondLeaderBoardViewModelScoreValue = null;
        java.lang.String SecondLeaderBoardViewModelLoadImageUrl = null;
        ir.talsatra.bazik.y.model.ScoreUser SecondLeaderBoardViewModelScoreUser = null;
        ir.talsatra.bazik.y.model.ProfileModel SecondLeaderBoardViewModelScoreUserUser = null;
        java.lang.String SecondLeaderBoardViewModelScoreUserUserLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Score and image url come from the view model's own methods; scoreUser is read
                // here so the label can be walked step by step below.
                if (SecondLeaderBoardViewModel != null) {
                    // read SecondLeaderBoardViewModel.scoreValue
                    SecondLeaderBoardViewModelScoreValue = SecondLeaderBoardViewModel.getScoreValue();
                    // read SecondLeaderBoardViewModel.scoreUser
                    SecondLeaderBoardViewModelScoreUser = SecondLeaderBoardViewModel.getScoreUser();
                    // read SecondLeaderBoardViewModel.loadImageUrl()
                    SecondLeaderBoardViewModelLoadImageUrl = SecondLeaderBoardViewModel.loadImageUrl();
                }


                if (SecondLeaderBoardViewModelScoreUser != null) {
                    // read SecondLeaderBoardViewModel.scoreUser.user
                    SecondLeaderBoardViewModelScoreUserUser = SecondLeaderBoardViewModelScoreUser.getUser();
                }


                // Each step runs only when the previous read gave non-null, so a missing link
                // leaves the label null instead of throwing.
                if (SecondLeaderBoardViewModelScoreUserUser != null) {
                    // read SecondLeaderBoardViewModel.scoreUser.user.label
                    SecondLeaderBoardViewModelScoreUserUserLabel = SecondLeaderBoardViewModelScoreUserUser.getLabel();
                }
        }
        // Mask 0x3 fires on a model change (0x1) or a full refresh (0x2); all three views are set
        // together, null values included.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardSecondScoreTextView, SecondLeaderBoardViewModelScoreValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardSecondUsernameTextView, SecondLeaderBoardViewModelScoreUserUserLabel);
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.mboundView1, SecondLeaderBoardViewModelLoadImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SecondLeaderBoardViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
