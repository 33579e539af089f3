/*
 * Holds a configuration reply mapped from JSON by Gson: several URL strings, a string under
 * "biglytic", a type number and a store id. Each field is tied to a snake_case JSON key through
 * @SerializedName, so renaming a Java field keeps the mapping but changing an annotation value
 * breaks it.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IPLookup {

    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("game_url")
    @Expose
    private String gameUrl;
    @SerializedName("site_url")
    @Expose
    private String siteUrl;
    @SerializedName("biglytic")
    @Expose
    private String biglytic;
    @SerializedName("share_url")
    @Expose
    private String shareUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getBiglytic() {
        return biglytic;
    }

    public void setBiglytic(String biglytic) {
        this.biglytic = biglytic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @SerializedName("support_url")
    @Expose
    private String supportUrl;

    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }


    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Returns 0 when "type" was absent from the JSON, since the field is a primitive int.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /*store id*/
    @SerializedName("store_id")
    @Expose
    private int storeId;

    /**
     * Returns 0 when "store_id" was missing, for the same reason as the type field.
     */
    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }


    @Override
    public String toString() {
        // Lists fields in declaration order with strings in single quotes; a null string prints as
        // null.
        return "IPLookup{" +
                "baseUrl='" + baseUrl + '\'' +
                ", gameUrl='" + gameUrl + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", biglytic='" + biglytic + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", supportUrl='" + supportUrl + '\'' +
                ", type=" + type +
                ", storeId=" + storeId +
                '}';
    }
}
