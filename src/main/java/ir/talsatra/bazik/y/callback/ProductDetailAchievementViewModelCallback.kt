/*
 * Declares a single sign-in click callback that receives only the clicked View.
 */
package ir.talsatra.bazik.y.callback

import android.view.View

interface ProductDetailAchievementViewModelCallback {
    fun onSignInClicked(view: View)
}
