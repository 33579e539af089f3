/*
 * Binds Product entries to blog_view_holder rows built with data binding. Each bind sets the
 * product as the layout's blog view model and passes the adapter's callback, so click handling
 * lives in the layout's binding expressions instead of Java listeners.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.databinding.BlogViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.model.Product;

import java.util.List;

public class BlogListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and never modified here; positions index straight into it.
     */
    private List<Product> blogList;
    private final BlogListRecyclerAdapterCallback callback;

    public BlogListRecyclerAdapter(BlogListRecyclerAdapterCallback callback, List<Product> blogList) {
        this.callback = callback;
        this.blogList = blogList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns the binding generated for blog_view_holder, and onBind
        // relies on that by casting it to BlogViewHolderBinding.
        return new BlogViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.blog_view_holder, parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BlogViewHolder) holder).onBind(getItem(position));
    }

    private Product getItem(int position) {
        return blogList.get(position);
    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    private class BlogViewHolder extends DataBindingViewHolder<Product> {

        BlogViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Both variables are set on every bind, so a recycled row never keeps the previous
         * product; the callback is the same adapter-wide object for every row.
         */
        @Override
        public void onBind(Product product) {
            ((BlogViewHolderBinding) getDataBinding()).setBlogViewModel(product);
            ((BlogViewHolderBinding) getDataBinding()).setBlogViewModelCallback(BlogListRecyclerAdapter.this.callback);
        }
    }
}
