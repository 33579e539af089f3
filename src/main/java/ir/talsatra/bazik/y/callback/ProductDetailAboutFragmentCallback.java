/*
 * Declares navigation hooks a product detail "about" tab calls on its host. It adds seven void
 * methods to those inherited from BaseDetailFragmentCallback, and each takes at most one model
 * argument.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.Promotion;

public interface ProductDetailAboutFragmentCallback extends BaseDetailFragmentCallback {

    void gotoDetailForProduct(Product product);

    void gotoShowMoreContentForProduct();

    void gotoShowMoreContentForProducer(Producer producer);

    void showDescriptionFragment();

    void gotoPromotionsForProduct(Promotion currentPromotion);

    void gotoAddCommentForProduct();

    void showMoreCommentsForProduct();

}
