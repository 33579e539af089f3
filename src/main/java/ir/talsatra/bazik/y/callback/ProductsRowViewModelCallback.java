/*
 * Two hooks that both receive the ProductsRow whose title or show-all control was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProductsRow;

public interface ProductsRowViewModelCallback {

    void onTitleClick(ProductsRow productsRow);

    void onShowAllClick(ProductsRow productsRow);
}
