/*
 * Click listener that builds and shows a new alert ActionDialog with the error title and the
 * no-internet message; it does not call super, so no attached dialog is dismissed.
 */
package ir.talsatra.bazik.y.view;

import android.view.View;

import ir.talsatra.bazik.y.R;

public class OnShowErrorClickListener extends OnActionDialogCallback {
    @Override
    public void onClick(View view) {
        new ActionDialog.Builder(view.getContext())
                .setType(ActionDialog.ActionDialogType.alert)
                .setTitle(R.string.error)
                .setMessage(R.string.no_internet_error)
                .create()
                .show();
    }
}
