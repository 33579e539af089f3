/*
 * Shows a dialog listing credit units fetched from the server and, when one is chosen, opens the
 * payment screen for it. onCreate reads the stored user at row id 0 from the local DAO, builds the
 * API service with that user's token and sends the credit unit request at once. The reply is bound
 * to the layout as a CreditUnitsViewModel. The host activity must implement
 * IncreaseCreditFragmentCallback, which is checked in onAttach and released in onDetach.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.PaymentActivity;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.IncreaseCreditFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.databinding.CreditUnitsViewModel;
import ir.talsatra.bazik.y.databinding.FragmentIncreaseCreditBinding;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IncreaseCreditFragment extends DialogFragment {

    public static final String FRAGMENT_NAME = IncreaseCreditFragment.class.getName();
    private static final String TAG = IncreaseCreditFragment.class.getSimpleName();

    private DbUserDao mDbUserDao;
    private DbUser mDbUser;
    private ApiService apiService;

    private IncreaseCreditFragmentCallback callback;
    /**
     * Takes no parameters; the arguments bundle stays empty.
     */
    public static IncreaseCreditFragment newInstance() {

        Bundle args = new Bundle();

        IncreaseCreditFragment fragment = new IncreaseCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentIncreaseCreditBinding mBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        // Throws at attach time when the host lacks the callback interface, so a wrong host fails
        // at once.
        if (context instanceof IncreaseCreditFragmentCallback) {
            this.callback = (IncreaseCreditFragmentCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IncreaseCreditFragmentCallback !!!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        MainApplication application = (MainApplication) getActivity().getApplication();
        mDbUserDao = application.getDaoSession().getDbUserDao();
        // Expects a user row with id 0 to exist; its authorization token is needed to build the
        // service.
        mDbUser = mDbUserDao.loadByRowId(0);

        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
        // The request is sent from onCreate, so it is in flight while the view is inflated; its
        // reply fills the binding made in onCreateView.
        apiService.getCreditUnits().enqueue(new GetCreditListCallback());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_increase_credit, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // FEATURE_SWIPE_TO_DISMISS exists only from API 20, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        // Together these keep back presses and outside taps from closing the dialog, so the shown
        // code closes it from the cancel callback or after a credit unit is chosen.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);

        // Two separate callbacks: one for the list as a whole (selection changes and cancel) and
        // one for taps on a single credit unit.
        mBinding.setCreditUnitsViewModelCallback(new CreditUnitsViewModelCallback());
        mBinding.setCreditUnitCallback(new CreditUnitViewModelCallback());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                IncreaseCreditFragment.class.getSimpleName(),
                IncreaseCreditFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference after detach stops the fragment from holding on to the
        // activity.
        callback = null;
    }

    /*
     *
     * <--------------------------- ViewModel Callback Methods --------------------------->
     *
     *
     */

    private class CreditUnitsViewModelCallback implements ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback {

        @Override
        public void onCreditUnitsCheckChanged(RadioGroup radioGroup, @IdRes int checkedId) {
            // Selection changes are only logged; a purchase starts from onCreditClick.
            Log.d(TAG, "onCreditUnitsCheckChanged() called with: radioGroup = [" + radioGroup + "], checkedId = [" + checkedId + "]");
        }

        @Override
        public void onCancel(CreditUnitsViewModel viewModel) {
            Log.d(TAG, "onCancel() called with: viewModel = [" + viewModel + "]");
            IncreaseCreditFragment.this.dismiss();
        }
    }

    /*
     *
     * <---------------------------- Retrofit Callback Methods ---------------------------->
     *
     *
     */

    private class GetCreditListCallback implements retrofit2.Callback<List<CreditUnit>> {

        @Override
        public void onResponse(Call<List<CreditUnit>> call, Response<List<CreditUnit>> response) {
            // A reply that arrives after the dialog has left its activity is ignored.
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                // The view model wraps the received list and is bound to the layout, which renders
                // the units.
                mBinding.setCreditUnitsViewModel(new CreditUnitsViewModel(getContext(), response.body()));
            } else {
                try {
                    String error = response.errorBody().string();
                    // Error replies are only logged, so the dialog stays open with no units.
                    Log.e(TAG, " Error : " + error);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<List<CreditUnit>> call, Throwable t) {
            t.printStackTrace();
        }
    }

    private class CreditUnitViewModelCallback implements ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback{

        @Override
        public void onCreditClick(@NonNull CreditUnit creditUnit) {
            Log.d(TAG, "onCreditClick() called with: creditUnit = [" + creditUnit + "]");
            // Opens the payment screen for the chosen unit, then closes this dialog.
            PaymentActivity.start(getActivity(), creditUnit);
            IncreaseCreditFragment.this.dismiss();
        }
    }
}
