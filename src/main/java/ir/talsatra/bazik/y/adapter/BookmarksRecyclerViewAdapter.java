/*
 * Lists Product entries in cart_app_mygames rows, each with an avatar image and a name, and sends
 * taps to one of two callback methods depending on product type. The holder caches the image view,
 * the name view and the row root when it is created. onBindViewHolder looks up the product by
 * position. The holder then loads its avatar through Glide with a cross-fade and full disk
 * caching, sets the name, and attaches a listener that holds that product.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BookmarkAdapterCallback;
import ir.talsatra.bazik.y.model.Product;

import java.util.List;

public class BookmarksRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Product> mProducts;
    private final BookmarkAdapterCallback callback;

    public BookmarksRecyclerViewAdapter(BookmarkAdapterCallback callback, List<Product> mProducts) {
        this.mProducts = mProducts;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cart_app_mygames, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BookmarkViewHolder) holder).onBind(getItem(position));
    }

    private Product getItem(int position) {
        return mProducts.get(position);
    }

    @Override
    public int getItemCount() {

        return mProducts.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView tv_name;
        private View root;

        public BookmarkViewHolder(View root) {
            super(root);
            // These ids must exist in cart_app_mygames; otherwise findViewById returns null and
            // onBind fails when it uses the view.
            this.iv = root.findViewById(R.id.promotion_item_image_view);
            this.tv_name = root.findViewById(R.id.new_detail_name_text_view);
            this.root = root;
        }

        public void onBind(Product product) {
            try {
                // getAvatarUrl needs a Context to build the URL, so the image view's context is
                // passed. Exceptions from the request are only printed, so the name and listener
                // below are still set.
                GlideApp.with(iv.getContext())
                        .load(product.getAvatarUrl(iv.getContext()))
                        .transition(
                                DrawableTransitionOptions.withCrossFade(
                                        new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                                )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv_name.setText(product.getName());
            // The listener is replaced on each bind, so a recycled row reports the product it
            // currently shows.
            root.setOnClickListener(new OnProductClickListener(product));
        }

        private class OnProductClickListener implements View.OnClickListener {

            private final Product product;

            public OnProductClickListener(Product product) {
                this.product = product;
            }

            @Override
            public void onClick(View view) {
                // The type is checked when the row is tapped, not at bind time. A product whose
                // getProductType() is 3 opens its collection; any other value, for example 1,
                // opens the detail page.
                if (product.getProductType() == 3) {
                    callback.gotoCollectionForProduct(product);
                } else {
                    callback.gotoDetailForProduct(product);
                }
            }
        }
    }
}
