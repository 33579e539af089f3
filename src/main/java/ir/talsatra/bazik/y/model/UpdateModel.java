/*
 * Holds one update offer that Gson fills from the server's JSON, with @Expose and @SerializedName
 * mapping the snake_case keys onto the fields. Parceler copies it between components in bean mode,
 * through the empty constructor and the getter and setter pairs. isNewVersion decides whether the
 * offer is newer than this build by comparing its version with a fixed constant.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The latest app version the server offers for an operator. force makes the update dialog
 * uncancelable.
 */
@Parcel(Parcel.Serialization.BEAN)
public class UpdateModel {

    /**
     * This build's version code, the same 2106 the login bodies and MainActivity use.
     */
    private static final int APP_VERSION_CODE = 2106;

    /**
     * Stays 0 when the key is missing, so such a response never counts as new.
     */
    @Expose
    @SerializedName("version")
    private int version;
    @Expose
    @SerializedName("force")
    private boolean force;
    @Expose
    @SerializedName("download_url")
    private String downloadUrl;
    @Expose
    @SerializedName("operator")
    private String operator;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Parceler rebuilds the object through this empty constructor and then its setters.
     */
    @ParcelConstructor
    public UpdateModel() {
    }

    @Override
    public String toString() {
        return "UpdateModel{" +
                "version=" + version +
                ", force=" + force +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", operator='" + operator + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * The comparison is strict: a version of 2107 is new, while 2106, the build's own code, is
     * not.
     */
    public boolean isNewVersion() {
        return version > APP_VERSION_CODE;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
