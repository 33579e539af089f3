/*
 * Describes a game producer as delivered in JSON through Gson and carried between screens through
 * Parceler. In BEAN mode Parceler works through the getters and setters, which
 * Producer$$Parcelable calls, so each field needs both.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Producer {

    /**
     * Parceled with writeInt and readInt, so the wrapper must keep the int width if this type
     * changes.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Relative image path; ProductDetail expands it with Constants.getImageUrl.
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Parceler and Gson both create instances through this no-argument constructor before the
     * fields are set.
     */
    @ParcelConstructor
    public Producer() {
    }

    @Override
    public String toString() {
        return "Producer{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
