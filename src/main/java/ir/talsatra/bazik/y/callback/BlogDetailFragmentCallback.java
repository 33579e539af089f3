/*
 * Declares navigation and sharing hooks for blog detail: a game product, promotions, the video
 * player, product detail, commenting with a BlogScore, and sharing a link string.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.Promotion;

public interface BlogDetailFragmentCallback {
    /**
     * Takes a bare int id, whereas gotoDetailForProduct below takes a whole Product.
     */
    void gotoDetailForGameProduct(int gameProductId);

    void gotoPromotionsForProduct(ProductDetail detail, Promotion selectedPromotion);

    void gotoVideoPlayer(Promotion selectedPromotion);

    void gotoDetailForProduct(Product product);

    void gotoBlogCommenting(Product product, BlogScore currentScore);

    void sendShareMessage(String link);
}
