/*
 * Declares one no-argument onDismiss hook; the implementer supplies all behaviour.
 */
package ir.talsatra.bazik.y.callback;

public interface PopUpDialogFragmentCallback {
    void onDismiss();


}
