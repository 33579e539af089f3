/*
 * Declares a single no-argument onDismiss hook; the implementer supplies all behaviour.
 */
package ir.talsatra.bazik.y.callback;

public interface AchievementListDialogFragmentCallback {
    void onDismiss();
}
