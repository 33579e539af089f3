/*
 * Describes a store page as its id and name plus lists of parent categories, categories, tab
 * strips, header products and home product rows. Each field is filled from JSON under its
 * serialized key and parceled through the getters and setters. Every list starts as an empty
 * ArrayList, so a new Store has no null lists until a setter or a parcel supplies one. Equality
 * and hash code depend only on id and title.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Store {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("parent_categories")
    private List<Category> parentCategoryList = new ArrayList<>();

    @Expose
    @SerializedName("category")
    private List<Category> categoryList = new ArrayList<>();

    @Expose
    @SerializedName("name")
    private String title;

    @Expose
    @SerializedName("tabStrip")
    private List<TabStrip> tabStripList = new ArrayList<>();

    @Expose
    @SerializedName("headeritem")
    private List<Product> headerItems = new ArrayList<>();

    @Expose
    @SerializedName("homeitem")
    private List<ProductsRow> homeItemList = new ArrayList<>();

    public List<Product> getHeaderItems() {
        return headerItems;
    }

    public void setHeaderItems(List<Product> headerItems) {
        this.headerItems = headerItems;
    }

    @Override
    public String toString() {
        return "Store{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", parentCategoryList=" + parentCategoryList +
                ", categoryList=" + categoryList +
                ", tabStripList=" + tabStripList +
                ", headerItems=" + headerItems +
                ", homeItemList=" + homeItemList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Store store = (Store) o;

        // Two stores with the same id and title are equal even when their lists differ; a null
        // title matches only another null title.
        if (id != store.id) return false;
        return title != null ? title.equals(store.title) : store.title == null;

    }

    @Override
    public int hashCode() {
        // Starts from id and folds in the title hash with 31, using 0 for a null title, so equal
        // stores always hash alike.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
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

    public List<Category> getParentCategoryList() {
        return parentCategoryList;
    }

    public void setParentCategoryList(List<Category> parentCategoryList) {
        this.parentCategoryList = parentCategoryList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<TabStrip> getTabStripList() {
        return tabStripList;
    }

    public void setTabStripList(List<TabStrip> tabStripList) {
        this.tabStripList = tabStripList;
    }

    public List<ProductsRow> getHomeItemList() {
        return homeItemList;
    }

    public void setHomeItemList(List<ProductsRow> homeItemList) {
        this.homeItemList = homeItemList;
    }
}
