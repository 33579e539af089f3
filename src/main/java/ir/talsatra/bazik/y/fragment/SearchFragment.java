/*
 * Runs a keyword search inside one category and shows the results as a paged list. The category id
 * comes from the fragment arguments. It picks either a blog adapter with a linear scroll listener
 * or a product adapter with a grid scroll listener. A search keyboard action clears the list,
 * resets the paging state and calls onLoadMore, which posts the query and queues
 * GetSearchResultCallback. That callback appends each page to the shared products list, advances
 * mOffset and decides when paging stops. The host context must implement SearchFragmentCallback,
 * which receives every navigation request from item clicks.
 */
package ir.talsatra.bazik.y.fragment;

import android.animation.Animator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.BlogListRecyclerAdapter;
import ir.talsatra.bazik.y.adapter.ProductsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.callback.OnGridLoadMoreScrollListener;
import ir.talsatra.bazik.y.callback.OnLinearLoadMoreScrollListener;
import ir.talsatra.bazik.y.callback.OnLoadMoreCallback;
import ir.talsatra.bazik.y.callback.ProductsAdapterCallback;
import ir.talsatra.bazik.y.callback.SearchFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentSearchBinding;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.SearchResult;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment implements ProductsAdapterCallback, BlogListRecyclerAdapterCallback,
        OnLoadMoreCallback {

    /**
     * Class-name tag for callers that need a name for this fragment.
     */
    public static final String FRAGMENT_NAME = SearchFragment.class.getName();

    private final static String TAG = "SearchFragment";

    /**
     * Page size. It is sent as "limit" with every request, added to mOffset after each non-empty
     * page, and compared with the returned page size to detect the last page.
     */
    public final static int LIMIT = 10;

    private SearchFragmentCallback callback;

    /**
     * True from the moment a request is sent until its response or failure is handled.
     */
    private boolean mIsLoading;
    /**
     * Set once a page comes back with fewer than LIMIT items, or when the first page of a search
     * is empty.
     */
    private boolean mListEndsUp;
    /**
     * Position of the next page to request. It is reset to 0 on each new search.
     */
    private int mOffset = 0;
    private int mCategoryId;

    private TextInputEditText mSearchInput;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private ProgressBar progressBar;
    private InputMethodManager inputMethodManager;
    private FragmentSearchBinding mBinding;
    private View mEmptyView;

    private ApiService apiService;
    /**
     * Result list handed to the adapter in onCreate. It is cleared on a new search and appended to
     * on each page, with notifyDataSetChanged called after each change.
     */
    private List<Product> products;


    /**
     * Stores the id under the key Category.class.getName(). onCreate reads that same key and
     * throws if it is absent.
     */
    public static SearchFragment newInstance(int categoryId) {
        Log.d(TAG, "getInstance() called with: categoryId = [" + categoryId + "]");
        Bundle bundle = new Bundle();
        bundle.putInt(Category.class.getName(), categoryId);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fails fast with ClassCastException when the host does not implement SearchFragmentCallback,
     * because clicks are forwarded to it without null checks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchFragmentCallback)
            callback = (SearchFragmentCallback) context;
        else
            throw new ClassCastException(context.toString() + " must impalement SearchFragmentCallback !!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        // Without this check getInt would silently return 0 as the category id.
        if (!getArguments().containsKey(Category.class.getName()))
            throw new IllegalArgumentException(getArguments().toString() + " not consist of Category !!");

        mCategoryId = getArguments().getInt(Category.class.getName());

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Requests are built with the current user's authorization token, read once at creation.
        apiService = ServiceGenerator.createService(ApiService.class, UserRepository.getInstance()
                .getAuthorizationToken());

        products = new ArrayList<>();

        // Category id 1119 selects the blog list adapter; any other id uses the product adapter.
        // onViewCreated makes the same test to pick the scroll listener, so both places must
        // agree.
        if (mCategoryId == 1119)
            mAdapter = new BlogListRecyclerAdapter(this, products);
        else
            mAdapter = new ProductsAdapter(products, this, "CATEGORY");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        mBinding.setCategoryId(0);

        mSearchInput = mBinding.searchMainAppBarLayout.getSearchInput();
        mRecyclerView = mBinding.searchResultRecyclerView;
        progressBar = mBinding.searchProgressBar;
        mEmptyView = mBinding.searchEmptyViewContainer;

        // The adapter already exists from onCreate, so it is attached here before the layout
        // manager is set in onViewCreated.
        mRecyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focuses the search box and toggles the soft keyboard so the user can type at once.
        mSearchInput.requestFocus();
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);

        mSearchInput.setOnEditorActionListener(new OnSearchEditorActionListener());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Blog results page with a linear listener, product results with a grid listener. Both
        // receive this fragment as the load-more callback.
        if (mCategoryId == 1119)
            mRecyclerView.addOnScrollListener(new OnLinearLoadMoreScrollListener(this));
        else
            mRecyclerView.addOnScrollListener(new OnGridLoadMoreScrollListener(this, "CATEGORY"));

        Log.i(TAG, "onViewCreated: categoryId--->" + mCategoryId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);

        // Reports this screen to the application's tracker and to Firebase under the class's
        // simple name.
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), SearchFragment.class.getSimpleName(), SearchFragment
                .class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * hideKeyboard runs before inputMethodManager is nulled because it needs that manager.
     * Afterwards callback and adapter are dropped, so later callbacks must not use them.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        hideKeyboard();
        callback = null;
        mAdapter = null;
        inputMethodManager = null;
    }

    private void animateView(View viewRoot, float startRadius, float endRadius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = viewRoot.getWidth();
            int cy = viewRoot.getHeight();

            float finalRadius = (float) Math.sqrt(cx * cx / 4 + cy * cy / 4);

            Animator reveal = ViewAnimationUtils.createCircularReveal(viewRoot, Util.dpToPx(24), cy / 2,
                    startRadius, endRadius);

            reveal.setDuration(1200);
            reveal.setInterpolator(new DecelerateInterpolator(3.f));

            reveal.start();
        }
    }

    /**
     * Games open the detail screen and collections open the collection screen. Any other product
     * only hides the keyboard.
     */
    @Override
    public void onProductClicked(Product product) {
        hideKeyboard();
        if (product.isGame()) callback.gotoDetailForProduct(product);
        else if (product.isCollection()) callback.gotoCollectionForProduct(product);
    }

    /**
     * Any exception is printed and swallowed, so closing the keyboard never interrupts a click,
     * response or detach.
     */
    private void hideKeyboard() {
        try {
            inputMethodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the query to Answers, to the application tracker as category "Search" and action
     * "View", and to Firebase.
     */
    private synchronized void sendEvent(String search) {
        Answers.getInstance().logSearch(new SearchEvent().putQuery(search));

        ((MainApplication) getActivity().getApplication()).sendEvent("Search", "View", search, 0);

        FirebaseUtils.with(getContext()).search(search);
    }

    @Override
    public void onBlogClicked(Product product) {
        callback.gotoBlogDetail(product);
    }

    /**
     * Builds the request body from current state. For example, category 5, typed "car" and offset
     * 20 gives {"category":5,"tag":"car","offset":20,"limit":10}. The tag is read from the input
     * box on every page, so edited but unsubmitted text is used for later pages.
     */
    @Override
    public void onLoadMore() {
        Log.d(TAG, "onLoadMore() called");

        mIsLoading = true;

        JsonObject object = new JsonObject();

        object.addProperty("category", mCategoryId);
        object.addProperty("tag", mSearchInput.getText().toString());
        object.addProperty("offset", mOffset);
        object.addProperty("limit", LIMIT);

        Log.d(TAG, "onLoadMore: =-=-=- Object : " + object + " =-=-=");

        apiService.postSearch(object).enqueue(new GetSearchResultCallback());
    }

    @Override
    public boolean isListEndsUp() {
        return mListEndsUp;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }


    /**
     * Acts only on the keyboard's search action with non-empty text. Returning false otherwise
     * leaves other actions to default handling.
     */
    private class OnSearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText())) {
                progressBar.setVisibility(View.VISIBLE);
                // Old results are cleared and shown as empty before the first page is requested.
                // Offset and end flag are reset so paging starts from zero.
                products.clear();
                mAdapter.notifyDataSetChanged();
                mIsLoading = true;
                mOffset = 0;
                mListEndsUp = false;
                onLoadMore();
                sendEvent(v.getText().toString());
                hideKeyboard();
                return true;
            }
            return false;
        }
    }

    /**
     * Handles one page of results. Besides showing the rows, it updates mOffset, mListEndsUp and
     * mIsLoading, which decide whether and from where the next page loads.
     */
    private class GetSearchResultCallback implements Callback<SearchResult> {

        @Override
        public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");

            // Stops here if the fragment is no longer added, since its views and adapter may be
            // gone.
            if (!isAdded()) return;

            progressBar.setVisibility(View.GONE);
            hideKeyboard();

            if (response.isSuccessful()) {

                // An empty page counts as "no results" only when nothing was shown before. An
                // empty later page takes the else branch, adds nothing, still advances the offset,
                // and is then marked as the end below.
                if (response.body().getProducts().isEmpty() && products.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mListEndsUp = true;
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    products.addAll(response.body().getProducts());
                    mAdapter.notifyDataSetChanged();
                    // Offset advances by LIMIT even when fewer rows arrived. Example: 10 rows
                    // moves the offset from 0 to 10; a following 4-row page moves it to 20 and
                    // sets mListEndsUp because 4 < 10.
                    mOffset += SearchFragment.LIMIT;
                }

                if (response.body().getProducts().size() < SearchFragment.LIMIT)
                    mListEndsUp = true;
            } else {
                // Reading the error body can throw IOException, which is only printed.
                try {
                    Log.e(TAG, " ERROR : " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            mIsLoading = false;
        }

        @Override
        public void onFailure(Call<SearchResult> call, Throwable t) {
            t.printStackTrace();
            // The loading flag is cleared before the isAdded check, so a failure always re-enables
            // loading. The progress bar is only touched while the fragment is added.
            mIsLoading = false;
            if (!isAdded()) return;
            progressBar.setVisibility(View.GONE);
        }
    }

}
