/*
 * Single hook that receives the clicked ScoreBoard item.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ScoreBoard;

public interface ScoreBoardViewModelCallback {

    void onScoreBoardClick(ScoreBoard item);

}
