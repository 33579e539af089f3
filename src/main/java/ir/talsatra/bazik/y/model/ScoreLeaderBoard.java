/*
 * Holds one leaderboard result: a scope string, a position title, a ScoreBoard and a list of
 * ScoreUser entries. Gson fills it from JSON through the @Expose/@SerializedName keys, and the
 * Parcelable wrapper copies it through the bean getters and setters. The nested Scope enum maps
 * int keys 0 to 3 to four periods.
 */
package ir.talsatra.bazik.y.model;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ScoreLeaderBoard {
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("score")
    private ScoreBoard scoreBoard;
    @Expose
    @SerializedName("user_scores")
    private List<ScoreUser> userScores = new ArrayList<>();
    @Expose
    @SerializedName("position")
    private String positionTitle;

    public ScoreBoard getScoreBoard() {
        return scoreBoard;
    }

    public void setScoreBoard(ScoreBoard scoreBoard) {
        this.scoreBoard = scoreBoard;
    }

    public List<ScoreUser> getUserScores() {
        return userScores;
    }

    public void setUserScores(List<ScoreUser> userScores) {
        this.userScores = userScores;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return "ScoreLeaderBoard{" +
                "scope='" + scope + '\'' +
                ", scoreBoard=" + scoreBoard +
                ", userScores=" + userScores +
                ", positionTitle='" + positionTitle + '\'' +
                '}';
    }

    /**
     * Calls isEmpty on the list, so userScores must not be null here.
     */
    public boolean hasUserScores() {
        return !getUserScores().isEmpty();
    }

    /**
     * Delegates to the ScoreBoard's loadImageUrl and logs the result; scoreBoard must be set
     * before this is called.
     */
    public String getFullAvatarUrl() {
        String imageUrl = scoreBoard.loadImageUrl();
        Log.d("TAG", "getFullAvatarUrl() called : " + imageUrl);
        return imageUrl;
    }

    public enum Scope {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2),
        ALL(3);
        private final int key;

        Scope(final int key) {
            this.key = key;
        }

        /**
         * Scans values() for a matching key: getByKey(2) returns MONTHLY, and a key outside 0 to
         * 3, such as 7, returns null.
         */
        @Nullable
        public static Scope getByKey(final int key) {
            for (final Scope value : values()) {
                if (value.key == key) {
                    return value;
                }
            }
            return null;
        }
    }
}
