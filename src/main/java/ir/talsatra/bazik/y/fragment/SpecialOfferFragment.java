/*
 * Shows one Reward passed in through the fragment arguments, binds it to a data-binding layout and
 * answers the layout's clicks through the SpecialOfferInnerCallback methods. Instances must come
 * from newInstance so onCreate finds the reward under its key, and the hosting context must
 * implement SpecialOfferFragmentCallback or onAttach throws. Clicking the won button sends a
 * purchase request through Retrofit; a successful result is handed to the host, while an error
 * shows the server's message in a toast. Trying a chance while signed out opens a sign-in dialog,
 * and a successful sign-in rebuilds the API service used by later requests.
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
import ir.talsatra.bazik.y.callback.SpecialOfferFragmentCallback;
import ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback;
import ir.talsatra.bazik.y.databinding.FragmentSpecialOfferBinding;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.OnCollapsingNestedScrollChangeListener;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class SpecialOfferFragment extends Fragment implements SpecialOfferInnerCallback {
    public static final String FRAGMENT_NAME = SpecialOfferFragment.class.getName();

    private static final String TAG = SpecialOfferFragment.class.getSimpleName();

    /**
     * Replaced after a successful sign-in in onTryOnChance, so requests made later go through a
     * service built after the user is authorized.
     */
    private ApiService apiService;
    private FragmentSpecialOfferBinding mBinding;
    private Reward mReward;
    private UserRepository mUserRepository;
    private SpecialOfferFragmentCallback callback;
    /**
     * Parses error bodies of failed purchase responses into a JsonObject so their "message" field
     * can be read.
     */
    private Gson gson;


    public SpecialOfferFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SpecialOfferFragment.
     */
    public static SpecialOfferFragment newInstance(Reward reward) {
        Bundle bundle = new Bundle();
        // The reward is wrapped with Parceler and stored under Reward's simple class name, the
        // same key onCreate looks up.
        bundle.putParcelable(Reward.class.getSimpleName(), Parcels.wrap(reward));

        SpecialOfferFragment specialOfferFragment = new SpecialOfferFragment();
        specialOfferFragment.setArguments(bundle);
        return specialOfferFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking here means onShareClicked and the purchase callback can call the host without a
        // null check.
        if (context instanceof SpecialOfferFragmentCallback) {
            callback = (SpecialOfferFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " Must Implement SpecialOfferFragmentCallback !!!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance lacks this key and fails here with
        // IllegalArgumentException instead of later binding a null reward.
        if (getArguments().containsKey(Reward.class.getSimpleName())) {
            mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getSimpleName()));
        } else {
            throw new IllegalArgumentException(getArguments() + " not contains : " + Reward.class.getSimpleName());
        }
        mUserRepository = UserRepository.getInstance();

        apiService = ServiceGenerator.createService(ApiService.class);
        gson = new GsonBuilder().create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_offer, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting this fragment as the binding callback routes the layout's click handlers to the
        // SpecialOfferInnerCallback methods below.
        mBinding.setSpecialOffer(mReward);
        mBinding.setCallback(this);
        // Hooks the scroll view to the app bar layout through
        // OnCollapsingNestedScrollChangeListener; the second argument is passed as null.
        mBinding.specialOfferNestedScrollView.setOnScrollChangeListener(new OnCollapsingNestedScrollChangeListener(mBinding.specialOfferMainAppBarLayout, null));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), SpecialOfferFragment.class.getSimpleName(), SpecialOfferFragment.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onTryOnChance(Reward reward) {
        Log.d(TAG, "onTryOnChance() called with: reward = [" + reward + "]");
        // Signed-out users get the sign-in dialog, shown with the child fragment manager so it
        // belongs to this fragment; signed-in users only get a toast asking them to wait.
        if (!mUserRepository.isAuthorized()) {
            SignInDialogFragment signInDialogFragment = SignInDialogFragment.newInstance();
            signInDialogFragment.setCallback(new SignInDialogFragment.SignInCallback() {
                @Override
                public void onSignInSuccessful(LoginResponse loginResponse) {
                    // Replaces the service created in onCreate so later requests from this
                    // fragment, such as the purchase in onYouWonClicked, use one built after
                    // sign-in.
                    apiService = ServiceGenerator.createService(ApiService.class);
                }

                @Override
                public void onSignInDismiss(LoginResponse loginResponse) {
                }
            });
            signInDialogFragment.show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
        } else {
            Toast.makeText(getContext(), R.string.wait_until_ends_up, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onShareClicked(Reward reward) {
        callback.onRewardShare(reward);
    }

    @Override
    public void onYouWonClicked(Reward reward) {
        Log.d(TAG, "onYouWonClicked() called with: reward = [" + reward.isInValidateDate() + "] first Gift : " + reward.getFirstGift().hasStock());
        // Sends the reward id together with its first gift id; the reward itself goes to the
        // callback so the host receives it alongside the purchase result.
        apiService.purchaseClubReward(reward.getId(), reward.getFirstGiftId()).enqueue(new SetRewardPurchaseCallback(reward));
    }

    @Override
    public void onExpiredClicked(Reward reward) {
        Log.d(TAG, "onExpiredClicked() called with: reward = [" + reward + "]");

    }

    @Override
    public void onGetParticipationWayClicker(Reward reward) {
        Log.d(TAG, "onGetParticipationWayClicker() called with: reward = [" + reward + "]");
        Toast.makeText(getContext(), "On Participation Clicked !!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops the response once the fragment is no longer added; an unsuccessful response only has
     * its error body logged, and a successful one changes nothing.
     */
    private class PurchaseClubRewardCallback implements Callback<RewardPurchase> {
        @Override
        public void onResponse(Call<RewardPurchase> call, Response<RewardPurchase> response) {
            if (!isAdded()) return;
            if (response.isSuccessful()) {
            } else {
                try {
                    Log.e(TAG, "onResponse: ERROR : " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<RewardPurchase> call, Throwable t) {
            Log.d(TAG, "onFailure() called with: call = [" + call + "], t = [" + t + "]");
            t.printStackTrace();
        }
    }

    private class SetRewardPurchaseCallback implements Callback<RewardPurchase> {
        /**
         * The reward this purchase was made for, handed back to the host together with the result.
         */
        private final Reward reward;

        public SetRewardPurchaseCallback(Reward reward) {
            this.reward = reward;
        }

        @Override
        public void onResponse(Call<RewardPurchase> call, Response<RewardPurchase> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
            // A response arriving after the fragment is removed is dropped, since getContext and
            // the host callback would no longer belong to an attached fragment.
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                callback.onPurchaseClubRewardCallback(response.body(), reward);
            } else {
                try {
                    // A missing "message" field, a body that is not JSON or a failed read throws,
                    // and the catch below only prints it, so no toast appears in those cases.
                    JsonObject obj = gson.fromJson(response.errorBody().string(), JsonObject.class);
                    if (!TextUtils.isEmpty(obj.get("message").getAsString())) {
                        Toast.makeText(getContext(), obj.get("message").getAsString(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<RewardPurchase> call, Throwable t) {
            // Network failures are only printed; the user sees no message.
            t.printStackTrace();
        }
    }
}
