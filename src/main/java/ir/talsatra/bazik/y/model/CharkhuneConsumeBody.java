/*
 * Carries the JSON body for consume_charkhune. Every value is set once through the constructor and
 * serialized by Gson under the snake_case keys. All fields are final, so an instance cannot change
 * after it is made.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of consume_charkhune: the sku the app asked for and the operator purchase that paid it.
 */
public class CharkhuneConsumeBody {

    @Expose
    @SerializedName("requested_sku")
    private final String requestedSku;
    @Expose
    @SerializedName("package_name")
    private final String packageName;
    @Expose
    @SerializedName("sku")
    private final String sku;
    @Expose
    @SerializedName("token")
    private final String token;
    @Expose
    @SerializedName("item_type")
    private final String itemType;
    @Expose
    @SerializedName("version_name")
    private final String versionName;
    /**
     * Sent as a JSON number, the only field that is not a string.
     */
    @Expose
    @SerializedName("version_code")
    private final int versionCode;

    public CharkhuneConsumeBody(String requestedSku, String packageName, String sku, String token, String itemType,
                                String versionName, int versionCode) {
        this.requestedSku = requestedSku;
        this.packageName = packageName;
        this.sku = sku;
        this.token = token;
        this.itemType = itemType;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // token is left out of the string; the other six fields appear.
        return "CharkhuneConsumeBody{" +
                "requestedSku='" + requestedSku + '\'' +
                ", packageName='" + packageName + '\'' +
                ", sku='" + sku + '\'' +
                ", itemType='" + itemType + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }
}
