package ir.talsatra.bazik.y.callback;

import android.support.annotation.NonNull;
import android.view.View;

import ir.talsatra.bazik.y.databinding.ProfileViewModel;

public interface EditProfileViewModelCallback {
    //region NickName
    void onNickNameClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region Gender
    void onGenderClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region BirthDate
    void onBirthDateClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region Email
    void onEmailClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region Phone Number
    void onPhoneClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region Photo
    void onPhotoClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion

    //region Logout
    void onLogoutClick(@NonNull View view, @NonNull ProfileViewModel viewModel);
    //endregion
}
