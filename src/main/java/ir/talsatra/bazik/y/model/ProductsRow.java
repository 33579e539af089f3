/*
 * Describes one row of products for display. Gson fills it from JSON keys such as row_type,
 * row_mode, products and category, and Parceler carries it through its bean accessors. Besides
 * plain accessors it offers derived views: the row type text tested against "normal" and
 * "feature", the integer row mode resolved to a ProductsRowModeType, the first product, a full
 * banner image URL, and checks of the product count against max.
 */
package ir.talsatra.bazik.y.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import java.util.ArrayList;
import java.util.List;

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class ProductsRow {

    /**
     * contentEquals is case sensitive, so "Normal" does not match, and rowType must be non-null
     * here and in isFeature.
     */
    public boolean isNormal() {
        return getRowType().contentEquals("normal");
    }

    public boolean isFeature() {
        return getRowType().contentEquals("feature");
    }

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Defaults to an empty string, so a response without sub_title leaves it empty rather than
     * null.
     */
    @Expose
    @SerializedName("sub_title")
    private String subTitle = "";

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("module")
    private int module;

    @Expose
    @SerializedName("banner")
    private Banner banner;

    @Expose
    @SerializedName("row_type")
    private String rowType;

    @Expose
    @SerializedName("row_mode")
    private int rowMode;

    /**
     * Starts as an empty list, so a fresh row reports size 0 and getFirstProduct returns null.
     */
    @Expose
    @SerializedName("products")
    private List<Product> productList = new ArrayList<>();

    @Expose
    @SerializedName("category")
    private List<Category> categoryList = new ArrayList<>();

    @Override
    public String toString() {
        return "ProductsRow{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", position=" + position +
                ", module=" + module +
                ", banner=" + banner +
                ", rowType='" + rowType + '\'' +
                ", rowMode=" + rowMode +
                ", productList=" + productList +
                '}';
    }

    public ProductsRow() {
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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public String getRowType() {
        return rowType;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public int getRowMode() {
        return rowMode;
    }

    public void setRowMode(int rowMode) {
        this.rowMode = rowMode;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Returns null when rowMode matches no ProductsRowModeType key; for example, a rowMode of 9
     * gives null.
     */
    public ProductsRowModeType getRowModeTypeByKey() {
        return ProductsRowModeType.fromKey(rowMode);
    }

    public Product getFirstProduct() {
        return productList != null && !productList.isEmpty() ? productList.get(0) : null;
    }

    /**
     * Gives null when there is no banner or its image is null or empty; otherwise it gives the
     * image value passed through Constants.getImageUrl.
     */
    public String getFullBannerImageUrl() {
        return banner != null && !TextUtils.isEmpty(banner.getImage()) ? Constants.getImageUrl(banner.getImage()) : null;
    }

    /**
     * Unlike the other fields, this one carries no Gson annotations; the parcel wrapper still
     * writes and reads it through getMax and setMax.
     */
    private int max;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * True when max is 0 or the list has reached max. With max 10, 10 products give true and 9
     * give false; max 0 gives true for any count.
     */
    public boolean hasMax() {
        return max == 0 || productList.size() >= max;
    }

    public int getSize() {
        return productList.size();
    }

}
