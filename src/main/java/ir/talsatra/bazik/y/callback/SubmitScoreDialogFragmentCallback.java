/*
 * Redeclares the inherited onDismiss from PopUpDialogFragmentCallback without changing its
 * signature.
 */
package ir.talsatra.bazik.y.callback;

public interface SubmitScoreDialogFragmentCallback extends PopUpDialogFragmentCallback {

    @Override
    void onDismiss();
}
