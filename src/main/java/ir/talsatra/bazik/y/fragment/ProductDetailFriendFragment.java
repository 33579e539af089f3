/*
 * Shows the friends tab of a product detail page, fed by a ProductDetailViewModel shared with the
 * page. setViewModel starts a friend check, and onCreate observes the user repository.
 * onViewCreated observes the friend list and shows one of three things: a three-column grid, an
 * invitation prompt or a sign-in prompt. With no friends, tapping invite requests a contact sync.
 * A local broadcast, listened for only while the fragment is resumed, then redraws the prompt, and
 * when its extras carry "Data" it checks friends again and marks them synced. Sign-in goes through
 * the page's callback, and a successful login checks friends again.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.adapter.FriendsRecyclerViewAdapter;
import ir.talsatra.bazik.y.callback.FriendsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductDetailFriendFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailFriendViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentFriendProductDetailBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.view.RtlGridLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProductDetailFriendFragment extends Fragment implements
        FriendsRecyclerViewAdapterCallback,
        Observer<DbUser>,
        ProductDetailFriendViewModelCallback {
    public static final String FRAGMENT_NAME = ProductDetailFriendFragment.class.getName();
    private static final String TAG = ProductDetailFriendFragment.class.getSimpleName();
    private static final int READ_CONTACT_REQUEST_CODE = 2301;
    private FragmentFriendProductDetailBinding mBinding;
    private ProductDetailViewModel mViewModel;
    private UserRepository mUserRepository;
    /**
     * Captured from the layout in onCreateView. showFriendsInvitationView uses them to restore the
     * text and invite visibility after showUnAuthorizedView has overwritten both.
     */
    private CharSequence mEmptyText;
    private int mInviteSendVisibility;

    private ProductDetailFriendFragmentCallback callback;
    /**
     * Runs when the contact sync service broadcasts that it has finished. The isAdded guard keeps
     * it from redrawing while the fragment is not attached, and the null check covers a fragment
     * that got no view model.
     */
    private final BroadcastReceiver mSyncContactsFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");

            if (isAdded()) {
                showFriendsInvitationView();
            }

            // Only intents whose extras contain the key "Data" trigger a new check. Any exception
            // from the view model is printed and dropped.
            if (intent.getExtras() != null && intent.getExtras().containsKey("Data")) {
                try {
                    if (mViewModel != null) {
                        mViewModel.checkFriends();
                        mViewModel.setFriendsSynced(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The framework needs this to recreate the fragment. Without a view model, onCreate then removes
     * the fragment.
     */
    public ProductDetailFriendFragment() {
        // Required empty public constructor
    }

    public static ProductDetailFriendFragment newInstance() {
        Bundle args = new Bundle();
        ProductDetailFriendFragment fragment = new ProductDetailFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before onCreate. It starts the friend check at once, so a result may be waiting
     * when onViewCreated observes the live data.
     */
    public ProductDetailFriendFragment setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;

        mViewModel.checkFriends();
        return this;
    }

    /**
     * Also required before onCreate, which throws IllegalArgumentException without it.
     */
    public ProductDetailFriendFragment setCallback(ProductDetailFriendFragmentCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Later callbacks use mViewModel and callback without null checks. The system recreates a
        // tab without them, as they are not kept: it steps aside, and the page puts up a fresh tab
        // once its detail loads.
        if (mViewModel == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback is null !!!");
        }

        mUserRepository = UserRepository.getInstance();

        // The fragment is its own user observer (see onChanged below), tied to the fragment's
        // lifecycle.
        mUserRepository.getUserLiveData().observe(this, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_product_detail, container, false);

        mBinding.setProductDetailViewModel(mViewModel);
        mBinding.setProductDetailFriendViewModelCallback(this);

        mBinding.executePendingBindings();
        // Read after executePendingBindings, so the saved text and visibility include what the
        // binding expressions set, not only the raw layout.
        mEmptyText = mBinding.detailFriendsEmptyTextView.getText();
        mInviteSendVisibility = mBinding.detailInviteFriendsSendTextView.getVisibility();

        mBinding.detailFriendsRecyclerView.setLayoutManager(new RtlGridLayoutManager(getContext(), 3));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");

        // Draws the invitation or sign-in prompt before any friend result arrives.
        showFriendsInvitationView();

        // The friends observer is owned by the fragment, not its view. Clearing it first keeps a
        // recreated view from stacking duplicate observers.
        mViewModel.getFriendsLiveData().removeObservers(this);
        mViewModel.getFriendsLiveData().observe(this, new Observer<List<Friend>>() {
            @Override
            public void onChanged(@Nullable List<Friend> friends) {
                Log.d(TAG, "onChanged() called with: friends = [" + friends + "]");

                // Every emission hides the progress bar, even a null one. Authorization is checked
                // first, so a signed-out user sees the sign-in prompt even when the list has
                // friends.
                mBinding.detailFriendsProgressBar.setVisibility(View.GONE);

                if (!mUserRepository.isAuthorized()) {
                    showUnAuthorizedView();
                    return;
                }

                if (friends == null || friends.isEmpty()) {
                    showFriendsInvitationView();
                    return;
                }

                mBinding.detailFriendsEmptyView.setVisibility(View.GONE);
                mBinding.detailFriendsRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter is made on each emission, with this fragment receiving its clicks.
                mBinding.detailFriendsRecyclerView.setAdapter(new FriendsRecyclerViewAdapter(
                        ProductDetailFriendFragment.this,
                        friends));
            }
        });
    }

    /**
     * Falls back to the sign-in prompt when the user is not authorized. Otherwise it restores the
     * saved text and invite visibility. The grid is made INVISIBLE rather than GONE, so it keeps
     * its layout space.
     */
    private void showFriendsInvitationView() {
        if (!mUserRepository.isAuthorized()) {
            showUnAuthorizedView();
            return;
        }
        mBinding.detailFriendsProgressBar.setVisibility(View.GONE);
        mBinding.detailFriendsSignUpTextView.setVisibility(View.GONE);
        mBinding.detailFriendsEmptyTextView.setText(mEmptyText);
        mBinding.detailInviteFriendsSendTextView.setVisibility(mInviteSendVisibility);
        mBinding.detailFriendsEmptyView.setVisibility(View.VISIBLE);
        mBinding.detailFriendsRecyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves the grid's visibility as it was and hides the invite button.
     */
    public void showUnAuthorizedView() {
        mBinding.detailFriendsProgressBar.setVisibility(View.GONE);
        mBinding.detailFriendsEmptyView.setVisibility(View.VISIBLE);
        mBinding.detailFriendsEmptyTextView.setText(R.string.please_enter_your_account);
        mBinding.detailFriendsSignUpTextView.setVisibility(View.VISIBLE);
        mBinding.detailInviteFriendsSendTextView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any exception from unregistering is printed and ignored.
        try {
            LocalBroadcastManager
                    .getInstance(getActivity())
                    .unregisterReceiver(mSyncContactsFinishReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFriendClick(Friend item) {
        Log.d(TAG, "onFriendClick() called with: item = [" + item + "]");
    }

    /**
     * The manual and expedited flags ask the sync framework to run this sync right away. It runs
     * for the account from GenericAccountService and the contacts provider authority. When it
     * finishes, the result comes back through mSyncContactsFinishReceiver.
     */
    protected void startContactSyncRequest() {
        Log.d(TAG, "startContactSyncRequest() called");
        Bundle settingsBundle = new Bundle();
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(GenericAccountService.getAccount(), "ir.talsatra.bazik.y.contacts.provider", settingsBundle);
    }

    @Override
    public void onChanged(@Nullable DbUser dbUser) {
        Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");

        if (dbUser != null) {
            dbUser.isAuthorized();
        }
    }

    /**
     * Only a signed-out user is sent to sign-in, with OnSignInCallback as the result handler. For
     * an authorized user the click only logs an error.
     */
    @Override
    public void onEmptyViewClicked(@NotNull View view) {
        Log.d(TAG, "onEmptyViewClicked() called with: view = [" + view + "]");
        if (mUserRepository.isAuthorized()) {
            Log.e(TAG, ">>>> AUTHORIZED USER WANTED TO DO SOME AUTHENTICATION <<<<");
        } else {
            callback.gotoSignIn(new OnSignInCallback());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onInviteClicked(@NotNull View view) {
        // With friends present, it shows a toast and sends the share message. Otherwise it
        // requests a contact sync and shows progress.
        if (mViewModel.hasFriends()) {
            Toast.makeText(getContext(), R.string.no_friend_have_this, Toast.LENGTH_LONG).show();
            callback.sendShareMessage(mViewModel.getShareContentMessage());
        } else {
            showProgress();
            startContactSyncRequest();
        }
    }

    /**
     * Hides the empty view with INVISIBLE while the sync runs. The next friends emission or
     * showFriendsInvitationView hides the progress bar again.
     */
    private void showProgress() {
        mBinding.detailFriendsProgressBar.setVisibility(View.VISIBLE);
        mBinding.detailFriendsEmptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so broadcasts are handled only while the fragment
        // is resumed.
        LocalBroadcastManager
                .getInstance(getContext())
                .registerReceiver(mSyncContactsFinishReceiver,
                        new IntentFilter("ContactService.FINISHED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager
                .getInstance(getContext())
                .unregisterReceiver(mSyncContactsFinishReceiver);
    }

    /**
     * Calls the no-argument gotoSignIn, so no sign-in result comes back to this fragment.
     */
    @Override
    public void onSignUpClick(View view) {
        callback.gotoSignIn();
    }

    /**
     * A successful login checks friends again. A dismissal puts the sign-in prompt back.
     */
    private class OnSignInCallback implements SignInDialogFragment.SignInCallback {
        @Override
        public void onSignInSuccessful(LoginResponse loginResponse) {
            Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");

            if (loginResponse.isSuccessful()) {
                mViewModel.checkFriends();
            }
        }

        @Override
        public void onSignInDismiss(LoginResponse loginResponse) {
            Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
            showUnAuthorizedView();
        }
    }
}
