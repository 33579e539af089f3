/*
 * Lists DbGame records as data-bound update rows. Each row gets its record as the update task and
 * the adapter's callback, which is the same for every row. Rows share one layout and one holder,
 * and their ids come from the records' ids.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.UpdatesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.UpdateViewHolderBinding;

import java.util.List;

public class UpdatesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "UpdatesRecyclerViewAdapter";
    private final UpdatesRecyclerViewAdapterCallback callback;
    /**
     * The list must be non-null, since getItemCount calls size() on it directly.
     */
    private final List<DbGame> mDbGames;

    public UpdatesRecyclerViewAdapter(UpdatesRecyclerViewAdapterCallback callback,
                                      List<DbGame> mDbGames) {
        this.callback = callback;
        this.mDbGames = mDbGames;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated through DataBindingUtil with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return new ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.update_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ProductViewHolder) holder).onBind(getItem(position));
    }

    private DbGame getItem(int position) {
        return mDbGames.get(position);
    }

    @Override
    public int getItemCount() {
        return mDbGames.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are turned on.
        return getItem(position).getId();
    }

    private class ProductViewHolder extends DataBindingViewHolder<DbGame> {
        ProductViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Both values are set on each bind, so a recycled holder takes the new record. The
         * callback is handed to the layout as it is, and the layout chooses what to call on it.
         */
        @Override
        public void onBind(DbGame dbGame) {
            ((UpdateViewHolderBinding) getDataBinding()).setUpdateTask(dbGame);
            ((UpdateViewHolderBinding) getDataBinding()).setUpdateCallback(callback);
        }
    }

}
