/*
 * Shows the signed-in user's profile screen: account details and friends, bookmarked products, and
 * the current download tasks. onCreate builds the lists and their adapters, and onCreateView
 * inflates the data-binding layout and attaches those adapters. onActivityCreated sends the
 * profile and bookmark requests through ApiService when the user is authorized, and repeats them
 * whenever the repository's user LiveData reports an authorized user. onStart starts and binds
 * DownloadService; once it connects, MyDownloadCallback keeps the download rows in step with the
 * download manager's events. Navigation is handed to the host activity through
 * ProfileFragmentCallback. Network responses and download events are dropped once the fragment is
 * no longer added.
 */
package ir.talsatra.bazik.y.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.adapter.DownloadsRecyclerViewAdapter;
import ir.talsatra.bazik.y.adapter.FriendsRecyclerViewAdapter;
import ir.talsatra.bazik.y.adapter.ProductsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.DownloadsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.callback.FriendsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductsAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.callback.ProfileFragmentCallback;
import ir.talsatra.bazik.y.callback.ProfileViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.FriendDao;
import ir.talsatra.bazik.y.databinding.FragmentProfileBinding;
import ir.talsatra.bazik.y.databinding.ProfileViewModel;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.download.DownloadServiceBinder;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.ActionDialog;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.RtlGridLayoutManager;
import ir.talsatra.bazik.y.view.SupportActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements FriendsRecyclerViewAdapterCallback, ProfileViewModelCallback, ProductsAdapterCallback, DownloadsRecyclerViewAdapterCallback {
    public static final String FRAGMENT_NAME = ProfileFragment.class.getName();
    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Request code used when asking for write-storage permission before updating a task that has
     * an OBB file; onRequestPermissionsResult matches on it.
     */
    public static final int WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE = 222;
    private static final int SIGN_IN_REQUEST_CODE = 1010;
    private static final int READ_CONTACT_REQUEST_CODE = 1011;
    private static final int MAX_VISIBLE_FRIENDS_COUNT = 10;
    private TextView mEditProfileTextView;
    private MainAppBarLayout mAppBarLayout;
    /**
     * Passed to mBookmarkedGamesAdapter in onCreate and afterwards only changed in place with
     * clear/addAll followed by a notify call, so the adapter and this field refer to the same
     * list.
     */
    private ArrayList<Product> mBookmarkedGames;
    private ProductsAdapter mBookmarkedGamesAdapter;
    /**
     * Same in-place pattern as the bookmark list: handed to mFriendsAdapter in onCreate, then
     * refilled from each successful profile response.
     */
    private ArrayList<Friend> mFriends;
    private FriendsRecyclerViewAdapter mFriendsAdapter;
    private ProfileFragmentCallback callback;
    private ProgressBar mGamesProgressBar;
    private FriendDao mFriendDao;
    private UserRepository mUserRepository;
    private ProfileViewModel mViewModel;
    private FragmentProfileBinding mBinding;
    private ApiService apiService;
    private RtlGridLayoutManager mRtlGridLayoutManager;
    /**
     * Download tasks shown by downloadAdapter; refreshPage rebuilds it from the download manager
     * and refreshTask replaces single entries found by equals.
     */
    private List<DownloadTask> mTasks;
    private DownloadsRecyclerViewAdapter downloadAdapter;
    /**
     * Last successful profile response; null until GetProfileCallback succeeds, and passed as is
     * to gotoEditProfile and onEditPhoneNumber.
     */
    private ProfileModel mProfile;
    /**
     * Binder returned by DownloadService; null until the first onServiceConnected, and the
     * download actions and refreshPage reach the manager through it.
     */
    private DownloadServiceBinder mDownloadManager;
    /**
     * Set from bindService's return value in onStart and by the connection callbacks; onStop reads
     * it so unbindService is called only after a successful bind.
     */
    private boolean mBound = false;
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The callback is registered before refreshPage, so download events that fire after
            // the list is loaded update the rows that refreshPage just filled.
            mBound = true;
            mDownloadManager = (DownloadServiceBinder) iBinder;

            mDownloadManager.setDownloadCallback(new MyDownloadCallback());
            refreshPage();
            Log.d(TAG, "onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is reset; mDownloadManager keeps referring to the old binder.
            mBound = false;
        }
    };

    /**
     * Fills the horizontal bookmarked-products row from getProductsByBookmark and hides the games
     * progress bar once any response or failure arrives.
     */
    private class GetBookmarkedGamesCallback implements Callback<List<Product>> {

        GetBookmarkedGamesCallback() {
        }

        @Override
        public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
            // A response can arrive after the fragment is detached, when onDetach has already set
            // the adapters to null.
            if (!isAdded()) return;
            mGamesProgressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // An empty result only empties the row and returns, so the view model's bookmark
                // products, error flag and row callback are left as they were.
                if (response.body().isEmpty()) {
                    mBookmarkedGames.clear();
                    mBookmarkedGamesAdapter.notifyDataSetChanged();
                    return;
                }
                mViewModel.setBookmarkProductsError(false);
                mViewModel.setBookmarkProducts(response.body());
                // The show-all callback is attached only after a non-empty result.
                mBinding.setBookmarkRowViewModelCallback(new BookmarkRowViewModelCallback());
                mBookmarkedGames.clear();
                mBookmarkedGames.addAll(response.body());
                Log.d(TAG, "onResponse: => size: " + mBookmarkedGames.size() + " <<<");
                mBookmarkedGamesAdapter.notifyDataSetChanged();
            } else {
                try {
                    // A non-2xx response logs the server's error body and puts the bookmark row
                    // into its error state.
                    Log.e(TAG, "onResponse Error:" +
                            response.errorBody().string());
                    mViewModel.setBookmarkProductsError(true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<List<Product>> call, Throwable t) {
            t.printStackTrace();
            if (!isAdded()) return;
            mGamesProgressBar.setVisibility(View.GONE);
            // Network failures also switch the row to its error state.
            mViewModel.setBookmarkProductsError(true);
        }

        /**
         * Row callback for the bookmark row: a title click is only logged, and show all hands over
         * to the host's show-more screen for the profile.
         */
        private class BookmarkRowViewModelCallback implements ProductsRowViewModelCallback {

            @Override
            public void onTitleClick(ProductsRow productsRow) {
                Log.d(TAG, "onTitleClick() called with: productsRow = [" + productsRow + "]");
            }

            @Override
            public void onShowAllClick(ProductsRow productsRow) {
                Log.d(TAG, "onShowAllClick() called with: productsRow = [" + productsRow.getSize() + "]");
                callback.gotoShowMoreContentForProfile();
            }
        }
    }

    /**
     * Applies a profile response to the view model and the friends list. needToUpdateUserInfo
     * decides whether the profile is also written back through UserRepository, and every call in
     * this class passes false.
     */
    private class GetProfileCallback implements Callback<ProfileModel> {

        private final boolean needToUpdateUserInfo;

        GetProfileCallback(boolean needToUpdateUserInfo) {
            this.needToUpdateUserInfo = needToUpdateUserInfo;
        }

        @Override
        public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
            Log.d(TAG, "GetProfileCallback onResponse() called with: call = [" + call + "], response = [" + response + "] RAW : " + response.raw() + " Code : " + response.code() + " Message : " + response.message());
            if (!ProfileFragment.this.isAdded()) return;
            if (response.isSuccessful()) {
                Log.d(TAG, "onResponse:   [ Mobile : " + response.body().getMobile() + "] [ Email : " + response.body().getEmail() + "] [ nickname(Username) : " + response.body().getNickname() + "]");
                mProfile = response.body();
                // The same body is kept in mProfile for the edit and phone-number navigation, and
                // given to the view model for display.
                mViewModel.setProfile(response.body());
                mFriends.clear();
                // Friends are replaced wholesale by the profile's list; updateViewsForUser has
                // already emptied the list, so no stale friends show while the request is pending.
                mFriends.addAll(mProfile.getFriends());
                mFriendsAdapter.notifyDataSetChanged();
                if (needToUpdateUserInfo) {
                    mUserRepository.updateUserByProfile(mProfile);
                }
            } else {
                try {
                    Log.e(TAG, response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ProfileModel> call, Throwable t) {
            // Failures are only printed; the view keeps whatever it showed before.
            t.printStackTrace();
        }
    }

    private class OnEditProfileClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            callback.gotoEditProfile(mProfile);
        }
    }

    public ProfileFragment() {
        // Required empty public constructor
        Log.d(TAG, "ProfileFragment() called");
    }

    /**
     * Binds the host as the navigation callback; a host that does not implement
     * ProfileFragmentCallback fails at attach time with ClassCastException instead of later on a
     * click.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        if (context instanceof ProfileFragmentCallback) {
            this.callback = (ProfileFragmentCallback) context;
        } else {
            throw new ClassCastException(context + " must implement ProfileViewFragmentCallback !!!");
        }
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ProfileFragment newInstance() {
        Bundle bundle = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lists and adapters are created once per fragment instance, so a recreated view in
     * onCreateView reuses the same adapters and data.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mFriends = new ArrayList<>();
        mFriendsAdapter = new FriendsRecyclerViewAdapter(this, mFriends);
        mBookmarkedGames = new ArrayList<>();
        mBookmarkedGamesAdapter = new ProductsAdapter(mBookmarkedGames, this, "other");
        MainApplication application = (MainApplication) getActivity().getApplication();
        mFriendDao = MainApplication.getDaoSession().getFriendDao();
        mUserRepository = UserRepository.getInstance();
        // Replaced after sign-in and on every authorized user change, so later requests go through
        // a freshly created service.
        apiService = ServiceGenerator.createService(ApiService.class);
        mTasks = new ArrayList<>();
        downloadAdapter = new DownloadsRecyclerViewAdapter(this, mTasks);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, as the fragment manager adds
        // the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The view model starts from whichever user the repository holds now; later user changes
        // reach it through the LiveData observer.
        mViewModel = new ProfileViewModel(getContext(), mUserRepository.getUser());
        mBinding.setProfileViewModel(mViewModel);
        mBinding.setProfileViewModelCallback(this);
        // Forces the view model's values onto the views now rather than on the next frame.
        mBinding.executePendingBindings();
        mAppBarLayout = mBinding.profileMainAppBarLayout;
        ((AppCompatActivity) getActivity()).setSupportActionBar(mAppBarLayout.getToolbar());
        mGamesProgressBar = mBinding.profileGamesProgressBar;
        mBinding.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SupportActivity.class);

                startActivity(intent);
            }
        });

        mBinding.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.gotoBookmark();
            }
        });
        mBinding.downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.gotoDownloads();
            }
        });
        // The bookmark row scrolls horizontally and is not reversed.
        mBinding.profileBookmarkProductsIncluded.productsNormalRowRecyclerView.
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.profileBookmarkProductsIncluded.productsNormalRowRecyclerView.setAdapter(mBookmarkedGamesAdapter);

        mBinding.downloadsRecyclerView.setAdapter(downloadAdapter);
        ((RecyclerView) mBinding.getRoot().findViewById(R.id.profile_friends_recycler_view)).setAdapter(mFriendsAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication)getActivity().getApplication()).sendScreenName(TAG);

        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), ProfileFragment.class.getSimpleName(), ProfileFragment.class.getSimpleName());
        if (mUserRepository.isAuthorized()) {
            updateViewsForUser(false);
        }
        // Removing earlier observers of this owner first keeps a repeated onActivityCreated from
        // stacking several observers that would each reload the profile.
        mUserRepository.getUserLiveData().removeObservers(this);
        // LiveData hands its current value to a new observer once the fragment is started, so for
        // a signed-in user the two requests can be sent twice: once above and once from onChanged.
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "|<|<|< onChanged() called with: dbUser = [" + dbUser + "] >|>|>|");
                if (dbUser != null) {
                    // Only an authorized user triggers a rebind and reload; null or unauthorized
                    // users are logged and the views are left unchanged.
                    if (dbUser.isAuthorized()) {
                        mViewModel.setUser(dbUser);
                        apiService = ServiceGenerator.createService(ApiService.class);
                        mBinding.executePendingBindings();
                        updateViewsForUser(false);
                    } else {
                        Log.e(TAG, " =>>=>>=>>=>> " + dbUser + " IS NOT AUTHORIZED <<=<<=<<=<<=<<= ");
                    }
                } else {
                    Log.e(TAG, " =>>=>>=>>=>> " + dbUser + " <<=<<=<<=<<=<<= ");
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");
    }

    /**
     * Sends the profile and bookmark requests in parallel, so their responses can arrive in either
     * order, and empties the friends list at once. It needs apiService, which onDetach sets to
     * null.
     */
    private void updateViewsForUser(boolean needToUpdateUserInfo) {
        Log.d(TAG, "updateViewsForUser() called with: needToUpdateUserInfo = [" + needToUpdateUserInfo + "]");
        apiService.getProfile().enqueue(new GetProfileCallback(needToUpdateUserInfo));
        apiService.getProductsByBookmark().enqueue(new GetBookmarkedGamesCallback());

        mFriends.clear();
        mFriendsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(getActivity(), DownloadService.class);
        getActivity().startService(intent);
        mBound = getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the contacts-sync finished broadcast only while the fragment is resumed;
        // onPause removes the receiver again.
        getActivity().registerReceiver(mSyncFinishedReceiver, new IntentFilter("ContactService.FINISHED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // caught and printed.
            getActivity().unregisterReceiver(mSyncFinishedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop() called");
        // mBound is cleared before unbinding so a second onStop does not unbind twice.
        if (mBound) {
            mBound = false;
            getActivity().unbindService(mServiceConnection);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        mBookmarkedGamesAdapter = null;
        mFriendsAdapter = null;
        apiService = null;
    }

    @Override
    public void onFriendClick(Friend item) {
        Log.d(TAG, "onFriendClick() called with: item = [" + item + "]");
        callback.gotoFriendDetail(item);
    }

    private class OnInviteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    private void showAlertActionDialog(String title, String msg) {
        Log.d(TAG, "showAlertActionDialog() called with: title = [" + title + "], msg = [" + msg + "]");
        ActionDialog dialog = new ActionDialog.Builder(getContext())
                .setType(ActionDialog.ActionDialogType.alert)
                .setTitle(title)
                .setMessage(msg)
                .create();
        dialog.show();
    }

    private ActionDialog mLoadingDialog;

    private void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ActionDialog.Builder(getContext())
                    .setType(ActionDialog.ActionDialogType.loading)
                    .create();
        }
        mLoadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Applies the given user to the view model and rebinds at once; mProfile, the friends list and
     * the bookmark row are not cleared here.
     */
    public void logout(DbUser dbUser) {
        Log.d(TAG, "logout: sDbUser : " + dbUser);
        mViewModel.setUser(dbUser);
        mBinding.executePendingBindings();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");
        if (requestCode == WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission Denied
                Toast.makeText(getContext(), R.string.write_external_denied, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showInviteFriends() {
        Toast.makeText(getContext(), R.string.we_need_to_have_granted_access_to_contacts, Toast.LENGTH_SHORT).show();
    }

    private void doSomeContactsSyncing() {
        Log.d(TAG, "doSomeContactsSyncing() called");
        Bundle bundle = new Bundle();
        bundle.putBoolean("force", true);
        bundle.putBoolean("expedited", true);
        ContentResolver.requestSync(GenericAccountService.getAccount(), "ir.talsatra.bazik.y.contacts.provider", bundle);
        Log.d(TAG, " Contacts Syncs REQUESTED >>> " + mSyncFinishedReceiver);
    }

    @Override
    public void onSignUpClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onSignUpClick() called with: viewModel = [" + viewModel + "]");
        SignInDialogFragment.newInstance()
                .setCallback(new SignInDialogFragment.SignInCallback() {
                    @Override
                    public void onSignInSuccessful(LoginResponse loginResponse) {
                        apiService = ServiceGenerator.createService(ApiService.class);
                        if (loginResponse.isSuccessful()) {
                            Toast.makeText(getContext(), getString(R.string.user_s_welcome), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSignInDismiss(LoginResponse loginResponse) {
                    }
                })
                .show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
    }

    @Override
    public void onEditProfileClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onEditProfileClick() called with: viewModel = [" + viewModel + "]");
        callback.gotoEditProfile(viewModel.getProfile());
    }

    @Override
    public void onCreditClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onCreditClick() called with: viewModel = [" + viewModel + "]");
    }

    @Override
    public void onMagicCreditClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onMagicCreditClick() called with: viewModel = [" + viewModel + "]");
        apiService.getMagicCreditUnits().enqueue(new GetMagicCreditCallback());
    }

    /**
     * Reads the "how_to" string from the JSON body and shows it as an alert message; error bodies
     * and failures are only logged.
     */
    private class GetMagicCreditCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "] RAW : " + response.raw());
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                String howTo = response.body().get("how_to").getAsString();
                ActionDialog dialog = new ActionDialog.Builder(getContext())
                        .setMessage(howTo)
                        .setType(ActionDialog.ActionDialogType.alert).create();
                dialog.show();
            } else {
                try {
                    Log.e(TAG, "getMagicCreditUnits ERROR  " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onIncreaseCreditClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onIncreaseCreditClick() called with: viewModel = [" + viewModel + "]");
        if (mUserRepository.getUser().isAuthorized() && !mUserRepository.getUser().hasPhoneNumber()) {
            Toast.makeText(getContext(), R.string.for_increase_credit_you_need_to_enter_your_phone_number, Toast.LENGTH_SHORT).show();
            callback.onEditPhoneNumber(mProfile);
        } else {
            callback.gotoIncreaseCreditDialogFragment();
        }
    }

    @Override
    public void onSubscriptionsClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onSubscriptionsClick() called with: viewModel = [" + viewModel + "]");
        callback.gotoSubscriptions();
    }

    @Override
    public void onTransitionsClick(@NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onTransitionsClick() called with: viewModel = [" + viewModel + "]");
        callback.gotoTransactions();
    }

    @Override
    public void updatePic(String imagePath) {

        GlideApp.with(getContext())
                .load(new File(imagePath))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(mBinding.profileAvatarCircleImageView);
    }

    /*
               =-=-=-= DownloadView Started from here.  =-=-=-=--=
 */

    private class MyDownloadCallback implements DownloadManager.DownloadCallback {

        /**
         * Download events reach the UI only for tasks already in mTasks, matched by DownloadTask
         * equality. State changes refresh one row; errors, failures and removals rebuild the whole
         * list through refreshPage.
         */
        @Override
        public void onPending(List<DownloadTask> mTask) {
            if (!isAdded()) {
                return;
            }
            for (DownloadTask task : mTask) {
                if (mTasks.contains(task)) {
                    refreshTask(task);
                }
            }
        }

        @Override
        public void onPending(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onStart(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onProgress(DownloadTask task, long contentLength, long completedLength) {
            // Progress is stored on the task before the isAdded check. Multiplying first keeps
            // integer precision: 500 of 2000 bytes gives 100*500/2000 = 25, while 500/2000 would
            // be 0. An unknown length of 0 or less skips the update and avoids division by zero.
            if (contentLength > 0) task.setPercent((100 * completedLength) / contentLength);
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onCancel(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onClearFromQueue(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onError(DownloadTask task, DownloadManager.DownloaderStatus status) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshPage();
            }
        }

        @Override
        public void onComplete(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshTask(task);
            }
        }

        @Override
        public void onFail(DownloadTask task) {
            if (!isAdded()) {
                return;
            }
            if (mTasks.contains(task)) {
                refreshPage();
            }
        }

        @Override
        public void onRemove() {
            if (!isAdded()) {
                return;
            }
            refreshPage();
        }
    }


    @Override
    public void onProductClicked(Product product) {
        Log.d(TAG, "onProductClicked() called with: product = [" + product.getProductType()
                + "] isGame: " + product.isGame()
                + " isBookmarked: " + product.isBookmarked()
                + " isBlog: " + product.isBlog()
        );

        if (product.isGame()) {
            callback.gotoDetailForProduct(product);
        } else {
            callback.gotoBlogDetail(product);
        }
    }

    @Override
    public void onTaskActionClicked(DownloadTask task) {

        switch (task.getDownloadState()) {
            case UPDATE:
                // Only updates that carry an OBB file need write-storage permission; without
                // permission the update is not started, and after a grant it waits for the next
                // click.
                if (task.hasObbFile()) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted; no rationale is shown, the permission is requested either way
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE);
                            break;
                        }
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE);
                    } else {
                        // Permission Was Granted, we can do some work ...
                        try {
                            // If the update throws, the whole list is rebuilt so the rows show the
                            // manager's real state.
                            mDownloadManager.getManager().updateTask(task);
                        } catch (Exception error) {
                            error.printStackTrace();
                            refreshPage();
                        }
                    }
                } else {
                    try {
                        mDownloadManager.getManager().updateTask(task);
                    } catch (Exception error) {
                        error.printStackTrace();
                        refreshPage();
                    }
                }
                break;
            case STARTED:
                mDownloadManager.getManager().cancel(task);
                refreshPage();
                break;
            case PENDING:
                mDownloadManager.getManager().clearTaskFromQueue(task);
                refreshPage();
                break;
            case FINISHED:
                // When installApp returns false the task is dropped from the database and the list
                // is rebuilt, so the broken finished entry disappears.
                if (!mDownloadManager.getManager().installApp(task, getContext())) {
                    Toast.makeText(getContext(), getString(R.string.error_install), Toast.LENGTH_LONG).show();
                    mDownloadManager.getManager().removeTaskFromDb(task);
                    refreshPage();
                }
                break;
            case INSTALLED:
                callback.startApp(task);
                break;
        }
        refreshTask(task);
    }

    @Override
    public void onTaskClicked(DownloadTask task) {
        // Task rows open product detail by id, unlike onProductClicked, which passes the whole
        // product.
        callback.gotoDetailForProduct(task.getProductId());
    }

    /**
     * Swaps the received task into mTasks and rebinds only that row. runOnUiThread runs the work
     * at once on the UI thread, or posts it there otherwise. It needs an attached activity because
     * getActivity() is null after detach, which is why every caller checks isAdded first.
     */
    private void refreshTask(DownloadTask mTask) {
        final DownloadTask receivedTask = mTask;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The index is looked up inside the runnable, as refreshPage may have rebuilt the
                // list in between; a task no longer present is skipped.
                int index = mTasks.indexOf(receivedTask);
                if (index < 0) {
                    return;
                }
                // The received instance equals the stored one but can carry newer state such as
                // the percent from onProgress, so it replaces the stored entry. The task passed as
                // payload lets the adapter do a partial rebind.
                mTasks.set(index, receivedTask);
                downloadAdapter.notifyItemChanged(index, receivedTask);
            }
        });
    }

    /**
     * Clears the list first, then asks the manager whether it has any task: none hides the
     * downloads container, otherwise the container is shown and every task is reloaded with update
     * checks. Any exception leaves the list empty, because it was cleared before the try.
     */
    private void refreshPage() {
        mTasks.clear();
        downloadAdapter.notifyDataSetChanged();
        Log.d(TAG, "onResume() called >> " + isAdded() + " isInLayout: " + isInLayout());
        try {
            if (!mDownloadManager.getManager().hasAnyTask()) {
                Log.d(TAG, "onResume: =-=-= hasn't any task =-=-=-");
                noDownloads();
                return;
            } else {
                mBinding.profileDownloadProductsContainer.setVisibility(View.VISIBLE);
                mTasks.addAll(mDownloadManager.getManager().getAllTaskWithCheckUpdate());
                downloadAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the whole downloads section instead of showing an empty list.
     */
    private void noDownloads() {
        mBinding.profileDownloadProductsContainer.setVisibility(View.GONE);
    }

    /**
     * Shows a success toast when the contacts-sync broadcast carries a non-null "Data" extra; the
     * whole body is inside a try, so any exception is printed rather than thrown out of onReceive.
     */
    private final BroadcastReceiver mSyncFinishedReceiver = new WakefulBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]" +
                        " getExtras : " + intent.getExtras() +
                        " containsKey Data : " + intent.getExtras().containsKey("Data"));
                if (intent.getExtras() != null) {
                    if (intent.getExtras().containsKey("Data") && intent.getExtras().get("Data") != null) {
                        Toast.makeText(context, getString(R.string.contacts_synced_succeeded), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
