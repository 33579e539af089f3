/*
 * Declares two gotoSignIn overloads: one takes a SignInDialogFragment.SignInCallback and the other
 * takes no arguments.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.fragment.SignInDialogFragment;

public interface BaseDetailFragmentCallback {
    void gotoSignIn(SignInDialogFragment.SignInCallback callback);

    void gotoSignIn();
}
