/*
 * Declares submit and cancel hooks, each given the ProductDetail the comment concerns.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProductDetail;

public interface ProductCommentViewModelCallback {
    void onSubmitClick(ProductDetail productDetail);
    void onCancelClick(ProductDetail productDetail);
}
