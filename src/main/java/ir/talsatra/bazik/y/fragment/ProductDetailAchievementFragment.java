/*
 * Shows the achievements tab of a product detail page, fed by a ProductDetailViewModel shared with
 * the page. The page must call setViewModel and setCallback before the fragment is created, and
 * setViewModel starts an achievement check at once. Once the view exists, the fragment observes
 * the view model's achievement list and the user repository's user record. Achievements switch the
 * screen between a list and an empty message. A change in authorization shows a sign-in prompt or
 * asks for achievements again. Sign-in runs through the page's callback, and a successful login
 * asks for achievements again.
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
import ir.talsatra.bazik.y.callback.ProductDetailAchievementFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.AchievementViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentAchievementProductDetailBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProductDetailAchievementFragment extends Fragment implements ProductDetailAchievementViewModelCallback {

    public final static String FRAGMENT_NAME = ProductDetailAchievementFragment.class.getName();
    private static final String TAG = ProductDetailAchievementFragment.class.getSimpleName();
    private FragmentAchievementProductDetailBinding mBinding;
    private ProductDetailViewModel mViewModel;
    private ProductDetailAchievementFragmentCallback callback;
    private UserRepository mUserRepository;

    /**
     * The arguments bundle stays empty, so neither the view model nor the callback is kept in it.
     * A fragment recreated by the system has neither, and onCreate then removes it.
     */
    public static ProductDetailAchievementFragment newInstance() {
        Bundle args = new Bundle();

        ProductDetailAchievementFragment fragment = new ProductDetailAchievementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before onCreate. It starts the achievement check right away, so the live data may
     * already hold a result when onViewCreated observes it. Returns this so it can be chained with
     * setCallback.
     */
    public ProductDetailAchievementFragment setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        mViewModel.checkAchievements();
        return this;
    }

    /**
     * Must also run before onCreate: with a view model set but no callback, onCreate throws
     * IllegalArgumentException.
     */
    public ProductDetailAchievementFragment setCallback(ProductDetailAchievementFragmentCallback callback) {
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
        // Every later callback uses mViewModel and callback without null checks. The system
        // recreates a tab without them, as they are not kept: it steps aside, and the page puts up
        // a fresh tab once its detail loads.
        if (mViewModel == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null !!!");
        }
        // Only reached when both the view model and the callback are present.
        mUserRepository = UserRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_achievement_product_detail,
                container,
                false);
        // The layout gets the view model and this fragment as its click handler, and
        // executePendingBindings applies both before the first layout.
        mBinding.setProductDetailViewModel(mViewModel);
        mBinding.setProductDetailAchievementViewModelCallback(this);
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers below are owned by the fragment, not its view, so they outlive a destroyed
        // view. Removing them first keeps a second onViewCreated, for example after returning from
        // the back stack, from adding duplicate observers.
        mViewModel.getAchievementLiveData().removeObservers(this);
        mUserRepository.getUserLiveData().removeObservers(this);

        mViewModel.getAchievementLiveData().observe(this, new Observer<List<AchievementResponse>>() {
            @Override
            public void onChanged(@Nullable List<AchievementResponse> achievementResponses) {
                // A null value means no result yet, and the views stay as they are. An empty list
                // shows the empty message that names the product.
                if (achievementResponses == null) {
                    return;
                }
                if (achievementResponses.isEmpty()) {
                    showEmptyView();
                } else {
                    updateView(achievementResponses);
                }
            }
        });

        // A null user is ignored. An unauthorized user gets the sign-in prompt. An authorized user
        // triggers a new check, whose result arrives through the achievement observer above.
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");
                if (dbUser == null) {
                    return;
                }

                if (!dbUser.isAuthorized()) {
                    showUnauthorizedView();
                } else {
                    mViewModel.checkAchievements();
                }
            }
        });

        // Checks the current state at once, so the prompt shows before the user live data emits. A
        // later achievement result can still replace it, since that observer does not look at
        // authorization.
        if (!mUserRepository.isAuthorized()) {
            showUnauthorizedView();
        }
    }

    /**
     * Rechecks for null or empty so it can be called with any list. It sets a new adapter on each
     * call instead of updating the old one.
     */
    private void updateView(List<AchievementResponse> achievements) {
        if (achievements == null || achievements.isEmpty()) {
            showEmptyView();
            return;
        }
        mBinding.detailAchievementRecyclerView.setVisibility(View.VISIBLE);
        mBinding.detailAchievementEmptyView.setVisibility(View.GONE);
        mBinding.detailAchievementRecyclerView.setAdapter(new AchievementsAdapter(achievements));
    }

    /**
     * Leaves detailAchievementSignUpTextView as it was, whereas showEmptyView hides it.
     */
    private void showUnauthorizedView() {
        mBinding.detailAchievementRecyclerView.setVisibility(View.GONE);
        mBinding.detailAchievementEmptyView.setVisibility(View.VISIBLE);
        mBinding.detailAchievementEmptyTextView.setVisibility(View.VISIBLE);
        mBinding.detailAchievementEmptyTextView.setText(R.string.please_enter_your_account);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSignInClicked(@NotNull View view) {
        // The host page runs the sign-in flow. Only a response that reports success triggers a new
        // achievement check, and a dismissal is only logged.
        callback.gotoSignIn(new SignInDialogFragment.SignInCallback() {
            @Override
            public void onSignInSuccessful(LoginResponse loginResponse) {
                if (loginResponse.isSuccessful()) {
                    mViewModel.checkAchievements();
                }
            }

            @Override
            public void onSignInDismiss(LoginResponse loginResponse) {

                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
            }
        });
    }

    private void showEmptyView() {
        mBinding.detailAchievementRecyclerView.setVisibility(View.GONE);
        mBinding.detailAchievementEmptyView.setVisibility(View.VISIBLE);
        mBinding.detailAchievementEmptyTextView.setVisibility(View.VISIBLE);
        // The string resource's format argument is filled with the product name from
        // mViewModel.getName().
        mBinding.detailAchievementEmptyTextView.setText(
                getString(
                        R.string.there_s_no_achievement_found_for_s,
                        mViewModel.getName()
                )
        );
        mBinding.detailAchievementSignUpTextView.setVisibility(View.GONE);
    }

    /**
     * Keeps a reference to the given list, not a copy, and reads positions and the item count
     * straight from it.
     */
    private class AchievementsAdapter extends RecyclerView.Adapter {
        private final List<AchievementResponse> list;

        AchievementsAdapter(List<AchievementResponse> list) {

            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds each row itself.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.achievement_view_holder,
                    parent,
                    false);
            return new AchievementViewHolder(viewDataBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((AchievementViewHolder) holder).onBind(getItem(position));
        }

        private AchievementResponse getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * onBind casts the generic binding to AchievementViewHolderBinding. The cast holds because the
     * adapter above inflates every holder from achievement_view_holder.
     */
    private class AchievementViewHolder extends DataBindingViewHolder<AchievementResponse> {

        AchievementViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void onBind(AchievementResponse achievementResponse) {
            ((AchievementViewHolderBinding) getDataBinding())
                    .setAchievementViewModel(achievementResponse);
        }
    }
}
