/*
 * Declares actions a row adapter forwards to its host. Each passes the Product, ProductsRow,
 * Category or raw URL String the click concerns.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;

public interface ProductsRowAdapterCallback {

    void onShowCollectionClicked(Product currentProduct);

    void onShowAllClicked(ProductsRow productsRow);

    void loadWebUrl(String url);

    void onCategoryClick(Category category);

    void gotoDetailForProduct(Product product);
}
