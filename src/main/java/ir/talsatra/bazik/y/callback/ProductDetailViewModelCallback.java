/*
 * Declares the click handlers a product detail view model forwards to its host. The four tab
 * clicks pass the non-null clicked View plus a ProductDetailTab. The four action clicks pass the
 * non-null view model itself.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.NonNull;
import android.view.View;

import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.fragment.ProductDetailTab;

public interface ProductDetailViewModelCallback {

    void onTabAchievementClick(@NonNull View view, ProductDetailTab tab);

    void onTabLeaderBoardClick(@NonNull View view, ProductDetailTab tab);

    void onTabFriendsClick(@NonNull View view, ProductDetailTab tab);

    void onTabMainClick(@NonNull View view, ProductDetailTab tab);

    /**
     * The whole view model is passed instead of a product, so implementers read whatever state
     * they need from it.
     */
    void onDownloadClick(@NonNull ProductDetailViewModel productDetailViewModel);

    void onShareClick(@NonNull ProductDetailViewModel productDetailViewModel);

    void onFeatureClick(@NonNull ProductDetailViewModel productDetailViewModel);

    void onBookmarkClick(@NonNull ProductDetailViewModel productDetailViewModel);

}
