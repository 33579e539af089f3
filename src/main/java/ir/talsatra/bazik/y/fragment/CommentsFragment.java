/*
 * Shows the comments of one product as a list that loads ten more at a time. onCreate builds an
 * API service with the stored user token, unwraps the ProductDetail from the arguments, creates
 * the shared comment list and adapter, and requests the first page. onCreateView attaches that
 * adapter to a vertical RecyclerView, along with a scroll listener that calls back into onLoadMore
 * and checks isLoading and isListEndsUp. GetCommentsListCallback handles every page: it appends
 * the comments to the list the adapter shares, moves the offset forward, and marks the end once a
 * page comes back short.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.CommentsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.CommentsAdapterCallback;
import ir.talsatra.bazik.y.callback.CommentsFragmentCallback;
import ir.talsatra.bazik.y.callback.OnLinearLoadMoreScrollListener;
import ir.talsatra.bazik.y.callback.OnLoadMoreCallback;
import ir.talsatra.bazik.y.databinding.FragmentCommentsBinding;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsFragment extends Fragment implements CommentsAdapterCallback, OnLoadMoreCallback {

    // Logger.
    private static final String TAG = CommentsFragment.class.getSimpleName();
    // Constants.
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.CommentsFragment";
    /**
     * Page size for each request, and also the end test: a page with fewer than this many comments
     * means there are no more.
     */
    private static final int LIMIT = 10;

    // Fields.
    private List<Comment> mComments;
    /**
     * Holds the same list instance as mComments, so an addAll on mComments followed by
     * notifyDataSetChanged is enough to show the new rows.
     */
    private CommentsAdapter mAdapter;
    private FragmentCommentsBinding mBinding;
    private ProductDetail productDetail;
    private CommentsFragmentCallback callback;
    private ApiService apiService;
    /**
     * Start index for the next request; it grows by LIMIT after each successful response, whatever
     * the real page size was.
     */
    private int offset;
    /**
     * Set once a short page arrives and never cleared, so after that the scroll listener stops
     * asking for pages.
     */
    private boolean mIsListEndsUp = false;
    /**
     * True only while a load-more request is in flight; the first request from onCreate leaves it
     * false.
     */
    private boolean mIsLoading;

    /**
     * Stores the ProductDetail, wrapped by Parceler, under its class simple name, which is the key
     * onCreate reads back.
     */
    public static CommentsFragment newInstance(ProductDetail productDetail) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(ProductDetail.class.getSimpleName(), Parcels.wrap(productDetail));
        CommentsFragment commentsFragment = new CommentsFragment();
        commentsFragment.setArguments(bundle);
        return commentsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement CommentsFragmentCallback; otherwise attaching fails
        // with a ClassCastException.
        if (context instanceof CommentsFragmentCallback) {
            callback = (CommentsFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " Must implemented CommentsFragmentCallback !!!");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApplication mainApplication = (MainApplication) getActivity().getApplication();
        // The token comes from the user row with row id 0, and getAuthorizationToken is called on
        // the result directly, so that row must already exist.
        String token = MainApplication.getDaoSession().getDbUserDao().loadByRowId(0).getAuthorizationToken();
        apiService = ServiceGenerator.createService(ApiService.class, token);

        // getArguments is used without a null check, so the fragment must be built through
        // newInstance; a missing product key throws IllegalArgumentException.
        if (getArguments().containsKey(ProductDetail.class.getSimpleName())) {

            productDetail = (ProductDetail) Parcels.unwrap(getArguments().getParcelable(ProductDetail.class.getSimpleName()));
        } else {
            throw new IllegalArgumentException(ProductDetail.class.getSimpleName() + " not found in Arguments !!!");
        }

        offset = 0;
        mComments = new ArrayList<>();
        // The adapter is created here, before any view exists, so a first page that arrives early
        // still has somewhere to go.
        mAdapter = new CommentsAdapter(mComments, this);
        apiService.getCommentsForProduct(productDetail.getId(), LIMIT, offset).enqueue(new GetCommentsListCallback());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);

        mBinding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The listener gets this fragment as its OnLoadMoreCallback and reads the two flags before
        // it triggers onLoadMore.
        mBinding.commentsRecyclerView.addOnScrollListener(new OnLinearLoadMoreScrollListener(CommentsFragment.this));
        mBinding.commentsRecyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), CommentsFragment.class.getSimpleName(), CommentsFragment.class.getSimpleName());
    }

    @Override
    public void onLoadMore() {

        Log.d(TAG, "onLoadMore() called");
        // Setting the flag before the request keeps further scrolling from sending a duplicate
        // request for the same offset.
        mIsLoading = true;
        mBinding.setIsLoading(mIsLoading);
        apiService.getCommentsForProduct(productDetail.getId(), LIMIT, offset).enqueue(new GetCommentsListCallback());
    }

    @Override
    public boolean isListEndsUp() {
        return mIsListEndsUp;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void onCommentTitleClicked(Comment comment) {

        Log.d(TAG, "onCommentTitleClicked() called with: comment = [" + comment + "]");
    }

    @Override
    public void onCommentFlagClicked(Comment comment) {

        Log.d(TAG, "onCommentFlagClicked() called with: comment = [" + comment + "]");
        Toast.makeText(getContext(), comment.toString(), Toast.LENGTH_SHORT).show();
    }


    private class GetCommentsListCallback implements Callback<List<Comment>> {

        @Override
        public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {

            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");

            // When the fragment has been detached, the response is dropped and the flags and
            // offset stay as they were.
            if (!isAdded()) {
                return;
            }

            mIsLoading = false;
            mBinding.setIsLoading(mIsLoading);
            // On an unsuccessful status, the loading flag is cleared but the offset does not move,
            // so the next onLoadMore asks for the same page again.
            if (response.isSuccessful()) {

                // Example: pages of 10, 10 and 4 comments; the third one is short, so the list
                // ends with offset at 30. If the last page has exactly 10 comments, one more
                // request returns an empty page, and that ends the list.
                if (response.body().isEmpty() || response.body().size() < LIMIT) {
                    mIsListEndsUp = true;
                }
                offset += LIMIT;
                mComments.addAll(response.body());
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<List<Comment>> call, Throwable t) {

            t.printStackTrace();
            if (!isAdded()) {
                return;
            }
            // Clearing the flag after a network failure lets a later scroll retry the same offset.
            mIsLoading = false;
            mBinding.setIsLoading(mIsLoading);
        }
    }
}
