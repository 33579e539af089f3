/*
 * Declares the navigation and action hooks a profile screen calls on its host. Each is void and
 * takes at most one argument.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProfileModel;

public interface ProfileFragmentCallback {

    void gotoBlogDetail(Product product);

    void gotoCollectionForProduct(Product product);

    void gotoDetailForProduct(Product product);

    /**
     * Overload of gotoDetailForProduct for callers that hold only a numeric product id instead of
     * a Product.
     */
    void gotoDetailForProduct(int productId);

    void gotoDownloads();

    void gotoUpdates();

    void gotoBookmark();

    void gotoSubscriptions();

    void gotoTransactions();

    void gotoEditProfile(ProfileModel profileModel);

    void onEditPhoneNumber(ProfileModel profileModel);

    void gotoFriendDetail(Friend friend);

    /**
     * Receives a DownloadTask from the dao package rather than a model object.
     */
    void startApp(DownloadTask downloadTask);

    void gotoBookmarkList();

    /**
     * Also declared in ProductDetailFragmentCallback, so one host class can implement both with a
     * single method.
     */
    void gotoIncreaseCreditDialogFragment();

    void gotoShowMoreContentForProfile();
}
