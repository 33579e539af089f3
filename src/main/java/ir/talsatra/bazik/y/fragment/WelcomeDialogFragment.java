/*
 * Shows a welcome dialog built from the locally stored user and then fills in profile data fetched
 * from the API. onCreate loads the user, wraps it in a WelcomeViewModel and starts an asynchronous
 * profile request. onCreateView binds that same view model to the layout, and the response
 * callback updates it and re-runs the bindings. onAttach runs before onCreate, and the hosting
 * context must implement WelcomeDialogFragmentCallback or attachment throws.
 */
package ir.talsatra.bazik.y.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.WelcomeDialogFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentDialogWelcomeBinding;
import ir.talsatra.bazik.y.databinding.WelcomeViewModel;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class WelcomeDialogFragment extends PopUpDialogFragment {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.WelcomeDialogFragment";
    private static final String TAG = "WelcomeDialogFragment";
    private DbUser user;
    private ApiService apiService;
    private FragmentDialogWelcomeBinding dataBinding;
    private WelcomeViewModel welcomeViewModel;
    private WelcomeDialogFragmentCallback callback;

    public static WelcomeDialogFragment newInstance() {
        Bundle args = new Bundle();
        WelcomeDialogFragment fragment = new WelcomeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the request is enqueued, because the response callback
        // writes the fetched profile into it.
        user = UserRepository.getInstance().loadUserFromDatabase();
        apiService = ServiceGenerator.createService(ApiService.class);
        welcomeViewModel = new WelcomeViewModel(user);
        apiService.getProfile().enqueue(new GetProfileModelCallback());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only accepted callback source, and there is no setter for it.
        // Any other context makes onAttach throw an IllegalArgumentException carrying the
        // context's toString.
        if (context instanceof WelcomeDialogFragmentCallback) {
            callback = (WelcomeDialogFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context.toString() + " >>>> ");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the dialog
        // machinery adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_welcome, container, false);
        dataBinding.setWelcomeViewModel(welcomeViewModel);
        // Bindings are applied at once, so the first frame already shows the stored user instead
        // of waiting for the next frame.
        dataBinding.executePendingBindings();
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() can return null, so the window and cancel settings are applied only when a
        // dialog exists.
        if (getDialog() != null) {
            // FEATURE_SWIPE_TO_DISMISS is requested only from API 20 (KITKAT_WATCH) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
            }
            getDialog().setCanceledOnTouchOutside(false);
            // Outside taps and the back key are both blocked, so the dialog can only be closed
            // from code.
            setCancelable(false);
        }
    }


    private class GetProfileModelCallback implements Callback<ProfileModel> {
        @Override
        public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
            // The response can arrive after the fragment has been removed, and nothing is touched
            // in that case.
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                welcomeViewModel.setProfileModel(response.body());
                // notifyChange marks every bound property as changed, and executePendingBindings
                // pushes the new profile values to the views immediately.
                welcomeViewModel.notifyChange();
                dataBinding.executePendingBindings();
            } else {
                try {
                    // Reading errorBody().string() consumes the body and can throw IOException,
                    // which is only printed here.
                    Log.e(TAG, "onResponse: ERROR : " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ProfileModel> call, Throwable t) {
            // Network failures are only logged, so the dialog keeps showing the locally stored
            // user data.
            Log.d(TAG, "onFailure() called with: call = [" + call + "], t = [" + t + "]");
            t.printStackTrace();
        }
    }
}
