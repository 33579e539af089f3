/*
 * Wraps the list of products Gson reads from a collection reply.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product collection. A reply without "products" keeps the empty list.
 */
public class Collection {

    /**
     * Gson replaces this list when the key is present, so getProducts returns null only if the
     * JSON holds an explicit null for products.
     */
    @Expose
    @SerializedName("products")
    private List<Product> products = new ArrayList<>();

    @Override
    public String toString() {
        return "Collection{" +
                "products=" + products +
                '}';
    }

    public List<Product> getProducts() {
        return products;
    }
}
