/*
 * Shows a dialog with email and password fields that the user cannot cancel by back press or
 * outside touch, and sends the address and password through an API service created with the stored
 * user's authorization token once both pass local checks. onCreate loads that token and the
 * optional ProfileModel, and onCreateDialog builds the views. The dialog's show listener then
 * swaps in button handlers, so a failed check leaves the dialog open. Submission starts from
 * either the positive button or the password field's editor action, and both end in
 * sendEmailAndPassword. The Retrofit callback reports the result, tells the host through the
 * callback captured in onAttach on success, and dismisses the dialog after any HTTP response while
 * the fragment is still added.
 */
package ir.talsatra.bazik.y.fragment;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.EmailDialogFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.model.ProfileModel;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that collects an email address and sends it as a profile update. The host activity must
 * implement EmailDialogFragmentCallback, or attaching throws ClassCastException. The email and
 * the password go into the request.
 */
public class EmailDialogFragment extends DialogFragment {

    private static final String TAG = EmailDialogFragment.class.getSimpleName();
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.EmailDialogFragment";
    /**
     * Host activity, set in onAttach; it receives onProfileUpdated only after a successful
     * response.
     */
    private EmailDialogFragmentCallback callback;
    private EditText mEmailEditText, mPasswordEditText;
    private View root;
    private InputMethodManager mInputMethodManager;
    private AccountManager mAccountManager;
    private ApiService apiService;
    private Gson gson;
    private DbUserDao dbUserDao;
    /**
     * Row loaded in onCreate; only its authorization token is used here.
     */
    private DbUser dbUser;
    /**
     * Null when the fragment was created without a ProfileModel argument; it is passed to the host
     * as it is on success.
     */
    private ProfileModel mProfileModel;




    public static EmailDialogFragment newInstance(ProfileModel profileModel) {

        Bundle args = new Bundle();
        // Parceler wraps the model so it fits in the Bundle; the key is the simple class name, and
        // onCreate reads it back with the same key.
        args.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profileModel));
        EmailDialogFragment fragment = new EmailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof EmailDialogFragmentCallback))
            throw new ClassCastException(context + " Must implement EmailDialogFragmentCallback !!!");

        this.callback = (EmailDialogFragmentCallback) context;
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAccountManager = (AccountManager) getContext().getSystemService(Context.ACCOUNT_SERVICE);
        // Only used to parse error bodies into a JsonObject in SetProfileCallback.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication mainApplication = (MainApplication) getActivity().getApplication();
        this.dbUserDao = MainApplication.getDaoSession().getDbUserDao();
        // Expects the user row with row id 0 to be present, since its token is read on the next
        // line to build the API service.
        this.dbUser = dbUserDao.loadByRowId(0L);
        this.apiService = ServiceGenerator.createService(ApiService.class, dbUser.getAuthorizationToken());
        // Without the argument mProfileModel stays null.
        if (getArguments().containsKey(ProfileModel.class.getSimpleName()))
            this.mProfileModel = (ProfileModel) Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Inflated with no parent because the AlertDialog attaches it through setView.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_email, null, false);
        mEmailEditText = (EditText) root.findViewById(R.id.email_address_edit_text);
        mEmailEditText.setOnEditorActionListener(new OnEmailEditorActionListener());
        mPasswordEditText = (EditText) root.findViewById(R.id.email_password_edit_text);
        mPasswordEditText.setOnEditorActionListener(new OnPasswordEditorActionListener());


        final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(root)
                .setTitle(R.string.enter_email)
                .setMessage(R.string.please_enter_email_and_pass)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.submit), null)
                .create();
        // Together with the next line, back presses and touches outside do not close the dialog;
        // it closes only through the cancel button or after a server response.
        setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(new OnShowListener(alertDialog));


        mInputMethodManager.showSoftInputFromInputMethod(root.getWindowToken(), InputMethodManager.SHOW_IMPLICIT);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        // Asks for the keyboard to be shown whenever the dialog window gets focus.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);






        return alertDialog;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard that the dialog forced open; root is then cleared so the detached
        // fragment keeps no reference to the inflated layout.
        mInputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        root = null;
    }

    private boolean emailValidation(Editable emailEditable) {
        Log.d(TAG, "emailValidation() called with: emailEditable = [" + emailEditable + "]");
        // Empty or null input fails before the pattern is applied.
        if (TextUtils.isEmpty(emailEditable)) return false;
        boolean matches =  Patterns.EMAIL_ADDRESS.matcher(emailEditable).matches();
        Log.i(TAG, " matches : " + matches);
        return matches;
    }


    private boolean passValidation(Editable passEditable) {
        // Needs at least five characters: "abcd" (length 4) fails and "abcde" passes. No other
        // content rule applies.
        return !TextUtils.isEmpty(passEditable) && passEditable.length() > 4;
    }

    /**
     * Validates again because the password editor action calls this after checking only the
     * password. The email and password are sent as the "email" and "password" properties.
     */
    private void sendEmailAndPassword(Editable emailEditable) {
        if(!emailValidation(emailEditable)) {
            Toast.makeText(getContext(), R.string.entered_data_is_not_valid, Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObject profileJsonObject = new JsonObject();
        profileJsonObject.addProperty("email", emailEditable.toString());
        // The password is read from the field without being checked again; both callers have
        // already passed passValidation.
        profileJsonObject.addProperty("password", mPasswordEditText.getText().toString());
        Log.d(TAG, "sendEmailAndPassword: email : " + emailEditable.toString());
        // The request runs asynchronously, and the dialog stays open until SetProfileCallback
        // handles the result.
        apiService.setProfile(profileJsonObject).enqueue(new SetProfileCallback());
    }

    private class OnShowListener implements DialogInterface.OnShowListener {

        private final AlertDialog alertDialog;

        public OnShowListener(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // getButton returns the buttons only once the dialog is shown, which is why they are
            // wired here; these listeners replace the dismissing defaults so the dialog stays up
            // after a failed check.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new OnNegativeClickListener());
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OnPositiveClickListener());
        }
    }

    private class OnPositiveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "emailValidation() called with: v = [" + v + "]");
            // Both fields are checked here, so on this path the email check inside
            // sendEmailAndPassword repeats this one and always passes.
            if (emailValidation(mEmailEditText.getText()) && passValidation(mPasswordEditText.getText())) {
                sendEmailAndPassword(mEmailEditText.getText());
            } else {
                Toast.makeText(getContext(), R.string.entered_data_is_not_valid, Toast.LENGTH_SHORT).show();
            }

        }
    }

    private class OnNegativeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    private class OnEmailEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false in every case lets the default editor action run. Any action other
            // than NEXT, or an invalid address, marks the field with an error.
            if (actionId == EditorInfo.IME_ACTION_NEXT && emailValidation(mEmailEditText.getText())) {
                return false;
            }
            mEmailEditText.setError(getString(R.string.entered_data_is_not_valid));
            return false;
        }
    }

    private class OnPasswordEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The action id is not checked, so any editor action on a password of five or more
            // characters submits; returning true consumes the action.
            if (passValidation(mPasswordEditText.getText())) {
                sendEmailAndPassword(mEmailEditText.getText());
                return true;
            }
            mPasswordEditText.setError(getString(R.string.entered_data_is_not_valid));
            return false;
        }
    }

    private class SetProfileCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            // The response can arrive after the fragment is detached, and without this guard
            // getContext() would be null for the toasts.
            if (!isAdded()) return;

            if (response.isSuccessful()) {
                Log.d(TAG, " =-=-=- BODY : " + response.body() + " =-==-=-= ");
                Toast.makeText(getContext(), R.string.activation_link_sent_by_email, Toast.LENGTH_SHORT).show();
                // mProfileModel is the one passed to newInstance, not a model built from the
                // response body.
                EmailDialogFragment.this.callback.onProfileUpdated(mProfileModel);

            } else {
                // The error body is expected to be JSON with a string "message" field. A body that
                // cannot be read or parsed is only logged.
                try {
                    // A response body can be consumed only once, so the string is kept for both
                    // parsing and logging.
                    String error = response.errorBody().string();
                    JsonObject jsonObject = gson.fromJson(error, JsonObject.class);
                    Toast.makeText(getContext(), jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, " ERROR : " + error);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } catch (RuntimeException re) {
                    Log.e(TAG, " ERROR : unexpected error body", re);
                }

            }
            // Reached on success and on any HTTP error, so the dialog closes either way after a
            // server reply.
            EmailDialogFragment.this.dismiss();
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Network or conversion failures only print a trace; the dialog stays open so the user
            // can submit again.
            t.printStackTrace();
        }
    }
}
