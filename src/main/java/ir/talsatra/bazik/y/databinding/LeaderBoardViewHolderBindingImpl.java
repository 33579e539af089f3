/*
 * Implements the leaderboard row. It writes score, avatar and user title from a
 * LeaderBoardItemViewModel into the views, and when the row root is tapped it hands the model's
 * ScoreUser to a ScoreUserItemViewModelCallback. mDirtyFlags uses 0x1 for the model, 0x2 for the
 * callback and 0x4 for invalidateAll; setters and model notifications set bits and call
 * requestRebind, and executeBindings consumes them. The click listener is built once and attached
 * only on a full invalidation, while the callback and the model are read again at each click.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ScoreUserItemViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.ScoreUser;

public class LeaderBoardViewHolderBindingImpl extends LeaderBoardViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view is found by its id rather than by a binding tag and lands at index 4.
        // executeBindings never writes it, so it gets no setTag(null) below.
        sViewsWithIds.put(R.id.leader_board_view_holder_title_text_view, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once with source id 1; its clicks come back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 the root ConstraintLayout, 1 the avatar, 2 the username, 3 the score and 4
        // the id-mapped title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LeaderBoardViewHolderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observable slot, for the view model. The callback is stored without registering an
        // observer.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.leaderBoardScoreTextView.setTag(null);
        this.leaderBoardViewHolderCircleImageView.setTag(null);
        this.leaderBoardViewHolderUsernameTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings pass has a listener to
        // attach.
        mCallback115 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both tests in executeBindings: 0x4 & 0x5 = 4 refreshes the texts and the
            // image, and 0x4 & 0x4 = 4 attaches the click listener.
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
        // 20 selects the model and 152 the callback, matching the ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false.
        if (20 == variableId) {
            setLeaderBoardItemViewModel((LeaderBoardItemViewModel) variable);
        } else if (152 == variableId) {
            setScoreUsertemViewModelCallback((ScoreUserItemViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderBoardItemViewModel(@Nullable LeaderBoardItemViewModel LeaderBoardItemViewModel) {
        // Registers slot 0 on the new model so that its change notifications reach onFieldChange.
        updateRegistration(0, LeaderBoardItemViewModel);
        this.mLeaderBoardItemViewModel = LeaderBoardItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setScoreUsertemViewModelCallback(@Nullable ScoreUserItemViewModelCallback ScoreUsertemViewModelCallback) {
        // There is no updateRegistration here because the callback is not observed. Bit 0x2 alone
        // writes no view (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), and the next click reads this field
        // directly.
        this.mScoreUsertemViewModelCallback = ScoreUsertemViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeaderBoardItemViewModel((LeaderBoardItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeaderBoardItemViewModel(LeaderBoardItemViewModel LeaderBoardItemViewModel, int fieldId) {
        // Only field id 0 dirties the row; other ids return false, so no rebind follows.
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
            // Copies and clears the flags under the lock, so a bit set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardItemViewModel leaderBoardItemViewModel = mLeaderBoardItemViewModel;
        ScoreUserItemViewModelCallback scoreUsertemViewModelCallback = mScoreUsertemViewModelCallback;
        java.lang.String imageUrl = null;
        java.lang.String scoreValue = null;
        java.lang.String leaderBoardItemViewModelUserTitle = null;

        // Runs for a model change (0x1) or for invalidateAll (0x4), but not for a change of
        // callback alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model all three values stay null, which clears both texts and passes
            // null to loadImage.
            if (leaderBoardItemViewModel != null) {
                scoreValue = leaderBoardItemViewModel.getScoreValue();
                // read leaderBoardItemViewModel.userTitle
                leaderBoardItemViewModelUserTitle = leaderBoardItemViewModel.getUserTitle();
                imageUrl = leaderBoardItemViewModel.loadImageUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.leaderBoardScoreTextView, scoreValue);
            DataBindingAdapter.loadImage(this.leaderBoardViewHolderCircleImageView, imageUrl);
            TextViewBindingAdapter.setText(this.leaderBoardViewHolderUsernameTextView, leaderBoardItemViewModelUserTitle);
        }
        // Attaching only on invalidateAll is enough because the listener object never changes, and
        // the constructor's invalidateAll guarantees the first pass attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback115);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, because the constructor creates a single listener, with id 1.
        LeaderBoardItemViewModel leaderBoardItemViewModel = mLeaderBoardItemViewModel;
        // scoreUsertemViewModelCallback != null
        boolean scoreUsertemViewModelCallbackJavaLangObjectNull = false;
        ScoreUserItemViewModelCallback scoreUsertemViewModelCallback = mScoreUsertemViewModelCallback;


        scoreUsertemViewModelCallbackJavaLangObjectNull = (scoreUsertemViewModelCallback) != (null);
        // Nothing happens unless both the callback and the model are set. getScoreUser's result is
        // passed on as is, even when it is null.
        if (scoreUsertemViewModelCallbackJavaLangObjectNull) {

            boolean leaderBoardItemViewModelJavaLangObjectNull = false;


            leaderBoardItemViewModelJavaLangObjectNull = (leaderBoardItemViewModel) != (null);
            if (leaderBoardItemViewModelJavaLangObjectNull) {


                ScoreUser scoreUser = leaderBoardItemViewModel.getScoreUser();
                scoreUsertemViewModelCallback.onScoreUserItemClicked(scoreUser);
            }
        }
    }

}
