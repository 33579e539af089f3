/*
 * Dialog that shows one ScoreLeaderBoard through data binding. newInstance wraps the score into
 * the arguments, onCreate unwraps it, and onCreateView hands it to a ScoreLeaderBoardViewModel
 * bound to the layout. The host may implement SubmitScoreDialogFragmentCallback, which is stored
 * when present.
 */
package ir.talsatra.bazik.y.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.SubmitScoreDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentDialogSubmitScoreBinding;
import ir.talsatra.bazik.y.databinding.ScoreLeaderBoardViewModel;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;

import org.parceler.Parcels;

@SuppressLint("ValidFragment")
public class SubmitScoreDialogFragment extends PopUpDialogFragment {
    public static final String FRAGMENT_NAME = SubmitScoreDialogFragment.class.getName();
    private static final String TAG = SubmitScoreDialogFragment.class.getSimpleName();
    private FragmentDialogSubmitScoreBinding dataBinding;
    private ScoreLeaderBoard mScore;
    private SubmitScoreDialogFragmentCallback callback;

    public static SubmitScoreDialogFragment newInstance(ScoreLeaderBoard score) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ScoreLeaderBoard.class.getSimpleName(), Parcels.wrap(score));
        SubmitScoreDialogFragment dialogFragment = new SubmitScoreDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the dialog has to come from newInstance. A missing
        // score key is only logged, which leaves mScore null for the view model.
        if (getArguments().containsKey(ScoreLeaderBoard.class.getSimpleName())) {
            mScore = Parcels.unwrap(getArguments().getParcelable(ScoreLeaderBoard.class.getSimpleName()));
            Log.d(TAG, ">>>>>>>>>>> SCORE : " + mScore + " <<<<<<<<<<<");
        } else {
            Log.e(TAG, "onCreate: SCORE NOT FOUND FOR SUBMITTING " );
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_submit_score, container, false);
        // onCreate has already run at this point, so the view model receives either the unwrapped
        // score or null.
        ScoreLeaderBoardViewModel viewModel = new ScoreLeaderBoardViewModel(getContext());
        viewModel.setScoreLeaderBoard(mScore);
        dataBinding.setScoreLeaderBoardViewModel(viewModel);
        return dataBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the callback interface is only logged, so callback stays null instead of
        // attach failing.
        if (context instanceof SubmitScoreDialogFragmentCallback) {
            callback = (SubmitScoreDialogFragmentCallback) context;
        } else {
            Log.e(TAG, "<<<< SubmitScoreDialogFragmentCallback >>>>");
        }
    }
}
