/*
 * Describes an app by name, package, version code and version name, a presence flag and a store
 * version code, read from JSON and passed through Parcels. Equality and hash code depend only on
 * the package name, so two entries for one package with different versions count as equal in sets
 * and maps. The id has no JSON key and is not printed by toString.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class InstalledApp {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    /**
     * versionCode is a long starting at 0, while storeVersionCode is an int; the parcel writer
     * sends them as a long and an int.
     */
    @SerializedName("version_code")
    @Expose
    private long versionCode = 0;

    @SerializedName("version_name")
    @Expose
    private String versionName;

    @SerializedName("present")
    @Expose
    private boolean present;

    @SerializedName("store_vc")
    @Expose
    private int storeVersionCode;
    /**
     * Unlike the other fields, this one carries no JSON annotations. It is a Long so it can hold
     * null, which the parcel writer marks with a flag.
     */
    private Long id;

    /**
     * Sets every field, including the id, in the order given.
     */
    public InstalledApp(Long id,String name, String packageName, long versionCode, String versionName, boolean present, int storeVersionCode) {
        this.id=id;
        this.name = name;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.present = present;
        this.storeVersionCode = storeVersionCode;
    }

    @ParcelConstructor
    public InstalledApp (){

    }

    @Override
    public String toString() {
        return "InstalledApp{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", present=" + present +
                ", storeVersionCode=" + storeVersionCode +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstalledApp that = (InstalledApp) o;

        // Two apps are equal when their package names are both null or equal strings; name,
        // versions and id are ignored. For example, com.a at version 1 and com.a at version 2
        // compare equal.
        return packageName != null ? packageName.equals(that.packageName) : that.packageName == null;

    }

    @Override
    public int hashCode() {
        // Hashes only the package name, giving 0 when it is null, so it agrees with equals.
        return packageName != null ? packageName.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean getPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public int getStoreVersionCode() {
        return storeVersionCode;
    }

    public void setStoreVersionCode(int storeVersionCode) {
        this.storeVersionCode = storeVersionCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
