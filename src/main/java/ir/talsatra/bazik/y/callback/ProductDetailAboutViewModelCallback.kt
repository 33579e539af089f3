/*
 * Declares three click callbacks, each handed the ProductDetailViewModel it concerns, for an
 * implementing class to act on.
 */
package ir.talsatra.bazik.y.callback

import ir.talsatra.bazik.y.databinding.ProductDetailViewModel

interface ProductDetailAboutViewModelCallback {
    fun onAddCommentClick(productDetailViewModel: ProductDetailViewModel)
    fun onMoreDescriptionClick(productDetailViewModel: ProductDetailViewModel)
    fun onShowMoreCommentsClick(productDetailViewModel: ProductDetailViewModel)
}
