/*
 * Shows a dialog that cannot be cancelled, lists the payment gateways for one credit unit, and
 * starts a payment through the gateway the user picks. The credit unit arrives in the arguments
 * bundle. onCreate loads the stored user and builds an authorized ApiService. onViewCreated binds
 * the layout and requests the gateway list, and GetGatewaysResponseCallback turns that list into a
 * GatewaysViewModel. The binding's click handlers do one of three things: post a payment that
 * SetPaymentCallback handles, open a bank page in a browser, or hand control back to the host. The
 * host must implement PaymentGatewaysFragmentCallback and receives success, failure and dismissal,
 * and showPaymentResult reads the outcome of a browser payment from a URI passed in from outside.
 */
package ir.talsatra.bazik.y.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.PaymentGatewaysCallback;
import ir.talsatra.bazik.y.callback.PaymentGatewaysFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentPaymentGatewaysDialogBinding;
import ir.talsatra.bazik.y.databinding.GatewaysViewModel;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.Gateway;
import ir.talsatra.bazik.y.model.GatewaysResponse;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.io.IOException;
import java.math.BigDecimal;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentGateWaysDialogFragment extends DialogFragment implements PaymentGatewaysCallback {


    public static final String FRAGMENT_NAME = PaymentGateWaysDialogFragment.class.getName();
    /**
     * Extra key that custom-tab-capable browsers read for the toolbar colour; onPayViaBankClicked
     * puts the accent colour under it.
     */
    public static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String TAG = PaymentGateWaysDialogFragment.class.getSimpleName();
    /**
     * Set in onAttach from the host context; the result, message and dismissal paths report
     * through it, so they assume the fragment is attached.
     */
    private PaymentGatewaysFragmentCallback callback;
    private ApiService apiService;
    /**
     * User row loaded from the DAO; it supplies the device id, the authorization token and the
     * phone-number state, and updateUserInfo replaces it.
     */
    private DbUser mDbUser;
    /**
     * Stays null when the arguments carry no credit unit.
     */
    private CreditUnit mCreditUnit;
    private Gson mGson;
    private FragmentPaymentGatewaysDialogBinding mBinding;

    /**
     * Wraps the credit unit with Parceler under its class name, the same key onCreate checks, so
     * it survives fragment recreation through the arguments bundle.
     */
    public static PaymentGateWaysDialogFragment newInstance(CreditUnit creditUnit) {
        final PaymentGateWaysDialogFragment fragment = new PaymentGateWaysDialogFragment();

        final Bundle bundle = new Bundle();

        bundle.putParcelable(CreditUnit.class.getName(), Parcels.wrap(creditUnit));

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(CreditUnit.class.getName())) {
            mCreditUnit = Parcels.unwrap(getArguments().getParcelable(CreditUnit.class.getName()));
        }

        mGson = new Gson();
        final MainApplication application = (MainApplication) getActivity().getApplication();
        // Loads the user stored at row id 0; its token is baked into apiService on the next line,
        // so apiService has to be rebuilt whenever this row changes, which updateUserInfo does.
        mDbUser = application.getDaoSession().getDbUserDao().loadByRowId(0);
        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");

        // Fails at attach time, so every later use of callback can cast-free assume the host
        // implements the interface.
        if (!(context instanceof PaymentGatewaysFragmentCallback)) {
            throw new RuntimeException(context.toString()
                    + " must implement PaymentGatewaysFragmentCallback !!!");
        }
        callback = (PaymentGatewaysFragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_gateways_dialog,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retains this instance across configuration changes, so apiService, mDbUser and the inner
        // Retrofit callbacks, which hold a reference to this object, stay valid.
        setRetainInstance(true);
        // Back and outside touches cannot close the dialog; it closes only through onCancel, a
        // successful payment or the error path of showPaymentResult.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);

        mBinding.setCreditUnit(mCreditUnit);
        mBinding.setPaymentGatewaysCallback(this);

        // Applies the credit unit and click callback immediately, so the layout shows the item
        // before the gateway request returns.
        mBinding.executePendingBindings();
        // Asynchronous; the gateway list is bound later by GetGatewaysResponseCallback, and until
        // then the view model is unset.
        apiService.getPaymentGateways().enqueue(new GetGatewaysResponseCallback());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature only works before the window gets content, which is why it is called
        // here, right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                PaymentGateWaysDialogFragment.class.getSimpleName(),
                PaymentGateWaysDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.d(TAG, "onSignInDismiss() called with: dialog = [" + dialog + "]");
    }

    /**
     * Reports the purchase to Answers, the application tracker, Firebase, Crashlytics and Adjust,
     * using the payment_status from the server body. Answers marks success only when the status
     * equals 10. For example, status 10 logs "Payment : <name>Status Code : 10 Price: <price>" to
     * Crashlytics. Any exception, such as a missing key or a null credit unit, is caught, so
     * analytics cannot interrupt the payment flow.
     */
    private synchronized void sendPurchaseEvent(final JsonObject jsonObject) {
        try {

            final int status = jsonObject.get("payment_status").getAsInt();

            Answers.getInstance()
                    .logPurchase(new PurchaseEvent().putItemId(String.valueOf(mCreditUnit.getId()))
                            .putItemPrice(BigDecimal.valueOf(mCreditUnit.getPrice()))
                            .putItemName(mCreditUnit.getName()).putCustomAttribute("PaymentType", 3)
                            .putSuccess(status == 10));

            final MainApplication application = (MainApplication) getContext().getApplicationContext();

            application.sendEvent("Payment", mCreditUnit.getName(),
                    String.valueOf("Status Code : " + status), mCreditUnit.getPrice());

            FirebaseUtils.with(getContext()).selectGatewayEvent(mCreditUnit.getName(), "" + status, "" + mCreditUnit.getPrice());
            Crashlytics.log("Payment : " + mCreditUnit.getName() + String.valueOf("Status Code : "
                    + status) + " Price: " + mCreditUnit.getPrice());

            AdjustEventSender.INSTANCE.purchase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a payment with the device id, the id of the stored credit unit (not the parameter),
     * the gateway type and the body {"can_debt": true}; SetPaymentCallback handles the reply.
     */
    @Override
    public void onPayViaMCIClicked(final CreditUnit creditUnit,
                                   final Gateway gateway, final View view) {
        AdjustEventSender.INSTANCE.gateWay();
        final JsonObject data = new JsonObject();
        data.addProperty("can_debt", true);
        apiService.setPayment(mDbUser.getDeviceId(), mCreditUnit.getStringId(), gateway.getType(),
                data).enqueue(new SetPaymentCallback());
    }

    /**
     * Builds the bank payment address from the SKU and the gateway value and opens it in a
     * browser, sending "TOKEN <token>" as the Authorization header through Browser.EXTRA_HEADERS.
     * The button is disabled only while the intent is launched and is enabled again right after.
     */
    @Override
    public void onPayViaBankClicked(final CreditUnit creditUnit,
                                    final Gateway gateway, final View view) {
        AdjustEventSender.INSTANCE.gateWay();
        view.setEnabled(false);
        try {

           String mUris = AuthorizationInterceptor.serverUrl("https://api.shop.example/bank_payment/"+creditUnit.getSku()+"/"+gateway.getValue());

            Uri uri = Uri.parse(mUris);
            Log.d(TAG, "onPayViaBankClicked: >>>> uri : " + uri + " <<<<");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            final Bundle headers = new Bundle();
            headers.putString("Authorization", "TOKEN " + mDbUser.getAuthorizationToken());
            intent.putExtra(Browser.EXTRA_HEADERS, headers);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Open in Chrome as a custom tab
                final Bundle bundle = new Bundle();
                // The session extra must be present, even as a null binder, for the browser to
                // treat the intent as a custom tab; putBinder needs API 18, hence the version
                // check.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtra(EXTRA_CUSTOM_TABS_TOOLBAR_COLOR,
                        ContextCompat.getColor(getContext(), R.color.colorAccent));
                intent.putExtras(bundle);
                // Pins the intent to one browser package; if that package is missing,
                // startActivity throws and the catch below only prints the trace.
                intent.setPackage("com.android.chrome");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setEnabled(true);
    }

    /**
     * Does not contact the server; it reports a generic failure to the host right away and leaves
     * the button disabled.
     */
    @Override
    public void onPayViaMTNClicked(final CreditUnit creditUnit,
                                   final Gateway gateway, final View view) {
        AdjustEventSender.INSTANCE.gateWay();

        view.setEnabled(false);
        callback.onPaymentFailed(getString(R.string.theres_something_wrong));
        view.setEnabled(false);
    }

    /**
     * Acts only when the user has no phone number, sending the host to phone verification;
     * otherwise it only logs.
     */
    @Override
    public void onPayViaFinoClicked(CreditUnit creditUnit, final Gateway gateway, final View view) {
        AdjustEventSender.INSTANCE.gateWay();

        Log.d(TAG, "onPayViaFinoClicked() called with: creditUnit = ["
                + creditUnit + "], gateway = [" + gateway + "], view = [" + view + "]"
                + " USer fino Token : " + mDbUser.getFinoToken());

        if (!mDbUser.hasPhoneNumber()) {
            Log.e(TAG, "onPayViaFinoClicked: user has not fino: " + mDbUser.toString());
            callback.gotoPhoneVerification();

        }


    }

    /**
     * Finishes the whole host activity instead of just dismissing the dialog; if the fragment is
     * detached, getActivity() is null and the resulting exception is caught.
     */
    @Override
    public void onCancel(CreditUnit creditUnit) {
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
    }

    /**
     * Reads the "status" query parameter. For example, "...?status=10" shows the success message,
     * passes {"payment_status":10} to onPaymentIsSucceeded and dismisses the dialog. Any other
     * number reports failure and keeps the dialog open. A missing parameter does nothing, and a
     * non-numeric value throws NumberFormatException, whose catch dismisses the dialog.
     */
    public void showPaymentResult(Uri data) {
        try {
            if (data.getQueryParameter("status") != null) {
                final Integer status = Integer.valueOf(data.getQueryParameter("status"));
                if (status == 10) {
                    callback.showMessage(getString(R.string.payment_succeeded));

                    final JsonObject object = new JsonObject();
                    object.addProperty("payment_status", status);
                    Log.d(TAG, "showPaymentResult: >>>> object : " + object + " <<<<<");
                    callback.onPaymentIsSucceeded(object);
                    // Allows state loss because this result can arrive after the activity has
                    // saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss();
                } else {
                    callback.onPaymentFailed(getString(R.string.theres_something_wrong));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }

    /**
     * Reloads user row 0 and rebuilds apiService, so requests sent after this call carry the
     * current token.
     */
    public void updateUserInfo() {
        Log.d(TAG, "updateUserInfo() called");

        final MainApplication application = (MainApplication) getActivity().getApplication();
        mDbUser = application.getDaoSession().getDbUserDao().loadByRowId(0);
        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Notifies the host only after the base dismissal has run.
        callback.dialogDismissed();
    }

    /**
     * Binds the gateway list. The isAdded check drops responses that arrive after the fragment has
     * been removed, when getContext() would be null. Unsuccessful responses and failures leave the
     * list empty and only print.
     */
    private class GetGatewaysResponseCallback implements Callback<GatewaysResponse> {

        @Override
        public void onResponse(Call<GatewaysResponse> call, Response<GatewaysResponse> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            if (!isAdded()) {
                return;
            }

            if (response.isSuccessful()) {
                mBinding.setGatewaysViewModel(new GatewaysViewModel(response.body(), getContext()));
            }
        }

        @Override
        public void onFailure(Call<GatewaysResponse> call, Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Handles the payment POST. A successful body needs payment_status and message: status 10
     * shows the message, forwards the body and dismisses the dialog, and any other status reports
     * the server message as a failure. On an error response, the error body is parsed as JSON and
     * its message is forwarded.
     */
    private class SetPaymentCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            if (!isAdded()) {
                return;
            }

            if (response.isSuccessful()) {
                // Analytics runs for every HTTP-successful reply, before the status is checked.
                sendPurchaseEvent(response.body());
                final int status = response.body().get("payment_status").getAsInt();
                final String message = response.body().get("message").getAsString();
                if (status == 10) {
                    AdjustEventSender.INSTANCE.purchase();
                    callback.showMessage(message);
                    callback.onPaymentIsSucceeded(response.body());
                    dismissAllowingStateLoss();
                } else {
                    callback.onPaymentFailed(message);
                }

            } else {
                try {
                    // Reading errorBody can throw IOException, which is only printed, so the host
                    // then gets no failure callback.
                    final JsonObject data = mGson.fromJson(response.errorBody().string(), JsonObject.class);
                    callback.onPaymentFailed(data.get("message").getAsString());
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

    /**
     * Forwards any successful body to onPaymentIsSucceeded without checking payment_status; error
     * bodies are only logged.
     */
    private class CheckPaymentCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG,"onResponse() called with: call = [" +call+ "], response = [" +response.raw()+ "]");
            if (!isAdded()) {
                return;
            }

            if (response.isSuccessful()) {


                Log.d(TAG, "onResponse: >>>>> BODY : " + response.body() + "<<<<");
                callback.onPaymentIsSucceeded(response.body());



            } else {
                try {
                    Log.e(TAG, "onResponse: >>>> ERROR : " + response.errorBody().string());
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

}
