/*
 * Shows a vertical list of products fetched page by page from the API. Each factory stores one
 * ShowMoreType, plus for most types the object that type needs, in the arguments. onCreate reads
 * the type and builds the API service with the stored user's token. defineProductCall turns the
 * type and the current offset into a request and sets the title and the progress bar. onCreateView
 * sends the first request, and later pages come through onLoadMore, which OnLoadMoreCallback
 * exposes together with isLoading and isListEndsUp. GetProductListCallback appends each page,
 * advances the offset and clears the loading flag. The host activity must implement
 * ShowMoreContentFragmentCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.ProductsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.OnGridLoadMoreScrollListener;
import ir.talsatra.bazik.y.callback.OnLoadMoreCallback;
import ir.talsatra.bazik.y.callback.ProductsAdapterCallback;
import ir.talsatra.bazik.y.callback.ShowMoreContentFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListFragment extends Fragment implements ProductsAdapterCallback, OnLoadMoreCallback {

    public static final String FRAGMENT_NAME = ProductListFragment.class.getName();
    private static final String PRODUCTS_KEY = "Products";
    private static final String TAG = ProductListFragment.class.getSimpleName();
    /**
     * Serves as the page size sent to the API, the step added to mOffset, and the size below which
     * a page marks the end of the list.
     */
    private static final int LIMIT = 10;
    private ApiService apiService;
    private ProductsAdapter mAdapter;
    private ShowMoreType mType;
    private ProgressBar progress;
    private ShowMoreContentFragmentCallback callback;
    private MainAppBarLayout mAppBar;
    private View root;
    /**
     * Offset sent with the next paged request. It grows by LIMIT per successful response and is
     * reset to 0 in onCreate and onDetach.
     */
    private int mOffset = 0;
    private RecyclerView mRecyclerView;
    private boolean mIsLoading = false;
    /**
     * Becomes true once a page shorter than LIMIT arrives, and is cleared only in onDetach.
     */
    private boolean mIsListEndsUp = false;
    private DbUser mDbUser;

    /**
     * Arguments are keyed by simple class names. Each factory pairs a type with the object that
     * defineProductCall unwraps for that type.
     */
    public static ProductListFragment newInstance(ProductDetail productDetail) {

        Bundle args = new Bundle();
        args.putParcelable(ProductDetail.class.getSimpleName(), Parcels.wrap(productDetail));
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.RELATED_PRODUCTS));
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductListFragment newInstance(ProductsRow productsRow) {
        Bundle args = new Bundle();
        args.putParcelable(ProductsRow.class.getSimpleName(), Parcels.wrap(productsRow));
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.HOME_ITEM));
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductListFragment newInstance(Producer producer) {

        Bundle args = new Bundle();
        args.putParcelable(Producer.class.getSimpleName(), Parcels.wrap(producer));
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.PRODUCER_PRODUCTS));
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * used for bookmark list
     *
     * @return new instance of ProductListFragment
     */
    public static ProductListFragment newInstance() {

        // Only the type is stored, because the bookmark request needs no source object.
        Bundle args = new Bundle();
        ProductListFragment fragment = new ProductListFragment();
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.PROFILE_PRODUCTS));
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductListFragment newInstance(Category category) {

        Bundle args = new Bundle();
        args.putParcelable(Category.class.getSimpleName(), Parcels.wrap(category));
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.CATEGORY));
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the Fragment supertype. defineProductCall never reads the stored product, because it
     * defines no request for this type.
     */
    public static Fragment newInstance(Product product) {
        Bundle args = new Bundle();
        args.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
        args.putParcelable(ProductListFragment.ShowMoreType.class.getSimpleName(), Parcels.wrap(ShowMoreType.PRODUCT_SHITTY));
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback fails as soon as the fragment is attached.
        if (!(context instanceof ShowMoreContentFragmentCallback))
            throw new ClassCastException(context + " Must be implemented ShowMoreContentFragmentCallback !!!");
        callback = (ShowMoreContentFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication application = (MainApplication) getActivity().getApplication();
        // Loads the user row with row id 0. The service is built with that user's authorization
        // token, so every request from this fragment carries it.
        mDbUser = application.getDaoSession().getDbUserDao().loadByRowId(0);
        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
        if (!getArguments().containsKey(ShowMoreType.class.getSimpleName()))
            throw new IllegalArgumentException("Bundle not contains TYPE !!!");
        mType = Parcels.unwrap(getArguments().getParcelable(ShowMoreType.class.getSimpleName()));
        // %S prints the argument upper-cased. Enum names are already upper case, so CATEGORY logs
        // as CATEGORY.
        Log.i(TAG, String.format(" =====> { TYPE :  %S } <======", mType.toString()));
        mOffset = 0;
        // The adapter is built in onCreate rather than onCreateView, so it and its items outlive a
        // recreated view. It receives the type name.
        mAdapter = new ProductsAdapter(this, mType.toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_product_list, container, false);
        mAppBar = root.findViewById(R.id.show_more_main_app_bar_layout);
        mRecyclerView = root.findViewById(R.id.show_more_content_recycler_view);
        progress = root.findViewById(R.id.progress);
        int spanCount = (int) (callback.getScreenWidth() /
                (getResources().getDimension(R.dimen.product_view_holder_thumbnail_size)
                        + getResources().getDimension(R.dimen.normal_page_margin)));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The scroll listener receives this fragment as its OnLoadMoreCallback along with the type
        // name.
        mRecyclerView.addOnScrollListener(new OnGridLoadMoreScrollListener(this, mType.name()));
        // On first creation mOffset is 0, so this asks for the first LIMIT items.
        Call<List<Product>> productCall = defineProductCall();
        // isLoading() reports true while the first request is in flight. A type that defines no
        // request stays an empty list.
        mIsLoading = true;
        if (productCall != null)
            productCall.enqueue(new GetProductListCallback());
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), ProductListFragment.class.getSimpleName(), ProductListFragment.class.getSimpleName());
    }

    /**
     * Returns null for PRODUCT_SHITTY. Every other type builds a request, shows the progress bar
     * and sets the page title. The paged types send LIMIT and the current mOffset. For example, a
     * category at offset 20 asks for 10 items starting at 20. Because it sets the title through
     * mAppBar, it must run after onCreateView has found the app bar.
     */
    private Call<List<Product>> defineProductCall() {
        Call<List<Product>> productCall = null;
        switch (mType) {
            case PRODUCER_PRODUCTS:
                Producer producer = Parcels.unwrap(getArguments().getParcelable(Producer.class.getSimpleName()));
                setPageTitle(getString(R.string.producer_products_s, producer.getName()));
                productCall = apiService.getProductsByProducer(producer.getId(), LIMIT, mOffset);
                changeProgressVisibility(true);
                break;
            case HOME_ITEM:
                ProductsRow productsRow = Parcels.unwrap(getArguments().getParcelable(ProductsRow.class.getSimpleName()));
                setPageTitle(productsRow.getTitle());
                productCall = apiService.getProductsByHomeItem(productsRow.getModule(), LIMIT, mOffset);
                changeProgressVisibility(true);
                break;
            case PROFILE_PRODUCTS:
                // The bookmark request carries no limit or offset, unlike the other types.
                productCall = apiService.getProductsByBookmark();
                changeProgressVisibility(true);
                setPageTitle(getString(R.string.bookmarks));
                break;
            case CATEGORY:
                Category category = Parcels.unwrap(getArguments().getParcelable(Category.class.getSimpleName()));
                productCall = apiService.getProductsByCategory(category.getId(), LIMIT, mOffset);
                changeProgressVisibility(true);
                setPageTitle(category.getTitle());
                break;
            case PRODUCT_SHITTY:
                //nothing is here
                break;
            case RELATED_PRODUCTS:
                ProductDetail productDetail = Parcels.unwrap(getArguments().getParcelable(ProductDetail.class.getSimpleName()));
                productCall = apiService.getRelatedProduct(productDetail.getId(), LIMIT, mOffset);
                changeProgressVisibility(true);
                setPageTitle(getString(R.string.related_products_s, productDetail.getName()));
                break;
        }
        return productCall;
    }

    /**
     * Does nothing before onCreateView has found the progress bar.
     */
    private void changeProgressVisibility(boolean isVisible) {
        if (progress == null)
            return;
        if (isVisible)
            progress.setVisibility(View.VISIBLE);
        else
            progress.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops references to the host, adapter and root and returns the paging flags to their
        // starting values. A later onCreate builds a new adapter.
        callback = null;
        mAdapter = null;
        root = null;
        mOffset = 0;
        mIsListEndsUp = false;
        mIsLoading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setPageTitle(String title) {
        mAppBar.setTitle(title);
    }


    @Override
    public void onProductClicked(Product product) {
        // Products that are neither games nor blogs are ignored.
        if (product.isGame()) {
            callback.gotoDetailForProduct(product);
        } else if (product.isBlog()) {
            callback.gotoBlogDetail(product);
        }
    }

    @Override
    public void onLoadMore() {
        // Marks a request as in flight before enqueueing. defineProductCall then uses the offset
        // already advanced by the previous successful page.
        mIsLoading = true;
        Call<List<Product>> productCall = defineProductCall();
        productCall.enqueue(new GetProductListCallback());
    }

    @Override
    public boolean isListEndsUp() {
        return mIsListEndsUp;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * An inner class, so it can update the fragment's adapter, offset and flags directly.
     */
    private class GetProductListCallback implements Callback<List<Product>> {
        @Override
        public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "] code : " + response.code() + " message : " + response.message() + " raw : " + response.raw());
            //check if fragment has been destroyed
            if (!isAdded())
                return;
            changeProgressVisibility(false);
            // On success the offset advances by LIMIT whatever the page size, so 10 becomes 20.
            // mIsLoading is cleared after every response and failure, so later pages can still be requested.
            if (response.isSuccessful()) {
                mOffset += LIMIT;
                // Hands the new page to the adapter. mIsLoading is cleared only after that, so the
                // next load cannot start before these items are added.
                mAdapter.addNewItems(response.body());
                mIsLoading = false;
                // A short page means the server has no more items. For example, 7 items is below
                // 10, so the list ends. A full page of exactly 10 does not end it, so one more
                // request follows.
                if (response.body().size() < LIMIT)
                    mIsListEndsUp = true;
            } else {
                mIsLoading = false;
                // Any non-2xx response shows the connectivity toast. The offset and the end flag
                // are left unchanged, so a retry asks for the same page.
                Toast.makeText(getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<List<Product>> call, Throwable t) {
            // Unlike an unsuccessful response, a failure shows no toast and only hides the
            // progress bar and clears the loading flag.
            t.printStackTrace();
            //check if fragment has been destroyed
            if (!isAdded())
                return;
            changeProgressVisibility(false);
            mIsLoading = false;
        }

    }

    /**
     * Parcels.wrap and unwrap carry this type in the arguments bundle through
     * ProductListFragment$ShowMoreType$$Parcelable. defineProductCall switches on it, and its name
     * is passed to the adapter and the scroll listener.
     */
    @Parcel
    enum ShowMoreType {
        PRODUCER_PRODUCTS, HOME_ITEM, PROFILE_PRODUCTS, CATEGORY, PRODUCT_SHITTY, RELATED_PRODUCTS
    }
}
