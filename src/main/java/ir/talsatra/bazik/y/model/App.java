/*
 * Holds one store product a friend has, both as Gson reads it from the server and as a row of
 * table APP. The five-argument constructor sets every field at once, while the setters let each
 * value be filled one by one.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store product a friend has, as stored in table APP. id is the local row id; appId is the
 * product id the server sends as "id".
 */
public class App {

    /**
     * Has no Gson annotations, so the server's "id" lands in appId; this boxed value stays null
     * until it is set.
     */
    private Long id;

    @Expose
    @SerializedName("id")
    private long appId;

    @Expose
    @SerializedName("package_name")
    private String packageName;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("name")
    private String name;

    public App() {
    }

    public App(Long id, long appId, String packageName, String imageUrl, String name) {
        this.id = id;
        this.appId = appId;
        this.packageName = packageName;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // imageUrl is left out of the string.
        return "App{id=" + id + ", appId=" + appId + ", packageName='" + packageName + "', name='" + name + "'}";
    }
}
