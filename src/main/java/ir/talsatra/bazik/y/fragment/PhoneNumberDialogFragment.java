/*
 * Collects a mobile number in a dialog that cannot be cancelled, saves it to the user's profile on
 * the server, and then moves on to the verification-code step. The host passes a ProfileModel
 * through newInstance. onCreate unwraps it and builds an ApiService authorized with the stored
 * user's token, and onViewCreated binds the user, the profile and this fragment as the layout's
 * click callback. Both the submit button and the keyboard's done/go action validate the text and
 * call sendPhoneNumber. ProfileModelCallback then either opens VerificationCodeDialogFragment with
 * the updated profile and dismisses, or shows the server's message on the field. The keyboard is
 * shown once the view exists and is hidden again on view destruction and on detach.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.PhoneNumberDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.PhoneNumberViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentPhoneNumberBinding;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.ActivityUtil;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PhoneNumberViewModelCallback so the layout's data binding can send submit and cancel
 * clicks to onSubmitClick and onCancelClick.
 */
public class PhoneNumberDialogFragment extends DialogFragment implements PhoneNumberViewModelCallback
{
    /**
     * The class's fully qualified name written as a literal, so moving or renaming the class does
     * not change this value.
     */
    public static final String FRAGMENT_NAME =
            "ir.talsatra.bazik.y.fragment.PhoneNumberDialogFragment";
    private static final String TAG = PhoneNumberDialogFragment.class.getSimpleName();
    private FragmentPhoneNumberBinding mBinding;
    /**
     * Stored user loaded in onCreate; it supplies the authorization token for apiService and is
     * bound into the layout.
     */
    private DbUser mDbUser;
    private ApiService apiService;
    /**
     * Profile unwrapped from the arguments; its mobile is set only after the server accepts the
     * number, and then the profile is passed to the verification dialog.
     */
    private ProfileModel mProfile;
    private UserRepository mUserRepository;
    /**
     * Host activity, captured in onAttach and told when the user cancels.
     */
    private PhoneNumberDialogFragmentCallback callback;
    private InputMethodManager mInputMethodManager;
    /**
     * Parses error bodies returned by the profile request.
     */
    private Gson gson;

    /**
     * Create a new instance of PhoneNumberDialogFragment,
     * and initialize parcelable object as a argument for fragment.
     */
    public static PhoneNumberDialogFragment newInstance(ProfileModel profile)
    {
        // The key is ProfileModel's simple name, the same key onCreate checks for; Parcels.wrap
        // turns the model into a Parcelable the Bundle can hold.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profile));
        PhoneNumberDialogFragment phoneNumberDialogFragment = new PhoneNumberDialogFragment();
        phoneNumberDialogFragment.setArguments(bundle);
        return phoneNumberDialogFragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        // Validate this class must have ability to implements PhoneNumberDialogFragmentCallback
        if (context instanceof PhoneNumberDialogFragmentCallback)
        {
            callback = ((PhoneNumberDialogFragmentCallback) context);
        }
        else
        {
            throw new ClassCastException(context.toString()
                    + " must implements PhoneNumberDialogFragmentCallback !!!");
        }
        // Captured here because showKeyboard and hideKeyboard both rely on it.
        mInputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUserRepository = UserRepository.getInstance();
        // The user must be loaded before the service is built, because the token comes from it.
        mDbUser = mUserRepository.loadUserFromDatabase();
        gson = new Gson();
        apiService = ServiceGenerator.createService(ApiService.class,
                mDbUser.getAuthorizationToken());
        // The fragment must be created through newInstance; arguments without the profile key
        // raise IllegalArgumentException.
        if(getArguments().containsKey(ProfileModel.class.getSimpleName()))
        {
            mProfile = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));
        }
        else
        {
            throw new IllegalArgumentException(getArguments().toString() + " must be consisted ProfileModel !");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // attachToParent is false because the dialog, not this call, adds the root view to its
        // window.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number,
                container, false);
        // Blocks dismissal by the back key; onViewCreated also blocks touches outside, so only
        // submit or cancel close the dialog.
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        // Asks for the keyboard to be visible when the window gains focus, and resizes the dialog
        // so it stays above the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding.setUserViewModel(mDbUser);
        mBinding.setProfileViewModel(mProfile);
        mBinding.setPhoneNumberViewModelCallback(this);
        // Applies the bound values immediately rather than on the next frame, so the field is
        // populated before it takes focus.
        mBinding.executePendingBindings();
        mBinding.phoneNumberEditTextView.setOnEditorActionListener(new OnEditorActionListener(
                mBinding.phoneNumberEditTextView
        ));
        // Runs last, after bindings and the editor listener are in place.
        showKeyboard();
    }

    private void showKeyboard()
    {
        try
        {
            // Focus is requested first because showSoftInput targets the focused view; any failure
            // is only printed.
            mBinding.phoneNumberEditTextView.requestFocus();
            mInputMethodManager.showSoftInput(mBinding.phoneNumberEditTextView, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Keeps the normalized number from the time of sending, so the profile receives exactly what
     * was posted even if the field changes while the request is in flight.
     */
    private class ProfileModelCallback implements Callback<JsonObject>
    {

        private final String normalizeNumber;

        ProfileModelCallback(String normalizeNumber)
        {
            this.normalizeNumber = normalizeNumber;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
        {
            Log.d(TAG, "ProfileModelCallback onResponse() called with: call = [" + call + "]," +
                    " response = [" + response + "] RAW : " + response.raw());
            // The fragment may have been removed while the request ran; in that case the response
            // is dropped without touching the activity or the views.
            if (isAdded() == false)
            {
                return;
            }
            if (response.isSuccessful())
            {
                Log.d(TAG, " ProfileModelCallback BODY : " + response.body());
                // Order: update the profile, open the verification dialog with it, then close this
                // one.
                mProfile.setMobile(normalizeNumber);
                ActivityUtil.showDialogFragment(getActivity().getSupportFragmentManager(),
                        VerificationCodeDialogFragment.newInstance(mProfile));
                dismiss();
            }
            else
            {
                try
                {
                    // The error body is expected to be JSON with a string "message", e.g.
                    // {"message":"..."}, whose text becomes the field's error. A body that is
                    // unreadable, not JSON, or missing "message" is only printed and leaves the
                    // field unchanged.
                    JsonObject error = gson.fromJson(response.errorBody().string(), JsonObject.class);
                    String message = error.get("message").getAsString();
                    Log.e(TAG, " ERROR : " + error.toString());
                    mBinding.phoneNumberEditTextView.setError(message);
                } catch (IOException | RuntimeException e)
                {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t)
        {
            // A network failure is only printed; the dialog stays open with no message, so the
            // user can submit again.
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // hideKeyboard runs from both onDestroyView and onDetach; a missing window token or view
        // at either point is caught inside it.
        hideKeyboard();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        hideKeyboard();
    }

    public void hideKeyboard()
    {
        try
        {
            // HIDE_IMPLICIT_ONLY matches the SHOW_IMPLICIT request in showKeyboard, so a keyboard
            // the user opened explicitly is left open.
            mInputMethodManager.hideSoftInputFromWindow(mBinding.getRoot()
                    .getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private boolean validatedNumber(Editable text)
    {
        // Accepts only non-empty, digits-only text of exactly 11 characters: "12345678901" passes,
        // "1234567890" fails on length, and "1234 567890" fails the digit check. Because
        // digits-only text contains no spaces, the trimmed length equals the plain length.
        if ((!TextUtils.isEmpty(text)
                && TextUtils.isDigitsOnly(text)
                && TextUtils.getTrimmedLength(text) == 11))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private void sendPhoneNumber(Editable text)
    {
        String number;
        // Both branches strip separators; for text that has already passed validation, e.g.
        // "12345678901", the number comes out unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            number = PhoneNumberUtils.normalizeNumber(text.toString());
            Log.d(TAG, "sendPhoneNumber() called with: text = [" + text + "] Normalized Number " +
                    ":  " + number);
        }
        else
        {
            // Below Lollipop, the regex removes every character that is not a digit.
            number = text.toString().replaceAll("[^0-9]", "");
        }
        // The request body is {"mobile": number}.
        JsonObject mobileUser = new JsonObject();
        mobileUser.addProperty("mobile", number);

        // The request is asynchronous; Retrofit delivers ProfileModelCallback on the main thread,
        // so the callback may touch the views.
        apiService.setProfile(mobileUser)
                .enqueue(new ProfileModelCallback(number));
    }

    /**
     * Fires when the submit button is clicked.
     *
     * @param view {@link View}
     */
    @Override
    public void onSubmitClick(View view)
    {
        // Invalid text only marks the field with an error; no request is sent.
        if (validatedNumber(mBinding.phoneNumberEditTextView.getText()))
        {
            sendPhoneNumber(mBinding.phoneNumberEditTextView.getText());
        }
        else
        {
            mBinding.phoneNumberEditTextView.setError(getString(R.string.please_enter_phone_number_correctly));
        }
    }

    @Override
    public void onCancelClick(View view)
    {
        // The host is notified before the dialog dismisses itself.
        callback.onPhoneDialogCancel();
        dismiss();
    }

    /**
     * Handles keyboard actions on the phone field with the same validation as the submit button.
     */
    private class OnEditorActionListener implements TextView.OnEditorActionListener
    {
        private final EditText mEditText;

        OnEditorActionListener(EditText mEditText)
        {
            this.mEditText = mEditText;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            Log.d(TAG, "onEditorAction() called with: v = [" + v + "], actionId = [" + actionId + "], " +
                    "event = [" + event + "] isEmpty :  " + TextUtils.isEmpty(mEditText.getText()));
            // Handles the "done" and "go" keyboard buttons.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO)
            {
                // Empty text is checked separately but gets the same message that
                // validatedNumber's failure produces below.
                if (TextUtils.isEmpty(mEditText.getText()))
                {
                    mEditText.setError(getString(R.string.please_enter_phone_number_correctly));
                    return false;
                }
                Log.d(TAG, " =-=-=-=-=-=-=-=-=-=-==-=-=- PHONE NUMBER : " + mEditText.getText() +
                        "=-=-=-=-=-=-=--=---==-=-=-=-=-");

                if (validatedNumber(mEditText.getText()))
                {
                    sendPhoneNumber(mEditText.getText());
                }
                else
                {
                    mEditText.setError(getString(R.string.please_enter_phone_number_correctly));
                    return false;
                }
            }
            else
            {
                // Any other action id also marks the field with the error and is not consumed.
                mEditText.setError(getString(R.string.please_enter_phone_number_correctly));
                return false;
            }
            return true;
        }
    }

}
