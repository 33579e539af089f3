/*
 * Holds one product category parsed by Gson from id, title and avatar, and parcelled through
 * Category$$Parcelable via its getters and setters.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization makes Parceler go through the getters and setters, so each parcelled field
 * needs both.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Category {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("avatar")
    private String avatar;

    @ParcelConstructor
    public Category() {
    }

    @Override
    public String toString() {
        return "Category{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * Expands the relative avatar path with Constants.getImageUrl on every call, while getAvatar
     * returns the stored path unchanged.
     */
    public String getAvatarFullUrl() {
        return Constants.getImageUrl(avatar);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
