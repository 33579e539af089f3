/*
 * Holds one reward gift as Gson maps it from JSON and as Parceler carries it through its getters
 * and setters. The display helpers derive an image address, an in-stock check and a stock label
 * from the raw fields. The unannotated visible flag is set only by code, including the Parcel
 * read, and never by Gson parsing.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.util.StringUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A gift of a club reward. stock counts the units left, each named by unitLabel. visible is
 * screen state only (a revealed roll-out card) and never comes from JSON.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Gift {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("stock")
    private int stock;
    @Expose
    @SerializedName("unit_label")
    private String unitLabel;
    private boolean visible;

    @ParcelConstructor
    public Gift() {
    }

    @Override
    public String toString() {
        return "Gift{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", stock=" + stock +
                ", unitLabel='" + unitLabel + '\'' +
                ", visible=" + visible +
                '}';
    }

    /**
     * Only builds the address through Constants.getImageUrl; no image is fetched here.
     */
    public String loadImage() {
        return Constants.getImageUrl(image);
    }

    public boolean hasStock() {
        // Zero or negative stock counts as out of stock.
        return stock > 0;
    }

    /**
     * The stock count in formatted digits followed by the unit, e.g. "5 units".
     */
    public String stockLabel() {
        // The space is added only when unitLabel is non-null. For example, stock 5 with unitLabel
        // "units" gives the formatted 5 followed by " units", while a null unitLabel gives the
        // digits alone.
        return StringUtils.getDigitFormatted(stock) + (unitLabel != null ? " " + unitLabel : "");
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Called by the Parcel read to restore the revealed state.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
