/*
 * Declares no methods, so implementing it adds no obligation.
 */
package ir.talsatra.bazik.y.callback;

public interface ExactHandselDialogFragmentCallback {
}
