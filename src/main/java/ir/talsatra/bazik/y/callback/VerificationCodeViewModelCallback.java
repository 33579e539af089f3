package ir.talsatra.bazik.y.callback;

import android.view.View;

/**
 * Submit and cancel hooks, each receiving the clicked View.
 */
public interface VerificationCodeViewModelCallback {
    void onSubmitClick(View view);

    void onCancelClick(View view);
}
