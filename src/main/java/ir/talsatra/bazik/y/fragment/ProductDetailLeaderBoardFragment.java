/*
 * Shows a product's leader board inside the product detail page, or a sign-in prompt or an empty
 * message in its place. The page supplies a shared ProductDetailViewModel and a navigation
 * callback through the chained setters. Setting the view model starts its leader-board check. The
 * fragment observes that view model's leader-board LiveData once its view exists and turns each
 * list into a fresh adapter. Sign-in clicks and score-row taps go out through the callback, and a
 * successful sign-in asks the view model to check again, which feeds the same observer.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback;
import ir.talsatra.bazik.y.callback.ScoreBoardViewModelCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentLeaderBoardProductDetailBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.databinding.ScoreBoardViewHolderBinding;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the view-model callback so the layout binding can send the sign-in click back here,
 * since onCreateView registers this instance with the binding.
 */
public class ProductDetailLeaderBoardFragment extends Fragment implements ProductDetailLeaderBoardViewModelCallback {

    /**
     * Fully qualified class name, exposed publicly. TAG uses the simple name and serves only for
     * logging.
     */
    public static final String FRAGMENT_NAME = ProductDetailLeaderBoardFragment.class.getName();
    private static final String TAG = ProductDetailLeaderBoardFragment.class.getSimpleName();
    private FragmentLeaderBoardProductDetailBinding mDataBinding;
    private ProductDetailViewModel mViewModel;
    private ProductDetailLeaderBoardFragmentCallback callback;
    private UserRepository mUserRepository;

    /**
     * The arguments bundle stays empty, so both required collaborators must come through
     * setViewModel and setCallback before onCreate runs.
     */
    public static ProductDetailLeaderBoardFragment newInstance() {
        Bundle args = new Bundle();
        ProductDetailLeaderBoardFragment fragment = new ProductDetailLeaderBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls checkLeaderBoard at once, so loading can begin before any view exists. A value already
     * held by the LiveData is still delivered when onViewCreated starts observing, because
     * LiveData hands its latest value to a newly active observer.
     */
    public ProductDetailLeaderBoardFragment setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        this.mViewModel.checkLeaderBoard();
        return this;
    }

    /**
     * Returns this so it can be chained after newInstance. onCreate throws if this was never
     * called.
     */
    public ProductDetailLeaderBoardFragment setCallback(ProductDetailLeaderBoardFragmentCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set only through the setters, never from arguments, so the system
        // recreates this tab without them: it steps aside, and the page puts up a fresh tab once
        // its detail loads.
        if (mViewModel == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        if (callback == null)
            throw new IllegalArgumentException("callback is null !!!");
        // The repository singleton is needed by showUnAuthorizedView, so that method only works
        // after onCreate has run.
        mUserRepository = UserRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_product_detail, container, false);
        // Gives the layout the shared view model and this fragment as its click handler, so bound
        // views read from and call back into the same objects.
        mDataBinding.setProductDetailViewModel(mViewModel);
        mDataBinding.setProductDetailLeaderBoardViewModelCallback(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the user is not authorized this shows the sign-in prompt, and the observer below
        // keeps it until the user signs in.
        showUnAuthorizedView();
        // The observer is bound to the fragment's lifecycle, so the one from a previous view is
        // removed first. Each change builds a new adapter over the delivered list.
        mViewModel.getLeaderBoardLiveData().removeObservers(this);
        mViewModel.getLeaderBoardLiveData().observe(this, new Observer<List<ScoreBoard>>() {
            @Override
            public void onChanged(@Nullable List<ScoreBoard> scoreBoards) {
                // The null check comes first, so a null delivery returns without re-checking
                // authorization. When the user is unauthorized, showUnAuthorizedView switches to
                // the sign-in prompt as a side effect before the return.
                if (scoreBoards == null || showUnAuthorizedView())
                    return;
                //check leader board
                if (!scoreBoards.isEmpty()) {
                    mDataBinding.detailLeaderBoardEmptyView.setVisibility(View.GONE);
                    mDataBinding.detailLeaderBoardRecyclerView.setVisibility(View.VISIBLE);
                    // Each delivery gets a new adapter over that list. For example, a list of 3
                    // scores gives 3 rows and replaces whatever adapter was there before.
                    mDataBinding.detailLeaderBoardRecyclerView.setAdapter(new ScoreBoardAdapter(scoreBoards));
                } else {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Returns true after switching to the sign-in prompt when the user is not authorized, and
     * false without touching any view otherwise. It needs both mDataBinding and mUserRepository to
     * be set.
     */
    public boolean showUnAuthorizedView() {
        // check if user is not logged in
        if (!mUserRepository.isAuthorized()) {
            mDataBinding.detailLeaderBoardRecyclerView.setVisibility(View.GONE);
            mDataBinding.detailLeaderBoardEmptyView.setVisibility(View.VISIBLE);
            // The sign-up text view is left as the layout defines it here, whereas showEmptyView
            // hides it.
            mDataBinding.detailLeaderBoardEmptyTextView.setText(R.string.please_enter_your_account);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSignInClicked(@NotNull View view, @NotNull ProductDetailViewModel productDetailViewModel) {
        Log.d(TAG, "onSignInClicked() called with: view = [" + view + "], productDetailViewModel = [" + productDetailViewModel + "]");
        // Success re-runs checkLeaderBoard, and its result reaches the observer registered in
        // onViewCreated, which now passes the authorization check. Dismissal only logs.
        callback.gotoSignIn(new SignInDialogFragment.SignInCallback() {
            @Override
            public void onSignInSuccessful(LoginResponse loginResponse) {
                mViewModel.checkLeaderBoard();
            }

            @Override
            public void onSignInDismiss(LoginResponse loginResponse) {
                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
            }
        });
    }

    /**
     * Puts the product's name from the view model into the not-found message. It also hides the
     * sign-up text, so the sign-in prompt does not appear alongside an empty board.
     */
    private void showEmptyView() {
        mDataBinding.detailLeaderBoardRecyclerView.setVisibility(View.GONE);
        mDataBinding.detailLeaderBoardEmptyView.setVisibility(View.VISIBLE);
        mDataBinding.detailLeaderBoardEmptyTextView.setText(getString(R.string.leader_boards_not_found,
                mViewModel.getName()));
        mDataBinding.detailLeaderBoardSignUpTextView.setVisibility(View.GONE);
    }

    /**
     * Keeps the list reference it is given and reports its size as the item count. Being an inner
     * class lets its rows reach the fragment's callback.
     */
    private class ScoreBoardAdapter extends RecyclerView.Adapter {

        private final List<ScoreBoard> list;

        ScoreBoardAdapter(List<ScoreBoard> scoreBoardList) {
            this.list = scoreBoardList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates its own binding, which the view holder keeps for onBind.
            return new ScoreBoardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.score_board_view_holder, parent, false));
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates ScoreBoardViewHolder.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ScoreBoardViewHolder) holder).onBind(getItem(position));
        }

        private ScoreBoard getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Binds one ScoreBoard into the row layout and wires its click handler.
         */
        class ScoreBoardViewHolder extends DataBindingViewHolder<ScoreBoard> {

            ScoreBoardViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void onBind(ScoreBoard scoreBoard) {
                // Calls loadImageUrl only to include the resulting avatar URL in the log line.
                Log.d(TAG, "onBind() called with: scoreBoard = [" + scoreBoard + "] full avatar url : " + scoreBoard.loadImageUrl());
                ((ScoreBoardViewHolderBinding) getDataBinding()).setScoreBoardViewModel(scoreBoard);
                ((ScoreBoardViewHolderBinding) getDataBinding()).setScoreBoardViewModelCallback(new ScoreBoardViewModelCallback() {
                    @Override
                    public void onScoreBoardClick(ScoreBoard scoreBoard) {

                        // Forwards the ScoreBoard handed to the click, which shadows the one bound
                        // in onBind.
                        callback.gotoLeaderBoard(scoreBoard);
                    }
                });
            }
        }
    }
}
