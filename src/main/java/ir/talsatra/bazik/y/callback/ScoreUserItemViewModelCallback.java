/*
 * Single hook that receives the clicked ScoreUser item.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.ScoreUser;

public interface ScoreUserItemViewModelCallback {

    void onScoreUserItemClicked(ScoreUser item);

}
