/*
 * Declares a sign-in click callback that receives both the clicked View and the
 * ProductDetailViewModel.
 */
package ir.talsatra.bazik.y.callback

import android.view.View
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel

interface ProductDetailLeaderBoardViewModelCallback{
    fun onSignInClicked(view: View, productDetailViewModel: ProductDetailViewModel)
}
