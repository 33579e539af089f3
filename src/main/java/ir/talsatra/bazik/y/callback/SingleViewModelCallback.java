/*
 * Two click hooks: one for a whole ProductsRow and one for a single Product.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;

public interface SingleViewModelCallback {

    void onSingleRowClick(ProductsRow productsRow);

    void onProductClick(Product product);
}
