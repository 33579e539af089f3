/*
 * Holds a single success flag that Gson fills from the JSON key "success" and that crosses Parcels
 * through its wrapper, which rebuilds it with the one-argument constructor.
 */
package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Message {
    @Expose
    @SerializedName("success")
    private boolean success;

    @ParcelConstructor
    public Message(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "Message{" +
                "success=" + success +
                '}';
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
