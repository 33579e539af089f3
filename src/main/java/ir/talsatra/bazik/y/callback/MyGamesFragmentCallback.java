/*
 * Declares my games hooks: open a Product or a DbGame, a no-game click, and going to updates or to
 * downloads.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.model.Product;

public interface MyGamesFragmentCallback {
    void gotoDetailForProduct(Product product);

    void onNoGameClicked();

    void openDbGame(DbGame game);

    void gotoUpdates();

    void gotoDownloads();
}
