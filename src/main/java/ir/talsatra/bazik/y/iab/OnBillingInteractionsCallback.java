/*
 * Declares three argument-free callbacks for showing authorization feedback or sign-in.
 */
package ir.talsatra.bazik.y.iab;

public interface OnBillingInteractionsCallback {
    public void showUserAuthorizedDialog();
    public void showUserIsNotAuthorizedNotification();
    public void showSignInActivity();
}
