/*
 * Declares the handlers a profile view model invokes on clicks. Seven take the non-null
 * ProfileViewModel that raised them, while updatePic receives only a picture URL String.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.NonNull;

import ir.talsatra.bazik.y.databinding.ProfileViewModel;

public interface ProfileViewModelCallback {

    /**
     * The final modifier on an interface parameter does not bind implementers.
     */
    void onEditProfileClick(@NonNull final ProfileViewModel profileViewModel);

    void onIncreaseCreditClick(@NonNull final ProfileViewModel profileViewModel);

    void onSignUpClick(@NonNull final ProfileViewModel profileViewModel);

    void onCreditClick(@NonNull final ProfileViewModel profileViewModel);

    void onSubscriptionsClick(@NonNull final ProfileViewModel profileViewModel);

    void onTransitionsClick(@NonNull final ProfileViewModel profileViewModel);

    void onMagicCreditClick(@NonNull final ProfileViewModel profileViewModel);

    void updatePic(String picUrl);

}
