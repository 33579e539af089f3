/*
 * View model for a product detail screen built on Android data binding. It starts from the product
 * handed in by the caller and fetches the full detail through Retrofit with `loadDetails`. Each
 * request has an inner callback class that writes its result into an observable field or a
 * LiveData. The callback then calls `notifyChange` or sets LiveData so that bound views and
 * observers refresh. The bindable getters read the product first and fall back to the loaded
 * detail. Most section loaders and actions read `getProductDetail()`, so they need a successful
 * detail load first.
 */
package ir.talsatra.bazik.y.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.BR;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.dao.AppDao;
import ir.talsatra.bazik.y.dao.JoinFriendsWithAppsDao;
import ir.talsatra.bazik.y.fragment.ProductDetailFragmentContract;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.LazyList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailViewModel extends BaseObservable {
    /**
     * Set true when `loadDetails` starts, and set back to false only at the end of
     * `setProductDetail`.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Starts false in the constructor and becomes true once the related-products request returns,
     * on success, error or failure alike.
     */
    public ObservableBoolean isRelatedLoaded = new ObservableBoolean();
    /**
     * Equals `COMMENT_LIMIT`. `hasMoreComments` compares the fetched page size against it to tell
     * whether the page was full.
     */
    private static final int SHOW_MORE_MAX = 3;
    private static final String TAG = ProductDetailViewModel.class.getSimpleName();
    /**
     * Sent as the item type of every `setPayment` request made here.
     */
    private static final String PRODUCT_TYPE = "Product";
    /**
     * The two credit types go into the `payment_type` field of the payment body. They are also
     * handed to `CheckoutPaymentCallback`, which uses them to choose how an error code 417 is
     * handled.
     */
    private static final int MAGIC_CREDIT_TYPE = 4;
    private static final int NORMAL_CREDIT_TYPE = 3;
    private static final int COMMENT_LIMIT = 3;
    private static final int COMMENT_OFFSET = 0;
    /**
     * Used as the page size for both the related-products and producer-products requests, and as
     * each resulting row's max.
     */
    private static final int RELATED_LIMIT = 6;
    private static final int RELATED_OFFSET = 0;
    /**
     * Used to resolve string resources, to format sizes, prices and install counts, and to reach
     * the package manager.
     */
    private Context context;
    /**
     * Stays null until `setDownloadTask` is called. Every download getter then falls back to 0,
     * false, null or an empty string.
     */
    private final ObservableField<DownloadTaskViewModel> downloadTask = new ObservableField<>();
    /**
     * The product supplied by the caller, which may be sparsely filled. The name, image and
     * producer getters read it before the detail.
     */
    private final ObservableField<Product> mProduct = new ObservableField<>();
    /**
     * Stays null until the first successful detail response reaches `setProductDetail`.
     */
    private final ObservableField<ProductDetail> mDetail = new ObservableField<>();
    /**
     * For these section holders, a null value means the section has not been loaded yet. Each
     * `check...` method uses that to avoid fetching twice.
     */
    private final MutableLiveData<ProductsRow> relatedProductsRow = new MutableLiveData<>();
    private final MutableLiveData<ProductsRow> producerProductsRow = new MutableLiveData<>();
    private final MutableLiveData<List<Comment>> commentObservableArrayList = new MutableLiveData<>();
    private final MutableLiveData<List<AchievementResponse>> mAchievementLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ScoreBoard>> mScoreBoards = new MutableLiveData<>();
    private final MutableLiveData<List<Friend>> mFriendsLiveData = new MutableLiveData<>();
    /**
     * Set true by `checkFriends` once it has built a friend list, and readable through
     * `hasFriends`.
     */
    private ObservableBoolean hasFriendsSynced = new ObservableBoolean();
    private ObservableBoolean hasVideoPromotion = new ObservableBoolean();
    private ObservableBoolean hasRelatedProducts = new ObservableBoolean();
    private ObservableBoolean showRelatedProductsError = new ObservableBoolean();
    private ObservableBoolean hasProducerProducts = new ObservableBoolean();
    private ObservableBoolean showProducerProductsError = new ObservableBoolean();
    /**
     * Mirrors the detail's bookmark state. `setBookmarked` keeps it, the detail and the product in
     * step.
     */
    private ObservableBoolean isBookmarked = new ObservableBoolean();
    private ObservableBoolean isPurchasable = new ObservableBoolean();
    /**
     * Receives UI requests such as dialogs, toasts and navigation, and is told when details load
     * or bookmarks change.
     */
    private ProductDetailFragmentContract mContract;
    private ApiService apiService;
    private UserRepository userRepository;

    /**
     * Only stores its arguments; no request is made until `loadDetails` is called.
     */
    public ProductDetailViewModel(Context context, Product product,
                                  ApiService apiService, UserRepository userRepository,
                                  ProductDetailFragmentContract contract) {
        this.context = context;
        this.mProduct.set(product);
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.mContract = contract;
        this.isRelatedLoaded.set(false);
    }

    /**
     * Binding adapter that picks the filled or empty bookmark drawable from the bound flag.
     */
    @BindingAdapter("setBookmarkView")
    public static void setBookmarkView(@NonNull ImageView imageView, @NonNull boolean isBookmarked) {
        if (isBookmarked) {
            imageView.setImageResource(R.drawable.icon_bookmark_on);
        } else {
            imageView.setImageResource(R.drawable.icon_bookmark_off);
        }
    }

    /**
     * Binding adapter that leaves the image unchanged when the model, its download view model or
     * the underlying task is null. Otherwise it maps states to icons: NONE and UPDATE show
     * download, STARTED and PENDING show close, and FINISHED and INSTALLED show play.
     */
    @BindingAdapter("setDownloadIcon")
    public static void setDownloadIcon(@NonNull ImageView imageView, @Nullable ProductDetailViewModel productDetailViewModelValue) {
        if (productDetailViewModelValue == null) return;
        if (productDetailViewModelValue.getDownloadTaskViewModel() != null &&
                productDetailViewModelValue.getDownloadTaskViewModel().getDownloadTask() != null) {

            switch (productDetailViewModelValue.getDownloadTaskViewModel().getDownloadTask().getDownloadState()) {
                case NONE:
                case UPDATE:
                    imageView.setImageResource(R.drawable.icon_download);
                    break;
                case STARTED:
                case PENDING:
                    imageView.setImageResource(R.drawable.icon_close);
                    break;
                case FINISHED:
                case INSTALLED:
                    imageView.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    break;
            }
        }
    }

    /**
     * Replaces the service used by requests made after this call; requests already enqueued keep
     * their callbacks.
     */
    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Chooses the lookup key for the detail request. When the product's id is undefined it asks by
     * package name, otherwise by numeric id. Both paths share `GetProductDetailCallback`.
     */
    public void loadDetails() {
        Log.d(TAG, "loadDetails() called mProduct.get().getId() " + mProduct.get().getId());
        isLoading.setValue(true);
        if (mProduct.get().isIdUndefine()) {
            apiService.getDetail(mProduct.get().getPackageName()).enqueue(new GetProductDetailCallback());
        } else {
            apiService.getDetail(mProduct.get().getId()).enqueue(new GetProductDetailCallback());
        }
    }

    public void bookmarkClick() {
        // Toggles on the current flag: a bookmarked product sends a delete and an unbookmarked one
        // sends a set. Both use the loaded detail's id, so the detail must already be loaded.
        if (isBookmarked())
            apiService.deleteBookmarkProduct(getProductDetail().getId()).enqueue(new DeleteBookmarkCallback());
        else
            apiService.setBookmarkProduct(getProductDetail().getId()).enqueue(new PostBookmarkCallback());
    }

    /**
     * Fetches the user profile; only a successful response reaches `onEditPhoneNumber`.
     */
    public void getProfileForPhoneNumberDialog() {
        apiService.getProfile().enqueue(new GetProfileModelCallback());
    }

    /**
     * Shows the loading dialog, which `CheckoutPaymentCallback.onResponse` dismisses. It then
     * posts a body like {"can_debt": true, "payment_type": 4} with the device id and the detail id
     * as text.
     */
    public void payWithMagicCredit() {
        Log.d(TAG, "payWithMagicCredit() called");
        mContract.showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("can_debt", true);
        jsonObject.addProperty("payment_type", MAGIC_CREDIT_TYPE);
        apiService.setPayment(userRepository.getDeviceId(), String.valueOf(getProductDetail().getId()), PRODUCT_TYPE, jsonObject)
                .enqueue(new CheckoutPaymentCallback(MAGIC_CREDIT_TYPE));
    }

    /**
     * Same request as `payWithMagicCredit` but with payment type 3, so a 417 error leads to the
     * increase-credit dialog instead.
     */
    public void payWithNormalCredit() {
        mContract.showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("can_debt", true);
        jsonObject.addProperty("payment_type", NORMAL_CREDIT_TYPE);
        apiService.setPayment(userRepository.getDeviceId(), String.valueOf(getProductDetail().getId()), PRODUCT_TYPE, jsonObject)
                .enqueue(new CheckoutPaymentCallback(NORMAL_CREDIT_TYPE));
    }

    /**
     * Returns null until a detail has been loaded.
     */
    public ProductDetail getProductDetail() {
        return mDetail.get();
    }

    /**
     * A null detail is ignored and the previous one is kept. The steps run in order: store the
     * detail, backfill the product, derive the flags, refresh all bindings, and only then clear
     * `isLoading`.
     */
    public void setProductDetail(ProductDetail currentDetail) {
        if (currentDetail == null) return;
        mDetail.set(currentDetail);
        // A product opened by a link holds only its id or package and type 4: the detail gives the rest.
        if (mProduct.get().getAddedData() == null) {
            mProduct.get().setProductType(currentDetail.getProductType());
            mProduct.get().setAddedData(currentDetail.getAddedData());
        }
        // True when at least one promotion reports a video. An empty promotion list yields false.
        hasVideoPromotion.set(!FluentIterable.from(currentDetail.getPromotions()).filter(new Predicate<Promotion>() {
            @Override
            public boolean apply(@Nullable Promotion input) {
                return input.hasVideo();
            }
        }).isEmpty());
        isBookmarked.set(currentDetail.isBookmarked());
        // True only for a paid product not yet bought. For example, `isFree` false and
        // `isPurchased` false gives true, while a free product gives false whatever its purchase
        // state.
        isPurchasable.set(mDetail.get() != null && !mDetail.get().isFree() && !mDetail.get().isPurchased());
        // A full refresh is needed because most bindable getters read `mDetail`, which has just
        // changed.
        notifyChange();
        isLoading.setValue(false);
    }

    public boolean hasVideoPromotion() {
        return hasVideoPromotion.get();
    }

    @Bindable
    public boolean isPurchased() {
        return mDetail.get() != null && mDetail.get().isPurchased();
    }

    @Bindable
    public boolean isFree() {
        return mDetail.get() != null && mDetail.get().isFree();
    }

    /**
     * Prefers the product's own name and falls back to the detail's name. It returns an empty
     * string when neither is available, so bound text is never null.
     */
    @Bindable
    public String getName() {
        if (mProduct.get() != null && mProduct.get().getName() != null)
            return mProduct.get().getName();
        else if (mDetail.get() != null)
            return mDetail.get().getName();
        else return "";
    }

    /**
     * Checks the product's raw feature avatar but returns its full URL. It falls back to the
     * detail's full URL, or null before any detail exists.
     */
    @Bindable
    public String getFeatureImageUrl() {
        if (mProduct.get() != null && mProduct.get().getFeatureAvatar() != null)
            return mProduct.get().getFullFeatureAvatarUrl();
        else if (mDetail.get() != null)
            return mDetail.get().getFullFeatureAvatar();
        else return null;
    }

    @Bindable
    public String getAvatarImageUrl() {
        // Same preference order as the feature image, applied to the avatar.
        if (mProduct.get() != null && mProduct.get().getAvatar() != null)
            return mProduct.get().getFullAvatarUrl();
        else if (mDetail.get() != null)
            return mDetail.get().getFullAvatarUrl();
        else return null;
    }

    @Bindable
    public String getProducerName() {
        // Same fallback as `getName`: product first, then detail, otherwise an empty string.
        if (mProduct.get() != null && mProduct.get().getProducerName() != null)
            return mProduct.get().getProducerName();
        else if (mDetail.get() != null)
            return mDetail.get().getProducerName();
        else return "";
    }

    @Bindable
    public String getVersionName() {
        if (mDetail.get() != null)
            return mDetail.get().getVersionName();
        return null;
    }

    @Bindable
    public String getTotalInstallLabel() {
        // Delegates formatting of the install count to the detail, passing the context; null until
        // the detail is loaded.
        if (mDetail.get() != null) return mDetail.get().getTotalInstallForLoop(context);
        return null;
    }

    @Bindable
    @Nullable
    public String getShortDescription() {
        if (mDetail.get() != null)
            return mDetail.get().getShortDescription();
        return null;
    }

    @Bindable
    @Nullable
    public String getFileSize() {
        // Null both before the detail loads and when the detail reports no file, so a binding can
        // hide the size.
        if (mDetail.get() != null && mDetail.get().hasFile())
            return mDetail.get().getFormattedFileSize(context);
        return null;
    }

    @Bindable
    @Nullable
    public String getDataSize() {
        // Same rule as the file size, applied to the detail's data part.
        if (mDetail.get() != null && mDetail.get().hasData())
            return mDetail.get().getFormattedDataSize(context);
        return null;
    }

    @Bindable
    public boolean getHasData() {
        if (mDetail.get() != null) return mDetail.get().hasData();
        return false;
    }

    /**
     * Without a detail the rank is 0.
     */
    @Bindable
    public double getRank() {
        if (mDetail.get() != null)
            return mDetail.get().getRank();
        return 0;
    }

    @Bindable
    public boolean isBookmarked() {
        return isBookmarked.get();
    }

    /**
     * Writes the flag into the detail, the product and the observable so all three agree. Both the
     * detail and the product must be non-null. Only the `bookmarked` binding is notified, not the
     * whole object.
     */
    public void setBookmarked(boolean bookmarked) {
        mDetail.get().setBookmarked(bookmarked);
        mProduct.get().setBookmarked(bookmarked);
        isBookmarked.set(bookmarked);
        notifyPropertyChanged(BR.bookmarked);
    }

    @Bindable
    public boolean isPurchasable() {
        return isPurchasable.get();
    }

    /**
     * Stores the argument in both the detail and the purchasable flag, then refreshes every
     * binding. It requires a loaded detail.
     */
    public void setPurchasable(boolean purchasable) {
        this.mDetail.get().setPurchased(purchasable);
        isPurchasable.set(purchasable);
        notifyChange();
    }

    /**
     * A full refresh follows because the download icon, progress and action title all read this
     * task.
     */
    public void setDownloadTask(DownloadTaskViewModel model) {
        downloadTask.set(model);
        notifyChange();
    }

    @Bindable
    public DownloadTaskViewModel getDownloadTaskViewModel() {
        return downloadTask.get();
    }

    @Bindable
    public int getProgressValue() {
        // Progress reads 0 while no download task is attached.
        return downloadTask.get() != null ? downloadTask.get().getProgressValue() : 0;
    }

    @Bindable
    public boolean isShowProgress() {
        return downloadTask.get() != null && downloadTask.get().isShowProgress();
    }

    @Bindable
    public String getProgressText() {
        return downloadTask.get() != null ? downloadTask.get().getProgressStringValue() : null;
    }

    public boolean getIndeterminatie() {
        // False while no download task is attached; otherwise taken from the task view model.
        return downloadTask.get() != null && downloadTask.get().getIndeterminatie();
    }

    /**
     * The checks run in order. A product whose type is 1 always shows a fixed label. Next, a
     * purchasable product shows its price. Without a download task the title is null. Otherwise
     * the download state decides the label. For example, a paid, unbought product of another type
     * shows its formatted price even while a task exists.
     */
    @Bindable
    public String getDownloadActionTitle() {
        if (mProduct.get().getProductType() == 1) {
            return "اجرای بازی";
        }
        if (isPurchasable()) {
            return getFormattedPrice();
        }

        if (downloadTask.get() == null) {
            return null;
        }

        return updateDownloadAction();
    }

    public String getFormattedPrice() {
        // Prefers the detail's buy price and falls back to the product's when no detail has
        // loaded.
        if (mDetail.get() != null) return mDetail.get().getFormattedBuyPrice(context);
        return mProduct.get().getFormattedBuyPrice(context);
    }

    /**
     * Needs both `downloadTask` and its inner task to be non-null. For FINISHED it asks the
     * package manager about the first file's package, so the detail must list at least one file.
     * NONE and any other unlisted state fall to the start label.
     */
    public String updateDownloadAction() {
        switch (downloadTask.get().getDownloadTask().getDownloadState()) {
            case UPDATE:
                return context.getString(R.string.update);
            case STARTED:
                return context.getString(R.string.pause);
            case PENDING:
                return context.getString(R.string.preparing_download);
            case FINISHED:
                if (isAppInstalled(getProductDetail().getFiles().get(0).getPackageName(),
                        context.getPackageManager()))
                    return context.getString(R.string.run);
                else
                    return context.getString(R.string.install);
            case INSTALLED:
                return context.getString(R.string.run);
            default:
                return context.getString(R.string.start);
        }
    }

    /**
     * `getPackageInfo` throws `NameNotFoundException` for a package that is not installed. That
     * case is logged and reported as false.
     */
    public boolean isAppInstalled(String packageName, PackageManager pm) {
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "isAppInstalled: [" + e.toString() + "]");
            return false;
        }
    }

    /**
     * Returns an empty string rather than null while no download task is attached.
     */
    public String getTextDownloadObbOrGame() {
        if (downloadTask.get() != null) {
            return downloadTask.get().getTextDownloadObbOrGame();
        }
        return "";
    }

    @Bindable
    public boolean getShowDownloadIcon() {
        // The download icon binding is shown only once a task view model is set.
        return downloadTask.get() != null;
    }

    public ProductsRow getRelatedProducts() {
        return relatedProductsRow.getValue();
    }

    /**
     * An empty list still publishes a titled row and sets `hasRelatedProducts` to false. The row's
     * max is the request limit of 6.
     */
    private void setRelatedProducts(List<Product> products) {
        hasRelatedProducts.set(!products.isEmpty());
        ProductsRow pr = new ProductsRow();
        pr.setTitle(context.getString(R.string.related_products));
        pr.setProductList(products);
        pr.setMax(RELATED_LIMIT);
        relatedProductsRow.setValue(pr);
        notifyChange();
    }

    public MutableLiveData<ProductsRow> getRelatedProductsLiveData() {
        return relatedProductsRow;
    }

    public void checkRelatedProducts() {
        // Fetches only while no row has been published. A request that ended in an error leaves
        // the row null, so a later call asks again. It uses the loaded detail's id.
        if (relatedProductsRow.getValue() != null) return;
        apiService.getRelatedProduct(getProductDetail().getId(), RELATED_LIMIT, RELATED_OFFSET)
                .enqueue(new GetRelatedProductListCallback());
    }

    public boolean hasRelatedProducts() {
        return hasRelatedProducts.get();
    }

    public boolean showRelatedProductsError() {
        return showRelatedProductsError.get();
    }

    public void setRelatedProductsError(String errorMessage) {
        showRelatedProductsError.set(true);
    }

    @Bindable
    public ProductsRow getProducerProducts() {
        return producerProductsRow.getValue();
    }

    /**
     * Drops the current product from the received list, matching by `Product.equals`, before
     * wrapping it in a row. For example, 6 results that include this product leave 5. A list
     * holding only this product leaves `hasProducerProducts` false. The list passed in is changed
     * in place.
     */
    public void setProducerProducts(List<Product> products) {
        ProductsRow pr = new ProductsRow();
        pr.setTitle(context.getString(R.string.producer_products));
        if (products.contains(mProduct.get())) products.remove(mProduct.get());
        pr.setProductList(products);
        pr.setMax(RELATED_LIMIT);
        producerProductsRow.setValue(pr);
        hasProducerProducts.set(!products.isEmpty());
        notifyChange();
    }

    public MutableLiveData<ProductsRow> getProducerProductsLiveData() {
        return producerProductsRow;
    }

    public void checkProducerProducts() {
        // Fetches once per successful load, keyed by the loaded detail's producer id, so both the
        // detail and its producer must be present.
        if (producerProductsRow.getValue() != null) return;
        apiService.getProductsByProducer(getProductDetail().getProducer().getId(), RELATED_LIMIT, RELATED_OFFSET)
                .enqueue(new GetProducerProductListCallback());
    }

    public boolean hasProducerProducts() {
        return hasProducerProducts.get();
    }

    public void setProducerProductsError(String errorMessage) {
        showProducerProductsError.set(true);
    }

    public boolean isShowProducerProductsError() {
        return showProducerProductsError.get();
    }

    private int getProductCommentsCount() {
        // Uses the detail's comment count once loaded, otherwise the count carried by the product.
        return mDetail.get() != null ? mDetail.get().getCommentsCount() : mProduct.get().getComments();
    }

    /**
     * True only when more comments exist than one page holds and the fetched page is full. For
     * example, 10 comments with 3 fetched gives true. Exactly 3 comments gives false because 3 is
     * not greater than 3.
     */
    public boolean hasMoreComments() {
        if (!hasComments()) return false;
        return getProductCommentsCount() > SHOW_MORE_MAX
                && commentObservableArrayList.getValue() != null
                && commentObservableArrayList.getValue().size() == SHOW_MORE_MAX;
    }

    public boolean hasComments() {
        return commentObservableArrayList.getValue() != null && !commentObservableArrayList.getValue().isEmpty();
    }

    public void setComments(List<Comment> comments) {
        // Publishes the list and also refreshes all bindings, unlike `GetCommentListCallback`,
        // which only sets the LiveData.
        commentObservableArrayList.setValue(comments);
        notifyChange();
    }

    public void checkComments() {
        // Requests the first page of 3 comments for the loaded detail, only while no list has been
        // stored yet.
        if (commentObservableArrayList.getValue() != null) return;
        apiService.getCommentsForProduct(getProductDetail().getId(), COMMENT_LIMIT, COMMENT_OFFSET)
                .enqueue(new GetCommentListCallback());
    }

    public MutableLiveData<List<Comment>> getCommentLiveData() {
        return commentObservableArrayList;
    }

    public void checkAchievements() {
        // Skipped when a result already exists or the user is not authorized. It also stops with a
        // log entry when no detail has loaded, since the request needs the detail's package name.
        if (mAchievementLiveData.getValue() != null || !userRepository.isAuthorized()) return;
        if (getProductDetail() == null) {
            Log.e(TAG, "checkAchievements: >>>>> Product Detail Not FOUND <<<<<<<<<<<<<");
            return;
        }
        apiService.sdkUserAchievements(getProductDetail().getPackageName())
                .enqueue(new GetListAchievementCallback());
    }

    public MutableLiveData<List<AchievementResponse>> getAchievementLiveData() {
        return mAchievementLiveData;
    }

    public void checkLeaderBoard() {
        // Each of the three guards returns silently except the missing-detail one, which logs. The
        // leaderboard is requested by the detail's package name.
        if (mScoreBoards.getValue() != null) return;
        if (!userRepository.isAuthorized()) return;
        if (getProductDetail() == null) {
            Log.e(TAG, "checkLeaderBoard: >>>>>>>> Product Detail NOT FOUND <<<<<<<<<<");
            return;
        }
        apiService.sdkGetLeaderBoard(getProductDetail().getPackageName())
                .enqueue(new GetLeaderBoardCallback());
    }

    public void checkFriends() {
        // Reruns unless a non-empty list is already stored, so an earlier empty result is rebuilt
        // on the next call.
        if (mFriendsLiveData.getValue() != null && !mFriendsLiveData.getValue().isEmpty()) return;
        if (getProductDetail() == null) {
            Log.e(TAG, "checkFriends: >>>>>>>> Product Detail NOT FOUND <<<<<<<<<<");
            return;
        }
        // Looks up local apps by getProductId, the loaded detail's id.
        LazyList<App> appLazyList = MainApplication.getDaoSession().getAppDao()
                .queryBuilder()
                .where(AppDao.Properties.AppId.eq(getProductId()))
                .distinct()
                .listLazy();
        // With no matching local app the method returns before publishing anything and leaves
        // `hasFriendsSynced` unchanged.
        if (appLazyList == null || appLazyList.isEmpty()) {
            return;
        }
        List<Friend> friendList = new ArrayList<>();
        // For each local app it reads the join rows linking friends to that app's row id, then
        // loads each friend by id. A friend linked through several app rows is added once per
        // link.
        for (App app : appLazyList) {
            Log.d(TAG, "checkFriends: >>>> app : " + app + " <<<<");
            LazyList<JoinFriendsWithApps> joinFriendsWithApps = MainApplication.getDaoSession()
                    .getJoinFriendsWithAppsDao()
                    .queryBuilder().where(JoinFriendsWithAppsDao.Properties.AppId.eq(app.getId()))
                    .distinct()
                    .listLazy();
            for (JoinFriendsWithApps joinFriendsWithApp : joinFriendsWithApps) {
                Friend friend = MainApplication.getDaoSession().getFriendDao().
                        load(joinFriendsWithApp.getFriendId());
                Log.d(TAG, "checkFriends: >>>>> friend : " + friend + " <<<<<");
                friendList.add(friend);
            }
        }
        // Runs on the calling thread. It publishes the collected list and marks friends as synced
        // even when the list is empty.
        mFriendsLiveData.setValue(friendList);
        hasFriendsSynced.set(true);
    }

    public MutableLiveData<List<Friend>> getFriendsLiveData() {
        return mFriendsLiveData;
    }

    public MutableLiveData<List<ScoreBoard>> getLeaderBoardLiveData() {
        return mScoreBoards;
    }

    /**
     * The loaded detail's id, else the list product's; -1 when neither is set.
     */
    public int getProductId() {
        if (mDetail.get() != null) return mDetail.get().getId();
        return mProduct.get() != null ? mProduct.get().getId() : -1;
    }

    public String getShareContentMessage() {
        // Fills the share string resource with the bound name and the id from `getProductId`.
        return context.getString(R.string.product_share_intent_message, getName(), getProductId());
    }

    public boolean hasFriends() {
        return hasFriendsSynced.get();
    }

    public void setFriendsSynced(boolean isSynced) {
        // Lets the caller reset or set the synced flag that `checkFriends` sets to true.
        hasFriendsSynced.set(isSynced);
    }

    /**
     * A successful response with a body stores the detail and then tells the contract the details
     * loaded. Any exception from those two steps is printed rather than thrown. A successful
     * response with an empty body returns without doing either.
     */
    private class GetProductDetailCallback implements Callback<ProductDetail> {
        @Override
        public void onResponse(@NonNull Call<ProductDetail> call, @NonNull Response<ProductDetail> response) {
            Log.d(TAG, "GetProductDetailCallback onResponse() called with: call = [" + call + "], response = [" + response + "]");
            if (response.isSuccessful()) {
                try {
                    if (response.body() == null) return;
                    setProductDetail(response.body());
                    mContract.onDetailsLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A 404 shows the not-found dialog instead of logging the error body. Other error
                // codes are only logged.
                if (response.code() == 404) {
                    mContract.showProductNotFoundDialog();
                    return;
                }
                try {
                    String errorResponse = response.errorBody().string();
                    Log.e(TAG, "onResponse: >>>> ERROR : " + errorResponse);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ProductDetail> call, @NonNull Throwable t) {
            Log.e(TAG, "onFailure: >>>>> " + t.getMessage() + " <<<<");
            // A transport failure also shows the not-found dialog, the same as a 404.
            mContract.showProductNotFoundDialog();
            t.printStackTrace();
        }
    }

    private class GetRelatedProductListCallback implements Callback<List<Product>> {
        @Override
        public void onResponse(@NonNull Call<List<Product>> call, @NonNull Response<List<Product>> response) {
            // The loaded flag is set before either branch, so it becomes true whether the response
            // succeeded or not.
            isRelatedLoaded.set(true);
            if (response.isSuccessful()) {
                setRelatedProducts(response.body());
            } else {
                try {
                    // The error body text is read here; reading it can throw `IOException`, which
                    // is printed.
                    setRelatedProductsError(response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<Product>> call, @NonNull Throwable t) {
            isRelatedLoaded.set(true);
            setRelatedProductsError(t.getMessage());
        }
    }

    private class GetProducerProductListCallback implements Callback<List<Product>> {
        @Override
        public void onResponse(@NonNull Call<List<Product>> call, @NonNull Response<List<Product>> response) {
            // On success the producer row is built from the body; otherwise the producer error
            // flag is set, whether from the HTTP error or the transport failure below.
            if (response.isSuccessful()) {
                setProducerProducts(response.body());
            } else {
                try {
                    setProducerProductsError(response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<Product>> call, @NonNull Throwable t) {
            t.printStackTrace();
            setProducerProductsError(t.getMessage());
        }
    }

    private class GetCommentListCallback implements Callback<List<Comment>> {
        @Override
        public void onResponse(@NonNull Call<List<Comment>> call, @NonNull Response<List<Comment>> response) {
            if (response.isSuccessful()) {
                // Sets only the LiveData, so observers of `getCommentLiveData` update but bindings
                // are not refreshed. Error responses leave the list null, so `checkComments` can
                // ask again.
                commentObservableArrayList.setValue(response.body());
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<Comment>> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class GetListAchievementCallback implements Callback<List<AchievementResponse>> {

        @Override
        public void onResponse(@NonNull Call<List<AchievementResponse>> call, @NonNull Response<List<AchievementResponse>> response) {
            Log.d(TAG, "GetListAchievementCallback onResponse() called with: call = [" + call + "], response = [" + response + "]");
            // A 400 stores an empty list, which `checkAchievements` then treats as loaded. Any
            // other error leaves the value null so the request can be repeated.
            if (response.isSuccessful()) {
                mAchievementLiveData.setValue(response.body());
            } else {
                if (response.code() == 400) {
                    // a 400 is treated as an empty result
                    mAchievementLiveData.setValue(new ArrayList<>());
                }
                try {
                    String errorResponse = response.errorBody().string();
                    Log.e(TAG, "GetListAchievementCallback onResponse: >>>>> ERROR : " + errorResponse + " isAuthorized: " + userRepository.isAuthorized());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<AchievementResponse>> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class GetLeaderBoardCallback implements Callback<List<ScoreBoard>> {

        @Override
        public void onResponse(@NonNull Call<List<ScoreBoard>> call, @NonNull Response<List<ScoreBoard>> response) {
            Log.d(TAG, "GetLeaderBoardCallback onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
            // Handled the same way as achievements: success stores the body, and a 400 stores an
            // empty list that stops further requests from `checkLeaderBoard`.
            if (response.isSuccessful()) {
                mScoreBoards.setValue(response.body());
            } else {
                if (response.code() == 400) {
                    // a 400 is treated as an empty result
                    mScoreBoards.setValue(new ArrayList<>());
                }
                try {
                    String errorResponse = response.errorBody().string();
                    Log.e(TAG, "GetLeaderBoardCallback onResponse: >>>> There's a Error : " + errorResponse + " <<<< is user authorized: " + userRepository.isAuthorized() + " <<<<");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<ScoreBoard>> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class PostBookmarkCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
            try {
                // On success it shows a toast naming the product and marks it bookmarked. An
                // exception while doing so is printed. The contract is then told a bookmark was
                // added.
                if (response.isSuccessful()) {
                    mContract.showToast(context.getString(R.string.s_added_to_your_bookmarks, getName()));
                    setBookmarked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setBookmarked(true);
            mContract.onAddBookmark();
        }

        @Override
        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class DeleteBookmarkCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
            try {
                // On success it clears the bookmark and shows a toast naming the product. The
                // contract is then told the bookmark was deleted.
                if (response.isSuccessful()) {
                    setBookmarked(false);
                    mContract.showToast(context.getString(R.string.d_deleted_from_bookmarks, getName()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContract.onDeleteBookmark();
            setBookmarked(false);
        }

        @Override
        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class GetProfileModelCallback implements Callback<ProfileModel> {
        @Override
        public void onResponse(@NonNull Call<ProfileModel> call, @NonNull Response<ProfileModel> response) {
            // Only a successful response reaches the contract; failures are printed.
            if (response.isSuccessful())
                mContract.onEditPhoneNumber(response.body());
        }

        @Override
        public void onFailure(@NonNull Call<ProfileModel> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Remembers which credit type the payment used, because the error handling below differs
     * between the two types.
     */
    private class CheckoutPaymentCallback implements Callback<JsonObject> {
        private final int paymentCreditType;

        CheckoutPaymentCallback(int paymentCreditType) {
            this.paymentCreditType = paymentCreditType;
        }

        @Override
        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
            // The loading dialog shown by the pay methods is dismissed as soon as any HTTP
            // response arrives.
            mContract.dismissLoading();
            if (response.isSuccessful()) {
                // Reads `payment_status` and sends the whole body as a purchase event. Status 10
                // shows the message and marks the product as no longer purchasable. Any other
                // status only shows the message. A missing field throws and is not caught in this
                // branch.
                int paymentStatus = response.body().get("payment_status").getAsInt();
                mContract.sendPurchaseEvent(response.body());
                if (paymentStatus == 10) {
                    mContract.showToast(response.body().get("message").getAsString());
                    setPurchasable(false);
                    notifyChange();
                } else mContract.showToast(response.body().get("message").getAsString());
            } else {
                try {
                    // The error body is parsed as JSON with Gson and its message is shown. Error
                    // code 417 then opens the increase-credit dialog for normal credit, or
                    // requests magic credit units for magic credit. Parse errors and missing
                    // fields land in the catch below.
                    JsonObject object = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
                    mContract.showToast(object.get("message").getAsString());
                    if (object.get("error").getAsInt() == 417 && paymentCreditType == NORMAL_CREDIT_TYPE) {
                        mContract.gotoIncreaseCreditDialogFragment();
                    } else if (object.get("error").getAsInt() == 417 && paymentCreditType == MAGIC_CREDIT_TYPE) {
                        Log.e(TAG, "<<< There's Something Wrong >>>");
                        apiService.getMagicCreditUnits().enqueue(new GetMagicCreditCallback());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    private class GetMagicCreditCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
            Log.d(TAG, "GetMagicCreditCallback onResponse() called with: call = [" + call + "], response = [" + response + "]");
            // Only a successful response shows the dialog, built from the `how_to` text field of
            // the body.
            if (response.isSuccessful()) {
                // call contract to show the Get Magic Credit Dialog
                mContract.showGetMagicCreditDialog(response.body().get("how_to").getAsString());
            }
        }

        @Override
        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            t.printStackTrace();
        }
    }
}
