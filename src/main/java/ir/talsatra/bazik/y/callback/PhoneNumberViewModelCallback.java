/*
 * Declares cancel and submit click hooks, each given the clicked View.
 */
package ir.talsatra.bazik.y.callback;

import android.view.View;

public interface PhoneNumberViewModelCallback {
    void onCancelClick(View view);
    void onSubmitClick(View view);
}
