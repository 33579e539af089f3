/*
 * Shows one reward's details with a horizontal strip of its gifts, and lets the user try for the
 * reward or share it. newInstance wraps the reward in the arguments; onCreate unwraps it and
 * builds an ApiService without a token. onViewCreated binds the reward and then asks the server
 * for fresh details, of which GetRewardCallback copies only the participation count. Trying a
 * chance needs an authorized user: otherwise a sign-in dialog is shown and, on success, the
 * ApiService is rebuilt with the token; when authorized, a purchase request is sent and a
 * successful purchase triggers another detail refresh. Sharing is handed to the host's
 * RewardDetailFragmentCallback, which onAttach requires.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.RewardGiftsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.RewardDetailCallback;
import ir.talsatra.bazik.y.callback.RewardDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.RewardGiftsAdapterCallback;
import ir.talsatra.bazik.y.databinding.FragmentRewardDetailBinding;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.OnCollapsingNestedScrollChangeListener;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardDetailFragment extends Fragment implements RewardGiftsAdapterCallback, RewardDetailCallback {

    public static final String FRAGMENT_NAME = RewardDetailFragment.class.getName();
    private static final String TAG = RewardDetailFragment.class.getSimpleName();
    private Reward mReward;
    private FragmentRewardDetailBinding mBinding;
    /**
     * Starts without a token and is replaced by a token-carrying service after a successful
     * sign-in, so every later request goes through whichever instance is current.
     */
    private ApiService apiService;
    private RewardDetailFragmentCallback callback;
    /**
     * Shared repository, consulted for whether the user is authorized and for the token used after
     * sign-in.
     */
    private UserRepository userRepository;
    private static final int SIGN_IN_REQUEST_CODE = 1030;

    public RewardDetailFragment() {
    }

    public static RewardDetailFragment newInstance(Reward reward) {
        Bundle args = new Bundle();
        args.putParcelable(Reward.class.getSimpleName(), Parcels.wrap(reward));
        RewardDetailFragment fragment = new RewardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof RewardDetailFragmentCallback)){
            throw new ClassCastException(context.toString() + " Must Implement RewardDetailFragmentCallback !!!");
        }
        callback = (RewardDetailFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be created through newInstance, otherwise it fails here
        // before any view exists.
        if(!getArguments().containsKey(Reward.class.getSimpleName())){
            throw new IllegalArgumentException(getArguments() + " not Contains " + Reward.class.getSimpleName());
        }
        mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getSimpleName()));
        apiService = ServiceGenerator.createService(ApiService.class);
        userRepository = UserRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so returning to this fragment from the back stack records
        // the event again.
        AdjustEventSender.INSTANCE.viewClub();
        mBinding.setRewardDetail(mReward);
        mBinding.setRewardDetailCallback(this);
        // Applies the bindings right away so the layout shows the parceled reward before the list
        // and scroll listener are set up.
        mBinding.executePendingBindings();
        mBinding.rewardDetailGiftsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The gift adapter receives the reward's own gift list and this fragment as its
        // RewardGiftsAdapterCallback.
        mBinding.rewardDetailGiftsRecyclerView.setAdapter(new RewardGiftsAdapter(mReward.getGifts(), mReward, this, true));
        mBinding.rewardDetailNestedScrollView.setOnScrollChangeListener(new OnCollapsingNestedScrollChangeListener(mBinding.rewardDetailMainAppBarLayout, null));
        // The refresh runs after the first bind, so the screen shows the parceled reward until the
        // server's participation count arrives.
        updateRewardDetail();
    }

    private void updateRewardDetail(){
        // Each call sends a new request by reward id through the current apiService, so after
        // sign-in it is sent with the token.
        Call<Reward> call = apiService.getRewardDetail(mReward.getId());
        call.enqueue(new GetRewardCallback());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG + " : " + mReward.getTitle());
        // Uses the class's simple name as both the screen name and the screen class.
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), RewardDetailFragment.class.getSimpleName(), RewardDetailFragment.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGiftClicked(Gift gift) {
        // Gift clicks are only logged; nothing else happens.
        Log.d(TAG, "onGiftClicked() called with: gift = [" + gift + "]");
    }

    @Override
    public void onTryOnChanceClicked(Reward reward) {
        Log.d(TAG, "onTryOnChanceClicked() called with: reward = [" + reward + "]");

        // On the unauthorized path no purchase is sent, even after sign-in succeeds, so the user
        // has to tap again once signed in.
        if (!userRepository.isAuthorized()) {
            SignInDialogFragment.newInstance()
                    .setCallback(new SignInDialogFragment.SignInCallback() {
                        @Override
                        public void onSignInSuccessful(LoginResponse loginResponse) {
                            // Rebuilds the service with the fresh token so the next purchase and
                            // detail calls are authorized.
                            apiService = ServiceGenerator.createService(ApiService.class, userRepository.getAuthorizationToken());
                        }

                        @Override
                        public void onSignInDismiss(LoginResponse loginResponse) {
                            Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
                        }
                    }).show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
        } else {
            // Buys the reward with its first gift id, and the result goes to
            // RewardPurchaseCallback.
            Call<RewardPurchase> call = apiService.purchaseClubReward(reward.getId(), reward.getFirstGiftId());
            call.enqueue(new RewardPurchaseCallback());
        }

    }

    @Override
    public void onShareClicked(Reward reward) {
        Log.d(TAG, "onShareClicked() called with: reward = [" + reward + "]");
        // Sharing is done by the host activity through the callback stored in onAttach.
        callback.onRewardShare(reward);
    }

    private class RewardPurchaseCallback implements retrofit2.Callback<RewardPurchase> {

        @Override
        public void onResponse(Call<RewardPurchase> call, Response<RewardPurchase> response) {
            // Responses can arrive after the fragment is removed; without this check getContext
            // and the binding would be used on a detached fragment.
            if(!isAdded()){
                return;
            }
            if (response.isSuccessful()) {
                // The purchase body is not read; the detail is fetched again so the participation
                // count reflects the new entry.
                updateRewardDetail();
            } else {
                try {
                    // Show the server's error message, if any
                    JsonElement messageElement = new GsonBuilder().create().fromJson(response.errorBody().string(), JsonObject.class).get("message");
                    if(!TextUtils.isEmpty(messageElement.getAsString())){
                        Toast.makeText(getContext(), messageElement.getAsString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e){
                    // A missing error body, non-JSON text or an absent message field all end here:
                    // the trace is printed and no toast is shown.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<RewardPurchase> call, Throwable t) {
            // Network failures are only printed; the user sees no feedback.
            t.printStackTrace();
        }
    }

    private class GetRewardCallback implements retrofit2.Callback<Reward>{

        @Override
        public void onResponse(Call<Reward> call, Response<Reward> response) {
            if(!isAdded()){
                return;
            }
            if(response.isSuccessful()){
                Reward responseReward = response.body();
                // Only the participation count is copied into the existing mReward; every other
                // field of the response is ignored, and the gift adapter's reference to the same
                // object stays valid.
                mReward.setParticipationCount(responseReward.getParticipationCount());
                mBinding.setRewardDetail(mReward);
                // Pushes the updated count into the views at once instead of waiting for the next
                // frame.
                mBinding.executePendingBindings();
            }
        }

        @Override
        public void onFailure(Call<Reward> call, Throwable t) {
            t.printStackTrace();
        }
    }
}
