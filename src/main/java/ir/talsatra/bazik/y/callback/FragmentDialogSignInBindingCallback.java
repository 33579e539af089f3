/*
 * Declares five sign-in dialog click hooks, each passed only the clicked View.
 */
package ir.talsatra.bazik.y.callback;

import android.view.View;

public interface FragmentDialogSignInBindingCallback {
    void onCancelClick(View view);

    void onDismissClick(View view);

    void onConfirmClick(View view);

    void onSendVerificationClick(View view);

    void onGetVerificationCodeClick(View view);
}
