/*
 * Runs the sign-in screen. onCreate reads a parceled store from the launching intent and checks
 * the user repository's authorization flag: an unauthorized user gets a sign-in dialog fragment,
 * and an authorized one is sent straight to MainActivity with the same store. The dialog reports
 * back through onSignInSuccessful and onSignInDismiss. Each onStart rebuilds the API service with
 * the current token and restores the saved step, phone number or phone verification. Retrofit
 * callback classes handle server replies, reset that step, and hand results back to the caller
 * through setResult before finishing.
 */
package ir.talsatra.bazik.y;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.SmsReceivedBroadcastReceiverCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.SignInPageState;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.RtlContextWrapper;
import ir.talsatra.bazik.y.util.Util;
import ir.talsatra.bazik.y.view.ActionDialog;

import java.io.IOException;
import java.util.Arrays;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends AppCompatActivity implements
        SmsReceivedBroadcastReceiverCallback, SignInDialogFragment.SignInCallback {
    private static final String TAG = SignInActivity.class.getSimpleName();


    /**
     * 179000 ms is 2 minutes 59 seconds, so with the 1000 ms interval below this gives 179
     * one-second ticks.
     */
    private static final int TIMER_MILLIS_IN_FUTURE = 179000;
    private static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * The request codes differ from each other, so result and permission callbacks can tell which
     * request a reply belongs to.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 1008;
    private static final int SMS_PERMISSION_REQUEST_CODE = 1009;
    /**
     * Public so a caller that starts this screen for a result can match the code in its own
     * onActivityResult.
     */
    public static final int SIGN_IN_REQUEST_CODE = 1010;

    private UserRepository mUserRepository;
    /**
     * Seeded from the repository in onCreate and then kept current by the LiveData observer
     * whenever a non-null user is emitted.
     */
    boolean isAuthorized;

    private Gson mGson;
    private ApiService apiService;
    Store store;

    public SignInActivity() {
        super();
    }

    /**
     * Copies every caller-supplied extra, including a wrapped "store" if present, onto the intent
     * that onCreate later reads.
     */
    public static Intent getStartIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch this screen; the empty bundle
     * means no "store" extra is supplied.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SignInActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtras(new Bundle());
        context.startActivity(starter);
    }

    /**
     * Layout click handler that routes through onBackPressed, so a back button in the layout
     * behaves like the system back key.
     */
    public void back(View view) {
        Log.d(TAG, "back() called with: v = [" + view + "]");
        onBackPressed();

    }

    /**
     * Layout click handler that resets the saved step to PHONE_NUMBER.
     */
    public void cancel(View view) {
        goBackToFirstStep();
    }

    /**
     * Disabling the triggering view blocks repeat taps; SetDeviceCallback re-enables the view it
     * holds once a response arrives.
     */
    public void getVerificationCodeStep(View view) {
        // Disable the view that triggered the step
        view.setEnabled(false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    public void setUpEmailLogin() {

    }

    public void setUpEmailRegistration() {
        Log.d(TAG, "setUpEmailRegistration() called with: ");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called with: ");

    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // The wrap must happen here rather than in onCreate, because attachBaseContext runs first
        // and every later resource lookup and layout inflation uses the wrapped context.
        super.attachBaseContext(RtlContextWrapper.wrap(baseContext));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Unwrapped before the branch below, because both the dialog path (through
        // onSignInSuccessful) and the already-authorized path forward this store to MainActivity.
        store = Parcels.unwrap(getIntent().getParcelableExtra("store"));
        mUserRepository = UserRepository.getInstance();
        // LiveData delivers values only once the activity is at least started, so the branch below
        // always sees this snapshot and not an observer update.
        isAuthorized = mUserRepository.isAuthorized();
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");
                // A null emission leaves the previous flag unchanged.
                if (dbUser == null) return;
                isAuthorized = dbUser.isAuthorized();
            }
        });
        Log.d(TAG, ">>>>>>> isAuthorized: " + isAuthorized + " <<<<<");
        if (!isAuthorized) {
            // The dialog calls back into this activity, which finishes or moves on to MainActivity
            // depending on how sign-in ends.
            SignInDialogFragment.newInstance().setCallback(this).show(getSupportFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
        } else {
            Log.e(TAG, ">>> We're getting an old issue regarding authentication <<<  User : " + mUserRepository.getUser() + " local isAuthorized : " + isAuthorized + " repository isAuthorized : " + mUserRepository.isAuthorized());
            // Already authorized: go straight to MainActivity with the store and finish, so back
            // navigation does not return to the sign-in screen.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("store", Parcels.wrap(store));
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent() called with: intent = [" + intent + "]");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Built in onStart so each return to the foreground uses the token current at that moment;
        // the error-body parsing in the callbacks depends on mGson, created on the next line.
        apiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());
        mGson = new Gson();


        // Restores the step saved by updatePageState: PHONE_NUMBER is saved again,
        // PHONE_VERIFICATION reruns the SMS permission setup, and any other value leaves the page
        // as it is.
        SignInPageState signInPageState = Util.getSignInPageState(this);
        switch (signInPageState) {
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

    public void goBackToFirstStep() {
        Log.d(TAG, "goBackToFirstStep() called with: ");
        updatePageState(SignInPageState.PHONE_NUMBER);
    }

    /**
     * Saves the verification step first so a later onStart resumes here, then handles RECEIVE_SMS
     * on API 23 and up. With the permission granted it registers the receiver at once; otherwise
     * it requests the permission on both rationale branches, and onRequestPermissionsResult
     * finishes the job. Below API 23 neither the check nor registerSmsReceiver runs.
     */
    public void setUpPhoneVerification() {
        updatePageState(SignInPageState.PHONE_VERIFICATION);
        TextUtils.isEmpty(mUserRepository.getUser().getUsername());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
            Log.d(TAG, "setUpPhoneVerification: " + checkSelfPermission + " is Granted : " + (checkSelfPermission == PackageManager.PERMISSION_GRANTED));
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "setUpPhoneVerification: NOT GRANTED !!!");
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECEIVE_SMS)) {
                    Log.d(TAG, "setUpPhoneVerification: ----- shouldShowRequestPermissionRationale !!!");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, SMS_PERMISSION_REQUEST_CODE);
                } else {
                    Log.d(TAG, "setUpPhoneVerification: ----- NOT shouldShowRequestPermissionRationale !!!");
                    // Can go ahead and ask for the permission.  (The result will be returned in onRequestPermissionsResult() as usual.)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, SMS_PERMISSION_REQUEST_CODE);
                }
            } else {
                registerSmsReceiver();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both arrays must be non-empty before index 0 is read; only the first entry matters
        // because exactly one permission is requested.
        if (requestCode == SMS_PERMISSION_REQUEST_CODE && (grantResults.length > 0) && (permissions.length > 0)) {
            Log.d(TAG, "onRequestPermissionsResult: requestCode : " + requestCode);
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Log.d(TAG, "onRequestPermissionsResult: PackageManager.PERMISSION_GRANTED !!!onRequestPermissionsResult: permission : " + permissions[0]);
                registerSmsReceiver();
                Log.d(TAG, "onRequestPermissionsResult: REGISTERED !!!");
            } else {
                Log.e(TAG, "onRequestPermissionsResult: user pretend to get permission : " + Arrays.toString(permissions) + " Via Results : " + Arrays.toString(grantResults));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void registerSmsReceiver() {
        Log.d(TAG, "registerSmsReceiver() called");
    }

    /**
     * An empty phone number stops here with a generic alert. Otherwise the request body holds
     * mobile, the repository's device_id, nickname and verification_code.
     */
    public void sendVerificationCode(@NonNull String phoneNumber, @NonNull String username, @NonNull String verificationCode) {
        // The verification code is logged only as "***", or as an empty string when no code is
        // given.
        Log.d(TAG, "sendVerificationCode() called with: phoneNumber = [" + phoneNumber + "], username = [" + username + "], verificationCode = [" + (TextUtils.isEmpty(verificationCode) ? "" : "***") + "]");
        if (TextUtils.isEmpty(phoneNumber)) {
            showAlertActionDialog(getString(R.string.theres_something_wrong));
            return;
        }
        JsonObject requestBodyObject = new JsonObject();
        requestBodyObject.addProperty("mobile", phoneNumber);
        requestBodyObject.addProperty("device_id", mUserRepository.getDeviceId());
        requestBodyObject.addProperty("nickname", username);
        requestBodyObject.addProperty("verification_code", verificationCode);
    }

    /**
     * Reuses the launching intent as result data and adds the current user parceled under the key
     * "DbUser", so a caller that used startActivityForResult can read it in onActivityResult.
     */
    private void gotoMainActivity() {
        Log.d(TAG, "gotoMainActivity() called with: " + getIntent());
        Intent mainIntent = getIntent();
        mainIntent.putExtra(DbUser.class.getSimpleName(), Parcels.wrap(mUserRepository.getUser()));
        setResult(Activity.RESULT_OK, mainIntent);
        finish();
    }

    /**
     * Same as gotoMainActivity, plus the token under "Token" and the nickname under "User" for the
     * billing caller.
     */
    private void gotoBillingActivity(@NonNull String token, @NonNull String nickname) {
        //Don't forget to setResult() to get token back in Calling activity onActivityResult
        Intent mainIntent = getIntent();
        mainIntent.putExtra(DbUser.class.getSimpleName(), Parcels.wrap(mUserRepository.getUser()));
        mainIntent.putExtra("Token", token);
        mainIntent.putExtra("User", nickname);
        setResult(Activity.RESULT_OK, mainIntent);
        finish();
    }

    private void showHasNoSub() {
        Toast.makeText(getApplicationContext(), "No Sub", Toast.LENGTH_LONG).show();

    }

    /**
     * Handles the server's reply to a Google sign-in, keeping the account that was used.
     */
    private class GoogleLoginCallback implements Callback<JsonObject> {
        private final GoogleSignInAccount account;

        public GoogleLoginCallback(GoogleSignInAccount account) {
            this.account = account;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "] RAW : " + response.raw());
            if (response.isSuccessful()) {
                JsonObject jsonObject = response.body();
                Log.d(TAG, "GoogleLoginCallback onResponse: BODY : " + jsonObject);
                // Each 2xx body must hold "success" and "message", since both are read without a
                // presence check.
                boolean isSuccessfullyFinished = jsonObject.get("success").getAsBoolean();
                String message = jsonObject.get("message").getAsString();
                if (isSuccessfullyFinished) {
                    String receivedToken = jsonObject.get("token").getAsString();
                    // This log reads "mobile" directly, so a successful body must also carry that
                    // key.
                    Log.d(TAG, "onResponse: ˚¬˚ Guest Token : " + " New ReceivedToken : " + (TextUtils.isEmpty(receivedToken) ? "" : "***") + " hasFinoToken: " + jsonObject.has("fino_token") + " has mobile: " + jsonObject.has("mobile") + " isJsonPrimitive mobile: " + jsonObject.get("mobile").isJsonPrimitive() + " get mobile: " + jsonObject.get("mobile"));

                    Toast.makeText(SignInActivity.this, message, Toast.LENGTH_SHORT).show();
                    if (jsonObject.has("mobile") && jsonObject.get("mobile") != null) {
                        jsonObject.get("mobile").isJsonPrimitive();
                    }
                    // The token is stored only when the key is present and holds a primitive; for
                    // example an explicit JSON null is a JsonNull, fails isJsonPrimitive, and
                    // leaves the repository untouched.
                    if (jsonObject.has("fino_token") && jsonObject.get("fino_token") != null) {
                        if (jsonObject.get("fino_token").isJsonPrimitive()) {
                            mUserRepository.setFinoToken(jsonObject.get("fino_token").getAsString());
                        }
                    }
                    // Resets the saved step before analytics, so a later onStart opens on the
                    // phone-number step.
                    updatePageState(SignInPageState.PHONE_NUMBER);
                    sendLoginEvent(jsonObject);
                } else {
                    Log.e(TAG, "onResponse: Error : " + jsonObject);
                    Toast.makeText(SignInActivity.this, message, Toast.LENGTH_SHORT).show();
                }

            } else {
                // For a non-2xx reply only the error body is logged, and a read failure is just
                // printed.
                try {
                    Log.e(TAG, "onResponse: " + response.errorBody().string());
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
     * Shows the message in an alert-type dialog titled with the error string; the callbacks use it
     * to show server messages.
     */
    private void showAlertActionDialog(String message) {
        new ActionDialog.Builder(SignInActivity.this)
                .setType(ActionDialog.ActionDialogType.alert)
                .setTitle(R.string.error)
                .setMessage(message)
                .create().show();
    }

    /**
     * On success it shows the server's "message" and switches to email login. On error it parses
     * the error body with mGson and shows its "message"; malformed JSON or a missing key raises a
     * RuntimeException, which is caught and printed.
     */
    private class CreateEmailUserCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "CreateEmailUserCallback onResponse() called with: call = [" + call + "], response = [" + response + "] RAW : " + response.raw());
            if (response.isSuccessful()) {
                Log.d(TAG, " BODY : " + response.body());
                String successMessage = response.body().get("message").getAsString();
                showAlertActionDialog(successMessage);
                setUpEmailLogin();
            } else {
                try {
                    JsonObject errorObject = mGson.fromJson(response.errorBody().string(), JsonObject.class);
                    Log.e(TAG, "CreateEmailUserCallback ERROR : " + errorObject);
                    showAlertActionDialog(errorObject.get("message").getAsString());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
        }
    }

    private class setDeviceEmailCallback implements Callback<JsonObject> {

        public setDeviceEmailCallback() {
            super();
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "setDeviceEmailCallback onResponse() called with:  response = [" + response + "] RAW : " + response.raw());
            // A successful body must hold message, token, nickname and error, because each is read
            // unconditionally before the step reset and the return to the caller.
            if (response.isSuccessful()) {
                String successMessage = response.body().get("message").getAsString();
                String token = response.body().get("token").getAsString();
                String nickname = response.body().get("nickname").getAsString();
                String error = response.body().get("error").getAsString();

                updatePageState(SignInPageState.PHONE_NUMBER);
                prepareForReturnBackToParent(token, nickname);
            } else {
                try {
                    JsonObject errorObject = mGson.fromJson(response.errorBody().string(), JsonObject.class);
                    Log.e(TAG, "setDeviceEmailCallback ERROR : " + errorObject);
                    showAlertActionDialog(errorObject.get("message").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
        }
    }

    // region manage SharedPreference for Last Page (Phone or Code)
    private void updatePageState(SignInPageState signInPageState) {
        // The only writer of the saved step in this class; onStart reads it back through
        // Util.getSignInPageState.
        Util.setSignInPageState(this, signInPageState);
    }
    // endregion manage SharedPreference for Last Page (Phone or Code)

    /**
     * Get Response from server.
     */
    private class SetDeviceCallback implements Callback<LoginResponse> {
        /**
         * The view disabled by getVerificationCodeStep; it is re-enabled on any response, success
         * or error, but not in onFailure.
         */
        private final View view;

        SetDeviceCallback(View view) {
            this.view = view;
        }

        @Override
        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
            Log.d(TAG, "SetDeviceCallback onResponse() called with: call = [" + call + "], response = [" + response + "] message : " + response.message() + " code : " + response.code() + " raw : " + response.raw());
            view.setEnabled(true);
            if (response.isSuccessful()) {
                Log.i(TAG, " Set Device : " + response.body());
                Toast.makeText(SignInActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // On success the server message is shown and the flow moves on to SMS
                // verification.
                setUpPhoneVerification();
            } else {
                try {
                    JsonObject errorObject = mGson.fromJson(response.errorBody().string(), JsonObject.class);
                    Log.d(TAG, "errorObject : " + errorObject);
                    showAlertActionDialog(errorObject.get("message").getAsString());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFailure(Call<LoginResponse> call, Throwable t) {
            Log.d(TAG, "onFailure() called with: call = [" + call + "], t = [" + t + "]");
            t.printStackTrace();

        }
    }

    /**
     * Treats "error" == 0 as success, so {"error":0} logs success=true and {"error":3} logs false.
     * It sends a login event tagged with user_id and nickname, sets the crash reporter's user
     * identity, then sends a sign-up event and a second login event, both with method "Digits". A
     * missing key or other exception is swallowed, so analytics never interrupts sign-in.
     */
    private synchronized void sendLoginEvent(JsonObject jsonObject) {
        Log.d(TAG, "sendLoginEvent() called with: jsonObject = [" + jsonObject + "]");
        try {

            boolean isSuccess = jsonObject.get("error").getAsInt() == 0;
            LoginEvent loginEvent = new LoginEvent()
                    .putCustomAttribute("ID", jsonObject.get("user_id").getAsString())
                    .putCustomAttribute("nickname", jsonObject.get("nickname").getAsString())
                    .putSuccess(isSuccess);
            Answers.getInstance().logLogin(loginEvent);

            Crashlytics.setUserIdentifier(jsonObject.get("user_id").getAsString());
            Crashlytics.setUserName(jsonObject.get("nickname").getAsString());
            SignUpEvent signUpEvent = new SignUpEvent()
                    .putMethod("Digits")
                    .putSuccess(isSuccess);
            Answers.getInstance().logSignUp(signUpEvent);

            LoginEvent loginEventDigits = new LoginEvent()
                    .putMethod("Digits")
                    .putSuccess(isSuccess);
            Answers.getInstance().logLogin(loginEventDigits);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareForReturnBackToParent(@NonNull String accessToken, @NonNull String username) {
        Log.d(TAG, "prepareForReturnBackToParent() called with: token = [" + (TextUtils.isEmpty(accessToken) ? "" : "***") + "], nickname = [" + username + "]");
        // getCallingActivity is non-null only when this screen was started for a result; a
        // BillingActivity caller gets the token and nickname back, and every other case returns
        // just the user.
        if (getCallingActivity() != null && BillingActivity.class.getName().equals(getCallingActivity().getClassName())) {
            gotoBillingActivity(accessToken, username);
        } else {
            gotoMainActivity();
        }
    }

    @Override
    public void onSignInSuccessful(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("store", Parcels.wrap(store));
        startActivity(intent);
        finish();
    }

    @Override
    public void onSmsReceiveSuccess(String verificationCode) {
    }

    @Override
    public void onSmsReceiveError() {

    }

    @Override
    public void onSmsReceiveTimeOut() {

    }

    @Override
    public void onSignInDismiss(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
        finish();
    }

    /**
     * On IME_ACTION_NEXT with empty text it sets an error and returns false, leaving the action
     * unhandled. Every other case returns true, including actions other than NEXT, so the keyboard
     * action is consumed.
     */
    private class EmptyEditorActionListener implements TextView.OnEditorActionListener {
        public EmptyEditorActionListener() {
            super();
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT && TextUtils.isEmpty(textView.getText())) {
                textView.setError(getString(R.string.please_enter_your_account));
                return false;
            }
            return true;
        }
    }


    private class OnConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Log.d(TAG, "onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
        }
    }

    private class OnGetVerificationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getVerificationCodeStep(v);
        }
    }

    private class OnPhoneEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            Log.d(TAG, "onEditorAction() called with: v = [" + v + "], actionId = [" + actionId + "], event = [" + event + "]");
            boolean handled = false;
            // DONE is always consumed. Non-empty text moves to the verification step, which
            // disables the text field itself; empty text only shows a toast. Other actions are not
            // consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handled = true;
                if (!TextUtils.isEmpty(v.getText())) {
                    getVerificationCodeStep(v);
                } else {
                    Toast.makeText(SignInActivity.this, R.string.please_enter_phone_number_correctly, Toast.LENGTH_SHORT).show();
                }
            }
            return handled;
        }
    }

    private class OnVerificationEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // DONE is consumed only when the field has text; an empty field or any other action
            // falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(v.getText())) {
                handled = true;
            }
            return handled;
        }
    }

    private class OnGotoLoginViaEmailClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "]");
            setUpEmailLogin();
        }
    }

    private class OnGotoRegisterEmailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "]");
            setUpEmailRegistration();
        }
    }

    private class OnSendAgainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "]");
        }
    }

    private class OnGoogleClickListener implements View.OnClickListener {
        private final GoogleApiClient mGoogleApiClient;

        public OnGoogleClickListener(GoogleApiClient mGoogleApiClient) {
            super();
            this.mGoogleApiClient = mGoogleApiClient;
        }

        @Override
        public void onClick(View v) {
            // The Google sign-in result comes back to onActivityResult with request code 1008.
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), GOOGLE_SIGN_IN_REQUEST_CODE);
        }
    }
}
