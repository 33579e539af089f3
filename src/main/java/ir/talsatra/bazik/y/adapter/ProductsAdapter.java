/*
 * Shows a growing list of Product entries in product_view_holder_category rows and can append
 * further pages. One constructor starts from an empty ArrayList; the other uses the caller's list
 * by reference. Both store a type string, which the members here only keep. addNewItems appends
 * and notifies only the new range. Each bind sets the product as the view model together with a
 * callback that forwards clicks to onProductClicked, and row ids come from product ids.
 */
package ir.talsatra.bazik.y.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsAdapterCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.ProductViewHolderCategoryBinding;
import ir.talsatra.bazik.y.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ProductsAdapter";
    private final List<Product> products;
    private final ProductsAdapterCallback callback;
    /**
     * The constructors assign "" and then overwrite it with their argument, so it ends up as
     * whatever the caller passed, null included.
     */
    private String type;

    public ProductsAdapter(ProductsAdapterCallback callback, String type) {
        this.type = "";
        // A mutable ArrayList, so addNewItems can append to it.
        this.products = new ArrayList();
        this.callback = callback;
        this.type = type;
    }

    /**
     * With this constructor addNewItems calls addAll on the caller's own list, so that list must
     * support adding (a list from Arrays.asList would throw UnsupportedOperationException), and
     * the caller sees the appended items.
     */
    public ProductsAdapter(List<Product> products, ProductsAdapterCallback callback, String type) {
        this.type = "";
        this.products = products;
        this.callback = callback;
        this.type = type;
    }

    public void addNewItems(List<Product> list) {
        // The count taken before addAll is the first new index. With 10 existing and 5 appended,
        // the notification covers start 10 and count 5, so only the new rows are bound and the
        // existing rows stay in place.
        int count = getItemCount();
        this.products.addAll(list);
        notifyItemRangeInserted(count, list.size());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.product_view_holder_category, parent, false)
        );
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProductViewHolder) holder).onBind(getItem(position));
    }

    private Product getItem(int position) {
        return this.products.get(position);
    }

    public int getItemCount() {
        return this.products.size();
    }

    /**
     * Product ids serve as row ids; the RecyclerView uses them only if stable ids are enabled.
     */
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    private class ProductViewHolder extends DataBindingViewHolder<Product> {
        ProductViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * A new anonymous callback is made on every bind. It forwards whichever product the layout
         * passes to it, not the holder's bound product.
         */
        public void onBind(Product product) {
            ((ProductViewHolderCategoryBinding) getDataBinding()).setProductViewModel(product);
            ((ProductViewHolderCategoryBinding) getDataBinding()).setProductViewModelCallback(new ProductViewModelCallback() {
                public void onProductClick(Product product) {
                    ProductsAdapter.this.callback.onProductClicked(product);
                }
            });
        }
    }
}
