/*
 * Holds the app user's device details, tokens and profile. greenDAO stores it, and Parceler
 * carries it between components through its bean getters and setters. isAuthorized,
 * isAuthorizedOrGuest and getAuthorizationToken turn the guest flag and the two tokens into an
 * access decision and the token to send. getUsernameLabel picks a display name from the profile
 * fields. The static getDeviceModel and getDeviceOS read the running device, separate from the
 * stored deviceModel and deviceOs.
 */
package ir.talsatra.bazik.y.dao;

import android.os.Build;
import android.text.TextUtils;

import org.parceler.Parcel;

/**
 * The single local user. It always lives in row 0 (id 0), which every caller reads with
 * loadByRowId(0), so insertOrReplace overwrites that row instead of adding one.
 */
@Parcel(Parcel.Serialization.BEAN)
public class DbUser {

    /**
     * Non-null by default, so a user built with the no-arg constructor has a key before any
     * insert.
     */
    private Long id = 0L;
    private String deviceId;
    /**
     * Has no instance getter under its own name, since the static getDeviceModel takes that name;
     * getStoredDeviceModel reads it instead.
     */
    private String deviceModel;
    private String deviceOs;
    private Gender gender;
    private String oneSignalId;
    /**
     * Primitive, so a user never marked as a guest holds false.
     */
    private boolean isGuest;
    private String token;
    private String guestToken;
    private String finoToken;
    private String phoneNumber;
    private String email;
    private String username;

    public DbUser() {
    }

    public DbUser(Long id, String deviceId, String deviceModel, String deviceOs, Gender gender,
                  String oneSignalId, boolean isGuest, String token, String guestToken, String finoToken,
                  String phoneNumber, String email, String username) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceOs = deviceOs;
        this.gender = gender;
        this.oneSignalId = oneSignalId;
        this.isGuest = isGuest;
        this.token = token;
        this.guestToken = guestToken;
        this.finoToken = finoToken;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.username = username;
    }

    public static String getDeviceModel() {
        // Joined with one space: maker "M" and model "X1" give "M X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceOS() {
        // Built from the SDK level: API 30 gives "Android 30".
        return "Android " + Build.VERSION.SDK_INT;
    }

    /** The model stored with the user (normally the value of getDeviceModel()). */
    public String getStoredDeviceModel() {
        return deviceModel;
    }

    public boolean isAuthorized() {
        // The guest flag overrides any user token, so a guest with a token set is still not
        // authorized. A null or empty token also fails.
        return !isGuest && !TextUtils.isEmpty(token);
    }

    public boolean isAuthorizedOrGuest() {
        // True for a signed-in user, or for anyone with a non-empty guest token, including a
        // guest-flagged user.
        return isAuthorized() || !TextUtils.isEmpty(guestToken);
    }

    /**
     * The user token when signed in, otherwise the guest token (null when there is neither).
     */
    public String getAuthorizationToken() {
        // Example: isGuest true with token "a" and guestToken "g" returns "g", while isGuest false
        // with token "a" returns "a". The result can be an empty guest token as well as null.
        return isAuthorized() ? token : guestToken;
    }

    public boolean hasPhoneNumber() {
        // "none" in any letter case counts as no number, as do null and "".
        return !TextUtils.isEmpty(phoneNumber) && !"none".equalsIgnoreCase(phoneNumber);
    }

    /**
     * The name to show: the username, else the phone number, else the email, else "".
     */
    public String getUsernameLabel() {
        if (!TextUtils.isEmpty(username)) return username;
        if (hasPhoneNumber()) return phoneNumber;
        // Unlike the other two fields, an empty email is returned as is, so the result may be "".
        return email != null ? email : "";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public boolean getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public void setGuestToken(String guestToken) {
        this.guestToken = guestToken;
    }

    public String getFinoToken() {
        return finoToken;
    }

    public void setFinoToken(String finoToken) {
        this.finoToken = finoToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Shows only whether each token is present, so logging the user never prints token values.
        // oneSignalId and finoToken are not printed.
        return "DbUser{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", gender=" + gender +
                ", isGuest=" + isGuest +
                ", hasToken=" + !TextUtils.isEmpty(token) +
                ", hasGuestToken=" + !TextUtils.isEmpty(guestToken) +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
