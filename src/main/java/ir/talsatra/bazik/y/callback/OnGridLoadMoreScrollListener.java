/*
 * Watches RecyclerView scrolling and asks the OnLoadMoreCallback for the next page once the last
 * item is visible, but only while the callback reports that it is neither loading nor at the list
 * end.
 */
package ir.talsatra.bazik.y.callback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class OnGridLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = OnGridLoadMoreScrollListener.class.getSimpleName();

    private static final int THRESHOLD_ITEM = 1;
    private final OnLoadMoreCallback callback;
    private String type;

    /**
     * Constructor
     *
     * @param aCallback callback which cold invoking when is time of loading new items
     */
    public OnGridLoadMoreScrollListener(OnLoadMoreCallback aCallback, String type) {
        super();
        this.callback = aCallback;
        this.type = type;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
        super.onScrolled(recyclerView, dX, dY);
        // The cast also holds for GridLayoutManager, which extends LinearLayoutManager; any other
        // layout manager throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        // Adding one turns a position into a count: with 20 items and position 19 showing, 20 >=
        // 20 triggers, while NO_POSITION (-1) gives 0 and never passes.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

        // There is no dY check, so a scroll in either direction, or a layout pass, can trigger
        // once the end is in view.
        if (totalItemCount > 0 && lastVisibleItem >= totalItemCount)
            if (!callback.isLoading()
                    && !callback.isListEndsUp()) {
                // Until isLoading returns true, every further scroll event at the end calls this
                // again.
                callback.onLoadMore();
            }
    }
}
