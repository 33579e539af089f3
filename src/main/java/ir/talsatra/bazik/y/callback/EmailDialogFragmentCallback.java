/*
 * Declares one onProfileUpdated hook that receives a ProfileModel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ProfileModel;

public interface EmailDialogFragmentCallback {
    void onProfileUpdated(ProfileModel profileModel);
}
