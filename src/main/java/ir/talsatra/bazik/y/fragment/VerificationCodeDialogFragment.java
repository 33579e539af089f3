/*
 * The profile carrying the new number comes in through the arguments and is unwrapped once in
 * onCreate; both the request and the success report use it. The layout is bound to the stored user
 * and to this fragment as its VerificationCodeViewModelCallback, so its submit and cancel buttons
 * call onSubmitClick and onCancelClick. A submit goes to UserRepository with a VerifyCallback.
 * That answer either reports to the host and closes the dialog, or leaves the dialog open with the
 * server's message on the code field.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.VerificationCodeDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.VerificationCodeViewModelCallback;
import ir.talsatra.bazik.y.databinding.FragmentVerificationCodeBinding;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;

import org.parceler.Parcels;

/**
 * Second step of changing the phone number: sends the code texted to the new number and, once the
 * server accepts it, hands the profile with that number to the host, which must implement
 * VerificationCodeDialogFragmentCallback.
 */
public class VerificationCodeDialogFragment extends DialogFragment implements VerificationCodeViewModelCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.VerificationCodeDialogFragment";
    private static final String TAG = VerificationCodeDialogFragment.class.getSimpleName();

    private FragmentVerificationCodeBinding mBinding;
    private VerificationCodeDialogFragmentCallback callback;
    private UserRepository mUserRepository;
    private ProfileModel mProfile;

    public static VerificationCodeDialogFragment newInstance(ProfileModel profile) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profile));
        VerificationCodeDialogFragment fragment = new VerificationCodeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof VerificationCodeDialogFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement VerificationCodeDialogFragmentCallback !!!");
        callback = (VerificationCodeDialogFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserRepository = UserRepository.getInstance();
        // Fails at creation, rather than later with a null profile at submit time.
        if (getArguments() == null || !getArguments().containsKey(ProfileModel.class.getSimpleName()))
            throw new IllegalArgumentException("VerificationCodeDialogFragment needs a ProfileModel !");
        mProfile = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification_code, container, false);
        // Closes only through its buttons.
        setCancelable(false);
        // getDialog() is non-null only when the fragment is shown as a dialog, so it must be
        // displayed with show() rather than placed in a layout container.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is bound to the repository's current user, not to mProfile; the new number
        // lives only in mProfile.
        mBinding.setUserViewModel(mUserRepository.getUser());
        mBinding.setViewModelCallback(this);
        mBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onSubmitClick(View view) {
        // Trimmed, so a code of only spaces, such as "  ", becomes empty, gets the field error and
        // sends no request.
        String code = mBinding.verificationCodeEditTextView.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mBinding.verificationCodeEditTextView.setError(getString(R.string.please_enter_code));
            return;
        }
        // Sends the number taken from mProfile, the new one, together with the entered code.
        mUserRepository.verifyPhoneNumberChanged(mProfile.getMobile(), code, new VerifyCallback());
    }

    @Override
    public void onCancelClick(View view) {
        // The host is told before the dialog closes, so it can react to the cancel while this
        // fragment is still attached.
        callback.onVerificationCodeDialogCancel();
        dismiss();
    }

    private class VerifyCallback implements UserRepository.VerifyPhoneNumberChangeCallback {
        @Override
        public void onVerifyPhoneNumberChangeCallback(LoginResponse loginResponse) {
            Log.d(TAG, "onVerifyPhoneNumberChangeCallback() called with: hasError = [" + loginResponse.hasError() + "]");
            // The log line runs even after removal; past this point nothing happens unless the
            // fragment is still added.
            if (!isAdded()) return;
            if (!loginResponse.hasError()) {
                // The host receives the profile unwrapped in onCreate, and only after the server
                // has reported no error.
                callback.onProfileUpdated(mProfile);
                dismiss();
            } else {
                // The dialog stays open with the server's message on the field, so the user can
                // correct the code and submit again.
                mBinding.verificationCodeEditTextView.setError(loginResponse.getMessage());
            }
        }
    }
}
