package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

/**
 * The game a payment is made in; only its picture is shown.
 */
public class GameDetail {

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Override
    public String toString() {
        return "GameDetail{" +
                "avatar='" + avatar + '\'' +
                '}';
    }

    public String getAvatarUrl() {
        return Constants.getImageUrl(avatar);
    }
}
