/*
 * Declares the host-side actions a product detail screen can request, and extends no other
 * callback. Several methods take the ProductDetail explicitly, where the matching tab-level hooks
 * in ProductDetailAboutFragmentCallback take no argument. Every method returns void.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.FileProduct;
import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.model.ScoreBoard;

import java.util.List;

public interface ProductDetailFragmentCallback {

    void gotoShowMoreContentForProduct(ProductDetail productDetail);

    void gotoShowMoreContentForProducer(Producer producer);

    void gotoDetailForProduct(Product product);

    void gotoLeaderBoard(ScoreBoard scoreBoard);

    void showMoreCommentsForProduct(ProductDetail productDetail);

    void showDescriptionFragment(ProductDetail productDetail);

    /**
     * Receives the whole promotion list together with the selected item, whereas
     * gotoPromotionsForProduct passes the ProductDetail instead of a list.
     */
    void gotoPromotions(List<Promotion> promotions, Promotion currentPromotion);

    void gotoApp(FileProduct fileProduct);

    /**
     * Same currentPromotion argument as gotoPromotions, but paired with the ProductDetail rather
     * than a list of promotions.
     */
    void gotoPromotionsForProduct(ProductDetail productDetail, Promotion currentPromotion);

    void gotoAddCommentForProduct(ProductDetail productDetail);

    void gotoVideoPlayer(Promotion currentPromotion);

    /**
     * This method returns void, so the sign-in outcome can only come back through the given
     * SignInCallback.
     */
    void gotoSignIn(SignInDialogFragment.SignInCallback callback);

    void onEditPhoneNumber(ProfileModel model);

    void gotoIncreaseCreditDialogFragment();
}
