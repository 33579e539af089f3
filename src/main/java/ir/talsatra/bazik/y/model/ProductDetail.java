/*
 * Holds one product's details as filled from JSON, and derives display values from them: image
 * URLs, formatted prices and sizes, an HTML description, install-count labels and score totals.
 * Most derived values read the first element of files or the avatar, featureAvatar, producer and
 * promotions fields. Callers must therefore check hasFile or hasPromotions wherever a method does
 * not guard itself. Lists start empty, but setters and parcel reads can set them to null. hasFile
 * checks for null, while the promotion and score helpers do not. equals and hashCode both use id,
 * files and name.
 */
package ir.talsatra.bazik.y.model;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Gson fills the annotated fields from JSON. Parceler's BEAN mode copies the object through getter
 * and setter pairs, so a field with only a getter is left out of the parcel. appData,
 * appDataSize and addedData are such fields and come back as null and 0.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProductDetail {
    private static final String TAG = "ProductDetail";

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("is_bookmarked")
    @Expose
    private boolean isBookmarked;
    /**
     * Starts as an empty list, so a new object gives false from hasFile instead of throwing.
     * setFiles(null) or a parcel with a null list can still make it null.
     */
    @SerializedName("files")
    @Expose
    private List<FileProduct> files = new ArrayList<FileProduct>();
    @SerializedName("comments")
    @Expose
    private int commentsCount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("product_type")
    @Expose
    private int productType;
    @SerializedName("avatar")
    @Expose
    private Avatar avatar;
    @SerializedName("feature_avatar")
    @Expose
    private Avatar featureAvatar;
    /**
     * A whole-number amount used by isFree, by getFormattedPrice and, after dividing by 10, by
     * getFormattedBuyPrice.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("is_purchased")
    @Expose
    private boolean isPurchased;
    @SerializedName("rank")
    @Expose
    private double rank;
    /**
     * Kept as a string, although both install-label methods parse it as a number. A non-numeric
     * value makes them throw.
     */
    @SerializedName("totalInstalled")
    @Expose
    private String totalInstalled;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Filled from the "promotionalContainers" key. The promotion helpers iterate over it without a
     * null check.
     */
    @SerializedName("promotionalContainers")
    @Expose
    private List<Promotion> promotions = new ArrayList<Promotion>();
    @SerializedName("producer")
    @Expose
    private Producer producer;
    @SerializedName("producer_name")
    @Expose
    private String producerName;
    @SerializedName("payment_type")
    @Expose
    private List<Integer> paymentType = new ArrayList<Integer>();
    /**
     * Plain ids from the "category" key, kept separate from the Category objects under
     * "category_model".
     */
    @SerializedName("category")
    @Expose
    private List<Integer> categoryIdList = new ArrayList<Integer>();
    @SerializedName("category_model")
    @Expose
    private List<Category> categories = new ArrayList<Category>();
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("changesInlastEdition")
    @Expose
    private String changesInLastEdition;

    /**
     * Summed by getTotalScoresCount and searched by getScore.
     */
    @SerializedName("comments_summery")
    @Expose
    private List<BlogScore> scores = new ArrayList<>();

    @SerializedName("date_added")
    @Expose
    private Date dateAdded;

    @SerializedName("app_data")
    @Expose
    private String appData;

    @SerializedName("app_data_size")
    @Expose
    private long appDataSize;

    @SerializedName("customjson")
    @Expose
    private AddedData addedData;

    /**
     * Parceler builds instances through this no-argument constructor and then fills them through
     * the setters.
     */
    @ParcelConstructor
    public ProductDetail() {
        // empty
    }

    @Override
    public String toString() {
        return "ProductDetail{" +
                "id=" + id +
                ", isBookmarked=" + isBookmarked +
                ", files=" + files +
                ", commentsCount=" + commentsCount +
                ", name='" + name + '\'' +
                ", productType=" + productType +
                ", avatar=" + avatar +
                ", featureAvatar=" + featureAvatar +
                ", price=" + price +
                ", isPurchased=" + isPurchased +
                ", rank=" + rank +
                ", totalInstalled='" + totalInstalled + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", description='" + description + '\'' +
                ", promotions=" + promotions +
                ", producer=" + producer +
                ", producerName='" + producerName + '\'' +
                ", paymentType=" + paymentType +
                ", categoryIdList=" + categoryIdList +
                ", sku='" + sku + '\'' +
                ", changesInLastEdition='" + changesInLastEdition + '\'' +
                ", categories=" + categories +
                ", scores=" + scores +
                '}';
    }

    public String getAvatarUrl(Context context) {
        // Requires avatar to be non-null. The path from Avatar is passed through
        // Constants.getImageUrl.
        return Constants.getImageUrl(avatar.getAvatarUrl(context));
    }

    public String getPromotionsCountString() {
        return StringUtils.getDigitFormatted(promotions.size());
    }

    public String getFullProducerAvatar() {
        // Like the avatar helpers below, this dereferences its model field without a null check,
        // so it throws when producer is absent.
        return Constants.getImageUrl(producer.getAvatar());
    }

    public String getFullAvatarUrl() {
        return Constants.getImageUrl(avatar.getHdpi());
    }

    public String getFullFeatureAvatar() {
        return Constants.getImageUrl(featureAvatar.getHdpi());
    }

    public String getFeatureAvatarUrl(final Context context) {
        // Gives the same URL as getFullFeatureAvatar.
        return Constants.getImageUrl(featureAvatar.getHdpi());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The exact class comparison keeps subclasses from ever being equal to a ProductDetail.
        if (o == null || getClass() != o.getClass()) return false;
        final ProductDetail that = (ProductDetail) o;

        if (id != that.id) return false;
        // Requires files and name to be non-null on this object. Two products match only when they
        // have the same id, equal file lists and equal names.
        if (!files.equals(that.files)) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the usual multiplier 31, so equal
        // objects get equal hashes.
        int result = id;
        result = 31 * result + files.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(final boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public List<FileProduct> getFiles() {
        return files;
    }

    public void setFiles(final List<FileProduct> files) {
        this.files = files;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(final int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(final int productType) {
        this.productType = productType;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(final Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getFeatureAvatar() {
        return featureAvatar;
    }

    public void setFeatureAvatar(final Avatar featureAvatar) {
        this.featureAvatar = featureAvatar;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(final int price) {
        this.price = price;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(final boolean purchased) {
        isPurchased = purchased;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(final double rank) {
        this.rank = rank;
    }

    public String getTotalInstalled() {
        return totalInstalled;
    }

    public void setTotalInstalled(final String totalInstalled) {
        this.totalInstalled = totalInstalled;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(final String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    @SuppressWarnings("deprecation")
    public Spanned getDescriptionSpanned() {
        // On API 24 and up, the overload that takes mode flags is used. Below that, only the
        // one-argument form exists, and it is deprecated on newer levels, hence the suppressed
        // warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(description);
        }
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(final List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public Producer getProducer() {
        return producer;
    }

    public void setProducer(final Producer producer) {
        this.producer = producer;
    }

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(final String producerName) {
        this.producerName = producerName;
    }

    public List<Integer> getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(final List<Integer> paymentType) {
        this.paymentType = paymentType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(final String sku) {
        this.sku = sku;
    }

    public String getChangesInLastEdition() {
        return changesInLastEdition;
    }

    public void setChangesInLastEdition(final String changesInLastEdition) {
        this.changesInLastEdition = changesInLastEdition;
    }

    public List<Integer> getCategoryIdList() {
        return categoryIdList;
    }

    public void setCategoryIdList(final List<Integer> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public List<BlogScore> getScores() {
        return scores;
    }

    public void setScores(final List<BlogScore> scores) {
        this.scores = scores;
    }

    public String getFormattedPrice(final Context context) {
        // Formats the raw price into the d_toman string resource.
        return context.getString(R.string.d_toman, price);
    }

    @Nullable
    public FileProduct getFirstFile() {
        // Returns null instead of throwing when files is null or empty.
        return hasFile() ? files.get(0) : null;
    }

    public String getPackageName() {
        return hasFile() ? getFirstFile().getPackageName() : null;
    }

    /**
     * Create a file name for the downloaded file
     *
     * @return File name that the file should be saved with it
     */
    public String getApkFileName() {
        // With no file, getPackageName returns null and the result is the text "null.apk".
        return getPackageName() + ".apk";
    }

    /**
     * Create formatted file size for this file
     */
    public String getFormattedFileSize(@Nullable final Context context) throws NullPointerException {
        try {
            // Any exception, such as a null context or a missing first file, is caught here and
            // turned into a null result.
            return context.getString(R.string.f_size_mb, getFirstFile().getSizeInMB());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * total installed number as string
     */
    public String getFormattedTotalInstalled() {
        // String.valueOf turns a null totalInstalled into the text "null".
        return String.valueOf(totalInstalled);
    }

    /**
     * Calculate formatted buy price that should be shown
     */
    public String getFormattedBuyPrice(final Context context) {
        // Integer division drops the remainder, so a price of 12345 is passed on as 1234.
        return StringUtils.getDigitFormatted(context, price / 10, R.string.buy_d_tomans);
    }

    public Integer getFileId() {
        // Gives 0 rather than null when there is no file.
        return hasFile() ? getFirstFile().getId() : 0;
    }

    /**
     * Determine if this file is free or note
     *
     * @return True if we are free
     */
    public boolean isFree() {
        return price == 0;
    }

    public String getVersionName() {
        return hasFile() ? getFirstFile().getVersionName() : null;
    }

    /**
     * Return the file version code
     */
    public long getVersionCode() {
        // Callers must make sure hasFile() is true. With no files, getFirstFile returns null and
        // this call throws a NullPointerException.
        return getFirstFile().getVersionCode();
    }

    /**
     * Return the first file of the file collection
     */
    public FileProduct getFile() {
        return getFirstFile();
    }

    /**
     * return the file size
     *
     * @return size of the first file in the collection
     */
    public long getFileSize() {
        // Same precondition as getVersionCode: with no files, getFile returns null and this call
        // throws.
        return getFile().getSize();
    }

    /**
     * Get category object that related to this product
     *
     * @return product's category in a list
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(final List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Get label of total installed in a range
     */
    public String getTotalInstalledLabel(final Context context) {
        // Walks the ranges resource from the start. It stops at the first element whose distance
        // from the install count is at most the gap to the next element, or at the last element if
        // none qualifies. For example, with 100 and 500 at indexes 0 and 1 and 300 installed, the
        // gap is 400 and the distance is 200, so the label is "+ 100".
        final int[] array = context.getResources().getIntArray(R.array.ranges);

        int b;
        int current = 0;
        boolean isThousandToUp = false;
        // A null count becomes the text "null", which fails to parse and throws
        // NumberFormatException.
        double installed = Double.parseDouble(String.valueOf(totalInstalled));

        for (int i = 0; ; ) {
            // get next bigger element rather that current (for abs())
            try {
                // For the last element, array[i + 1] is past the end, and the catch uses that
                // element's own magnitude as the gap.
                b = Math.abs(array[i] - array[i + 1]);
            } catch (ArrayIndexOutOfBoundsException e) {
                // catch exceptions happens when we run out of array elements
                // with next pointing get if statement((i + 1) > array.length)
                b = Math.abs(array[i]);
            }
            // i is advanced before the thousands test, so the "k" form applies from index 10 on.
            // The loop also exits after the last element through i >= array.length.
            current = array[i];
            // determine if total is thousand/k or not
            isThousandToUp = ++i > 10;
            // determine if we are between to numbers
            final double a = Math.abs(current - installed);
            if (a <= b || i >= array.length) {
                break;
            }
        }

        // Thousands use integer division in the US locale: 5000 gives "+ 5 k" and 1500 gives "+ 1
        // k". Smaller values use the default locale's digits.
        return isThousandToUp ? String.format(Locale.US, "+ %d k", current / 1000)
                : String.format(Locale.getDefault(), "+ %d", current);
    }

    /**
     * Get label of total installed in a range - Using for loop
     */
    public String getTotalInstallForLoop(final Context context) {
        final int[] array = context.getResources().getIntArray(R.array.ranges);
        // Parses totalInstalled directly, so a null value throws NullPointerException here.
        final double installed = Double.parseDouble(totalInstalled);
        int b;

        // Uses the same matching rule as getTotalInstalledLabel, with three differences. Here i is
        // tested without an increment, so the "k" form starts at index 11. Both forms use the US
        // locale. null is returned when no element matches, instead of falling back to the last
        // element.
        for (int i = 0; i < array.length; i++) {
            // get next bigger element rather that current (for abs())
            try {
                b = Math.abs(array[i] - array[i + 1]);
            } catch (Exception e) {
                // catch exceptions happens when we run out of array elements
                // with next pointing get if statement((i + 1) > array.length)
                b = Math.abs(array[i]);
            }
            // determine if we are between to numbers
            final double a = Math.abs(array[i] - installed);
            if (a <= b) {
                // this is the element we want to return
                final int current = array[i];
                // determine if total is thousand/k or not
                return i > 10 ? String.format(Locale.US, "+ %d k", current / 1000)
                        : String.format(Locale.US, "+ %d", current);
            }
        }

        return null;
    }

    public BlogScore getScore(BlogScore score) {
        // check if we have a score saved on list or not
        if (!scores.isEmpty() && scores.contains(score)) {
            // If scores holds an element equal to score under BlogScore's equals, that stored
            // element replaces the argument. The total is then set on the list's instance, and the
            // caller gets that instance back. Otherwise the argument itself is changed and
            // returned.
            final int position = scores.indexOf(score);
            score = scores.get(position);
        }

        // set total
        score.setTotal(getTotalScoresCount());

        return score;
    }

    /**
     * Get total scores value
     *
     * @return value of total scores for this product
     */
    public int getTotalScoresCount() {
        // Sums the count of every score, so counts 3 and 5 give 8. An empty list gives 0, while a
        // null list throws.
        if (scores.isEmpty()) {
            return 0;
        }

        int total = 0;
        for (BlogScore score : scores) {
            total += score.getCount();
        }

        return total;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(final Date dateAdded) {
        this.dateAdded = dateAdded;
    }

    /**
     * Check application is having a video or note
     */
    public boolean hasVideoPromotion() {
        // Stops at the first promotion that has a video. getVideoPromotion applies the same test
        // and returns that element, or null if there is none.
        for (Promotion promotion : promotions) {
            if (promotion.hasVideo()) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public Promotion getVideoPromotion() {
        for (Promotion p : promotions) {
            if (p.hasVideo()) {
                return p;
            }
        }

        return null;
    }

    public boolean hasPromotions() {
        return !promotions.isEmpty();
    }

    public Promotion getFirstPromotion() {
        // Throws IndexOutOfBoundsException on an empty list, so check hasPromotions first.
        return promotions.get(0);
    }

    public boolean hasFile() {
        // Checks for null as well as empty. getFirstFile, getPackageName, getFileId and
        // getVersionName all rely on this check.
        return files != null && !files.isEmpty();
    }

    public String getAppData() {
        return appData;
    }

    public long getAppDataSize() {
        return appDataSize;
    }

    public AddedData getAddedData() {
        return addedData;
    }

    public double getAppDataSizeInMB() {
        // Divides by 1024 squared, so 5,242,880 gives 5.0.
        return appDataSize / Math.pow(1024, 2);
    }

    public boolean hasData() {
        // TextUtils.isEmpty is true for both null and an empty string, so either case means no
        // data.
        return !TextUtils.isEmpty(appData);
    }

    /**
     * Create formatted data size for this product
     */
    public String getFormattedDataSize(@Nullable final Context context) throws NullPointerException {
        try {
            // Any failure, including a null context, is caught here and yields null.
            return context.getString(R.string.data_size_mb, getAppDataSizeInMB());
        } catch (Exception e) {
            return null;
        }

    }
}
