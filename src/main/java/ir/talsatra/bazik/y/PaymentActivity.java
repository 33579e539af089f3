package ir.talsatra.bazik.y;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.callback.PaymentGatewaysFragmentCallback;
import ir.talsatra.bazik.y.callback.PhoneNumberDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.VerificationCodeDialogFragmentCallback;
import ir.talsatra.bazik.y.fragment.PaymentGateWaysDialogFragment;
import ir.talsatra.bazik.y.fragment.PhoneNumberDialogFragment;
import ir.talsatra.bazik.y.fragment.VerificationCodeDialogFragment;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.util.ActivityUtil;
import ir.talsatra.bazik.y.util.RtlContextWrapper;

import org.parceler.Parcels;

/**
 * Hosts the gateway dialog for buying one credit unit. A finished payment returns RESULT_OK with
 * the server's credit JSON under EXTRA_CREDIT; a gateway that needs a verified phone number first
 * runs the phone number and verification code dialogs here.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentGatewaysFragmentCallback,
        PhoneNumberDialogFragmentCallback, VerificationCodeDialogFragmentCallback {

    public static final int REQUEST_CODE = 1020;
    public static final String EXTRA_CREDIT = "credit";
    private static final String TAG = PaymentActivity.class.getSimpleName();

    public static void start(Activity activity, CreditUnit creditUnit) {
        Intent starter = new Intent(activity, PaymentActivity.class);
        starter.putExtra(CreditUnit.class.getName(), Parcels.wrap(creditUnit));
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog retains itself, so a recreated activity must not add a second one.
        if (savedInstanceState == null) {
            CreditUnit creditUnit = Parcels.unwrap(getIntent().getParcelableExtra(CreditUnit.class.getName()));
            PaymentGateWaysDialogFragment.newInstance(creditUnit)
                    .show(getSupportFragmentManager(), PaymentGateWaysDialogFragment.class.getName());
        }
    }

    @Override
    public void onPaymentFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentIsSucceeded(JsonObject credit) {
        Log.d(TAG, "onPaymentIsSucceeded() called with: credit = [" + credit + "]");
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CREDIT, String.valueOf(credit)));
        finish();
    }

    @Override
    public void gotoPhoneVerification() {
        ActivityUtil.showDialogFragment(getSupportFragmentManager(), PhoneNumberDialogFragment.newInstance(new ProfileModel()));
    }

    @Override
    public void dialogDismissed() {
        finish();
    }

    @Override
    public void gotoVerificationCode(ProfileModel profileModel) {
        ActivityUtil.showDialogFragment(getSupportFragmentManager(), VerificationCodeDialogFragment.newInstance(profileModel));
    }

    @Override
    public void onPhoneDialogCancel() {
        Log.d(TAG, "onPhoneDialogCancel() called");
    }

    /**
     * The verified number changes the stored user, so the gateway dialog reloads it.
     */
    @Override
    public void onProfileUpdated(ProfileModel profileModel) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PaymentGateWaysDialogFragment.class.getName());
        if (fragment instanceof PaymentGateWaysDialogFragment) {
            ((PaymentGateWaysDialogFragment) fragment).updateUserInfo();
        }
    }

    @Override
    public void onVerificationCodeDialogCancel() {
        Log.d(TAG, "onVerificationCodeDialogCancel() called");
    }
}
