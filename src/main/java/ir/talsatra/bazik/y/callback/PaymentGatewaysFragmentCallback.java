/*
 * Declares payment outcome hooks: failure with a message string, success with a JsonObject, phone
 * verification, a plain message, and dialog dismissal.
 */
package ir.talsatra.bazik.y.callback;

import com.google.gson.JsonObject;

public interface PaymentGatewaysFragmentCallback {
    void onPaymentFailed(String message);

    void onPaymentIsSucceeded(JsonObject credit);

    void gotoPhoneVerification();

    void showMessage(String message);

    void dialogDismissed();
}
