/*
 * Holds a user's profile, which Gson fills from JSON keys such as mobile, nickname, date_of_birth,
 * credit and friends and which Parceler carries in bean mode through its accessors. A second
 * constructor copies identity fields from a DbUser. On top of the raw fields it formats credit
 * amounts with string resources, builds the avatar URL through Constants.getImageUrl and reshapes
 * the birth date when it is read. It also offers presence checks and a display label that falls
 * back from nickname to email to mobile.
 */
package ir.talsatra.bazik.y.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ProfileModel {

    @ParcelConstructor
    public ProfileModel() {

    }

    /**
     * Copies only username, email, phone number and gender. Credit, friends and the other fields
     * keep their defaults, and gender is stored as the toString() of whatever DbUser.getGender
     * returns.
     */
    public ProfileModel(DbUser dbUser) {

        setNickname(dbUser.getUsername());
        setEmail(dbUser.getEmail());
        setMobile(dbUser.getPhoneNumber());
        setGender(dbUser.getGender().toString());

    }

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("credit")
    private CreditModel credit;

    @Expose
    @SerializedName("magic_credit")
    private CreditModel magicCredit;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("date_of_birth")
    private String birthData;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Starts as an empty list, so a profile built without friends data has no entries rather than
     * null, unless a setter or parcel read supplies null.
     */
    @Expose
    @SerializedName("friends")
    private List<Friend> friends = new ArrayList<>();

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Override
    public String toString() {
        return "ProfileModel{" +
                "mobile='" + mobile + '\'' +
                ", gender='" + gender + '\'' +
                ", error='" + error + '\'' +
                ", credit=" + credit +
                ", magicCredit=" + magicCredit +
                ", nickname='" + nickname + '\'' +
                ", birthData='" + birthData + '\'' +
                ", avatar='" + avatar + '\'' +
                ", friends=" + friends +
                ", email='" + email + '\'' +
                ", password= '" + password + '\'' +
                '}';
    }

    /**
     * Passes credit.getCashInTomans() and the credit string resource to
     * StringUtils.getDigitFormatted; credit must be non-null here, as must magicCredit for the
     * magic variant below.
     */
    public String getFormattedCashCredit(Context context) {

        return StringUtils.getDigitFormatted(context, credit.getCashInTomans(), R.string.bazinama_credit_d_tomans);

    }

    public String getFullAvatarUrl() {

        return Constants.getImageUrl(avatar);

    }

    public String getFormattedMagicCashCredit(Context context) {

        return StringUtils.getDigitFormatted(context, magicCredit.getCashInTomans(), R.string.incredible_credit_d_tomans);

    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public CreditModel getCredit() {
        return credit;
    }

    public void setCredit(CreditModel credit) {
        this.credit = credit;
    }

    public CreditModel getMagicCredit() {
        return magicCredit;
    }

    public void setMagicCredit(CreditModel magicCredit) {
        this.magicCredit = magicCredit;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Null comes back as an empty string. Values starting with 13 or 14, in Western or Extended
     * Arabic-Indic digits, are returned as stored. Any other value has its hyphens turned into
     * slashes and goes through Util.getFormattedDate, so "1990-05-01" is passed on as
     * "1990/05/01".
     */
    public String getBirthData() {
        if (birthData == null)
            return "";

        if (!(birthData.startsWith("13") || birthData.startsWith("14") || birthData.startsWith("۱۳") || birthData.startsWith("۱۴")))
            return Util.getFormattedDate(birthData.replaceAll("-", "/"));
        else
            return birthData;
    }

    public void setBirthData(String birthData) {
        this.birthData = birthData;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Friend> getFriends() {
        return friends;
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns -1 when no credit object is set; otherwise it returns the coin amount converted with
     * intValue().
     */
    public int getCoin() {
        return credit != null ? credit.getCoin().intValue() : -1;
    }

    /**
     * Rejects null, empty, and the literal texts "null" and "none" in any letter case; for example
     * "NONE" gives false and "12345" gives true.
     */
    public boolean hasPhoneNumber() {
        return mobile != null && !TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null") && !mobile.equalsIgnoreCase("none");
    }

    /**
     * Works like hasPhoneNumber, but only the literal "null" is rejected. It reads the raw field,
     * so it can disagree with getBirthData, which returns "" for null.
     */
    public boolean hasBirthDate() {
        return birthData != null && !TextUtils.isEmpty(birthData) && !birthData.equalsIgnoreCase("null");
    }

    /**
     * Picks the first non-null of nickname, email and mobile. An empty nickname still wins,
     * because only null triggers the fallback, and the result is null when all three are null.
     */
    public String getLabel() {
        String value = nickname;
        if (value == null) {
            value = email;
            if (value == null) {
                value = mobile;
            }
        }
        return value;
    }

}
