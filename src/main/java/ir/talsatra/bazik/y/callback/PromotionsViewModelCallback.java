/*
 * Single no-argument hook reporting a back button click.
 */
package ir.talsatra.bazik.y.callback;

public interface PromotionsViewModelCallback {

    void onBackButtonClick();

}
