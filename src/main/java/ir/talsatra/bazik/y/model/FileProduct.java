/*
 * Describes one downloadable file as Gson maps it from JSON and as Parceler carries it through its
 * generated wrapper in bean mode. All five fields are exposed and exchanged through plain getters
 * and setters.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One downloadable file (APK) of a product. size is in bytes.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FileProduct {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("package_name")
    private String packageName;
    @Expose
    @SerializedName("version_name")
    private String versionName;
    /**
     * A long, so version codes beyond the int range still fit.
     */
    @Expose
    @SerializedName("version_code")
    private long versionCode;
    @Expose
    @SerializedName("size")
    private long size;

    /**
     * Parceler needs this no-argument constructor to build the object before calling the setters.
     */
    @ParcelConstructor
    public FileProduct() {
    }

    /**
     * Includes all five fields.
     */
    @Override
    public String toString() {
        return "FileProduct{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", size=" + size +
                '}';
    }

    /**
     * Bytes to mebibytes, like ProductDetail.getAppDataSizeInMB.
     */
    public double getSizeInMB() {
        // Math.pow returns a double, so the long is divided as a double and the result is not
        // rounded. For example, 5,242,880 bytes divided by 1,048,576 gives 5.0, and 1,572,864
        // bytes gives 1.5.
        return size / Math.pow(1024, 2);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
