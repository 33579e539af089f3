/*
 * Holds one banner that Gson parses from the image, url and color keys. Banner$$Parcelable parcels
 * it, reaching the fields only through the getters and setters, as BEAN serialization requires.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * An advertise row's banner: a relative image path, the page it opens and a background colour
 * such as "#3F51B5".
 */
@Parcel(Parcel.Serialization.BEAN)
public class Banner {

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Stored as the raw string; nothing here checks its format.
     */
    @Expose
    @SerializedName("color")
    private String color;

    /**
     * Parceler builds an empty Banner with this constructor before calling the three setters.
     */
    @ParcelConstructor
    public Banner() {
    }

    @Override
    public String toString() {
        return "Banner{" +
                "image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
