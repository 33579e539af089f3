/*
 * Data object for the consume-purchase call. Gson maps it to and from JSON using the snake_case
 * names in @SerializedName, and Parceler's bean serialization, which goes through the getters and
 * setters, makes it parcelable. consumePurchase treats any non-null instance returned by
 * ConsumePurchaseCallable as success.
 */
package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/*
* this class used as consume data for consume purchase api
* this object have post and return field
* */
@Parcel(Parcel.Serialization.BEAN)
public class Consume {


    @Expose
    @SerializedName("price")
    private double price ;
    /**
     * Boxed Long, so a missing expire_time stays null; the Parcelable wrapper writes a marker for
     * that case.
     */
    @Expose
    @SerializedName("expire_time")
    private Long expireTime ;
    @Expose
    @SerializedName("sku")
    private String sku ;
    /**
     * Called skuTitle in Java, but read from and written to JSON as game_server_sku.
     */
    @Expose
    @SerializedName("game_server_sku")
    private String skuTitle ;

    /**
     * Parceler creates instances through this no-argument constructor and then fills the fields
     * through the setters.
     */
    @ParcelConstructor
    public Consume(){

    }

    @Override
    public String toString() {
        return "Consume{" +
                "sku='" + sku + '\'' +
                ", expireTime=" + expireTime +
                ", price=" + price +
                ", skuTitle='" + skuTitle + '\'' +
                '}';
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSkuTitle() {
        return skuTitle;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }
}
