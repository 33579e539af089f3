/*
 * Shows a dialog describing one reward purchase together with its reward, filled through data
 * binding. newInstance wraps both objects with Parceler under their class names, and onCreate
 * unwraps them, throwing if either key is missing. onCreate also requests the user's profile; the
 * response only logs the two credit values. The "try again" action passes the purchase and reward
 * to the host's ShowHandselDialogFragmentCallback and dismisses. Cancel just dismisses.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.HandselItemCallback;
import ir.talsatra.bazik.y.callback.ShowHandselDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentShowHandselDialogBinding;
import ir.talsatra.bazik.y.model.CreditModel;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowHandselDialogFragment extends DialogFragment implements HandselItemCallback {

    public static final String FRAGMENT_NAME = ShowHandselDialogFragment.class.getName();

    private final static String TAG = "ShowHandselDialogFragment";

    private ApiService apiService;

    private RewardPurchase mPurchase;
    private Reward mReward;
    private ViewDataBinding mBinding;
    private ShowHandselDialogFragmentCallback callback;

    public static ShowHandselDialogFragment newInstance(RewardPurchase purchase, Reward reward) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(RewardPurchase.class.getName(), Parcels.wrap(purchase));
        bundle.putParcelable(Reward.class.getName(), Parcels.wrap(reward));
        ShowHandselDialogFragment fragment = new ShowHandselDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ShowHandselDialogFragmentCallback)
            callback = (ShowHandselDialogFragmentCallback) context;
        else
            throw new ClassCastException(context.toString() + " must be implemented ShowHandselDialogFragmentCallback !!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each argument is checked before unwrapping, so a missing one fails with an
        // IllegalArgumentException that names the key.
        if (!getArguments().containsKey(RewardPurchase.class.getName()))
            throw new IllegalArgumentException(getArguments().toString() + " Not Contains " + RewardPurchase.class.getName());

        mPurchase = Parcels.unwrap(getArguments().getParcelable(RewardPurchase.class.getName()));

        if (!getArguments().containsKey(Reward.class.getName()))
            throw new IllegalArgumentException(getArguments().toString() + " Not Contains " + Reward.class.getName());

        mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getName()));

        // Created without an authorization token argument, unlike services built with
        // UserRepository's token.
        apiService = ServiceGenerator.createService(ApiService.class);

        apiService.getProfile().enqueue(new ProfileModelCallback());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_handsel_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Makes the dialog non-cancelable by back press or outside touch, with a fixed 750 by 1200
        // pixel window and a rounded white background. Any exception from these window calls is
        // printed, and the binding below still runs.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelMessage(new Message());
            getDialog().getWindow().setLayout(750, 1200);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((FragmentShowHandselDialogBinding) mBinding).setHandselItem(mPurchase);
        ((FragmentShowHandselDialogBinding) mBinding).setHandselItemCallback(this);
        ((FragmentShowHandselDialogBinding) mBinding).setRewardItem(mReward);
        // The binding is declared as ViewDataBinding, so it is cast to set the variables.
        // executePendingBindings applies them immediately instead of on the next frame.
        mBinding.executePendingBindings();

    }

    /**
     * The reward kept from the arguments is passed along with the clicked purchase. The dialog is
     * dismissed after the host is notified.
     */
    @Override
    public void onTryOnOnceAgainClicked(RewardPurchase item) {
        callback.onTryOnOnceAgainClicked(item, mReward);
        dismiss();
    }

    /**
     * Drops the host and model references once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        mPurchase = null;
        mReward = null;
    }

    /**
     * Allows state loss so the dismissal still goes through if the host state has already been
     * saved.
     */
    @Override
    public void onCancelClicked(RewardPurchase item) {
        dismissAllowingStateLoss();
    }

    /**
     * Reads both credit values from a successful profile response and only logs them. A failed
     * call just prints the stack trace.
     */
    private class ProfileModelCallback implements Callback<ProfileModel> {

        @Override
        public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");

            // Ignores responses that arrive after the dialog is removed.
            if (!isAdded()) return;

            if (response.isSuccessful()) {
                CreditModel credit = response.body().getCredit();
                CreditModel magicCredit = response.body().getMagicCredit();

                Log.d(TAG, "onResponse: <<<< CREDIT : " + credit + " >>>>><<<<< MagicCredit : " + magicCredit + " >>>>");

            }
        }

        @Override
        public void onFailure(Call<ProfileModel> call, Throwable t) {
            t.printStackTrace();
        }
    }
}
