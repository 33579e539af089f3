/*
 * Declares one onProfileUpdated hook that receives a ProfileModel; nothing here checks or changes
 * that model.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface BirthDateDialogFragmentCallback {
    void onProfileUpdated(ProfileModel profileModel);
}
