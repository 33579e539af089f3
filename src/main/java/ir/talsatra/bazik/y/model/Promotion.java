/*
 * Holds one promotion record that Gson maps from JSON keys and that Parceler copies through the
 * bean getters and setters. hasVideo and getFullImageUrl derive display values from the stored
 * strings. Equality and hashing depend only on id and productId, so two promotions with the same
 * pair but different media count as equal.
 */
package ir.talsatra.bazik.y.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Promotion {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("video_path")
    private String videoPath;
    @Expose
    @SerializedName("banner")
    private boolean banner;
    @Expose
    @SerializedName("is_confirmed")
    private boolean isConfirmed;
    /**
     * Read from the JSON key "product", but stored as a plain int id rather than a nested object.
     */
    @Expose
    @SerializedName("product")
    private int productId;

    /**
     * The parcel reader uses this public no-argument constructor and then fills every field
     * through the setters.
     */
    @ParcelConstructor
    public Promotion() { }

    @Override
    public String toString() {
        return "Promotion{" +
                "id=" + id +
                ", img='" + img + '\'' +
                ", video='" + video + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", banner=" + banner +
                ", isConfirmed=" + isConfirmed +
                ", productId=" + productId +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * True only for a non-empty string that is not the literal text "null". For example null, ""
     * and "null" all give false, while "clip.mp4" gives true.
     */
    public boolean hasVideo() {
        return video != null &&
                !TextUtils.isEmpty(video) &&
                !TextUtils.equals(video, "null");
    }

    /**
     * Passes the raw img value to Constants.getImageUrl to build the full address.
     */
    public String getFullImageUrl() {
        return Constants.getImageUrl(img);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Promotion promotion = (Promotion) o;

        // Only id and productId are compared, and img, video and both flags are ignored.
        return id == promotion.id && productId == promotion.productId;
    }

    @Override
    public int hashCode() {
        // For example, id 2 and productId 5 give 31*2+5 = 67. Unequal pairs can share a hash, such
        // as (1,0) and (0,31), which both give 31.
        return 31 * id + productId;
    }
}
