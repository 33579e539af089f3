/*
 * Declares three click callbacks, each receiving only the clicked View.
 */
package ir.talsatra.bazik.y.callback

import android.view.View

interface ProductDetailFriendViewModelCallback {
    fun onSignUpClick(view: View)
    fun onInviteClicked(view: View)
    fun onEmptyViewClicked(view: View)
}
