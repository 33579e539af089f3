/*
 * Single no-argument onDismiss hook; unlike SubmitScoreDialogFragmentCallback, it extends nothing.
 */
package ir.talsatra.bazik.y.callback;

public interface UnlockAchievementDialogFragmentCallback {
    void onDismiss();
}
