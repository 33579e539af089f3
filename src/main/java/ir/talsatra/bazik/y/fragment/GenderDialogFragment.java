/*
 * Lets the user pick male or female and saves the choice to the server and the local user row.
 * onAttach loads the user stored at row id 0, builds an ApiService with its authorization token,
 * takes the host callback and unwraps the ProfileModel argument. onCreateDialog builds a dialog
 * that cannot be cancelled. When it shows, the stored gender is preselected and the buttons get
 * their own click listeners. The radio listener keeps gender current. Submit sends it through
 * setProfile, and only a successful response updates profileModel and the local row, notifies the
 * host and closes the dialog.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.GenderDialogFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.dao.Gender;
import ir.talsatra.bazik.y.model.ProfileModel;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenderDialogFragment extends DialogFragment {

    private static final String TAG = GenderDialogFragment.class.getSimpleName();
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.GenderDialogFragment";
    /**
     * Stays null when the arguments lack the key; on a successful save it gets the new gender and
     * is handed to the host.
     */
    private ProfileModel profileModel;
    private GenderDialogFragmentCallback callback;

    private ApiService apiService;
    private DbUserDao dbUserDao;
    private DbUser dbUser;
    /**
     * Null until a radio button is checked; the preselection in onShow also sets it, since
     * RadioGroup.check fires the checked-change listener.
     */
    private Gender gender;

    private RadioGroup mRadioGroup;
    private View root;

    public GenderDialogFragment() {

    }

    public static GenderDialogFragment newInstance(ProfileModel profileModel) {
        Bundle args = new Bundle();
        args.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profileModel));
        GenderDialogFragment fragment = new GenderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        MainApplication application = (MainApplication) context.getApplicationContext();
        dbUserDao = MainApplication.getDaoSession().getDbUserDao();
        // The user stored at row id 0 supplies the token for every request made here and the
        // gender shown when the dialog opens.
        dbUser = dbUserDao.loadByRowId(0L);
        apiService = ServiceGenerator.createService(ApiService.class, dbUser.getAuthorizationToken());


        if (context instanceof GenderDialogFragmentCallback) {
            callback = (GenderDialogFragmentCallback) context;

        } else {
            throw new ClassCastException(context.toString()
                    + " must be implemented by GenderDialogFragmentCallback !!!");
        }

        // Arguments are null-checked here, so a dialog created without newInstance simply leaves
        // profileModel null.
        if (getArguments() != null && getArguments().containsKey(ProfileModel.class.getSimpleName())) {
            profileModel = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with no parent because the AlertDialog attaches the view itself through
        // setView.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_gender, null, false);
        mRadioGroup = root.findViewById(R.id.gender_radio_group);
        mRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener());


        // Buttons are created with null listeners; real click listeners are set on the Button
        // views in onShow, which keeps the dialog open when validation or the request fails
        // instead of the builder's dismiss-on-click behaviour.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(root)
                .setTitle(R.string.select_gender)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit, null)
                .create();
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // touches do not close it; only the two buttons can.
        setCancelable(false);

        dialog.setCancelable(false);
        dialog.setOnShowListener(new OnShowListener(dialog));
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        return dialog;
    }


    private class OnShowListener implements DialogInterface.OnShowListener {

        private final AlertDialog alertDialog;

        public OnShowListener(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // A stored gender other than MALE or FEMALE leaves nothing checked, and gender stays
            // null until the user picks one.
            switch (dbUser.getGender()) {
                case MALE:
                    mRadioGroup.check(R.id.gender_male_radio_button);
                    break;
                case FEMALE:
                    mRadioGroup.check(R.id.gender_female_radio_button);
                    break;
            }
            // AlertDialog.getButton only returns the buttons once the dialog is shown, which is
            // why they are fetched here.
            Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button submitButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            cancelButton.setOnClickListener(new OnNegativeClickListener());
            submitButton.setOnClickListener(new OnPositiveClickListener());

        }
    }

    private class OnNegativeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Cancel closes the dialog without any request or local change.
            dismiss();
        }
    }

    private class OnPositiveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick() called with: v = [" + v + "]");
            // getCheckedRadioButtonId is -1 when nothing is checked; gender is also checked, since
            // only the two known ids set it.
            if (mRadioGroup.getCheckedRadioButtonId() == -1 || gender == null) {
                Toast.makeText(getContext(), R.string.please_enter_valid_gender_value,
                        Toast.LENGTH_SHORT).show();
                return;
            }

            JsonObject jsonObject = new JsonObject();
            // The request body is a single "gender" property holding gender.toString(), the same
            // string later stored in profileModel.
            jsonObject.addProperty("gender", gender.toString());
            Call<JsonObject> setProfile = apiService.setProfile(jsonObject);
            setProfile.enqueue(new SetProfileCallback());
        }

        private class SetProfileCallback implements Callback<JsonObject> {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The reply can arrive after the dialog is gone; without isAdded, getContext could
                // be null and dismiss would run on a detached fragment.
                if (!isAdded())
                    return;
                if (response.isSuccessful()) {

                    // Local state changes only after the server accepts: profile model, then the
                    // database row, then the host callback, then dismiss.
                    profileModel.setGender(gender.toString());
                    dbUser.setGender(gender);
                    dbUserDao.update(dbUser);
                    callback.onProfileUpdated(profileModel);
                    dismiss();
                } else {
                    Log.e(TAG, "OnPositiveClickListener : ERROR :" + response.errorBody());
                    Toast.makeText(getContext(), R.string.error_response_wrong, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The stack trace is printed before the isAdded check, so a failure is logged even
                // when the dialog has already closed.
                t.printStackTrace();
                if (!isAdded())
                    return;
                Toast.makeText(getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class OnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            Log.d(TAG, "onCheckedChanged() called with: group = [" + group + "], checkedId = [" + checkedId + "]");
            // Ids other than the two buttons are ignored and gender keeps its previous value.
            switch (checkedId) {
                case R.id.gender_male_radio_button:
                    gender = Gender.MALE;
                    break;
                case R.id.gender_female_radio_button:
                    gender = Gender.FEMALE;
                    break;
            }
        }
    }

}
