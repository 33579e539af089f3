/*
 * Carries the identity of a purchase request: package name, SKU, product type, a payload string
 * and an integer request code. It can be filled from a Bundle, from explicit values, or created
 * empty and filled through setters, which is how its Parcel wrapper rebuilds it.
 * SetPurchaseCallable reads its getters to build the purchase request body.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Bundle;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class PackageInfo {
    private String packageName;
    private String sku;
    private String type;
    private String payload;
    private int requestCode;

    /**
     * The empty constructor is the one marked for Parcel rebuilding, so every field is set
     * afterwards through its setter.
     */
    @ParcelConstructor
    public PackageInfo(){}

    public PackageInfo(String packageName, String sku, String type, String payload, int requestCode) {
        this.packageName = packageName;
        this.sku = sku;
        this.type = type;
        this.payload = payload;
        this.requestCode = requestCode;
    }

    /**
     * Keys are case-sensitive and read as given; a missing string key leaves that field null and a
     * missing "code" leaves requestCode 0, the defaults Bundle returns.
     */
    public PackageInfo(Bundle skuDetails) {
        packageName = skuDetails.getString("PackageName");
        sku = skuDetails.getString("Sku");
        type = skuDetails.getString("Type");
        payload = skuDetails.getString("Payload");
        requestCode = skuDetails.getInt("code");
    }

    @Override
    public String toString() {
        return "PackageInfo{" +
                "packageName='" + packageName + '\'' +
                ", sku='" + sku + '\'' +
                ", type='" + type + '\'' +
                ", payload='" + payload + '\'' +
                ", requestCode=" + requestCode +
                '}';
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
