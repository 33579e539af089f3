/*
 * Declares one hook that passes the Gift whose take-present button was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Gift;

public interface ExactHandselItemCallback {
    void onTakePresentClicked(Gift gift);
}
