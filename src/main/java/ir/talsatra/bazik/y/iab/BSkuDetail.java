/*
 * Gson fills the fields through their @SerializedName keys. Parceler's bean mode and
 * BSkuDetail$$Parcelable go through the getters and setters, so a new field needs accessors and a
 * matching write and read there to survive a Bundle. Both price labels share the rial-to-toman
 * conversion and differ only in whether the unit string is added.
 */
package ir.talsatra.bazik.y.iab;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.util.StringUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One in-app product of a game. id is the sku, price is in rials like Product.price. Also used
 * as PaymentMethod's balance, where only price is set.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BSkuDetail {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Used by BSkuDetail$$Parcelable.read, which creates an empty object and then fills it through
     * the setters.
     */
    @ParcelConstructor
    public BSkuDetail() {
    }

    @Override
    public String toString() {
        return "BSkuDetail{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", enabled=" + enabled +
                '}';
    }

    /**
     * The price in tomans as formatted digits, without a unit.
     */
    public String getPriceLabel() {
        // Integer division drops the last rial digit: a price of 12345 rials gives 1234, and any
        // price below 10 gives 0.
        return StringUtils.getDigitFormatted(price / 10);
    }

    /**
     * The price in tomans with its unit.
     */
    public String getPriceLabel(Context context) {
        // Same value as the plain label, with the unit text from R.string.d_toman resolved through
        // the given context.
        return StringUtils.getDigitFormatted(context, price / 10, R.string.d_toman);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
