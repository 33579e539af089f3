/*
 * Declares the calls that the code driving a product detail fragment makes on it: dialogs, loading
 * states, purchase events, phone editing, toasts and bookmark changes.
 */
package ir.talsatra.bazik.y.fragment;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface ProductDetailFragmentContract {

    void showProductNotFoundDialog();

    void onDetailsLoaded();

    void showGetMagicCreditDialog(String increaseToPrice);

    void gotoIncreaseCreditDialogFragment();

    void dismissPaymentDialog();

    void showLoadingDialog();

    void dismissLoading();

    void sendPurchaseEvent(JsonObject paramsObject);

    void onEditPhoneNumber(ProfileModel model);

    void showToast(String message);

    void onAddBookmark();

    void onDeleteBookmark();
}
