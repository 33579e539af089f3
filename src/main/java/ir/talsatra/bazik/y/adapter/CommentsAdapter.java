/*
 * Shows Comment entries in comment_view_holder rows built with data binding. Each bind gives the
 * layout the comment and the adapter's callback, so the layout's own binding expressions display
 * fields and route clicks.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.CommentsAdapterCallback;
import ir.talsatra.bazik.y.databinding.CommentViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.model.Comment;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CommentsAdapter";

    /**
     * Kept by reference; the owner must notify the adapter after changing it.
     */
    private List<Comment> commentList;
    private final CommentsAdapterCallback callback;

    public CommentsAdapter(List<Comment> commentList, CommentsAdapterCallback callback) {
        this.commentList = commentList;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding comes back as the generic type; onBind casts it to CommentViewHolderBinding,
        // the class generated for comment_view_holder.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.comment_view_holder, parent, false
        );
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).onBind(getItem(position));
    }

    /**
     * The RecyclerView only passes positions below getItemCount(), so this stays within the list.
     */
    private Comment getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    private class CommentViewHolder extends DataBindingViewHolder<Comment> {

        CommentViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Both variables are set on every bind, so a recycled row shows the new comment. The
         * callback is the adapter's single shared instance, and the layout passes the comment to
         * it.
         */
        @Override
        public void onBind(Comment comment) {
            ((CommentViewHolderBinding) getDataBinding()).setCommentViewModel(comment);
            ((CommentViewHolderBinding) getDataBinding()).setCommentViewModelCallback(CommentsAdapter.this.callback);
        }
    }
}
