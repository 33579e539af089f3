/*
 * Shows a club reward and its gifts in a dialog the user cannot cancel, and lets an authorized
 * user buy the reward. onAttach reads the Reward from the arguments, and onCreate right away asks
 * the backend for fresh details. GetRewardCallback then replaces that reward and rebinds it.
 * onViewCreated sets up the dialog window, binds the reward, fills a horizontal gift list and
 * wires the try-on button. A click shows the sign-in dialog to an unauthorized user; otherwise it
 * sends a purchase request. A successful purchase is passed to the host through
 * DailyRewardsDialogFragmentCallback and the dialog closes; an error response shows the server
 * message in a toast.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.RewardGiftsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.DailyRewardsDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.RewardGiftsAdapterCallback;
import ir.talsatra.bazik.y.databinding.FragmentDailyRewardsDialogBinding;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyRewardsDialogFragment extends DialogFragment implements RewardGiftsAdapterCallback {

    // Logger.
    private static final String TAG = DailyRewardsDialogFragment.class.getSimpleName();
    // Constants.
    public static final String FRAGMENT_NAME = DailyRewardsDialogFragment.class.getName();
    private static final int SIGN_IN_REQUEST_CODE = 1020;
    // Fields.
    private Reward reward;
    private ApiService apiService;
    private Gson gson;
    private FragmentDailyRewardsDialogBinding mBinding;
    private DailyRewardsDialogFragmentCallback callback;
    private UserRepository mUserRepository;

    /**
     * The argument key is the full class name of Reward. onCreate and onViewCreated both
     * dereference the reward, so a non-null Reward must be passed here.
     */
    public static DailyRewardsDialogFragment newInstance(Reward reward) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(Reward.class.getName(), Parcels.wrap(reward));
        DailyRewardsDialogFragment rollOutRewardDialogFragment = new DailyRewardsDialogFragment();
        rollOutRewardDialogFragment.setArguments(bundle);
        return rollOutRewardDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement DailyRewardsDialogFragmentCallback, because a successful
        // purchase is reported through it.
        if (context instanceof DailyRewardsDialogFragmentCallback) {
            callback = (DailyRewardsDialogFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " Must implemented DailyRewardsDialogFragmentCallback !!!");
        }

        // Read the reward passed in the arguments, if any.
        if (getArguments() != null && getArguments().containsKey(Reward.class.getName())) {
            // onAttach runs before onCreate, so the reward is already set when onCreate uses its
            // id.
            reward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getName()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserRepository = UserRepository.getInstance();
        apiService = ServiceGenerator.createService(ApiService.class);
        gson = new GsonBuilder().create();
        // Fetch the latest reward detail from the backend.
        apiService.getRewardDetail(reward.getId()).enqueue(new GetRewardCallback());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_rewards_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Sends the club-view event each time the dialog's view is created.
        AdjustEventSender.INSTANCE.viewClub();

        // Any failure in setting up the window is caught and printed, so the reward data below is
        // still bound.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // Request the swipe-to-dismiss window feature.
                getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
            }

            // Prevent dismiss dialog on touch outside of dialog or press back button.
            getDialog().setCancelable(false);
            // Together with setCancelable(false), this keeps both back presses and outside taps
            // from closing the dialog; it closes only through dismiss after a purchase.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelMessage(new Message());

            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "onViewCreated: =-=-= Daily : " + reward.getRewardType()
                + " =-=-= ( " + reward.getRewardTypeByKey() + " ) ");
        // The first binding uses the reward from the arguments; executePendingBindings applies it
        // right away instead of on the next frame.
        mBinding.setDailyItem(reward);
        mBinding.executePendingBindings();

        // Setup and show total gifts of this reward.
        mBinding.dailyRewardsGiftsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The gift list takes its gifts from the reward held at this moment; GetRewardCallback
        // later rebinds only the dialog item, not this adapter.
        mBinding.dailyRewardsGiftsRecyclerView.setAdapter(new RewardGiftsAdapter(reward.getGifts(), reward, this, false));

        // Handle try on (purchase reward) button click.
        mBinding.dailyRewardsTryOnChanceContainer.setOnClickListener(new OnTryOnClickListener());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), DailyRewardsDialogFragment.class.getSimpleName(), DailyRewardsDialogFragment.class.getSimpleName());
    }

    /**
     * Gift clicks are only logged.
     */
    @Override
    public void onGiftClicked(Gift gift) {
        Log.d(TAG, "onGiftClicked() called with: gift = [" + gift + "]" + reward.isFirstDailyTry());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are dropped here; RewardPurchaseCallback checks isAdded before it touches them.
        callback = null;
        apiService = null;
        reward = null;
    }


    private class OnTryOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "]");

            // Clicks that arrive after the fragment has been detached are ignored.
            if (!isAdded()) {
                return;
            }

            // If user isn't authorized show him SignIn dialogFragment.
            if (!mUserRepository.isAuthorized()) {
                SignInDialogFragment.newInstance().setCallback(new SignInDialogFragment.SignInCallback() {
                    @Override
                    public void onSignInSuccessful(LoginResponse loginResponse) {
                        Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");

                    }

                    @Override
                    public void onSignInDismiss(LoginResponse loginResponse) {
                        Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");


                    }
                }).show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
            } else {
                // Disable the button before sending the purchase request.
                v.setEnabled(false);
                // Purchase the club reward.
                apiService.purchaseClubReward(reward.getId(), reward.getFirstGiftId()).enqueue(new RewardPurchaseCallback());
            }
        }
    }

    private class RewardPurchaseCallback implements Callback<RewardPurchase> {

        @Override
        public void onResponse(Call<RewardPurchase> call, Response<RewardPurchase> response) {

            if (!isAdded()) {
                return;
            }

            if (response.isSuccessful()) {

                // Hands both the purchase result and the reward to the host, then closes the
                // dialog.
                callback.onRollOutRewardCallback(response.body(), reward);
                dismiss();
            } else {

                try {

                    // The error body is read as a JSON object with a "message" string. A missing
                    // field, a non-JSON body or a read error throws, and the catch below then
                    // prints it without showing a toast.
                    JsonObject errorBody = gson.fromJson(response.errorBody().string(), JsonObject.class);
                    // An empty message shows no toast.
                    if (!TextUtils.isEmpty(errorBody.get("message").getAsString()))
                        Toast.makeText(getContext(), errorBody.get("message").getAsString(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onFailure(Call<RewardPurchase> call, Throwable t) {

            // Network failures are only printed; the user sees nothing.
            t.printStackTrace();
        }
    }

    private class GetRewardCallback implements Callback<Reward> {

        @Override
        public void onResponse(Call<Reward> call, Response<Reward> response) {

            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
            if (response.isSuccessful()) {
                // Replacing the field means a later purchase uses the id and first gift id
                // returned by the backend.
                reward = response.body();
                Log.d(TAG, "onResponse: |=||=||=||=||=| BODY :  "
                        + " isSpecialOffer: " + reward.isSpecialOffer()
                        + " isFirstDailyTry: " + reward.isFirstDailyTry()
                        + " getDailyParticipationCount: " + reward.getDailyParticipationCount()
                        + " getParticipationCount: " + reward.getParticipationCount()
                        + " getParticipationCount: " + reward.getCoinParticipationFeeString()
                        + " getCoinEntranceFeeString: " + reward.getCoinEntranceFeeString()
                        + " getGemEntranceFeeString: " + reward.getGemEntranceFeeString()
                        + " getGemParticipationFeeString: " + reward.getGemParticipationFeeString()
                        + " |=||=||=||=||=| "
                );
                mBinding.setDailyItem(reward);
                mBinding.executePendingBindings();
            } else {
                // Reading the error body can throw IOException; the body is only logged and the
                // reward from the arguments stays in use.
                try {
                    Log.e(TAG, "onResponse: >>>> " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<Reward> call, Throwable t) {

            t.printStackTrace();
        }
    }
}
