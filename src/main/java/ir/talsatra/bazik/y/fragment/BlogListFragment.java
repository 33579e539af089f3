/*
 * Shows blog posts page by page. onCreate builds the API service, the shared mBlogs list and its
 * adapter, and sends the first request before any view exists. onCreateView wires the
 * RecyclerView, whose scroll listener calls back into isLoading, isListEndsUp and onLoadMore. Each
 * successful response appends to mBlogs and advances mOffset. updateViews syncs the progress bar
 * and error view from mIsLoading, mLoadFailed and whether anything has loaded, and search and post
 * taps go to the host callback.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.BlogListRecyclerAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.BlogListFragmentCallback;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.callback.BlogListViewModelCallback;
import ir.talsatra.bazik.y.callback.OnLinearLoadMoreScrollListener;
import ir.talsatra.bazik.y.callback.OnLoadMoreCallback;
import ir.talsatra.bazik.y.databinding.FragmentBlogListBinding;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.OnShowErrorClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news tab: blog posts in pages of LIMIT, loaded as the list scrolls to its end. The host must
 * implement BlogListFragmentCallback.
 */
public class BlogListFragment extends Fragment implements BlogListViewModelCallback, BlogListRecyclerAdapterCallback, OnLoadMoreCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.BlogListFragment";
    private static final String TAG = BlogListFragment.class.getSimpleName();
    private static final int LIMIT = 10;
    // The blog category; search within it shows blog results.
    private static final int BLOG_CATEGORY_ID = 1119;

    private BlogListFragmentCallback callback;
    private FragmentBlogListBinding mBinding;
    private ApiService apiService;
    private List<Product> mBlogs;
    private BlogListRecyclerAdapter mAdapter;
    /**
     * Offset of the next page to ask for; it grows by LIMIT after each good page, so after two
     * pages it is 20.
     */
    private int mOffset = 0;
    private boolean mIsLoading;
    private boolean mIsListEndsUp;
    /**
     * True when the last request failed or returned no body; the next response resets it.
     */
    private boolean mLoadFailed;

    public static BlogListFragment newInstance() {
        Bundle args = new Bundle();
        BlogListFragment fragment = new BlogListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here at attach lets the rest of the class use callback without a type check.
        if (!(context instanceof BlogListFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement BlogListFragmentCallback !!!");
        callback = (BlogListFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ServiceGenerator.createService(ApiService.class);
        mBlogs = new ArrayList<>();
        // The adapter gets the same list instance, so items added to mBlogs appear once
        // notifyDataSetChanged runs.
        mAdapter = new BlogListRecyclerAdapter(this, mBlogs);
        // The first page is requested here, before onCreateView, which is why updateViews
        // tolerates a missing binding.
        onLoadMore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_list, container, false);
        mBinding.setBlogListViewModelCallback(this);
        mBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The listener receives this fragment as its OnLoadMoreCallback and so reaches isLoading,
        // isListEndsUp and onLoadMore.
        mBinding.newsRecyclerView.addOnScrollListener(new OnLinearLoadMoreScrollListener(this));
        mBinding.newsRecyclerView.setAdapter(mAdapter);
        mBinding.newsErrorContainer.setOnClickListener(new OnShowErrorClickListener());
        updateViews();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a response arriving after the view is gone skips view work while the
        // fragment itself lives on.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onSearchClick() {
        callback.onAppBarSearchItemClicked(BLOG_CATEGORY_ID);
    }

    @Override
    public void onBlogClicked(Product product) {
        callback.gotoBlogDetail(product);
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public boolean isListEndsUp() {
        return mIsListEndsUp;
    }

    @Override
    public void onLoadMore() {
        // Marked first, so scroll events during the request do not ask for the same page again.
        mIsLoading = true;
        updateViews();
        apiService.getBlogList(LIMIT, mOffset).enqueue(new GetBlogListCallback());
    }

    /**
     * The response may land before the view exists; the views then take this state in
     * onCreateView.
     */
    private void updateViews() {
        if (mBinding == null) return;
        mBinding.newsProgressBar.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        // The error view shows only when the last load failed and nothing is listed; if a later
        // page fails, the posts already loaded stay visible.
        mBinding.newsErrorContainer.setVisibility(mLoadFailed && mBlogs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class GetBlogListCallback implements Callback<List<Product>> {
        @Override
        public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
            // Cleared before the isAdded check, so a detached fragment does not stay marked as
            // loading.
            mIsLoading = false;
            if (!isAdded()) return;
            // A successful status with a null body counts as a failure.
            mLoadFailed = !response.isSuccessful() || response.body() == null;
            if (!mLoadFailed) {
                // A short page is the last one.
                if (response.body().size() < LIMIT) mIsListEndsUp = true;
                // Advanced by LIMIT, not by the page's size, since a short page ends the list
                // anyway. With exactly 10 posts, the second request returns 0 items and only then
                // marks the end.
                mOffset += LIMIT;
                mBlogs.addAll(response.body());
                mAdapter.notifyDataSetChanged();
            }
            updateViews();
        }

        @Override
        public void onFailure(Call<List<Product>> call, Throwable t) {
            t.printStackTrace();
            mIsLoading = false;
            mLoadFailed = true;
            // Flags change even when detached, so onCreateView applies them if the view is
            // rebuilt.
            if (isAdded()) updateViews();
        }
    }
}
