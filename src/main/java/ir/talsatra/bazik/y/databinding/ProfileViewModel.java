/*
 * Observable state for a profile screen that combines a stored DbUser, a ProfileModel that arrives
 * later, and a row of bookmarked products. Most getters prefer the profile's value and fall back
 * to the user's value or to a prompt string from resources. Setters update their ObservableField
 * or ObservableBoolean and then call notifyChange, so every bound property is read again. The
 * in-progress flag is set in the constructor and cleared only by setProfile.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProfileModel;

import java.util.List;

public class ProfileViewModel extends BaseObservable {
    private static final String TAG = "ProfileViewModel";
    /**
     * The user is kept in an ObservableField so setUser can replace it after construction.
     */
    private final ObservableField<DbUser> mUser = new ObservableField<>();
    private final Context context;
    /**
     * Holds null until setProfile is called; every getter that reads it checks for null first.
     */
    private ObservableField<ProfileModel> profileModelField = new ObservableField<>();

    private ObservableBoolean mHasBookmarkProducts = new ObservableBoolean();
    private ObservableField<ProductsRow> mBookmarkProductsRow = new ObservableField<>();
    private ObservableBoolean mHasDownloadProducts = new ObservableBoolean();
    private ObservableBoolean showBookmarkProductsError = new ObservableBoolean();
    private ObservableBoolean isInProgress = new ObservableBoolean();


    public ProfileViewModel(Context context, DbUser user) {
        this.context = context;
        mUser.set(user);
        // Starts as in progress, so isInProgress reports true for an authorized user until a
        // profile is set.
        isInProgress.set(true);

    }

    public boolean isAuthorized() {
        return mUser.get().isAuthorized();
    }

    public String getUsernameLabel() {
        // The profile's nickname is used only when the profile exists and the nickname is
        // non-empty; otherwise the user's own label is shown.
        if (profileModelField.get() != null && !TextUtils.isEmpty(profileModelField.get().getNickname())) {
            return profileModelField.get().getNickname();
        }
        return mUser.get().getUsernameLabel();
    }

    public String getUsername() {
        // Unlike getUsernameLabel, this falls back to a prompt to enter a username rather than to
        // the user's label.
        if (profileModelField.get() != null && !TextUtils.isEmpty(profileModelField.get().getNickname())) {
            return profileModelField.get().getNickname();
        }
        return context.getString(R.string.enter_new_username);
    }

    public String getEmail() {
        // Once a profile exists, its email is returned even if empty, with no fallback to the
        // user's email.
        if (profileModelField.get() != null) {
            return profileModelField.get().getEmail();
        }
        return mUser.get().getEmail();

    }

    public String getPhoneNumber() {


        // Order of precedence: the user's number first, then the profile's mobile, then a prompt
        // to enter a number.
        if (mUser.get() != null) {
            if (mUser.get().hasPhoneNumber()) {
                Log.d(TAG, "getPhoneNumber: >>>>> user number : " + mUser.get().getPhoneNumber());
                return mUser.get().getPhoneNumber();
            }
        }
        if (profileModelField.get() != null) {
            if (profileModelField.get().hasPhoneNumber()) {
                Log.d(TAG, "getPhoneNumber: >>> profile Number : " + profileModelField.get().getMobile());
                return profileModelField.get().getMobile();
            }
        }


        Log.d(TAG, "getPhoneNumber: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");


        return context.getString(R.string.enter_phone_number);
    }

    public String getGender() {
        if (mUser.get() != null) {
            // MALE, FEMALE and UnKnown each map to their own string; any other value falls through
            // to the unknown string below.
            switch (mUser.get().getGender()) {
                case MALE:
                    return context.getString(R.string.male);
                case FEMALE:
                    return context.getString(R.string.female);
                case UnKnown:
                    return context.getString(R.string.unknown);
            }
        }
        return context.getString(R.string.unknown);
    }

    public String getBirthDate() {
        // Returns the profile's birth date only when the profile says it has one; otherwise a
        // prompt to enter it.
        if (profileModelField.get() != null && profileModelField.get().hasBirthDate()) {
            return profileModelField.get().getBirthData();
        }
        return context.getString(R.string.please_enter_borndate);
    }

    /**
     * Returns null until a profile is set.
     */
    @Bindable
    public String getFullAvatarUrl() {
        if (profileModelField.get() != null) {
            return profileModelField.get().getFullAvatarUrl();
        }
        return null;
    }

    public String getCreditText() {
        // Both credit texts are null before the profile arrives, and are formatted by the profile
        // using this context.
        return profileModelField.get() != null ? profileModelField.get().getFormattedCashCredit(context) : null;
    }

    public String getMagicCreditText() {
        return profileModelField.get() != null ? profileModelField.get().getFormattedMagicCashCredit(context) : null;
    }

    public ProfileModel getProfile() {
        return profileModelField.get();
    }

    public void setProfile(ProfileModel profile) {
        this.profileModelField.set(profile);
        // Receiving a profile ends the in-progress state, even when the profile passed in is null.
        isInProgress.set(false);
        notifyChange();
    }

    public boolean hasBookmarkProducts() {
        return mHasBookmarkProducts.get();
    }

    public void setBookmarkProducts(List<Product> list) {
        // The list must be non-null. An empty list sets the flag to false but still builds a row,
        // titled with the bookmarks label and limited by setMax(7).
        mHasBookmarkProducts.set(!list.isEmpty());
        ProductsRow row = new ProductsRow();
        row.setTitle(context.getString(R.string.bookmarked_list));
        row.setProductList(list);
        row.setMax(7);
        mBookmarkProductsRow.set(row);
        notifyChange();
    }

    public ProductsRow getBookmarkProductsRow() {
        return mBookmarkProductsRow.get();
    }

    public void setBookmarkProductsError(boolean show) {
        // notifyChange refreshes bound views with the new value.
        showBookmarkProductsError.set(show);
        notifyChange();
    }

    public boolean hasBookmarkProductsError() {
        return showBookmarkProductsError.get();
    }

    public boolean isInProgress() {
        // Progress is reported only for an authorized user. For example, an unauthorized user gets
        // false even before any profile arrives.
        return isAuthorized() && isInProgress.get();
    }

    /**
     * Replacing the user re-reads every bound property, because most getters fall back to the
     * user.
     */
    public void setUser(DbUser user) {
        mUser.set(user);
        notifyChange();
    }
}
