/*
 * Adds no methods, so implementers satisfy PopUpDialogFragmentCallback alone.
 */
package ir.talsatra.bazik.y.callback;

public interface WelcomeDialogFragmentCallback extends PopUpDialogFragmentCallback {

}
