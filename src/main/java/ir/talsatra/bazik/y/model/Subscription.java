/*
 * Represents a subscription as listed in the reply of the first sign-in step, with formatters that
 * turn the stored rials and epoch times into display strings. Equality rests on the id alone, so
 * collections of subscriptions match and deduplicate entries by id.
 */
package ir.talsatra.bazik.y.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.util.DateUtils;
import ir.talsatra.bazik.y.util.StringUtils;

import java.util.Date;

/**
 * A user's subscription. Times are epoch milliseconds (also parsed by a plain Gson in
 * CheckAppSubCallable); price is in rials like Product.price. status is the purchase state,
 * 0 for purchased.
 */
public class Subscription {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("product_title")
    private String productTitle;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("created_time")
    private long createdTime;
    @Expose
    @SerializedName("expire_time")
    private long expireTime;
    @Expose
    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        return "Subscription{" +
                "id=" + id +
                ", sku='" + sku + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", price=" + price +
                ", createdTime=" + createdTime +
                ", expireTime=" + expireTime +
                ", status=" + status +
                '}';
    }

    /**
     * Subscriptions are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        // Only id is compared, so two objects with id 7 are equal even if their sku, price or
        // status differ; hashCode returns the same id to stay consistent with this.
        return this == o || (o instanceof Subscription && id == ((Subscription) o).id);
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getPriceFormatted(Context context) {
        // Integer division turns rials into tomans and drops the last digit: 125000 rials shows as
        // 12500 with the d_toman string, and 125009 shows the same.
        return StringUtils.getDigitFormatted(context, price / 10, R.string.d_toman);
    }

    public String getCreatedTimeSolarFormatted(Context context) {
        // Both formatters treat the stored value as epoch milliseconds; a value given in seconds
        // would show a date in early 1970.
        return DateUtils.getSolarDateNumericFormatted(new Date(createdTime));
    }

    public String getExpireTimeSolarFormatted(Context context) {
        return DateUtils.getSolarDateNumericFormatted(new Date(expireTime));
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getStatus() {
        return status;
    }
}
