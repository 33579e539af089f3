/*
 * Runs a premium purchase flow. start either shows a sign-in dialog to an unauthorized user or
 * asks the server for the user's subscriptions. The asynchronous answer decides whether the user
 * already owns the package, needs a confirmation dialog first, or goes straight to a Charkhune
 * purchase. A successful purchase is sent to the server to be consumed, and only when that call
 * succeeds is onPaymentSuccess raised. Every outcome, including failure at each network step,
 * reaches the caller through the one PaymentCallback given to the constructor. start stores the
 * fragment manager that later dialogs use, so it must run first.
 */
package ir.talsatra.bazik.y.util;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.android.billingclient.util.Purchase;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.fragment.CharkhuneConfirmFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.CharkhuneConsumeBody;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginAndPayment {
    private static final String TAG = "LoginAndPayment";
    /**
     * Created once in the constructor with the token held at that moment; the consume request also
     * passes the token read when it is sent.
     */
    private ApiService apiService;
    private PaymentCallback callback;
    private UserRepository mUserRepository;
    /**
     * Set by start and reused by showConfirmDialog and by the retry after a 401; it stays null
     * until start has run.
     */
    private FragmentManager fragmentManager;

    /**
     * Each constant carries a display message returned by getName, while the enum's own name()
     * still returns the constant identifier.
     */
    public enum ErrorType {
        LOGIN_AND_PAY_ERROR("خطا در لاگین"),
        PAYMENT_CONSUME_ERROR("خطا در حین مصرف بسته چارخونه"),
        CHARKHUNE_PURCHASE_ERROR("خطا در روند خرید چارخونه"),
        UNAUTHORIZED("خطا: کاربر لاگین نیست"),
        NO_ACTIVE_SUB("خطا: عدم وجود اشتراک"),
        ACTIVE_SUB_API_ERROR("خطا در بررسی تاریخچه اشتراک");

        String name;

        ErrorType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * onError does not always end the flow: NO_ACTIVE_SUB is reported while a purchase or
     * confirmation dialog is already under way.
     */
    public interface PaymentCallback {
        void onPaymentSuccess(Purchase purchase);

        void userHasPackage(List<Subscription> subscriptionList);

        void onError(ErrorType errorType);
    }

    public LoginAndPayment(PaymentCallback callback) {
        this.callback = callback;
        mUserRepository = UserRepository.getInstance();
        apiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());
    }


    /**
     * Returns false only for an unauthorized user, after showing sign-in and reporting
     * UNAUTHORIZED. true means only that the subscription request was queued, not that anything
     * succeeded.
     */
    public boolean start(Activity context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        if (!mUserRepository.isAuthorized()) {
            showLoginDialog(fragmentManager);
            callback.onError(ErrorType.UNAUTHORIZED);
            return false;
        } else {
            checkUserActiveSub(context, false);
            return true;
        }
    }

    /**
     * The dialog is marked premium and handles login and payment itself. A success from it goes
     * straight to onPaymentSuccess with the dialog's purchase, without this class's consume
     * request.
     */
    private void showLoginDialog(FragmentManager fragmentManager) {
        SignInDialogFragment fragment = SignInDialogFragment.newInstance();
        fragment.setIsPremium(true);
        fragment.setLoginAndPayCallback(new SignInDialogFragment.LoginAndPayCallback() {
            @Override
            public void onLoginAndPaySuccessful(LoginResponse loginResponse, Purchase purchase) {
                Log.d(TAG, "loginResponse: " + loginResponse + " purchase: " + purchase);
                callback.onPaymentSuccess(purchase);
            }

            @Override
            public void onLoginAndPayFailed(String message) {
                callback.onError(ErrorType.LOGIN_AND_PAY_ERROR);
            }

            @Override
            public void onCharkhunePaymentFailed(String message) {
                callback.onError(ErrorType.CHARKHUNE_PURCHASE_ERROR);
            }
        }).show(fragmentManager, SignInDialogFragment.FRAGMENT_NAME);
    }

    /**
     * Payment begins only when the user presses the dialog's button, and the dialog is dismissed
     * before the purchase starts.
     */
    private void showConfirmDialog(Activity context) {
        CharkhuneConfirmFragment fragment = CharkhuneConfirmFragment.newInstance();
        fragment.setCallback(new CharkhuneConfirmFragment.ButtonClickCallback() {
            @Override
            public void onButtonClick() {
                fragment.dismiss();
                startCharkhunePayment(context);
            }
        });
        fragment.show(fragmentManager, CharkhuneConfirmFragment.FRAGMENT_NAME);

    }

    /**
     * Turns the server's subscription list into the next step: already owned, confirm, buy, or
     * retry after a 401.
     */
    private class ActiveSubCallBack implements Callback<List<Subscription>> {
        final Activity activity;
        final boolean isReturnedFromLogin;

        ActiveSubCallBack(Activity activity, boolean isReturnedFromLogin) {
            this.activity = activity;
            this.isReturnedFromLogin = isReturnedFromLogin;
        }

        @Override
        public void onResponse(Call<List<Subscription>> call, Response<List<Subscription>> response) {
            if (response.isSuccessful()) {
                // A null or empty body counts as no subscription: it reports NO_ACTIVE_SUB and
                // goes straight to purchase.
                if (response.body() == null || response.body().isEmpty()) {
                    callback.onError(ErrorType.NO_ACTIVE_SUB);
                    startCharkhunePayment(activity);
                    return;
                }
                // a "0000033MC3" subscription needs confirmation before buying
                boolean needsConfirm = false;
                // Scans in list order. A "033P183899" entry ends the flow with userHasPackage even
                // after a "0000033MC3" match; for example, [0000033MC3, 033P183899] gives
                // userHasPackage and shows no dialog. The "0000033MC3" match ignores case, while
                // the other match is exact.
                for (int i = 0; i < response.body().size(); i++) {
                    if ("033P183899".equals(response.body().get(i).getSku())) {
                        callback.userHasPackage(response.body());
                        return;
                    }
                    if ("0000033MC3".equalsIgnoreCase(response.body().get(i).getSku())) {
                        needsConfirm = true;
                    }
                }
                if (needsConfirm) {
                    showConfirmDialog(activity);
                } else {
                    startCharkhunePayment(activity);
                }
                // Sent after the dialog or purchase has been launched, so the caller sees
                // NO_ACTIVE_SUB while buying continues.
                callback.onError(ErrorType.NO_ACTIVE_SUB);
            } else {
                // A 401 logs the user out and re-enters start, so the authorization check runs
                // again against the repository's state after logout.
                if (response.code() == 401) {
                    callback.onError(ErrorType.UNAUTHORIZED);
                    mUserRepository.logout();

                    start(activity, fragmentManager);
                } else {
                    // Any other HTTP error is handled like an empty list and leads to purchase.
                    callback.onError(ErrorType.NO_ACTIVE_SUB);
                    startCharkhunePayment(activity);
                }
            }
        }

        /**
         * A transport failure only reports ACTIVE_SUB_API_ERROR; no purchase is attempted.
         */
        @Override
        public void onFailure(Call<List<Subscription>> call, Throwable t) {
            callback.onError(ErrorType.ACTIVE_SUB_API_ERROR);
        }
    }

    /**
     * The request is asynchronous; its result arrives later in ActiveSubCallBack.
     */
    private void checkUserActiveSub(Activity context, boolean afterPaymentOfficial) {
        Call<List<Subscription>> subs = apiService.getSubscriptions();
        subs.enqueue(new ActiveSubCallBack(context, afterPaymentOfficial));

    }


    private void startCharkhunePayment(Activity context) {
        // The phone number is read before the null check below, so getUser must return a user
        // whenever this method runs.
        Log.w(TAG, "startCharkhunePayment() called with: phoneNumber = [" + mUserRepository.getUser().getPhoneNumber() + "]");

        //call buy method with → 033P183899
        if (MainApplication.charkhunePurchase == null) {
            // With no purchase client the method returns without any callback, so the caller hears
            // nothing from this path.
            return;
        }
        Log.d(TAG, "startCharkhunePayment: ");
        // Buys the same fixed SKU, "033P183899", that the subscription check treats as already
        // owned, tied to the user's phone number.
        MainApplication.charkhunePurchase.buyProduct(context, "033P183899", mUserRepository.getUser().getPhoneNumber(), new CharkhunePurchase.BuyProductListener() {
            @Override
            public void isSuccess(@NotNull Purchase purchase) {
                // A successful purchase is not reported yet. Its fields, plus the fixed SKU and
                // two fixed values, are posted to the server to be consumed, and
                // CharkhuneConsumeCallBack decides the outcome.
                CharkhuneConsumeBody consumeBody = new CharkhuneConsumeBody(
                        "033P183899",
                        purchase.getPackageName(),
                        purchase.getSku(),
                        purchase.getToken(),
                        purchase.getItemType(),
                        "2.1.6-full",
                        2106);
                Log.i(TAG, "isSuccess: Charkhune consume body:" + consumeBody.toString());
                apiService.consumeCharkhune(consumeBody, mUserRepository.getAuthorizationToken()).enqueue(new CharkhuneConsumeCallBack(purchase));

            }

            @Override
            public void isFailure(@NotNull String message) {
                Log.d(TAG, "charkhune buy isFailure: " + message);
                callback.onError(ErrorType.CHARKHUNE_PURCHASE_ERROR);
            }
        });

    }

    /**
     * Keeps the purchase so it can be passed to onPaymentSuccess once the server accepts the
     * consume request.
     */
    private class CharkhuneConsumeCallBack implements Callback<ResponseBody> {
        private Purchase purchase;

        CharkhuneConsumeCallBack(Purchase purchase) {
            this.purchase = purchase;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // In this class the active-subscription flag is set only here, after a successful
                // consume response. A non-2xx response or a transport failure reports
                // PAYMENT_CONSUME_ERROR and leaves the flag unchanged.
                callback.onPaymentSuccess(purchase);
                mUserRepository.setHasActiveSub(true);
            } else {
                callback.onError(ErrorType.PAYMENT_CONSUME_ERROR);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            callback.onError(ErrorType.PAYMENT_CONSUME_ERROR);
        }
    }

}
