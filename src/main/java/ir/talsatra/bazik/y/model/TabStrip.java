/*
 * Holds one tab entry with an id, a title and a module number, filled from JSON under those keys.
 * The no-argument constructor is the one marked for Parceler, and the three-argument one sets all
 * fields directly.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class TabStrip {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("module")
    private int module;

    @ParcelConstructor
    public TabStrip() {
    }

    public TabStrip(int id, String title, int module) {
        this.id = id;
        this.title = title;
        this.module = module;
    }

    @Override
    public String toString() {
        return "TabStrip{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", module=" + module +
                '}';
    }
}
