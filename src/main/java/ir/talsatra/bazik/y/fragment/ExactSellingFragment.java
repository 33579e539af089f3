/*
 * Shows one reward as a data-bound page and handles its try-chance and share actions. Sharing,
 * from either the item callback or the app bar's last menu item, goes to the host. Trying a chance
 * needs an authorized user. Without one, a sign-in dialog is shown; otherwise the reward's first
 * gift is purchased through the API and, on success, the host is asked to show the handsel page.
 * Server error messages appear as toasts, and network failures are only printed.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.ExactSellingFragmentCallback;
import ir.talsatra.bazik.y.callback.ExactSellingItemCallback;
import ir.talsatra.bazik.y.databinding.FragmentExactSellingBinding;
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

public class ExactSellingFragment extends Fragment implements ExactSellingItemCallback {

    private static final String TAG = ExactSellingFragment.class.getSimpleName();
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.ExactSellingFragment";
    private static final int SIGN_IN_REQUEST_CODE = 1090;
    private Reward mReward;
    private ApiService apiService;
    private ExactSellingFragmentCallback callback;
    private FragmentExactSellingBinding mBinding;
    private UserRepository mUserRepository;
    private Gson gson;


    public static ExactSellingFragment newInstance(Reward reward) {

        Bundle args = new Bundle();
        // Keyed by the simple class name, which onCreate checks and reads back.
        args.putParcelable(Reward.class.getSimpleName(), Parcels.wrap(reward));
        ExactSellingFragment fragment = new ExactSellingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws unless the host implements ExactSellingFragmentCallback, which receives
        // share and handsel-page requests.
        if (!(context instanceof ExactSellingFragmentCallback))
            throw new ClassCastException(context.toString() + " must be implemented of ExactSellingFragmentCallback !!!");

        this.callback = (ExactSellingFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing reward argument fails here rather than later when the view binds it.
        if(!getArguments().containsKey(Reward.class.getSimpleName())) throw new IllegalArgumentException(getArguments() + " not contains  " + Reward.class.getSimpleName());
        mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getSimpleName()));

        apiService = ServiceGenerator.createService(ApiService.class);
        gson = new GsonBuilder().create();
        // Asked on each try-chance click, so the check reflects the sign-in state at that moment.
        mUserRepository = UserRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exact_selling, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the event each time the view is created, including when the fragment's view is
        // rebuilt after returning from the back stack.
        AdjustEventSender.INSTANCE.viewClub();
        mBinding.setExactSellingItem(mReward);
        mBinding.setExactSellingItemCallback(this);
        mBinding.exactSellingNestedScrollView.setOnScrollChangeListener(
                new OnCollapsingNestedScrollChangeListener(mBinding.exactSellingMainAppBarLayout, null));
        // The app bar's last menu item shares the fragment's own reward, as onShareClicked does
        // for the bound item.
        mBinding.exactSellingMainAppBarLayout.setOnLastMenuItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRewardShare(mReward);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);
        // This call and the one before it both report the simple class name as the screen.
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), ExactSellingFragment.class.getSimpleName(), ExactSellingFragment.class.getSimpleName());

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
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onTryChanceClicked(final Reward reward) {
        Log.d(TAG, "onTryChanceClicked() called with: reward = [" + reward.getId() + "]");
        // Clicks that arrive while the fragment is detached are ignored.
        if(!isAdded()) return;

        // Without authorization no purchase is made. The sign-in success callback only logs, so
        // after signing in the user has to tap again to buy.
        if(!mUserRepository.isAuthorized()) {
            SignInDialogFragment signInDialogFragment = SignInDialogFragment.newInstance();
            signInDialogFragment.setCallback(new SignInDialogFragment.SignInCallback() {
                @Override
                public void onSignInSuccessful(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                }

                @Override
                public void onSignInDismiss(LoginResponse loginResponse) {

                }
            });
            // Shown with the child fragment manager and tagged by its FRAGMENT_NAME.
            signInDialogFragment.show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
            return;
        }


        // The purchase uses the clicked reward's id and its first gift id; the reward from the
        // click, not mReward, is passed to the host on success.
        apiService.purchaseClubReward(reward.getId(), reward.getFirstGiftId()).enqueue(new Callback<RewardPurchase>() {
            @Override
            public void onResponse(Call<RewardPurchase> call, Response<RewardPurchase> response) {
                if (response.isSuccessful()) {
                    // The host opens the handsel page for this reward.
                    callback.showExactHandselPage(reward);
                } else {

                    try {
                        // A body that is not JSON, is empty, or lacks "message" ends in the catch
                        // and only prints a trace; an empty message shows nothing.
                        JsonObject jsonObject = gson.fromJson(response.errorBody().string(), JsonObject.class);
                        if(!TextUtils.isEmpty(jsonObject.get("message").getAsString())) {
                            Toast.makeText(getContext(), jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }catch(Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<RewardPurchase> call, Throwable t) {
                // Network failures only print a trace, and the page stays as it is.
                t.printStackTrace();
            }
        });



    }

    @Override
    public void onShareClicked(Reward reward) {
        // Forwards the clicked reward to the host unchanged.
        callback.onRewardShare(reward);
    }

}
