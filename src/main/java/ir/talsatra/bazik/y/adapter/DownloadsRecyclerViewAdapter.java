/*
 * Lists DownloadTask records in download_view_holder rows, wrapping each task in a fresh
 * DownloadTaskViewModel built with the row's context. The holder itself is set on the binding as
 * the view model callback. When the layout reports a click on the action or on the row, the holder
 * takes the task out of the view model and forwards it to the adapter's callback as
 * onTaskActionClicked or onTaskClicked. Events thus go from layout to holder to adapter callback,
 * and the owner only ever receives DownloadTask objects.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.DownloadTaskViewModelCallback;
import ir.talsatra.bazik.y.callback.DownloadsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.DownloadTaskViewModel;
import ir.talsatra.bazik.y.databinding.DownloadViewHolderBinding;

import java.util.List;

public class DownloadsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DownloadsRecyclerViewAdapter";
    private final DownloadsRecyclerViewAdapterCallback callback;
    /**
     * Kept by reference; positions index straight into it.
     */
    private final List<DownloadTask> tasks;

    public DownloadsRecyclerViewAdapter(DownloadsRecyclerViewAdapterCallback callback, List<DownloadTask> tasks) {
        this.callback = callback;
        this.tasks = tasks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ProductDownloadListViewHolder(
                DataBindingUtil
                        .inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.download_view_holder, parent, false
                        )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProductDownloadListViewHolder) holder).onBind(getItem(position));
    }

    private DownloadTask getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Implementing the view model callback means each row needs no separate listener object; the
     * holder passes itself to the binding on every bind.
     */
    private class ProductDownloadListViewHolder extends DataBindingViewHolder<DownloadTask> implements DownloadTaskViewModelCallback {

        ProductDownloadListViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * A new view model is built on every bind, so nothing from the task a recycled row showed
         * before is carried over.
         */
        @Override
        public void onBind(DownloadTask downloadTask) {
            ((DownloadViewHolderBinding) getDataBinding())
                    .setDownloadTaskViewModel(new DownloadTaskViewModel(itemView.getContext(), downloadTask));

            ((DownloadViewHolderBinding) getDataBinding()).setDownloadTaskViewModelCallback(this);
        }

        /**
         * Forwards the task wrapped by the clicked view model, which is the one this row was last
         * bound to.
         */
        @Override
        public void onDownloadActionClicked(DownloadTaskViewModel downloadTaskViewModel) {
            callback.onTaskActionClicked(downloadTaskViewModel.getDownloadTask());
        }

        @Override
        public void onTaskViewModelClicked(DownloadTaskViewModel downloadTaskViewModel) {
            callback.onTaskClicked(downloadTaskViewModel.getDownloadTask());
        }
    }
}
