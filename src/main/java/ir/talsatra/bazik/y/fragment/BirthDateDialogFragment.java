/*
 * Lets the user pick a birth date with three scrolling LoopView wheels for year, month and day.
 * The pick is converted with PersianCalendar to a Gregorian date and sent to the server as
 * date_of_birth. onCreate prepares years 1300 to 1390, months 1 to 12 and days 1 to 31, and
 * changing the year or month rebuilds the day list through setDaysOfMonth. The OK button is wired
 * in onShow so a tap does not close the dialog. The dialog closes once the server answers, and a
 * success passes the updated ProfileModel to the host's callback.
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

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.BirthDateDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.OnLoopViewItemSelectedListener;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.PersianCalendar;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.view.LoopView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BirthDateDialogFragment extends DialogFragment {
    public static final String FRAGMENT_NAME = BirthDateDialogFragment.class.getName();
    private static final String TAG = BirthDateDialogFragment.class.getSimpleName();

    private LoopView mYearLoopView, mMonthLoopView, mDayLoopView;
    private BirthDateDialogFragmentCallback callback;
    /**
     * Display strings for the wheels. Each wheel reports an index and these lists turn it back
     * into a value, so every list must stay in step with the items its wheel shows.
     */
    private List<String> mYears, mMonths, mDays;
    private ProfileModel mProfileModel;
    /**
     * The date as picked, in year-month-day order from the wheel strings. It is kept so the
     * response callback can store it on the profile after the server accepts the Gregorian form.
     */
    private String mBirthDateString;
    private ApiService apiService;
    private View root;

    /**
     * Standard way to create Instances of Fragments.
     * <p>
     * <b>Note that : You have to use this method to instantiate the Fragment !!!</b>
     *
     * @return a new instance of BirthDateDialogFragment.
     */
    public static BirthDateDialogFragment newInstance(ProfileModel profileModel) {
        BirthDateDialogFragment birthDateDialogFragment;
        Bundle arguments;

        arguments = new Bundle();
        arguments.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profileModel));

        birthDateDialogFragment = new BirthDateDialogFragment();

        birthDateDialogFragment.setArguments(arguments);
        return birthDateDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is built once with the authorization token read at creation time, and the
        // request sent on OK uses that token.
        apiService = ServiceGenerator.createService(ApiService.class, UserRepository.getInstance().getAuthorizationToken());
        if (getArguments().containsKey(ProfileModel.class.getSimpleName()))
            mProfileModel = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));

        mYears = new ArrayList<>(90);
        // Both bounds are inclusive, so the year wheel holds 91 entries from 1300 to 1390.
        for (int i = 1300; i <= 1390; i++)
            mYears.add(StringUtils.getDigitFormatted(i));
        mMonths = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++)
            mMonths.add(StringUtils.getDigitFormatted(i));
        mDays = new ArrayList<>(31);
        for (int i = 1; i <= 31; i++)
            mDays.add(StringUtils.getDigitFormatted(i));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BirthDateDialogFragmentCallback) callback = (BirthDateDialogFragmentCallback) context;
        else throw new RuntimeException(context.toString() + " must implement BirthDateDialogFragmentCallback !!!");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog;
        AlertDialog.Builder builder;

        root = LayoutInflater.from(getContext()).inflate(R.layout.birthdate_dialog_fragment, null, false);

        mYearLoopView = root.findViewById(R.id.birthdate_dialog_year_loop_view);
        mMonthLoopView = root.findViewById(R.id.birthdate_dialog_month_loop_view);
        mDayLoopView = root.findViewById(R.id.birthdate_dialog_day_loop_view);

        mYearLoopView.setItems(mYears);
        mYearLoopView.setListener(new OnDateLoopViewItemSelectedListener());
        mMonthLoopView.setItems(mMonths);
        mMonthLoopView.setListener(new OnDateLoopViewItemSelectedListener());
        // The day wheel gets no listener, because only year and month affect how many days are
        // offered.
        mDayLoopView.setItems(mDays);

        builder = new AlertDialog.Builder(getContext());
        builder.setView(root).setCancelable(false)
                .setTitle(R.string.change_borndate)
                .setMessage(R.string.please_enter_borndate)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, new OnNegativeClickListener());

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Together with the dialog's own flags, this keeps back presses and outside taps from
        // closing it. Only Cancel or a server response dismisses it.
        setCancelable(false);
        alertDialog.setOnShowListener(new OnShowListener(alertDialog));
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        return alertDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        // Dropping callback and root here is why SetProfileCallback checks isAdded before touching
        // callback.
        root = null;
    }

    /**
     * Replaces the day list in place and pushes it back to the day wheel. Months 1 to 6 get 31
     * days and months 7 to 11 get 30. Month 12 gets 30 when isKabise(year) holds and 29 otherwise.
     */
    private void setDaysOfMonth(int year, int month) {
        int daysOfMonth;
        mDays.clear();
        daysOfMonth = month <= 6 ? 31 : 30;
        if (!isKabise(year) && month == 12) daysOfMonth = 29;
        for (int i = 1; i <= daysOfMonth; i++)
            mDays.add(StringUtils.getDigitFormatted(i));
        mDayLoopView.setItems(mDays);
    }

    private boolean isKabise(int year) {
        // True when year mod 33 is 1, 5, 9, 13, 17, 22, 26 or 30. For example, 1399 % 33 is 13, so
        // month 12 of 1399 gets 30 days, while 1398 % 33 is 12, so it gets 29.
        return (year % 33) == 1 || (year % 33) == 5 || (year % 33) == 9 || (year % 33) == 13 || (year % 33) == 17 || (year % 33) == 22 || (year % 33) == 26 || (year % 33) == 30;
    }

    private class OnShowListener implements DialogInterface.OnShowListener {
        private final AlertDialog alertDialog;

        public OnShowListener(AlertDialog positiveDialog) {
            this.alertDialog = positiveDialog;
        }

        @Override
        public void onShow(DialogInterface d) {
            // Setting OnClick listener of positive button by this way,
            // we prevent alert dialog from automatically dismissing after click of the positive button.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OnPositiveClickListener());
        }
    }

    private class OnPositiveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View dialog) {
            Call<JsonObject> call;
            JsonObject jsonObject;
            String birthDate, month, day;
            Calendar gregorianCalendar;

            Log.d(TAG, "onClick() called with: dialog = [" + dialog + "] year : " + mYears.get(mYearLoopView.getSelectedItem())
                    + " month : " + mMonths.get(mMonthLoopView.getSelectedItem()) + " day : " + mDays.get(mDayLoopView.getSelectedItem()));

            // The stored display date uses the wheel strings as they are, without the zero padding
            // added below for the conversion.
            mBirthDateString = String.format(Locale.getDefault(), "%s-%s-%s", mYears.get(mYearLoopView.getSelectedItem()),
                    mMonths.get(mMonthLoopView.getSelectedItem()),
                    mDays.get(mDayLoopView.getSelectedItem()));

            month = mMonths.get(mMonthLoopView.getSelectedItem());
            // A single-character month or day is padded with a leading zero before
            // Integer.valueOf, which parses to the same number either way.
            if (month.length() == 1) month = "0" + month;

            day = mDays.get(mDayLoopView.getSelectedItem());
            if (day.length() == 1) day = "0" + day;

            gregorianCalendar = PersianCalendar.getGregorianCalendar(
                    Integer.valueOf(mYears.get(mYearLoopView.getSelectedItem())),
                    Integer.valueOf(month),
                    Integer.valueOf(day));

            // Calendar.MONTH is zero-based, hence the + 1. The %s fields are not padded, so a
            // month index of 2 is written as 3 and a day of 5 as 5, with no leading zeros.
            birthDate = String.format("%s-%s-%s",
                    gregorianCalendar.get(Calendar.YEAR),
                    gregorianCalendar.get(Calendar.MONTH) + 1,
                    gregorianCalendar.get(Calendar.DAY_OF_MONTH));

            Log.i(TAG, " --------------------------------- BIRTHDATE : " + birthDate);

            jsonObject = new JsonObject();
            jsonObject.addProperty("date_of_birth", birthDate);

            Log.i(TAG, " -=--=-= jsonObject : " + jsonObject + " =-=--=- ");

            // The request runs asynchronously, and the dialog stays open until SetProfileCallback
            // handles the outcome.
            call = apiService.setProfile(jsonObject);

            call.enqueue(new SetProfileCallback());
        }
    }

    private class OnDateLoopViewItemSelectedListener implements OnLoopViewItemSelectedListener {
        /**
         * The year and month wheels share this listener. The index passed in is ignored and both
         * current selections are read instead, because the day count depends on the pair.
         */
        @Override
        public void onItemSelected(int index) {
            Log.d(TAG, "onItemSelected() called with: index = [" + index + "]");
            // Year and month come from the two views' current selections.
            setDaysOfMonth(Integer.parseInt(mYears.get(mYearLoopView.getSelectedItem())),
                    Integer.parseInt(mMonths.get(mMonthLoopView.getSelectedItem())));
        }
    }

    private class SetProfileCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "] code : " + response.code() + " message : " + response.message() + " RAW : " + response.raw());
            // The response can arrive after the fragment is detached, when callback is null.
            // Returning here skips both the callback and dismiss.
            if (!isAdded()) return;

            if (response.isSuccessful()) {
                Log.i(TAG, "SetProfileCallback : " + String.valueOf(response.body()));
                // The profile keeps the picked date as shown on the wheels, while the server
                // received the Gregorian form.
                mProfileModel.setBirthData(mBirthDateString);
                callback.onProfileUpdated(mProfileModel);
            } else {
                try {
                    Log.e(TAG, "ERROR : " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached on both success and HTTP error, so an error response still closes the dialog
            // after its body is logged.
            BirthDateDialogFragment.this.dismiss();
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // A network failure is only logged. The dialog stays open, so the user can press OK
            // again or cancel.
            t.printStackTrace();
        }
    }

    private static class OnNegativeClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel closes the dialog without sending any request.
            dialog.dismiss();
        }
    }
}
