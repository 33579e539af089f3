/*
 * Declares two hooks: makeProductId returns an int id, and gotoSignIn takes nothing.
 */
package ir.talsatra.bazik.y.callback;

public interface DetailFragmentCallback {
    int makeProductId();
    void gotoSignIn();
}
