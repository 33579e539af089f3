/*
 * Holds one leaderboard row, read from JSON through Gson and parceled by Parceler through the
 * getters and setters that ScoreUser$$Parcelable calls.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One leaderboard entry: the player and the score value.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ScoreUser {

    @Expose
    @SerializedName("user")
    private ProfileModel user;
    /**
     * Parceled with writeLong and readLong, so the wrapper must keep that width.
     */
    @Expose
    @SerializedName("value")
    private long value;

    /**
     * Parceler and Gson both build instances through this empty constructor.
     */
    @ParcelConstructor
    public ScoreUser() {
    }

    @Override
    public String toString() {
        return "ScoreUser{" +
                "user=" + user +
                ", value=" + value +
                '}';
    }

    public ProfileModel getUser() {
        return user;
    }

    public void setUser(ProfileModel user) {
        this.user = user;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
