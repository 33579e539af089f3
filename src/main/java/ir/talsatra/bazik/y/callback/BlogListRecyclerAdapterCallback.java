/*
 * Declares one click hook that passes the Product behind the clicked blog entry.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Product;

public interface BlogListRecyclerAdapterCallback {
    void onBlogClicked(Product product);
}
