/*
 * Declares one onUpdateProfile hook that receives a ProfileModel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface NicknameDialogFragmentCallback {
    void onUpdateProfile(ProfileModel profileModel);
}
