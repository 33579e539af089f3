/*
 * Supplies the welcome screen's displayed name and avatar, preferring a profile set later over the
 * stored DbUser. getUsernameLabel falls back to the user's label when no profile is set or its
 * nickname is empty. getFullAvatarUrl stays null until a non-null profile is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.ProfileModel;

public class WelcomeViewModel
        extends BaseObservable {

    private final DbUser user;

    private ObservableField<ProfileModel> profileModelField = new ObservableField<>();

    public WelcomeViewModel(DbUser user) {
        this.user = user;
    }

    public String getUsernameLabel() {

        // A profile whose nickname is empty or null fails TextUtils.isEmpty, so the user's own
        // label is returned.
        if (profileModelField.get() != null && !TextUtils.isEmpty(profileModelField.get().getNickname()))
            return profileModelField.get().getNickname();
        else
            return user.getUsernameLabel();
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profileModelField.set(profileModel);
    }

    public String getFullAvatarUrl() {
        return profileModelField.get() != null ? profileModelField.get().getFullAvatarUrl() : null;
    }
}
