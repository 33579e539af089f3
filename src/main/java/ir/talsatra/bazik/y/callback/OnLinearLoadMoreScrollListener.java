/*
 * Works as a load-more scroll listener like the grid variant, but fires only on a downward scroll
 * with the last item visible and the callback neither loading nor at the list end.
 */
package ir.talsatra.bazik.y.callback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class OnLinearLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = OnLinearLoadMoreScrollListener.class.getSimpleName();

    private static final int THRESHOLD_ITEM = 1;
    private final OnLoadMoreCallback callback;

    /**
     * Constructor
     *
     * @param aCallback callback which cold invoking when is time of loading new items
     */
    public OnLinearLoadMoreScrollListener(OnLoadMoreCallback aCallback) {
        super();
        this.callback = aCallback;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
        super.onScrolled(recyclerView, dX, dY);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        // Position plus one gives a count comparable to totalItemCount: position 9 of 10 items
        // yields 10, which meets the check.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

        // With dY > 0 only downward scrolls count; an upward scroll, or a layout pass reporting dY
        // of 0, never loads.
        if (totalItemCount > 0 && dY > 0 && lastVisibleItem >= totalItemCount)
            if (!callback.isLoading()
                    && !callback.isListEndsUp()) {
                // The isLoading guard is the only dedupe, so each downward scroll at the end
                // repeats this call until that guard turns true.
                callback.onLoadMore();
            }
    }
}
