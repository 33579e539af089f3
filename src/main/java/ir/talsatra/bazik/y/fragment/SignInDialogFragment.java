/*
 * Runs a two-step phone sign-in dialog: the user enters a mobile number, gets a code by SMS
 * (filled in by the SMS Retriever receiver registered in onCreate), then submits the code. The
 * isPremium flag picks one of two flows. The plain flow runs mobileLoginStepOne and
 * mobileLoginStepTwo through UserRepository. The login-and-pay flow submits the number, then reads
 * the returned subscriptions to choose between asking for the code, showing a confirm panel, or
 * starting a purchase whose result goes into loginAndPayStep2. The visible step is kept in
 * mPageState and saved through Util, so checkPageState can restore it when the view is rebuilt,
 * and results leave through SignInCallback and LoginAndPayCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.util.Purchase;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.SignInActivity;
import ir.talsatra.bazik.y.callback.FragmentDialogSignInBindingCallback;
import ir.talsatra.bazik.y.callback.SmsReceivedBroadcastReceiverCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentDialogSignInBinding;
import ir.talsatra.bazik.y.iab.BillingInteractions;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.MixLoginStepOneBody;
import ir.talsatra.bazik.y.model.MixLoginStepTwoBody;
import ir.talsatra.bazik.y.model.MixSubmitPhoneResponse;
import ir.talsatra.bazik.y.model.SignInPageState;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.CharkhunePurchase;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.util.SmsReceivedBroadcastReceiver;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.util.Util;
import ir.talsatra.bazik.y.view.ActionDialog;
import ir.talsatra.bazik.y.view.SupportActivity;

import java.util.List;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as both the SMS receiver callback and the data-binding callback, so the receiver and the
 * layout's click expressions call straight into the handlers below; callers set the flag and
 * callbacks with the chained setters before calling show.
 */
public class SignInDialogFragment extends DialogFragment implements SmsReceivedBroadcastReceiverCallback, FragmentDialogSignInBindingCallback {

    /**
     * Used as the fragment tag in show(FragmentManager), so a manager can look the dialog up by
     * this name.
     */
    public final static String FRAGMENT_NAME = SignInDialogFragment.class.getSimpleName();
    private final static String TAG = SignInDialogFragment.class.getSimpleName();

    /**
     * With a 1000 ms tick, a first tick of about 178999 ms gives sec 178, which onTick splits into
     * min 2 and sec 58.
     */
    private static final int TIMER_MILLIS_IN_FUTURE = 179000;
    private static final int COUNT_DOWN_INTERVAL = 1000;

    private FragmentDialogSignInBinding dataBinding;
    private SmsReceivedBroadcastReceiver mSmsReceiver;
    private InputMethodManager mInputMethodManager;
    private NotificationManager mNotificationManager;
    /**
     * Created lazily in setUpPhoneVerification and then reused; it is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by loginAndPayStep1 and read by both step-two bodies and the purchase; the plain
     * flow stores the number in the repository instead.
     */
    private String mobile;
    private UserRepository mUserRepository;

    private SignInCallback callback;
    /**
     * In-memory copy of the step that updatePageState also saves; the timer's onTick reads this
     * field, while checkPageState reads the saved value.
     */
    private SignInPageState mPageState;
    private LoginAndPayCallback loginAndPayCallback;
    /**
     * Last successful purchase from startCharkhunePayment; while it is null,
     * prepareForReturnBackToParent reports an empty Purchase.
     */
    private Purchase charkhunePurchase;
    /**
     * Read when the user acts, not when the dialog is built, so it must be set before the user
     * taps a button or presses Done.
     */
    private boolean isPremium = false;

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Returns this so it can be chained with setCallback and setLoginAndPayCallback.
     */
    public SignInDialogFragment setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
        return this;
    }

    private Gson mGson;

    /**
     * The arguments bundle is empty; all configuration comes from the setters.
     */
    public static SignInDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        SignInDialogFragment fragment = new SignInDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        // The keyboard helpers return early while this is null, so calls made before attach do
        // nothing.
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserRepository = UserRepository.getInstance();
        //use only to observe changes
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser user) {
                Log.d(TAG, "onChanged: =-=-=-=-=-=- >>>>>>> " + user + " <<<<<<<<<<< =-=-=-=- ");
            }
        });

        // Both calls use getActivity(), which is available once attached. The retriever has to be
        // started for the receiver to get SMS_RETRIEVED_ACTION at all.
        startSMSListener();
        registerSmsReceiver();

        mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        mGson = new Gson();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is added, which is why this happens in
        // onCreateDialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_rounded_dialog_rectangle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setTransitionBackgroundFadeDuration(1500);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Setting this fragment as the binding callback routes the layout's click expressions to
        // onGetVerificationCodeClick, onSendVerificationClick and the other handlers;
        // executePendingBindings applies it now so the callback is in place before onViewCreated.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        dataBinding.setCallback(this);
        dataBinding.executePendingBindings();

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These three buttons are wired in code rather than through the binding callback.
        dataBinding.changeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackToFirstStep();
            }
        });

        dataBinding.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSupportActivity();
            }
        });

        dataBinding.signInStartCharkhunePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCharkhunePayment();
            }
        });


        // Restores the saved step, so a dialog reopened after the code was requested comes back on
        // the verification step.
        checkPageState();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), SignInDialogFragment.class.getSimpleName(), SignInDialogFragment.class.getSimpleName());
        // showKeyboard targets the phone field even when the verification step is the one showing.
        showKeyboard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called with: ");
        // Clears the sign-in notification each time the dialog comes back to the front.
        mNotificationManager.cancel(BillingInteractions.NOTIFICATION_ID);
        showKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A back press or outside touch reports the same failure message as the dismiss button;
     * onDismiss still runs afterwards and handles SignInCallback.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (loginAndPayCallback != null) {
            loginAndPayCallback.onLoginAndPayFailed("login dismissed");
        }


        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls from writing into the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hideKeyboard();
        // Unregistering a receiver that is not registered throws, so any failure here is printed
        // and swallowed.
        try {
            if (mSmsReceiver != null) {
                getActivity().unregisterReceiver(mSmsReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideKeyboard();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller receives an empty LoginResponse here, not the server result, on every
        // dismiss that did not sign the user in.
        if (callback != null && !mUserRepository.isAuthorized()) {
            callback.onSignInDismiss(new LoginResponse());
        }

        Log.d(TAG, "onDismiss() called with: dialog = [" + dialog + "]");

        hideKeyboard();
        // Closing the dialog also finishes a SignInActivity host; any other host stays open.
        try {
            if (getActivity() instanceof SignInActivity) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onSmsReceiveSuccess(String code) {
        // The broadcast can arrive after the fragment is detached, when the binding must not be
        // touched.
        if (!isAdded()) return;

        Log.d(TAG, "onSmsReceiveSuccess: ");



        // Only fills the field; the user still has to tap the send button to submit the code.
        dataBinding.signInVerificationEditText.setText(code);

    }

    /**
     * Only logged; the user can still type the code by hand.
     */
    @Override
    public void onSmsReceiveTimeOut() {
        Log.d(TAG, "onSmsReceiveTimeOut: ");

    }

    @Override
    public void onSmsReceiveError() {
        Log.d(TAG, "onSmsReceiveError: ");
    }

    /**
     * The same button starts both flows, and isPremium is read at the moment of the click.
     */
    @Override
    public void onGetVerificationCodeClick(View view) {
        Log.d(TAG, "onGetVerificationCodeClick() called with: view = [" + view + "]");
        if (isPremium) {
            loginAndPayStep1();
        } else {
            mobileLoginStepOne(view);
        }
    }

    /**
     * Reached from the confirm panel shown by showConfirmDialog, and goes straight to the
     * purchase.
     */
    @Override
    public void onConfirmClick(View view) {
        startCharkhunePayment();
    }

    @Override
    public void onSendVerificationClick(View view) {
        Log.d(TAG, "onSendVerificationClick() called with: view = [" + view + "]");

        // Builds the step-two body from the typed code with empty purchase fields; it is the same
        // body loginAndPayStep2 builds when given null.
        if (isPremium) {
            loginAndPayStep2(new MixLoginStepTwoBody("033P183899", mobile, mUserRepository.getDeviceId(),
                    dataBinding.signInVerificationEditText.getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    "2.1.6-full", 2106));

        } else {
            mobileLoginStepTwo(view);
        }
    }

    @Override
    public void onCancelClick(View view) {
        goBackToFirstStep();
    }

    /**
     * Reports the same message as onCancel; dismiss() then runs onDismiss for SignInCallback.
     */
    @Override
    public void onDismissClick(View view) {
        if (loginAndPayCallback != null) {
            loginAndPayCallback.onLoginAndPayFailed("login dismissed");
        }
        dismiss();
    }


    /**
     * On success the purchase is the one made in this dialog, or an empty Purchase when sign-in
     * happened by code alone.
     */
    public interface LoginAndPayCallback {
        void onLoginAndPaySuccessful(LoginResponse loginResponse, Purchase purchase);

        void onLoginAndPayFailed(String message);

        void onCharkhunePaymentFailed(String message);
    }

    /**
     * onSignInDismiss fires from onDismiss only while the repository reports no authorized user.
     */
    public interface SignInCallback {
        void onSignInSuccessful(LoginResponse loginResponse);

        void onSignInDismiss(LoginResponse loginResponse);
    }

    public SignInDialogFragment setCallback(SignInCallback callback) {
        this.callback = callback;
        return this;
    }

    public SignInDialogFragment setLoginAndPayCallback(LoginAndPayCallback loginAndPayCallback) {
        this.loginAndPayCallback = loginAndPayCallback;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, FRAGMENT_NAME);
    }

    /**
     * Saving PHONE_NUMBER also makes a running countdown cancel itself on its next tick. The Done
     * listener is attached again each time this runs.
     */
    private void goBackToFirstStep() {
        updatePageState(SignInPageState.PHONE_NUMBER);

        dataBinding.signInStartCharkhunePaymentContainer.setVisibility(View.GONE);
        dataBinding.signInSendVerificationContainer.setVisibility(View.GONE);
        dataBinding.signInPhoneNumberContainer.setVisibility(View.VISIBLE);

        dataBinding.signInPhoneNumberEditText.setOnEditorActionListener(new OnPhoneEditorActionListener());
        showKeyboard();
    }

    private void checkPageState() {
        // Reads the saved step; any other value leaves the layout's own default visibility in
        // place.
        switch (Util.getSignInPageState(getActivity())) {
            case PHONE_NUMBER:
                goBackToFirstStep();
                break;
            case PHONE_VERIFICATION:
                setUpPhoneVerification();
                break;
            default:
                break;
        }
    }

    /**
     * Field and saved store are updated together because the timer reads one and checkPageState
     * reads the other.
     */
    private void updatePageState(SignInPageState pageState) {
        this.mPageState = pageState;
        Util.setSignInPageState(getActivity(), pageState);
    }

    private void startSMSListener() {

        // The success listener does nothing and a failure is only logged, so the dialog works the
        // same without auto-fill.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "onFailure: on start sms receiver [$exception]");
            }
        });
    }

    private void goToSupportActivity() {
        startActivity(new Intent(getActivity(), SupportActivity.class));
    }

    /**
     * Returns true for Done even when the field is empty, so the action is consumed and only the
     * toast appears; other action ids return false and keep default handling.
     */
    private class OnPhoneEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            Log.d(TAG, "onEditorAction() called with: v = [" + v + "], actionId = [" + actionId + "], event = [" + event + "]");

            if (actionId == EditorInfo.IME_ACTION_DONE) {


                // Only emptiness is checked here; the full pattern check happens inside the
                // step-one methods.
                if (!TextUtils.isEmpty(v.getText())) {
                    if (isPremium) {
                        loginAndPayStep1();
                    } else {
                        mobileLoginStepOne(dataBinding.signInGetVerificationCodeButton);

                    }
                    return true;
                } else {
                    Toast.makeText(getActivity(), R.string.please_enter_phone_number_correctly, Toast.LENGTH_SHORT).show();
                    return true;
                }
            }

            return false;
        }
    }

    private void showKeyboard() {

        if (mInputMethodManager == null) return;

        mInputMethodManager.showSoftInput(dataBinding.signInPhoneNumberEditText,
                InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {

        if (mInputMethodManager == null) return;

        // Hides the keyboard from whatever window holds the dialog's root view.
        mInputMethodManager.hideSoftInputFromWindow(dataBinding.getRoot().getWindowToken(),
                InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void loadingVisibility(boolean visible) {
        if (visible) {
            dataBinding.signInDialogProgress.setVisibility(View.VISIBLE);
        } else {
            dataBinding.signInDialogProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the code panel and starts the resend countdown. A username already known to the
     * repository is filled in and locked; otherwise the field stays editable. The resend text
     * stays unclickable until onFinish.
     */
    private void setUpPhoneVerification() {
        updatePageState(SignInPageState.PHONE_VERIFICATION);

        dataBinding.signInStartCharkhunePaymentContainer.setVisibility(View.GONE);
        dataBinding.signInPhoneNumberContainer.setVisibility(View.GONE);
        dataBinding.signInSendVerificationContainer.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(mUserRepository.getUser().getUsername())) {
            dataBinding.signInUsernameEditText.setText(mUserRepository.getUser().getUsername());
            dataBinding.signInUsernameEditText.setEnabled(false);
        } else {
            dataBinding.signInUsernameEditText.setEnabled(true);
        }

        dataBinding.signInVerificationEditText.requestFocus();

        // A single timer is kept and started again, rather than a new one each time.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer();
        }

        dataBinding.signInSendTimerTextView.setOnClickListener(null);
        dataBinding.signInSendTimerTextView.setClickable(false);
        countDownTimer.start();
    }

    /**
     * The inner class reuses the name CountDownTimer, so it extends the framework class by its
     * full name.
     */
    private class CountDownTimer extends android.os.CountDownTimer {

        CountDownTimer() {
            super(TIMER_MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
            dataBinding.signInSendTimerTextView.setClickable(false);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

            // Leaving the verification step stops the countdown; the current tick still updates
            // the text.
            if (mPageState != SignInPageState.PHONE_VERIFICATION) {
                this.cancel();
            }

            // For example, 125400 ms gives sec 125, then min 2 and sec 5.
            int sec = (int) (millisUntilFinished / 1000);

            int min = (sec / 60);
            sec = (sec % 60);

            dataBinding.signInSendTimerTextView.setText(StringUtils.getDigitFormatted(min) + " : " + StringUtils.getDigitFormatted(sec));
        }

        /**
         * Turns the timer text into a resend link that calls onGetVerificationCodeClick, so a
         * resend follows whichever flow isPremium selects.
         */
        @Override
        public void onFinish() {
            dataBinding.signInSendTimerTextView.setText(R.string.send_again);
            dataBinding.signInSendTimerTextView.setClickable(true);
            dataBinding.signInSendTimerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGetVerificationCodeClick(view);
                }
            });
        }
    }

    /**
     * Registered on the activity with this fragment as callback; onDestroy unregisters it.
     */
    private void registerSmsReceiver() {
        Log.d(TAG, "registerSmsReceiver() called");
        mSmsReceiver = new SmsReceivedBroadcastReceiver(this);
        getActivity().registerReceiver(mSmsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));

    }

    private void showAlertActionDialog(String message) {
        new ActionDialog.Builder(getActivity())
                .setType(ActionDialog.ActionDialogType.alert)
                .setTitle(R.string.error)
                .setMessage(message)
                .create()
                .show();
    }


    /**
     * Keeps the typed number in mobile for step two and the purchase, rejects it unless
     * Patterns.PHONE matches the whole string, then sends a step-one body built from the device
     * id, model and SDK level. A null result and an error both report the same fixed message to
     * LoginAndPayCallback.
     */
    private void loginAndPayStep1() {


        mobile = dataBinding.signInPhoneNumberEditText.getText().toString();

        Matcher m = Patterns.PHONE.matcher(mobile);

        if (TextUtils.isEmpty(mobile) || !m.matches()) {
            showAlertActionDialog(getString(R.string.please_enter_phone_number_correctly));
            return;
        }


        // The literal arguments are passed through as they stand; the other fields come from the
        // device and the typed number.
        final MixLoginStepOneBody mixLoginStepOneBody = new MixLoginStepOneBody("033P183899"
                , "MTN"
                , false
                , mobile
                , mUserRepository.getDeviceId()
                , Build.MODEL
                , "Android " + Build.VERSION.SDK_INT
                , "2.1.6-full", 2106);


        loadingVisibility(true);
        mUserRepository.loginAndPayStep1(mixLoginStepOneBody, new UserRepository.ApiResult<MixSubmitPhoneResponse>() {
            @Override
            public void onSuccess(MixSubmitPhoneResponse result) {


                loadingVisibility(false);
                if (result == null) {
                    if (loginAndPayCallback != null) {
                        loginAndPayCallback.onLoginAndPayFailed("خطا در برقراری ارتباط با سرور");
                    }
                    return;
                }


                handleLoginAndPayStep1Response(result.getSubscriptions());

            }

            @Override
            public void onError() {
                loadingVisibility(false);
                if (loginAndPayCallback != null) {
                    loginAndPayCallback.onLoginAndPayFailed("خطا در برقراری ارتباط با سرور");
                }
                Log.d(TAG, "onError:loginAndPayStep1 ");
            }
        });
    }

    /**
     * The first subscription whose sku equals one of the two literals decides the next step: the
     * first opens code verification, the second (compared ignoring case) shows the confirm panel.
     * For example, a list whose second entry is the first literal skips the first entry and opens
     * verification. A non-empty list with neither leaves the page as it is, and a null or empty
     * list starts the purchase directly.
     */
    private void handleLoginAndPayStep1Response(List<Subscription> subscriptions) {


        if (subscriptions != null && !subscriptions.isEmpty()) {
            for (int i = 0; i < subscriptions.size(); i++) {
                if ("033P183899".equals(subscriptions.get(i).getSku())) {
                    setUpPhoneVerification();
                    return;

                } else if ("0000033MC3".equalsIgnoreCase(subscriptions.get(i).getSku())) {
                    showConfirmDialog();
                    return;
                }
            }

        } else {
            startCharkhunePayment();
        }


    }

    /**
     * The panel's button, wired in onViewCreated, and onConfirmClick both start the purchase.
     */
    private void showConfirmDialog() {
        dataBinding.signInStartCharkhunePaymentContainer.setVisibility(View.VISIBLE);
        dataBinding.signInPhoneNumberContainer.setVisibility(View.GONE);
        dataBinding.signInSendVerificationContainer.setVisibility(View.GONE);
    }

    /**
     * When passed null, builds the body from the typed code. A result carrying a token resets the
     * dialog to phone entry and returns to the parent; a null result or a missing token only hides
     * the progress. onError reports the failure to LoginAndPayCallback.
     */
    private void loginAndPayStep2(MixLoginStepTwoBody bodyFromPayment) {
        loadingVisibility(true);


        if (bodyFromPayment == null) {
            bodyFromPayment = new MixLoginStepTwoBody("033P183899", mobile, mUserRepository.getDeviceId(),
                    dataBinding.signInVerificationEditText.getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    "2.1.6-full", 2106);
        }
        mUserRepository.loginAndPayStep2(bodyFromPayment, new UserRepository.ApiResult<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                if (result != null) {
                    loadingVisibility(false);
                    if (result.getToken() != null) {
                        goBackToFirstStep();
                        prepareForReturnBackToParent(result);
                    }

                } else {
                    loadingVisibility(false);
                }
            }

            @Override
            public void onError() {
                loadingVisibility(false);
                if (loginAndPayCallback != null) {
                    loginAndPayCallback.onLoginAndPayFailed("login and pay step2 failed");
                }

            }
        });
    }

    /**
     * Returns without any callback when MainApplication.charkhunePurchase is null. Otherwise it
     * buys the product for the stored mobile. A failure goes to onCharkhunePaymentFailed; a
     * success keeps the purchase and sends a step-two body carrying its package, sku, token and
     * item type with an empty code.
     */
    private void startCharkhunePayment() {
        Log.d(TAG, "startCharkhunePayment: ");

        Log.e(TAG, "startCharkhunePayment() called phoneNumber:[" + mobile + "]");
        if (MainApplication.charkhunePurchase == null) return;
        MainApplication.charkhunePurchase.buyProduct(getActivity(),
                "033P183899",
                mobile,
                new CharkhunePurchase.BuyProductListener() {
                    @Override
                    public void isFailure(@NotNull String message) {
                        Log.d(TAG, "charkhune buy isFailure: " + message);
                        if (loginAndPayCallback != null) {
                            loginAndPayCallback.onCharkhunePaymentFailed(message);
                        }
                    }


                    @Override
                    public void isSuccess(@NotNull Purchase purchase) {
                        charkhunePurchase = purchase;
                        MixLoginStepTwoBody body = new MixLoginStepTwoBody("033P183899",
                                mobile,
                                mUserRepository.getDeviceId(),
                                "",
                                purchase.getPackageName(),
                                purchase.getSku(),
                                purchase.getToken(),
                                purchase.getItemType(),
                                "2.1.6-full", 2106
                        );

                        Log.d(TAG, "isSuccess: body ---> " + body.toString());


                        loginAndPayStep2(body);

                    }
                });
    }

    /**
     * Validates the number as loginAndPayStep1 does, but stores it in the repository and registers
     * through setDeviceByApi. The server message is shown either way; no error opens code
     * verification, while an error returns to phone entry.
     */
    private void mobileLoginStepOne(final View view) {

        Log.d(TAG, "mobileLoginStepOne() called with: v = [" + view + "]");

        final String s = dataBinding.signInPhoneNumberEditText.getText().toString();

        Matcher m = Patterns.PHONE.matcher(s);

        Log.i(TAG, "mobileLoginStepOne : input "+s +" isEmpty : "+TextUtils.isEmpty(s) + " isDigitOnly : " + TextUtils.isDigitsOnly(s) + " matcher : " +m.matches());

        if (TextUtils.isEmpty(s) || !m.matches()) {
            showAlertActionDialog(getString(R.string.please_enter_phone_number_correctly));
            return;
        }

        // Disabled until the callback re-enables it, so repeated taps cannot send a second
        // request.
        view.setEnabled(false);
        mUserRepository.setPhoneNumber(s);
        hideKeyboard();
        loadingVisibility(true);
        mUserRepository.setDeviceByApi(new UserRepository.SetDeviceCallback() {
            @Override
            public void onSetDeviceCallback(LoginResponse loginResponse) {
                loadingVisibility(false);
                Log.d(TAG, "onSetDeviceCallback() called with: loginResponse = [" + loginResponse + "]");
                showResponseMessageToast(loginResponse);
                view.setEnabled(true);

                if (!loginResponse.hasError()) {
                    setUpPhoneVerification();
                } else {
                    goBackToFirstStep();
                }
            }
        });
    }

    private void showResponseMessageToast(LoginResponse loginResponse) {

        // Does nothing for a null response or a detached fragment, where getActivity() would be
        // null.
        if (loginResponse == null) return;
        if (!isAdded()) return;

        try {
            Toast.makeText(getActivity(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-empty code, then disables the pressed view until the server answers.
     */
    private void mobileLoginStepTwo(final View view) {
        if (TextUtils.isEmpty(dataBinding.signInVerificationEditText.getText())) {
            showAlertActionDialog(getString(R.string.please_enter_code));
            return;
        }

        loadingVisibility(true);
        view.setEnabled(false);
        mUserRepository.sendVerificationCode(dataBinding.signInVerificationEditText.getText().toString()
                , new UserRepository.SendVerificationCodeCallback() {
                    @Override
                    public void onSendVerificationCodeCallback(LoginResponse loginResponse) {
                        // A refused code stays on this step with the server message; a sign-in
                        // resets the dialog to phone entry and goes to the parent.
                        loadingVisibility(false);
                        view.setEnabled(true);
                        if (loginResponse.hasError()) {
                            showResponseMessageToast(loginResponse);
                            return;
                        }
                        goBackToFirstStep();
                        prepareForReturnBackToParent(loginResponse);
                    }
                });
    }

    /**
     * Sends the login event before the isAdded check, so it is sent even when the fragment is
     * detached. It then dismisses and notifies both callbacks; dismiss also runs onDismiss, which
     * calls onSignInDismiss only while the repository reports no authorized user.
     */
    private void prepareForReturnBackToParent(LoginResponse loginResponse) {
        Log.d(TAG, "prepareForReturnBackToParent() called with: loginResponse = [" + loginResponse + "]");

        AdjustEventSender.INSTANCE.login();

        if (!isAdded()) return;
        if (isAdded()) dismiss();
        hideKeyboard();

        if (callback != null) {
            callback.onSignInSuccessful(loginResponse);
        }

        if (loginAndPayCallback != null) {
            // An empty Purchase stands in on the code-only path, so the receiver never gets null.
            loginAndPayCallback.onLoginAndPaySuccessful(loginResponse, charkhunePurchase == null ? new Purchase() : charkhunePurchase);
        }
    }

}
