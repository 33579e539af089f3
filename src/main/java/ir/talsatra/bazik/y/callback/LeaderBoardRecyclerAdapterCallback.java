/*
 * Declares one click hook that passes the ScoreUser of the clicked leaderboard row.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ScoreUser;

public interface LeaderBoardRecyclerAdapterCallback {
    void onLeaderBoardClicked(ScoreUser scoreUser);
}
