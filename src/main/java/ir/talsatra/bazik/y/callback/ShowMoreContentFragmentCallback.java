/*
 * Two navigation hooks taking a Product, plus getScreenWidth returning an int from the host.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface ShowMoreContentFragmentCallback {

    void gotoDetailForProduct(Product product);

    void gotoBlogDetail(Product product);

    int getScreenWidth();
}
