/*
 * Wraps one ScoreUser for a leaderboard row and turns it into display strings: the user's label,
 * the score value as text and the user's full avatar url.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.BaseObservable;

import ir.talsatra.bazik.y.model.ScoreUser;

public class LeaderBoardItemViewModel extends BaseObservable {
    private final ScoreUser scoreUser;

    public LeaderBoardItemViewModel(ScoreUser scoreUser) {
        this.scoreUser = scoreUser;
    }

    public ScoreUser getScoreUser() {
        return scoreUser;
    }

    @Override
    public String toString() {
        return "LeaderBoardItemViewModel{" +
                "scoreUser=" + scoreUser +
                '}';
    }

    /**
     * Reads through scoreUser.getUser() with no null checks, so both must be set before binding.
     */
    public String getUserTitle() {
        return scoreUser.getUser().getLabel();

    }

    public String getScoreValue() {
        return String.valueOf(scoreUser.getValue());
    }

    public String loadImageUrl() {
        return scoreUser.getUser().getFullAvatarUrl();
    }
}
