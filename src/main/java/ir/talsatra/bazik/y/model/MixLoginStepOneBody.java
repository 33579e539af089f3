/*
 * Carries the request body of the first sign-in step, serialized to JSON under the SerializedName
 * keys. Every value is fixed by the constructor and cannot change afterwards, so a different value
 * needs a new instance.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of login_and_pay step 1: submits the phone number together with the device and app data.
 */
public class MixLoginStepOneBody {

    @Expose
    @SerializedName("sku")
    private final String sku;
    @Expose
    @SerializedName("operator")
    private final String operator;
    /**
     * Goes out as a JSON boolean, not as 0 or 1.
     */
    @Expose
    @SerializedName("auto_renew")
    private final boolean autoRenew;
    @Expose
    @SerializedName("mobile")
    private final String mobile;
    @Expose
    @SerializedName("device_id")
    private final String deviceId;
    @Expose
    @SerializedName("device_model")
    private final String deviceModel;
    @Expose
    @SerializedName("device_os")
    private final String deviceOs;
    @Expose
    @SerializedName("version_name")
    private final String versionName;
    /**
     * Sent as a JSON number, while versionName goes as a string.
     */
    @Expose
    @SerializedName("version_code")
    private final int versionCode;

    /**
     * Six of the nine parameters are Strings, so swapping two of them, say mobile and deviceId,
     * still compiles and only shows up on the server side; keep every call site in this order.
     */
    public MixLoginStepOneBody(String sku, String operator, boolean autoRenew, String mobile, String deviceId,
                               String deviceModel, String deviceOs, String versionName, int versionCode) {
        this.sku = sku;
        this.operator = operator;
        this.autoRenew = autoRenew;
        this.mobile = mobile;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceOs = deviceOs;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Lists every field except deviceId.
        return "MixLoginStepOneBody{" +
                "sku='" + sku + '\'' +
                ", operator='" + operator + '\'' +
                ", autoRenew=" + autoRenew +
                ", mobile='" + mobile + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }
}
