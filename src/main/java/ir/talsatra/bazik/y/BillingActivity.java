package ir.talsatra.bazik.y;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import ir.talsatra.bazik.y.fragment.PaymentMethodsDialogFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.iab.BPurchaseInfo;
import ir.talsatra.bazik.y.iab.BSkuDetail;
import ir.talsatra.bazik.y.iab.BillingInteractions;
import ir.talsatra.bazik.y.iab.OnPaymentMethodsCallback;
import ir.talsatra.bazik.y.iab.PackageInfo;
import ir.talsatra.bazik.y.iab.PaymentMethod;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

/**
 * Target of the BUY_INTENT a game receives from getBuyIntent. The user picks a payment method,
 * the purchase is made on the server, and the game gets the in-app billing v3 result:
 * RESPONSE_CODE, and on success INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE. A user who is not
 * signed in with a phone number signs in first.
 */
public class BillingActivity extends AppCompatActivity implements OnPaymentMethodsCallback {

    private static final String TAG = BillingActivity.class.getSimpleName();
    private static final int RESPONSE_OK = 0;
    private static final int RESPONSE_USER_CANCELED = 1;
    private static final int RESPONSE_ERROR = 6;

    private PackageInfo mData;
    private UserRepository mUserRepository;
    // Set before the fragments are torn down with the activity, which is no cancel by the user.
    private boolean mDestroying;
    private boolean mPurchasing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserRepository = UserRepository.getInstance();
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            takeBackIntent(RESPONSE_ERROR, "no purchase data");
            return;
        }
        mData = new PackageInfo(extras);
        // Leaving the payment dialog without buying cancels the purchase.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof PaymentMethodsDialogFragment && !mDestroying)
                    takeBackIntent(RESPONSE_USER_CANCELED, "payment dialog closed");
            }
        }, false);
        if (savedInstanceState == null) {
            if (isReadyToPay()) showPaymentMethods();
            else SignInDialogFragment.newInstance().setCallback(new SignInCallback())
                    .show(getSupportFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
        }
    }

    @Override
    protected void onDestroy() {
        mDestroying = true;
        super.onDestroy();
    }

    private boolean isReadyToPay() {
        return mUserRepository.isAuthorized() && mUserRepository.getUser().hasPhoneNumber();
    }

    private void showPaymentMethods() {
        PaymentMethodsDialogFragment.newInstance(mData)
                .show(getSupportFragmentManager(), PaymentMethodsDialogFragment.FRAGMENT_NAME);
    }

    /**
     * The server call blocks, so it runs off the main thread; the result goes back on it.
     */
    @Override
    public void onPaymentMethodClick(final PaymentMethod paymentMethod, BSkuDetail skuDetail) {
        Log.d(TAG, "onPaymentMethodClick() called with: paymentMethod = [" + paymentMethod + "], skuDetail = [" + skuDetail + "]");
        // One purchase at a time, and the dialog stays until its result is back.
        if (mPurchasing) return;
        mPurchasing = true;
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(PaymentMethodsDialogFragment.FRAGMENT_NAME);
        if (dialog instanceof PaymentMethodsDialogFragment) ((PaymentMethodsDialogFragment) dialog).setCancelable(false);
        final BillingInteractions interactions = new BillingInteractions(getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                BPurchaseInfo info = null;
                try {
                    info = interactions.doPurchase(paymentMethod.getId(), mData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final BPurchaseInfo result = info;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPurchaseResult(result);
                    }
                });
            }
        }).start();
    }

    private void onPurchaseResult(@Nullable BPurchaseInfo info) {
        if (info == null || TextUtils.isEmpty(info.getMsg()) || TextUtils.isEmpty(info.getSign())) {
            takeBackIntent(RESPONSE_ERROR, "purchase failed");
            return;
        }
        sendResult(RESPONSE_OK, new Intent()
                .putExtra("INAPP_PURCHASE_DATA", info.getMsg())
                .putExtra("INAPP_DATA_SIGNATURE", info.getSign()));
    }

    @Override
    public void takeBackIntent(int requestCode, String data) {
        Log.d(TAG, "takeBackIntent() called with: code = [" + requestCode + "], data = [" + data + "]");
        sendResult(requestCode, new Intent());
    }

    /**
     * Only the first result counts; later ones, such as the dialog closing as the activity
     * finishes, are ignored.
     */
    private void sendResult(int responseCode, Intent intent) {
        if (isFinishing()) return;
        intent.putExtra("RESPONSE_CODE", responseCode);
        setResult(responseCode == RESPONSE_USER_CANCELED ? RESULT_CANCELED : RESULT_OK, intent);
        finish();
    }

    private class SignInCallback implements SignInDialogFragment.SignInCallback {
        @Override
        public void onSignInSuccessful(LoginResponse loginResponse) {
            Log.d(TAG, "onSignInSuccessful() called");
        }

        /**
         * Also called after a successful sign-in, so the signed-in state decides what follows.
         */
        @Override
        public void onSignInDismiss(LoginResponse loginResponse) {
            if (isFinishing()) return;
            if (isReadyToPay()) showPaymentMethods();
            else takeBackIntent(RESPONSE_USER_CANCELED, "sign in dismissed");
        }
    }
}
