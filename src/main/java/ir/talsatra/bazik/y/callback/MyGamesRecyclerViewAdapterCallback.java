/*
 * Declares one click hook that passes the clicked DbGame.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DbGame;

public interface MyGamesRecyclerViewAdapterCallback {
    void onDbGameClick(DbGame model);
}
