/*
 * Keeps a Product list and logs it at construction, but getItemCount reports zero. A RecyclerView
 * using this adapter therefore shows no rows and never calls onCreateViewHolder or
 * onBindViewHolder.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.model.Product;

import java.util.List;

public class HeaderItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HeaderItemRecyclerAdapter";
    private List<Product> products;

    public HeaderItemRecyclerAdapter(List<Product> products) {
        // The concatenation calls the list's toString, which includes each product's toString in
        // the log line.
        Log.d(TAG, "HeaderItemRecyclerAdapter() called with: products = [" + products + "]");
        this.products = products;
    }

    private Product getItem(int position) {
        return products.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, the RecyclerView never reaches the null-returning create method or
        // the empty bind method.
        return 0;
    }

    private class OnProductClickListener implements View.OnClickListener {
        private final Product product;

        public OnProductClickListener(Product product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            // Only writes the view and product to the debug log; no navigation or callback
            // happens.
            Log.d(TAG, "onClick() called with: v = [" + v + "] Product = [" + product + "]");
        }
    }


}
