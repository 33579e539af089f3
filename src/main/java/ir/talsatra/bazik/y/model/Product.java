/*
 * Holds one catalogue item: Gson fills its exposed fields from JSON by the serialized names, and
 * Parceler moves it between components through its no-arg constructor and bean getters and
 * setters. Besides plain accessors, it turns raw values into display strings: price divided by ten
 * and formatted, or the free label; dates via DateUtils; view counts via StringUtils; image URLs
 * via Constants. It also classifies the item by productType codes. Identity for equals and
 * hashCode rests on id and name alone.
 */
package ir.talsatra.bazik.y.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.util.DateUtils;
import ir.talsatra.bazik.y.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Product {

    /**
     * Sentinel id for a product not yet given a server id. The id field starts at this value, and
     * isIdUndefine compares against it.
     */
    private final int FAKE_ID = -1;
    @Expose
    @SerializedName("id")
    private int id = FAKE_ID;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("producer_name")
    private String producerName;
    @Expose
    @SerializedName("product_type")
    private int productType;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("avatar")
    private Avatar avatar;
    /**
     * Starts as an empty list, but setPaymentType, and therefore a parcel read with size -1, can
     * set it to null.
     */
    @Expose
    @SerializedName("payment_type")
    private List<Integer> paymentType = new ArrayList<>();
    @Expose
    @SerializedName("feature_avatar")
    private Avatar featureAvatar;
    @Expose
    @SerializedName("rank")
    private float rank;
    @Expose
    @SerializedName("is_purchased")
    private boolean isPurchased;
    @Expose
    @SerializedName("short_description")
    private String shortDescription;
    @Expose
    @SerializedName("comments")
    private int comments;
    @Expose
    @SerializedName("is_bookmarked")
    private boolean isBookmarked;
    @Expose
    @SerializedName("total_view")
    private int totalView;
    @Expose
    @SerializedName("date_added")
    private Date releaseDate;
    @Expose
    @SerializedName("customjson")
    private AddedData addedData;
    @Expose
    @SerializedName("sku")
    private String sku;
    private String packageName;


    @ParcelConstructor
    public Product() {
    }

    /**
     * Copies only id, name, packageName, avatar and producer name. Price, type, rank and the rest
     * keep their defaults (0, false, null), so the price helpers report the item as free.
     */
    public Product(ProductDetail productDetail)
    {
        this.setId(productDetail.getId());
        this.setName(productDetail.getName());
        this.setPackageName(productDetail.getPackageName());
        this.setAvatar(productDetail.getAvatar());
        this.setProducerName(productDetail.getProducerName());
    }

    public String getTotalViewString()
    {
        return StringUtils.getDigitFormatted(totalView);
    }

    public String getReleaseDateFormatted()
    {
        return DateUtils.getSolarDateNumericFormatted(releaseDate);
    }

    public String getReleaseDateRelative(Context context)
    {
        return DateUtils.getRelativeTimeSpanString(context , releaseDate);
    }


    @Override public String toString() {
        return "Product{" +
                " id=" + id +
                ", packageName='" + packageName + '\'' +
                ", name='" + name + '\'' +
                ", producerName='" + producerName + '\'' +
                ", productType=" + productType +
                ", price=" + price +
                ", avatar=" + avatar +
                ", paymentType=" + paymentType +
                ", featureAvatar=" + featureAvatar +
                ", rank=" + rank +
                ", shortDescription='" + shortDescription + '\'' +
                ", isPurchased=" + isPurchased +
                ", comments=" + comments +
                ", isBookmarked=" + isBookmarked +
                ", sku='" + sku + '\'' +
                ", totalView=" + totalView +
                ", releaseDate=" + releaseDate +
                ", addedData=" + addedData +
                '}';
    }


    /**
     * Two products with the same id and name are equal even when price, rank or flags differ. Both
     * nulls in name count as a match. hashCode uses the same two fields, so equal objects hash
     * alike.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product product = (Product) o;

        if (id != product.id) return false;
        return name != null ? name.equals(product.name) : product.name == null;

    }

    @Override public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }


    /**
     * Integer division truncates: a price of 12345 gives 1234.
     */
    public int getPriceInTomans() {
        return price / 10;
    }

    public String getFormattedPrice(Context context) {
        return getFormattedPrice(context, R.string.d_toman);
    }

    /**
     * Any price of zero or below, negatives included, shows the free string. Otherwise price / 10
     * is formatted into res: 25000 yields 2500 in the given string.
     */
    public String getFormattedPrice(@NonNull Context context, @StringRes int res) {
        String p;
        if (price > 0) {
            p = StringUtils.getDigitFormatted(context, price / 10, res);
        } else
            p = context.getString(R.string.free);

        return p;
    }

    /**
     * Throws NullPointerException when avatar is null, as the products built from JSON or parcels
     * may leave it.
     */
    public String getFullAvatarUrl() {
        return Constants.getImageUrl(avatar.getHdpi());
    }

    public String getAvatarUrl(Context context) throws NullPointerException {
        return Constants.getImageUrl(avatar.getAvatarUrl(context));
    }

    /**
     * Requires featureAvatar to be non-null, and uses its xhdpi image where getFullAvatarUrl uses
     * hdpi.
     */
    public String getFullFeatureAvatarUrl() {
        return Constants.getImageUrl(featureAvatar.getXhdpi());
    }

    public boolean getHasPrice() {
        return price > 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True while id still holds FAKE_ID, for example for a product created with the no-arg
     * constructor and never given an id.
     */
    public boolean isIdUndefine() {
        return id == FAKE_ID;

    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProducerName() {
        return producerName;
    }


    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public List<Integer> getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(List<Integer> paymentType) {
        this.paymentType = paymentType;
    }

    public Avatar getFeatureAvatar() {
        return featureAvatar;
    }

    public void setFeatureAvatar(Avatar featureAvatar) {
        this.featureAvatar = featureAvatar;
    }

    public float getRank() {
        return rank;
    }

    public void setRank(float rank) {
        this.rank = rank;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * Scales rank by 20 and truncates: 3.5 gives 70 and 4.99 gives 99.
     */
    public int getRankPercent() {
        return (int) (rank * 20f);
    }


    /**
     * Type codes 1 and 4 both count as a game. The other predicates test single codes, 3 and 5.
     */
    public boolean isGame() {
        return productType == 4 || productType == 1;
    }

    public boolean isCollection() {
        return productType == 3;
    }

    public boolean isBlog() {
        return productType == 5;
    }

    /**
     * Unlike getFormattedPrice, this has no free case: a price of 0 formats as 0 in the buy
     * string.
     */
    public String getFormattedBuyPrice(Context context) {
        return StringUtils.getDigitFormatted(context, price / 10, R.string.buy_d_tomans);
    }

    public AddedData getAddedData() {
        return addedData;
    }

    public void setAddedData(AddedData addedData) {
        this.addedData = addedData;
    }

    /**
     * Requires a non-empty, digits-only game id whose int value is non-zero. Callers should check
     * it before getAddedDataGameId, which dereferences addedData without a null check.
     */
    public boolean hasAddedDataGameId() {
        return addedData != null && !TextUtils.isEmpty(addedData.getGameId()) && TextUtils.isDigitsOnly(addedData.getGameId()) && addedData.getGameIdIntValue() != 0;
    }

    public int getAddedDataGameId() {
        return addedData.getGameIdIntValue();
    }
}
