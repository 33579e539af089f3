/*
 * Three navigation hooks a search screen calls, each taking the Product the user chose.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface SearchFragmentCallback {

    void gotoBlogDetail(Product detailProduct);

    void gotoDetailForProduct(Product detailProduct);

    void gotoCollectionForProduct(Product detailProduct);
}
