/*
 * Holds a search response as two lists, products and categories, mapped from JSON keys of the same
 * names and parceled through its bean accessors. Equality and hash code use both lists, and two
 * null lists count as equal.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class SearchResult {
    @Expose
    @SerializedName("products")
    private List<Product> products = new ArrayList<>();
    @Expose
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResult that = (SearchResult) o;

        // Two null lists match, and one null with one non-null do not. Two non-null lists compare
        // with List.equals, element by element in order.
        if (products != null ? !products.equals(that.products) : that.products != null)
            return false;
        return categories != null ? categories.equals(that.categories) : that.categories == null;

    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with the usual 31 multiplier, and a null list adds 0, so
        // equal objects get equal hashes.
        int result = products != null ? products.hashCode() : 0;
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResult{" +
                "products=" + products +
                ", categories=" + categories +
                '}';
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
