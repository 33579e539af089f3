/*
 * Holds the reply of the first sign-in step, which Gson reads into a list of Subscription objects.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of login_and_pay step 1: the subscriptions the phone number already has.
 */
public class MixSubmitPhoneResponse {

    /**
     * Has no initializer, so it stays null when the reply lacks the subscriptions key; check for
     * that before iterating.
     */
    @Expose
    @SerializedName("subscriptions")
    private List<Subscription> subscriptions;

    @Override
    public String toString() {
        return "MixSubmitPhoneResponse{" +
                "subscriptions=" + subscriptions +
                '}';
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
