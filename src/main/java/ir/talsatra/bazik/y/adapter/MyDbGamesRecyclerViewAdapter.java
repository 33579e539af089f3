/*
 * Shows DbGame records in my_db_game_view_holder rows built with data binding, and gives each row
 * an item id taken from the record's id. Binding sets two layout variables by numeric id, the game
 * and the adapter's callback. Display and click handling therefore live in the layout's binding
 * expressions.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;

import java.util.List;

public class MyDbGamesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MyDbGamesRecyclerViewAdapter";

    /**
     * Kept by reference; positions and item ids are both read from it directly.
     */
    private final List<DbGame> dbGameList;
    private final MyGamesRecyclerViewAdapterCallback callback;

    public MyDbGamesRecyclerViewAdapter(MyGamesRecyclerViewAdapterCallback callback, List<DbGame> dbGameList) {
        this.callback = callback;
        this.dbGameList = dbGameList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_db_game_view_holder, parent, false);
        return new MyGamesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyGamesViewHolder) holder).onBind(getItem(position));
    }

    private DbGame getItem(int position) {
        return dbGameList.get(position);
    }

    /**
     * The game's id becomes the row id. The RecyclerView only uses it if the owner enables
     * setHasStableIds(true), which lets it match rows to records across data changes.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return dbGameList.size();
    }

    private class MyGamesViewHolder extends DataBindingViewHolder<DbGame> {

        public MyGamesViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * setVariable returns false instead of failing when the layout has no variable with the
         * given id, so a mismatch leaves the row unbound without any error.
         */
        @NonNull
        @Override
        public void onBind(DbGame dbGame) {
            // Generated data binding variable ids
            getDataBinding().setVariable(123, dbGame);
            getDataBinding().setVariable(59, MyDbGamesRecyclerViewAdapter.this.callback);
        }
    }
}
