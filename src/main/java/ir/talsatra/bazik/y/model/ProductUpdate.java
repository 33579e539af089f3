/*
 * Models a product update: a Product that adds a store version code and overrides the package name
 * accessors with its own field, both filled by Gson from the JSON keys store_vc and packageName.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.ParcelConstructor;

/**
 * BEAN serialization means the parcel wrapper reads and writes through the public getters and
 * setters and rebuilds through the no-argument constructor.
 */
@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class ProductUpdate extends Product {

    @ParcelConstructor
    public ProductUpdate() {

    }

    @Expose
    @SerializedName("store_vc")
    private int storeVersionCode;

    @Expose
    @SerializedName("packageName")
    private String packageName;

    @Override
    public String toString() {
        return "ProductUpdate{" +
                "storeVersionCode=" + storeVersionCode +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    public int getStoreVersionCode() {
        return storeVersionCode;
    }

    public void setStoreVersionCode(int storeVersionCode) {
        this.storeVersionCode = storeVersionCode;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
