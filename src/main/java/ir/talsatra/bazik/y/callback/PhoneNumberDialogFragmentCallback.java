/*
 * Declares two hooks: going to verification with a ProfileModel, or a no-argument cancel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface PhoneNumberDialogFragmentCallback {
    void gotoVerificationCode(ProfileModel profileModel);

    void onPhoneDialogCancel();
}
