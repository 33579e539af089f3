/*
 * Result of a reward purchase as mapped by Gson: a success flag, a message and the Gift involved.
 * Parceler copies it through the getters and setters, and toString embeds the gift's own toString.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class RewardPurchase {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("gift")
    private Gift gift;
    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * The parcel reader uses this no-argument constructor. Fields stay null or false until their
     * setters run.
     */
    @ParcelConstructor
    public RewardPurchase() { }

    @Override
    public String toString() {
        return "RewardPurchase{" +
                "message='" + message + '\'' +
                ", gift=" + gift +
                ", success=" + success +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
