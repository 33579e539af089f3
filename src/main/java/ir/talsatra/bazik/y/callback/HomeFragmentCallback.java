/*
 * Declares home screen hooks: app bar actions, loading a non-null web url, navigation by Product,
 * ProductsRow or Category, a screen width query, and a Store response.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.NonNull;

import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.Store;

public interface HomeFragmentCallback {
    void onAppBarAboutItemClicked(String url);

    void onAppBarCategoriesClicked();

    void onAppBarSearchItemClicked(int id);

    void loadWebUrl(@NonNull String webUrl);

    void gotoDetailForProduct(Product product);

    void gotoCollectionForProduct(Product product);

    void gotoShowMoreContentForHomeItem(ProductsRow homeItem);

    void gotoShowMoreForCategory(Category category);

    int getScreenWidth();

    void onGetStoreRespond(Store store);

    /**
     * Overloaded with the no-argument form below; this form carries a specific int product id and
     * the other carries none.
     */
    void checkForSpecificProductViaFlavor(int productId);

    void checkForSpecificProductViaFlavor();
}
