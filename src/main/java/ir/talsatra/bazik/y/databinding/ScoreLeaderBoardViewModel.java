/*
 * Observable holder that turns one ScoreLeaderBoard into display strings: a title, a loading or
 * not-found message, position text, an avatar URL and an image URL. setScoreLeaderBoard fills all
 * three fields from one object and then notifies every bindable property, so views bound to the
 * getters refresh together. The getters fall back to null or a string resource when no data is
 * present.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;

public class ScoreLeaderBoardViewModel extends BaseObservable {
    private final Context context;
    /**
     * Filled only by setScoreLeaderBoard, from the leader board's own score board.
     */
    private ObservableField<ScoreBoard> scoreBoard = new ObservableField<>();
    private ObservableField<ScoreLeaderBoard> scoreLeaderBoard = new ObservableField<>();
    private ObservableField<String> mPosition = new ObservableField<>();

    public ScoreLeaderBoardViewModel(Context context) {
        this.context = context;
    }

    @Bindable
    public String getTitle() {
        return scoreLeaderBoard.get() != null ? scoreLeaderBoard.get().getScoreBoard().getName() : null;
    }

    @Bindable
    public String getLoadingTitle() {
        // With a score board known it formats the not-found message with its name; before any data
        // arrives it shows the loading text.
        return scoreBoard.get() != null ? context.getString(R.string.leader_boards_not_found, scoreBoard.get().getName())
                : context.getString(R.string.loading);
    }

    public String getPosition() {
        // A null or empty position falls back to the unknown string.
        return (mPosition.get() != null && !mPosition.get().isEmpty()) ? mPosition.get()
                : context.getString(R.string.unknown);
    }

    public void setPosition(ObservableField<String> position) {
        // Replaces the held field and notifies only that field's own observers, not this object's;
        // a later setScoreLeaderBoard then writes its position into the field passed here.
        mPosition = position;
        mPosition.notifyChange();
    }

    public String getFullAvatarUrl() {
        return scoreLeaderBoard.get() != null ? scoreLeaderBoard.get().getFullAvatarUrl() : null;
    }

    @Bindable
    public String getImageUrl() {
        return scoreBoard.get() != null ? scoreBoard.get().loadImageUrl() : null;
    }

    @Override
    public String toString() {
        return "ScoreLeaderBoardViewModel{" +
                "scoreBoard=" + scoreBoard +
                ", scoreLeaderBoard=" + scoreLeaderBoard +
                ", mPosition=" + mPosition +
                '}';
    }

    public void setScoreLeaderBoard(ScoreLeaderBoard scoreLeaderBoard) {
        // Null input is ignored and the previous values are kept.
        if (scoreLeaderBoard == null)
            return;
        this.scoreLeaderBoard.set(scoreLeaderBoard);
        this.scoreBoard.set(scoreLeaderBoard.getScoreBoard());
        mPosition.set(scoreLeaderBoard.getPositionTitle());
        notifyChange();
    }
}
