package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.StringUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A credit package the user can buy. price is in rials like Product.price. stringId is the
 * target id of mobile_purchase and sku the bank payment path segment.
 */
@Parcel(Parcel.Serialization.BEAN)
public class CreditUnit {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("string_id")
    private String stringId;
    @Expose
    @SerializedName("sku")
    private String sku;

    @ParcelConstructor
    public CreditUnit() {
    }

    @Override
    public String toString() {
        return "CreditUnit{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", stringId='" + stringId + '\'' +
                ", sku='" + sku + '\'' +
                '}';
    }

    /**
     * The price in tomans as formatted digits, without a unit.
     */
    public String getFormattedPrice() {
        return StringUtils.getDigitFormatted(price / 10);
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
