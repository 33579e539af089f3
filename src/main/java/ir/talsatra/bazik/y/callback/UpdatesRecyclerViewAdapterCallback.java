/*
 * Two hooks, each receiving the DbGame an adapter reports.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DbGame;

public interface UpdatesRecyclerViewAdapterCallback {
    void onActionButtonClicked(DbGame download);

    void onDbGameClick(DbGame download);
}
