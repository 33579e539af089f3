/*
 * Holds the start-up message the app receives as JSON through Gson and turns into a Parcel through
 * IntroMessage$$Parcelable. With BEAN serialization, Parceler reaches the fields through the
 * getters and setters. That is why IntroMessage and Detail each have a public no-argument
 * constructor marked @ParcelConstructor and a setter for every parcelled field. Gson fills the
 * same fields directly by their @SerializedName keys.
 */
package ir.talsatra.bazik.y.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The store's start-up message. count is how many times it may show (0: no limit); detail holds
 * the HTML text and the action button.
 */
@Parcel(Parcel.Serialization.BEAN)
public class IntroMessage {

    /**
     * What the action button does; the JSON values are the constant names.
     */
    public enum Action {
        /**
         * Gson matches the JSON action string against these names exactly, so the lower-case
         * spelling must match what the server sends; the parcel code stores the same names.
         */
        url, login, product
    }

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("detail")
    private Detail detail;

    @ParcelConstructor
    public IntroMessage() {
    }

    @Override
    public String toString() {
        return "IntroMessage{" +
                "id=" + id +
                ", count=" + count +
                ", detail=" + detail +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * url is opened by the url action, productId by the product action.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Detail {

        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("action_title")
        private String actionTitle;
        /**
         * Stays null when the JSON has no action, or when Gson meets a string that names no
         * constant in Action.
         */
        @Expose
        @SerializedName("action")
        private Action action;
        @Expose
        @SerializedName("url")
        private String url;
        /**
         * Read only for the product action; stays 0 when the JSON lacks product_id.
         */
        @Expose
        @SerializedName("product_id")
        private int productId;

        @ParcelConstructor
        public Detail() {
        }

        /**
         * message, the HTML body, is left out of the string, unlike the other four fields.
         */
        @Override
        public String toString() {
            return "Detail{" +
                    "actionTitle='" + actionTitle + '\'' +
                    ", action=" + action +
                    ", url='" + url + '\'' +
                    ", productId=" + productId +
                    '}';
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getActionTitle() {
            return actionTitle;
        }

        public void setActionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
        }

        public Action getAction() {
            return action;
        }

        public void setAction(Action action) {
            this.action = action;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }
}
