/*
 * Carries the request body of the second sign-in step, which either confirms the phone number with
 * a code or reports an operator purchase. One class serves both outcomes. Its fields are final,
 * set once in the constructor, and sent under their SerializedName keys.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of login_and_pay step 2: the verification code, or the operator purchase (package name,
 * sku, token, item type) when the user paid instead; unused fields are sent empty.
 */
public class MixLoginStepTwoBody {

    @Expose
    @SerializedName("sku")
    private final String sku;
    @Expose
    @SerializedName("mobile")
    private final String mobile;
    @Expose
    @SerializedName("device_id")
    private final String deviceId;
    @Expose
    @SerializedName("verification_code")
    private final String verificationCode;
    @Expose
    @SerializedName("package_name")
    private final String packageName;
    /**
     * This is the sku of the operator purchase, sent under purchase_sku and kept apart from the
     * sku field above.
     */
    @Expose
    @SerializedName("purchase_sku")
    private final String purchaseSku;
    @Expose
    @SerializedName("purchase_token")
    private final String purchaseToken;
    @Expose
    @SerializedName("item_type")
    private final String itemType;
    @Expose
    @SerializedName("version_name")
    private final String versionName;
    @Expose
    @SerializedName("version_code")
    private final int versionCode;

    /**
     * Eight of the ten parameters are Strings, so a swap such as purchaseSku and purchaseToken
     * compiles unnoticed; match this order at every call.
     */
    public MixLoginStepTwoBody(String sku, String mobile, String deviceId, String verificationCode, String packageName,
                               String purchaseSku, String purchaseToken, String itemType, String versionName, int versionCode) {
        this.sku = sku;
        this.mobile = mobile;
        this.deviceId = deviceId;
        this.verificationCode = verificationCode;
        this.packageName = packageName;
        this.purchaseSku = purchaseSku;
        this.purchaseToken = purchaseToken;
        this.itemType = itemType;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Leaves out deviceId, verificationCode and purchaseToken and prints the other seven
        // fields.
        return "MixLoginStepTwoBody{" +
                "sku='" + sku + '\'' +
                ", mobile='" + mobile + '\'' +
                ", packageName='" + packageName + '\'' +
                ", purchaseSku='" + purchaseSku + '\'' +
                ", itemType='" + itemType + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }
}
