/*
 * Asks the user for a new nickname and posts it as {"nickname": text} to the profile API, using
 * the stored user's authorization token. On a successful response the nickname returned by the
 * server is written into the ProfileModel passed to newInstance and into the local DbUser row,
 * then the host is notified and the dialog dismissed. The keyboard's Done/Go action and the Submit
 * button both end in postProfile. Submit gets its listener in onShow, so the dialog stays open on
 * empty input or a server error. Back and outside touches do not close it; only Cancel closes it
 * without saving.
 */
package ir.talsatra.bazik.y.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.fabric.sdk.android.services.common.SafeToast;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.NicknameDialogFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.model.ProfileModel;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NicknameDialogFragment extends DialogFragment {
    public static final String FRAGMENT_NAME = NicknameDialogFragment.class.getName();
    private static final String TAG = NicknameDialogFragment.class.getSimpleName();
    private Gson gson;
    private NicknameDialogFragmentCallback callback;
    private InputMethodManager mInputMethodManager;
    private DbUser mDbUser;
    private ApiService apiService;
    private DbUserDao dbUserDao;
    private AppCompatEditText mEditTextView;
    private ProfileModel profileModel;
    private View root;

    /**
     * The model is wrapped with Parceler under its simple class name, the same key onCreate checks
     * and unwraps.
     */
    public static NicknameDialogFragment newInstance(ProfileModel profileModel) {
        final Bundle args = new Bundle();
        NicknameDialogFragment fragment = new NicknameDialogFragment();
        args.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profileModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MainApplication application = (MainApplication) getActivity().getApplication();
        dbUserDao = MainApplication.getDaoSession().getDbUserDao();
        // The stored user supplies the token for the authorized service created next and is the
        // row updated after a successful change.
        mDbUser = dbUserDao.loadByRowId(0);
        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
        // Gson is set to honour only @Expose fields; in this class it parses error bodies into a
        // JsonObject.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Without this argument profileModel stays null.
        if (getArguments().containsKey(ProfileModel.class.getSimpleName())) {
            profileModel = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof NicknameDialogFragmentCallback)) {
            throw new ClassCastException(context.toString() + " must implement NicknameDialogFragmentCallback");
        }
        callback = (NicknameDialogFragmentCallback) context;
        // Fetched here because onAttach runs before onCreateDialog and onDetach, which both use
        // the input method manager.
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog alertDialog;
        // No parent is given because the AlertDialog supplies the container through setView.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_nickname, null, false);
        mEditTextView = (AppCompatEditText) root.findViewById(R.id.nickname_dialog_edit_text);
        mEditTextView.setOnEditorActionListener(new OnEditorActionListener());
        // Submit has a null listener here; OnShowListener replaces it, so pressing Submit no
        // longer auto-dismisses the dialog.
        alertDialog = new AlertDialog.Builder(getContext())
                .setView(root)
                .setTitle(R.string.change_name)
                .setMessage(R.string.enter_new_username)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit, null)
                .create();
        // DialogFragment re-applies its own cancelable flag to its dialog, so both flags are set
        // to false.
        alertDialog.setCancelable(false);
        setCancelable(false);
        alertDialog.setOnShowListener(new OnShowListener(alertDialog));
        mInputMethodManager.showSoftInputFromInputMethod(root.getWindowToken(), InputMethodManager.SHOW_IMPLICIT);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        // Asks for the soft keyboard to be shown whenever the dialog window takes focus.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return alertDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // hide keyboard
        mInputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        // root is cleared only after its window token has been used to hide the keyboard just
        // above.
        callback = null;
        root = null;
    }

    /**
     * Empty input is dropped silently here; callers show the error themselves. Example: input
     * "ali" sends {"nickname":"ali"}, and the reply is handled later by UpdateProfileCallback.
     */
    private void postProfile(String input) {
        Log.d(TAG, "postProfile() called with: usernameValue = [" + input + "]");
        if (TextUtils.isEmpty(input)) return;
        try {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("nickname", input);
            Log.i(TAG, " =-=-=-=-=-= PROFILE JSON OBJECT : " + jsonObject);
            apiService.setProfile(jsonObject).enqueue(new UpdateProfileCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showError() {
        mEditTextView.setError(getString(R.string.please_enter_valid_nickname));
    }

    private class OnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            Log.d(TAG, "onEditorAction() called with: v = [" + v + "], actionId = [" + actionId + "], event = [" + event + "]");
            // Done and Go both submit; returning true consumes the action, while empty input shows
            // the error and returns false so default editor handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                if (!TextUtils.isEmpty(mEditTextView.getText())) {
                    postProfile(mEditTextView.getText().toString());
                    return true;
                } else {
                    showError();
                }
            }
            return false;
        }
    }

    private class OnShowListener implements DialogInterface.OnShowListener {
        private final AlertDialog alertDialog;

        public OnShowListener(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            Log.d(TAG, "onShow() called with: dialog = [" + dialog + "]");
            // The positive button exists only once the dialog is shown, which is why its listener
            // is set here and not in the builder.
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(new OnPositiveClickListener());
        }
    }

    private class OnPositiveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "] input String : " + mEditTextView.getText());
            // Empty text only sets the field error; the dialog stays open for another try.
            if (TextUtils.isEmpty(mEditTextView.getText())) {
                showError();

            } else {
                postProfile(mEditTextView.getText().toString());
            }
        }
    }

    /**
     * Response Callback of apiService.setProfile(jsonObject)
     */
    private class UpdateProfileCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "setProfile onResponse() called with: call = [" + call + "], response = ["
                    + response + "] RAW : " + response.raw() + " profileNickName : " + profileModel.getNickname());

            // A reply arriving after the fragment was removed changes nothing, including the
            // stored DbUser.
            if (!NicknameDialogFragment.this.isAdded()) return;

            if (response.isSuccessful()) {
                Log.d(TAG, "UpdateProfileCallback BODY : " + String.valueOf(response.body()));
                // The stored value is data.nickname from the reply, not the typed text. Example: a
                // body of {"data":{"nickname":"x"}} puts "x" into profileModel, the DbUser
                // username and its database row.
                String nickname = response.body().get("data").getAsJsonObject().get("nickname").getAsString();
                profileModel.setNickname(nickname);
                mDbUser.setUsername(nickname);
                dbUserDao.update(mDbUser);
                callback.onUpdateProfile(profileModel);
                dismiss();
            } else {
                try {
                    // The error body's "message" field is shown as a toast; any parse problem is
                    // printed and the dialog stays open for a retry.
                    final JsonObject asJsonObject = gson.fromJson(response.errorBody().string(), JsonObject.class);
                    SafeToast.makeText(getContext(), asJsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, " ERROR : " + asJsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Network failures are only printed; the dialog stays open and the user gets no
            // message.
            t.printStackTrace();
        }
    }
}
