/*
 * The success hook receives the updated ProfileModel, while the cancel hook takes no argument.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface VerificationCodeDialogFragmentCallback {

    void onProfileUpdated(ProfileModel profileModel);
    void onVerificationCodeDialogCancel();
}
