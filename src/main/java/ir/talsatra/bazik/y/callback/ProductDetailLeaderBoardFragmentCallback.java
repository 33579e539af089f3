/*
 * Extends BaseDetailFragmentCallback with one hook that receives the chosen ScoreBoard.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ScoreBoard;

public interface ProductDetailLeaderBoardFragmentCallback extends BaseDetailFragmentCallback {

    void gotoLeaderBoard(ScoreBoard scoreBoard);
}
