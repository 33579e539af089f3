/*
 * Declares profile editing hooks: the nickname, gender, birth date, email and phone edits each
 * receive a ProfileModel, and logout takes no arguments.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface EditProfileFragmentCallback {
    void onEditNickName(ProfileModel profileModel);
    void onEditGender(ProfileModel profileModel);
    void onEditBirthDate(ProfileModel profileModel);
    void onEditEmail(ProfileModel profileModel);
    void onEditPhoneNumber(ProfileModel profileModel);
    void onLogout();
}
