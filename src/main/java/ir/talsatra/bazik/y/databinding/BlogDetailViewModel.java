/*
 * Holds the state of one blog post's detail screen for data binding and loads it from the server
 * through a chain of asynchronous calls. It starts from the Product passed to the constructor, and
 * loadDetails fetches the full ProductDetail. When that arrives, the detail callback sends the
 * description HTML to the fragment contract and then requests related products and user comments,
 * whose callbacks fill the remaining observable fields. Bookmark state lives in an
 * ObservableBoolean that is copied onto both the Product and the ProductDetail, and it flips only
 * after the server accepts the change. The static binding adapters apply these values to
 * RecyclerViews, images, text and the app bar.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.BR;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.fragment.BlogDetailFragment;
import ir.talsatra.bazik.y.fragment.BlogDetailFragmentContract;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.UserComments;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Until the ProductDetail arrives, getters fall back to the Product, to an empty string or to
 * null, so layouts can bind before loadDetails completes.
 */
public class BlogDetailViewModel extends BaseObservable {
    private static final String TAG = "BlogDetailViewModel";

    private Context context;
    private final ObservableField<Product> mProduct = new ObservableField<>();
    private final ObservableField<ProductDetail> mDetail = new ObservableField<>();
    private final ObservableField<List<Product>> mRelatedProducts = new ObservableField<>();
    private final ObservableField<Comment> mUserComment = new ObservableField<>();
    private final ObservableField<List<Comment>> mCommentList = new ObservableField<>();
    private BlogDetailFragmentContract mContract;
    /**
     * Starts false and is later replaced by the server's value from the detail; bookmarkClick
     * reads it to choose between the delete and set requests.
     */
    private ObservableBoolean isBookmarked = new ObservableBoolean();
    private ObservableBoolean hasVideoPromotion = new ObservableBoolean();
    private ApiService apiService;
    private UserRepository userRepository;

    public BlogDetailViewModel(Context context, Product product, ApiService apiService, UserRepository userRepository,
                               BlogDetailFragmentContract contract) {
        this.context = context;
        this.mProduct.set(product);
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.mContract = contract;
        isBookmarked.set(false);
    }

    /**
     * Calls already queued are not affected. The related-products and comments requests issued
     * from the detail callback read this field when they run, so they use the replacement.
     */
    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    public Product getProduct() {
        return mProduct.get();
    }

    public String getTotalViewString() {
        return this.mProduct.get().getTotalViewString();
    }

    @Bindable
    @NonNull
    public ProductDetail getProductDetail() {
        return mDetail.get();
    }

    /**
     * Ignores null, so an empty response cannot clear loaded state. It copies the bookmark and
     * video flags out of the detail, then notifyChange refreshes every bindable getter, because
     * name, producer and release date all depend on mDetail.
     */
    public void setProductDetail(ProductDetail detail) {
        if (detail == null) {
            return;
        }

        mDetail.set(detail);
        isBookmarked.set(detail.isBookmarked());
        hasVideoPromotion.set(detail.hasVideoPromotion());
        notifyChange();
    }

    @Bindable
    public boolean isBookmarked() {
        return isBookmarked.get();
    }

    /**
     * Writes the flag to the observable, to the Product and, when loaded, to the ProductDetail, so
     * holders of the same Product see the same state; only BR.bookmarked is notified.
     */
    public void setBookmarked(boolean bookmarked) {
        isBookmarked.set(bookmarked);
        mProduct.get().setBookmarked(bookmarked);
        if (mDetail.get() != null) {
            mDetail.get().setBookmarked(bookmarked);
        }
        notifyPropertyChanged(BR.bookmarked);
    }

    /**
     * Sends the opposite of the current state: bookmarked leads to a delete request, otherwise a
     * set request. Local state is not changed here; BookmarkObjectCallback toggles it on success,
     * so two taps before a response both send the same request type.
     */
    public void bookmarkClick() {
        if (isBookmarked()) {
            apiService.deleteBookmarkProduct(getProduct().getId()).enqueue(new BookmarkObjectCallback());
        } else {
            apiService.setBookmarkProduct(getProduct().getId()).enqueue(new BookmarkObjectCallback());
        }
    }

    public boolean hasVideoPromotion() {
        return hasVideoPromotion.get();
    }

    /**
     * Starts the load chain; GetBlogDetailCallback follows up with related products and comments.
     * It needs the constructor's Product to be non-null.
     */
    public void loadDetails() {
        apiService.getDetail(mProduct.get().getId()).enqueue(new GetBlogDetailCallback());
    }

    public Comment getUserComment() {
        return mUserComment.get();
    }

    /**
     * notifyChange re-evaluates every binding, including isUserCommented, which depends on this
     * field; the contract is then told so it can reflect the comment outside data binding.
     */
    public void setUserComment(Comment comment) {
        this.mUserComment.set(comment);
        notifyChange();
        mContract.updateUserCommentRadioGroup(comment);
    }

    @Bindable
    public List<Comment> getComments() {
        return mCommentList.get();
    }

    public void setComments(List<Comment> list) {
        mCommentList.set(list);
        notifyPropertyChanged(BR.comments);
    }

    @Bindable
    public List<Product> getRelatedProducts() {
        return mRelatedProducts.get();
    }

    public void setRelatedProducts(List<Product> products) {
        mRelatedProducts.set(products);
        notifyPropertyChanged(BR.relatedProducts);
    }

    @Nullable
    public BlogScore getScore(BlogScore scoreModel) {
        // Delegates to the detail and stays null until details arrive.
        return mDetail.get() != null ? mDetail.get().getScore(scoreModel) : null;
    }

    @Bindable
    public String getName() {
        // Before details load, falls back to the Product's name so the title shows at once;
        // getReleaseDate below uses the same fallback.
        return getProductDetail() != null ? getProductDetail().getName() : mProduct.get().getName();
    }

    public boolean hasExtraDataGameId() {
        return mProduct.get() != null && mProduct.get().hasAddedDataGameId();
    }

    public String getFullProducerAvatar() {
        return mDetail.get() != null ? mDetail.get().getFullProducerAvatar() : null;
    }

    public String getFullAvatarUrl() {
        return mDetail.get() != null ? mDetail.get().getFullAvatarUrl() : null;
    }

    @Bindable
    public String getProducerName() {
        return mDetail.get() != null ? mDetail.get().getProducerName() : "";
    }

    @Bindable
    public String getProducerDesc() {
        return mDetail.get() != null ? mDetail.get().getProducer().getDescription() : "";
    }

    public Date getReleaseDate() {
        return getProductDetail() != null ? getProductDetail().getDateAdded() : mProduct.get().getReleaseDate();
    }

    public boolean isUserCommented() {
        return getUserComment() != null;
    }

    public String getPromotionsCountString() {
        return mDetail.get() != null ? mDetail.get().getPromotionsCountString() : "";
    }

    /**
     * Fills the share string resource with the current name (from the detail or the product) and
     * the product id.
     */
    public String getShareContentMessage() {
        return context.getString(R.string.blog_share_intent_message, this.getName(), this.getProduct().getId());
    }

    /**
     * Updates only when the RecyclerView already has an adapter: a null adapter makes this a
     * no-op, and an adapter of another type throws ClassCastException at the cast.
     */
    @BindingAdapter("setBlogRelatedProducts")
    public static void setBlogRelatedProducts(RecyclerView recyclerView, List<Product> relatedProducts) {
        BlogDetailFragment.RelatedListAdapter relatedListAdapter = (BlogDetailFragment.RelatedListAdapter) recyclerView.getAdapter();
        if (relatedListAdapter != null) {
            relatedListAdapter.updateList(relatedProducts);
        }
    }

    @BindingAdapter("setBlogComments")
    public static void setBlogComments(RecyclerView recyclerView, List<Comment> comments) {
        BlogDetailFragment.UserCommentsAdapter commentsAdapter = (BlogDetailFragment.UserCommentsAdapter) recyclerView.getAdapter();
        if (commentsAdapter != null) {
            commentsAdapter.updateList(comments);
        }
    }

    /**
     * setMargins takes pixels, so the bottom margin becomes 48 px, not dp, when hasVideo is true
     * and 0 otherwise; the other three margins are kept.
     */
    @BindingAdapter("setMarginBottomForBlogDetail")
    public static void setMarginBottomForBlogDetail(@NonNull NestedScrollView view, @NonNull boolean hasVideo) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, hasVideo ? 48 : 0);
        view.setLayoutParams(params);
    }

    /**
     * A null detail leaves the image unchanged, so the view keeps what it showed until details
     * arrive.
     */
    @BindingAdapter("setFeatureAvatarForBlogDetail")
    public static void setFeatureAvatarForBlogDetail(@NonNull ImageView imageView, @Nullable ProductDetail productDetail) {
        if (productDetail == null) {
            return;
        }
        if (productDetail.hasVideoPromotion()) {
            DataBindingAdapter.loadImage(imageView, productDetail.getFullFeatureAvatar());
        } else {
            DataBindingAdapter.loadImage(imageView, productDetail.getFullFeatureAvatar());
        }
    }

    /**
     * Formats the product's rank percent through StringUtils.getDigitFormatted with the percent_d
     * string resource.
     */
    @BindingAdapter("setBlogRank")
    public static void setBlogRank(@NonNull TextView textView, @NonNull Product product) {
        String value = StringUtils.getDigitFormatted(textView.getContext(), product.getRankPercent(), R.string.percent_d);
        textView.setText(value);
    }

    /**
     * Swaps the app bar's first menu icon between the on and off bookmark drawables.
     */
    @BindingAdapter("setBookmarkForBlogDetail")
    public static void setBookmarkForBlogDetail(@NonNull MainAppBarLayout appBarLayout, @NonNull boolean isBookmarked) {
        if (isBookmarked) {
            appBarLayout.setFirstMenuItemRes(R.drawable.icon_bookmark_on);
        } else {
            appBarLayout.setFirstMenuItemRes(R.drawable.icon_bookmark_off);
        }
    }

    /**
     * Shared by both bookmark requests. A successful response flips the local flag: for example,
     * true, then a successful delete, gives setBookmarked(false). An error response leaves the
     * flag unchanged and logs the error body. onBookmarkResponse runs after success, error and
     * failure alike, so the fragment hears once per request whatever the outcome.
     */
    private class BookmarkObjectCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                setBookmarked(!isBookmarked());
            } else {
                try {
                    Log.e(TAG, "onResponse: " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mContract.onBookmarkResponse();
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
            mContract.onBookmarkResponse();
        }
    }

    /**
     * Non-successful or empty responses and failures end the chain silently, and no description,
     * related products or comments are requested.
     */
    private class GetBlogDetailCallback implements Callback<ProductDetail> {

        @Override
        public void onResponse(Call<ProductDetail> call, Response<ProductDetail> response) {
            if (response.isSuccessful() && response.body() != null) {
                ProductDetail productDetail = response.body();
                // Set first so the bound views and the bookmark flag update before the follow-up
                // requests go out.
                setProductDetail(productDetail);

                Log.d(TAG, "-=>>>> CommentsCount: " + productDetail.getCommentsCount() + " <<<<=-");
                // The description is wrapped in the holder_description_html template before it
                // reaches the contract's web view loader.
                mContract.loadContentWebViewData(context.getString(R.string.holder_description_html, productDetail.getDescription()));
                // Both follow-up calls use the id from the fetched detail and are enqueued
                // together, so their callbacks may finish in either order.
                apiService.getRelatedProduct(productDetail.getId(), 10, 0)
                        .enqueue(new GetRelatedListCallback());
                apiService.getUserComments(productDetail.getId())
                        .enqueue(new GetUserCommentsCallback());
            }
        }

        @Override
        public void onFailure(Call<ProductDetail> call, Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * A successful response with a null body passes null through setRelatedProducts to the
     * adapter.
     */
    private class GetRelatedListCallback implements Callback<List<Product>> {

        @Override
        public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
            if (response.isSuccessful()) {
                setRelatedProducts(response.body());
            } else {
                try {
                    Log.e(TAG, "onResponse: " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<List<Product>> call, Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Comments are set before the user's own comment. A missing user comment keeps any earlier
     * value rather than clearing it.
     */
    private class GetUserCommentsCallback implements Callback<UserComments> {

        @Override
        public void onResponse(Call<UserComments> call, Response<UserComments> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    setComments(response.body().getComments());
                }
                if (response.body() != null && response.body().getUserComment() != null) {
                    setUserComment(response.body().getUserComment());
                }
            } else {
                try {
                    Log.e(TAG, "onResponse: >>> ERROR : " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<UserComments> call, Throwable t) {
            t.printStackTrace();
        }
    }
}
