/*
 * Holds home screen data read from JSON: a list of categories, a header item of unspecified type
 * and a list of product rows under "homeitem". Every field starts null and stays null when its key
 * is missing from the JSON.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {

    @SerializedName("category")
    @Expose
    private List<Category> category = null;
    @SerializedName("headeritem")
    @Expose
    private Object headeritem = null;
    @SerializedName("homeitem")
    @Expose
    private List<ProductsRow> homeitem = null;

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public Object getHeaderitem() {
        return headeritem;
    }

    public void setHeaderitem(Object headeritem) {
        this.headeritem = headeritem;
    }

    public List<ProductsRow> getHomeitem() {
        return homeitem;
    }

    public void setHomeitem(List<ProductsRow> homeitem) {
        this.homeitem = homeitem;
    }

}
