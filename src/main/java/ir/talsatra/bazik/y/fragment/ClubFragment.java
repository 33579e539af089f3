/*
 * Shows a club screen made of reward rows fetched from the API, with the user's profile credit in
 * the app bar. onCreate observes the user LiveData, builds an authorized ApiService and starts the
 * reward-row request; rows are appended to mRewardRows, the same list the adapter holds, so a
 * notify is enough to show them. Profile loading goes through getProfileCredit, which runs when
 * the observer delivers a user or a sign-in succeeds, and its result is cached in profileModel so
 * a recreated view rebinds without a new request. Adapter clicks are sent to the host activity
 * through ClubFragmentCallback, chosen by reward type.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.RewardRowsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.ClubFragmentCallback;
import ir.talsatra.bazik.y.callback.RewardRowsAdapterCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentClubBinding;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubFragment extends Fragment implements RewardRowsAdapterCallback {

    /**
     * The class's full name as a string, exposed for callers.
     */
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.ClubFragment";
    private static final String TAG = "ClubFragment";

    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private ClubFragmentCallback callback;
    private FragmentClubBinding mBinding;
    private RewardRowsAdapter mAdapter;
    /**
     * The same instance is handed to the adapter in onCreate, so rows added here appear after
     * notifyDataSetChanged without giving the adapter a new list.
     */
    private ArrayList<RewardRow> mRewardRows;
    private ApiService apiService;
    /**
     * Last profile received; while it is null, getProfileCredit sends a request, otherwise it only
     * rebinds this value.
     */
    private ProfileModel profileModel;
    private UserRepository mUserRepository;


    /**
     * The bundle is empty; the fragment needs no arguments.
     */
    public static ClubFragment newInstance() {
        Bundle args = new Bundle();
        ClubFragment fragment = new ClubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the callback fail here at attach time rather than at the
        // first click.
        if (!(context instanceof ClubFragmentCallback))
            throw new ClassCastException(context.toString() + " must implemented the ClubFragmentCallback !!!");
        callback = (ClubFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserRepository = UserRepository.getInstance();
        // The observer is bound to this fragment's lifecycle; each non-null user it delivers
        // triggers getProfileCredit, and a null user is ignored.
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");
                if (dbUser != null)
                    getProfileCredit();
            }
        });

        // The token is read once here, so the service keeps it until sign-in rebuilds the service.
        apiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());

        mRewardRows = new ArrayList<>();
        mAdapter = new RewardRowsAdapter(mRewardRows, this);

        // Started in onCreate rather than onCreateView, so it runs once per fragment instance and
        // loaded rows survive a recreated view.
        apiService.getClubRows().enqueue(new GetClubRewardRowCallback());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_club, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.clubFragmentMainAppBar.getToolbar());
        mBinding.clubFragmentRecyclerView.setAdapter(mAdapter);
        // Disabling nested scrolling stops the list from passing its scroll events to a
        // nested-scrolling parent.
        mBinding.clubFragmentRecyclerView.setNestedScrollingEnabled(false);
        mBinding.clubFragmentMainAppBar.setOnNavigationButtonClickListener(new OnClubInfoClickListener());
        mBinding.clubFragmentMainAppBar.setOnCoinCountClickListener(new OnUserCoinClickListener());
        // A view made again after another tab shows the profile already loaded.
        mBinding.setProfileModel(profileModel);


        // The spinner is shown only while no rows have arrived; on a view recreated after loading,
        // it is left as the layout defines it.
        if (mRewardRows.isEmpty())
            mBinding.clubFragmentProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), ClubFragment.class.getSimpleName(), ClubFragment.class.getSimpleName());
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach() called");
        // Drops references to the host, adapter, binding and cached profile once the fragment
        // leaves its activity.
        callback = null;
        mAdapter = null;
        mBinding = null;
        profileModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    /**
     * Adds 8 px above and below every item, so two adjacent items end up 16 px apart.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {

        public ItemDecoration() {

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = 8;
            outRect.bottom = 8;
        }
    }

    private class ProfileModelCallback implements Callback<ProfileModel> {

        @Override
        public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
            // A response can arrive after detach, when mBinding is null, so it is ignored unless
            // the fragment is still added.
            if (!isAdded()) return;

            if (response.isSuccessful()) {
                profileModel = response.body();
                // executePendingBindings applies the new profile at once instead of waiting for
                // the next frame.
                mBinding.setProfileModel(profileModel);
                mBinding.executePendingBindings();
            } else {
                try {
                    // Reading the error body can throw an IOException, which is caught and
                    // printed.
                    Log.e(TAG, "onResponse: ERROR : " + response.errorBody().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ProfileModel> call, Throwable t) {
            t.printStackTrace();
        }
    }

    private class GetClubRewardRowCallback implements Callback<List<RewardRow>> {

        @Override
        public void onResponse(Call<List<RewardRow>> call, Response<List<RewardRow>> response) {
            if (!isAdded()) return;
            // The spinner is hidden on any HTTP response, including error codes, and on a failure.
            mBinding.clubFragmentProgressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // Rows are appended, not replaced; onCreate sends this request only once per
                // instance, so rows do not repeat.
                mRewardRows.addAll(response.body());
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<List<RewardRow>> call, Throwable t) {
            t.printStackTrace();
            // The spinner is touched only while added, because mBinding is null after detach.
            if (isAdded()) mBinding.clubFragmentProgressBar.setVisibility(View.GONE);
        }
    }

    private void getProfileCredit() {
        // Needs both a stored user and an authorized session; otherwise it logs and returns
        // without any request.
        if (mUserRepository.getUser() == null || !mUserRepository.isAuthorized()) {
            Log.e(TAG, "getProfileCredit: >>> USER IS NOT AUTHORIZED <<< ");
            return;
        }

        // With no cached profile a request is sent, and its callback binds the result; with a
        // cached one it is bound directly.
        if (profileModel == null)
            apiService.getProfile().enqueue(new ProfileModelCallback());
        else {
            mBinding.setProfileModel(profileModel);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onFullHorizontalRowClicked(Reward reward) {
        navigateToRewardDetail(reward);
    }


    /**
     * Picks the host method by reward type; any type other than these three does nothing, and any
     * exception, such as from a null reward, is caught and printed.
     */
    private void navigateToRewardDetail(@Nullable Reward reward) {
        try {
            switch (reward.getRewardTypeByKey()) {
                case LOTTERY:
                    callback.gotoRewardDetail(reward);
                    break;
                case SPECIAL_OFFER:
                    callback.gotoSpecialOffer(reward);
                    break;
                case EXACT_SELL:
                    callback.gotoExactSell(reward);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSimpleHorizontalRowClicked(Reward reward) {
        callback.onTryOnChanceClicked(reward);
    }

    @Override
    public void onTryOnChanceClicked(Reward reward) {
        Log.d(TAG, "onTryOnChanceClicked() called with: reward = [" + reward.getRewardTypeByKey() + "]");
        callback.onTryOnChanceClicked(reward);
    }

    @Override
    public void onRewardItemClicked(Reward reward) {
        navigateToRewardDetail(reward);
    }

    @Override
    public void onTryOnClicked(Reward reward) {
        navigateToRewardDetail(reward);
    }


    /**
     * The info button asks the host to open the club's about page at a fixed address.
     */
    private class OnClubInfoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            callback.onAppBarAboutItemClicked("http://api.rewards.example/pages/gameclub/");
        }
    }

    private class OnUserCoinClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // Only a user who is not authorized gets the sign-in dialog; for an authorized user
            // the click does nothing.
            if (!mUserRepository.isAuthorized())
                SignInDialogFragment.newInstance().setCallback(new SignInCallback()).show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
        }

        private class SignInCallback implements SignInDialogFragment.SignInCallback {

            @Override
            public void onSignInSuccessful(LoginResponse response) {
                // The service is rebuilt so later requests carry the new token, then the profile
                // credit is fetched with it.
                apiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());
                getProfileCredit();
            }

            @Override
            public void onSignInDismiss(LoginResponse response) {
                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + response + "]");
            }


        }
    }
}
