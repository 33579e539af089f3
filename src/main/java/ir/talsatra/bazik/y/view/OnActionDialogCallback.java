/*
 * Base click listener that holds an ActionDialog, given through the constructor or
 * setActionDialog, and dismisses it on click. A subclass that overrides onClick without calling
 * super, as OnShowErrorClickListener does, dismisses nothing.
 */
package ir.talsatra.bazik.y.view;

import android.util.Log;
import android.view.View;

/**
 * Click listener that dismisses its attached {@link ActionDialog} when clicked.
 */
public abstract class OnActionDialogCallback implements View.OnClickListener {
    private static final String TAG = OnActionDialogCallback.class.getSimpleName();
    private ActionDialog actionDialog;

    public OnActionDialogCallback(ActionDialog actionDialog) {
        this.actionDialog = actionDialog;
    }

    public OnActionDialogCallback() {

    }

    public ActionDialog getActionDialog() {
        return actionDialog;
    }

    public void setActionDialog(ActionDialog actionDialog) {
        this.actionDialog = actionDialog;
    }

    @Override
    public void onClick(View view) {
        // With no dialog set, as after the no-argument constructor, a click only logs an error.
        if (actionDialog != null)
            actionDialog.dismiss();
        else
            Log.e(TAG, "onClick: ActionDialog is NULLL !!!");
    }
}
