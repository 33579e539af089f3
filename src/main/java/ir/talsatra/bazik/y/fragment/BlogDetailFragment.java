/*
 * Shows the full detail of one blog item, a Product handed in through newInstance. onViewCreated
 * builds a BlogDetailViewModel with the shared ApiService and UserRepository and starts loading.
 * Results come back through the contract methods below, which fill the web view and check the
 * sentiment button for the user's earlier rating. Clicks forwarded by the binding go to the host's
 * BlogDetailFragmentCallback, which onAttach requires. Rating and bookmarking need an authorized
 * user, or a sign-in dialog opens first. Related blogs and comments fill two RecyclerView
 * adapters, and each comment nests its own replies adapter.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.BlogDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.BlogDetailViewModelCallback;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.BlogDetailViewModel;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentBlogDetailBinding;
import ir.talsatra.bazik.y.databinding.RelatedBlogViewHolderBinding;
import ir.talsatra.bazik.y.databinding.UserCommentViewHolderBinding;
import ir.talsatra.bazik.y.databinding.UserReplyViewHolderBinding;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class BlogDetailFragment extends Fragment implements BlogDetailViewModelCallback, BlogDetailFragmentContract {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.BlogDetailFragment";
    private static final String TAG = "BlogDetailFragment";
    /**
     * Set in onAttach from the host context; every navigation call below goes through it, so it
     * must not be used before attach.
     */
    private BlogDetailFragmentCallback callback;

    /**
     * Created in onCreate and rebuilt each time a non-null user is observed, then pushed into the
     * view model so later requests go through the new instance.
     */
    private ApiService mApiService;
    /**
     * Built in onViewCreated; the user observer checks it for null because it may fire
     * independently of the view setup order.
     */
    private BlogDetailViewModel mViewModel;
    private UserCommentsAdapter commentsAdapter;
    private RelatedListAdapter relatedAdapter;
    private FragmentBlogDetailBinding mBinding;
    /**
     * The blog unwrapped from the arguments in onCreate and handed to the view model.
     */
    private Product mBlog;
    private UserRepository mUserRepository;

    public BlogDetailFragment() {
    }

    /**
     * The key is the simple class name of Product, the same key onCreate looks up; changing it on
     * one side only makes onCreate throw IllegalArgumentException.
     */
    public static BlogDetailFragment newInstance(Product blogDetails) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(Product.class.getSimpleName(), Parcels.wrap(blogDetails));

        BlogDetailFragment fragment = new BlogDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        // Failing at attach time surfaces a host that does not implement the callback before any
        // click tries to use it.
        if (context instanceof BlogDetailFragmentCallback)
            callback = (BlogDetailFragmentCallback) context;
        else
            throw new ClassCastException(context.toString() + " must be implemented BlogDetailFragmentCallback !!!");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Receive arguments.
        if (getArguments().containsKey(Product.class.getSimpleName()))
            mBlog = Parcels.unwrap(getArguments().getParcelable(Product.class.getSimpleName()));
        else
            throw new IllegalArgumentException(getArguments().toString() + " Must be a container for Blog Product !!! ");

        mUserRepository = UserRepository.getInstance();
        // Creating the service here guarantees it exists before onViewCreated passes it to the
        // view model.
        mApiService = ServiceGenerator.createService(ApiService.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_detail, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Runs on every view creation, so returning from the back stack sends the view event
        // again.
        AdjustEventSender.INSTANCE.viewMag();
        // The fragment itself is passed as the listener, so the view model can reach the contract
        // methods below.
        mViewModel = new BlogDetailViewModel(getContext(), mBlog, mApiService, mUserRepository, this);
        mBinding.setBlogDetailViewModel(mViewModel);
        mBinding.setBlogDetailViewModelCallback(this);
        // Only the related list gets a layout manager here, and it scrolls horizontally.
        mBinding.blogDetailRelatedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        relatedAdapter = new RelatedListAdapter();
        commentsAdapter = new UserCommentsAdapter();

        mBinding.blogDetailCommentListRecyclerView.setAdapter(commentsAdapter);
        mBinding.blogDetailRelatedRecyclerView.setAdapter(relatedAdapter);

        // Observe user status.
        mUserRepository.getUserLiveData().removeObservers(this);
        // The owner is the fragment, not its view, so an observer lives until the fragment is
        // destroyed; removing earlier observers just above keeps a recreated view from stacking
        // extra reloads. If a user is already stored, this observer fires once the fragment
        // starts, so details can load both here and at the call below.
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser dbUser) {
                Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");
                // A null user is ignored, so clearing the user triggers no reload.
                if (dbUser == null)
                    return;
                // The service is rebuilt and handed to the view model before reloading, so the
                // reload uses the new instance.
                mApiService = ServiceGenerator.createService(ApiService.class);
                if (mViewModel != null) {
                    mViewModel.setApiService(mApiService);
                    mViewModel.loadDetails();
                }
            }
        });
        // First load, made whether or not a user exists.
        mViewModel.loadDetails();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sends the screen view to Firebase Analytics with the class's simple name as both screen
        // name and class override.
        FirebaseUtils.with(getContext())
                .setCurrentScreenName(getActivity(), BlogDetailFragment.class.getSimpleName(), BlogDetailFragment.class.getSimpleName());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach() called");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPromotionClicked(View view, BlogDetailViewModel viewModel) {
        // Product detail stays null until the details load; clicks before that do nothing.
        if (viewModel.getProductDetail() == null)
            return;

        // Only the first promotion is passed, along with the whole product detail.
        if (viewModel.getProductDetail().hasPromotions())
            callback.gotoPromotionsForProduct(viewModel.getProductDetail(), viewModel.getProductDetail().getFirstPromotion());
        else
            Log.d(TAG, "onPromotionClicked: =-=-= hasPromotions is : " + viewModel.getProductDetail().hasPromotions() + " =-=-=-");
    }

    @Override
    public void onSentimentsCheckChanged(RadioGroup group, @IdRes int checkedId) {
        Log.d(TAG, "onSentimentsCheckChanged() called with: group = [" + group + "], checkedId = [" + checkedId + "]");
        BlogScore mScore;
        // Maps the checked button to a score; any other id, such as -1 when the group is cleared,
        // leaves the score null.
        switch (checkedId) {

            case R.id.blog_detail_sentiments_very_dissatisfied_button:
                mScore = BlogScore.VERY_DISSATISFIED_SCORE;
                break;

            case R.id.blog_detail_sentiments_dissatisfied_button:
                mScore = BlogScore.DISSATISFIED_SCORE;
                break;

            case R.id.blog_detail_sentiments_natural_button:
                mScore = BlogScore.NATURAL_SCORE;
                break;

            case R.id.blog_detail_sentiments_satisfied_button:
                mScore = BlogScore.SATISFIED_SCORE;
                break;

            case R.id.blog_detail_sentiments_very_satisfied_button:
                mScore = BlogScore.VERY_SATISFIED_SCORE;
                break;

            default:
                mScore = null;
        }

        // Check if user logged in or not !
        if (!mUserRepository.isAuthorized()) {
            // Even a null score leads to sign-in; after sign-in gotoBlogCommenting drops it.
            gotoSignIn(mScore);
            return;
        }

        // Go to commenting !
        gotoBlogCommenting(mScore);
    }

    // Go to Commenting !
    private void gotoBlogCommenting(BlogScore mScore) {
        // Opens commenting only with a non-null score, and only when the user has no comment yet
        // or the comment's rate differs from the chosen score. Example: an existing rate of 3 and
        // a score whose getScore() is 3 open nothing, so re-checking the button for the stored
        // rating, as updateUserCommentRadioGroup does, does not reopen the screen.
        if ((mScore != null && mViewModel.getUserComment() == null) || (mViewModel.getUserComment() != null && mScore != null && mViewModel.getUserComment().getRate() != mScore.getScore()))
            callback.gotoBlogCommenting(mViewModel.getProduct(), mScore);
    }

    /**
     * Returns false on every path. A toast explains the prompt, then the dialog is shown in the
     * child fragment manager; on success, commenting continues with the captured score, and
     * dismissing does nothing. Any exception from showing, such as showing after state is saved,
     * is printed and swallowed.
     */
    public boolean gotoSignIn(final BlogScore mScore) {
        Log.d(TAG, "gotoSignIn() called with: mScore = [" + mScore + "]");
        try {
            Toast.makeText(getContext(), R.string.please_enter_your_account, Toast.LENGTH_SHORT).show();
            SignInDialogFragment.newInstance().setCallback(new SignInDialogFragment.SignInCallback() {
                @Override
                public void onSignInSuccessful(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                    gotoBlogCommenting(mScore);
                }

                @Override
                public void onSignInDismiss(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");

                }
            }).show(getChildFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onPlayClicked(BlogDetailViewModel viewModel) {
        // Only the product's promotion video is played; otherwise the click is just logged.
        if (viewModel.getProductDetail().hasVideoPromotion())
            callback.gotoVideoPlayer(viewModel.getProductDetail().getVideoPromotion());
        else Log.e(TAG, "onPlayClicked: >>>> has not any video Found >>>");
    }

    @Override
    public void onExtraDataClick(BlogDetailViewModel viewModel) {
        Log.d(TAG, "onExtraDataClick() called with: viewModel = [" + viewModel + "]");

        // The game id comes from the product's added data, not from the loaded detail.
        boolean hasID = viewModel.getProduct().hasAddedDataGameId();

        Log.d(TAG, ">> hasExtraDataGameID :  getAddedData: " + viewModel.getProduct().getAddedData()
                + " getAddedDataGameId: " + viewModel.getProduct().getAddedDataGameId()
                + " hasID: " + hasID);

        if (hasID)
            callback.gotoDetailForGameProduct(viewModel.getProduct().getAddedDataGameId());
        else
            Toast.makeText(getContext(), getString(R.string.game_d_not_found, viewModel.getProduct().getAddedDataGameId()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBookmarkResponse() {
    }

    @Override
    public void onAddToBookmarkClicked(BlogDetailViewModel viewModel) {
        // Bookmarking needs an authorized user. Sign-in is opened with a null score, so after
        // signing in nothing follows, and the user must tap bookmark again.
        if (!mUserRepository.isAuthorized()) {
            gotoSignIn(null);
            return;
        }
        mViewModel.bookmarkClick();
    }

    @Override
    public void onShareClicked(BlogDetailViewModel viewModel) {
        // The view model builds the share text; the host sends it.
        callback.sendShareMessage(viewModel.getShareContentMessage());
    }

    @Override
    public void loadContentWebViewData(String htmlData) {

        // A response can arrive after the fragment is removed; skipping it then avoids touching a
        // detached view.
        if (!isAdded())
            return;

        // The asset base URL lets relative references in the HTML load from the app's assets; no
        // history URL is kept.
        mBinding.blogDetailDescriptionWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html;charset=UTF-8", null, null);
    }

    @Override
    public void updateUserCommentRadioGroup(Comment comment) {

        // A null comment means no earlier rating, so the group is left as it is.
        if (comment == null || !isAdded())
            return;

        // Rates 1 to 5 map to very dissatisfied through very satisfied. Any other rate keeps -1,
        // and check(-1) clears the group.
        int mCheckRadioButtonId = -1;
        switch (comment.getRate()) {
            case 1:
                mCheckRadioButtonId = R.id.blog_detail_sentiments_very_dissatisfied_button;
                break;
            case 2:
                mCheckRadioButtonId = R.id.blog_detail_sentiments_dissatisfied_button;
                break;
            case 3:
                mCheckRadioButtonId = R.id.blog_detail_sentiments_natural_button;
                break;
            case 4:
                mCheckRadioButtonId = R.id.blog_detail_sentiments_satisfied_button;
                break;
            case 5:
                mCheckRadioButtonId = R.id.blog_detail_sentiments_very_satisfied_button;
                break;
        }
        Log.d(TAG, "onResponse: =-=-=-= mCheckRadioButtonId : " + mCheckRadioButtonId + " <<<<");
        mBinding.blogDetailSentimentsRadioGroup.check(mCheckRadioButtonId);
    }

    /**
     * Adapter for displaying related blogs.
     */
    public class RelatedListAdapter extends RecyclerView.Adapter {
        /**
         * Replaced by reference in updateList, not copied; starts empty so getItemCount works
         * before the first update.
         */
        private List<Product> blogList;

        public RelatedListAdapter() {
            this.blogList = new ArrayList<>();
        }

        /**
         * Update list data for related blogs.
         *
         * @param blogList related content for this blog
         */
        public void updateList(List<Product> blogList) {
            // A null list keeps the current items instead of clearing them.
            if (blogList == null)
                return;

            this.blogList = blogList;
            // Rebinds every row, because the new list may differ entirely.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // onBind casts the binding to RelatedBlogViewHolderBinding, so the inflated layout
            // must be related_blog_view_holder.
            return new RelatedBlogViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.related_blog_view_holder,
                    parent,
                    false
            ));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RelatedBlogViewHolder) holder).onBind(getItem(position));
        }

        private Product getItem(int position) {
            return blogList.get(position);
        }

        @Override
        public int getItemCount() {
            return blogList.size();
        }

        /**
         * Represent single object related to primary blog.
         */
        private class RelatedBlogViewHolder extends DataBindingViewHolder<Product> implements BlogListRecyclerAdapterCallback {

            public RelatedBlogViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            /**
             * The holder binds itself as the click callback, so a tap reaches onBlogClicked with
             * the bound product.
             */
            @Override
            public void onBind(Product blogData) {
                ((RelatedBlogViewHolderBinding) getDataBinding()).setRelatedBlogViewModel(blogData);
                ((RelatedBlogViewHolderBinding) getDataBinding()).setRelatedBlogViewModelCallback(this);
            }

            @Override
            public void onBlogClicked(Product blogDetails) {
                // Opens a new detail screen for the tapped related blog through the host.
                callback.gotoDetailForProduct(blogDetails);
            }
        }
    }

    /**
     * Adapter for displaying users' comments of this blog.
     */

    public class UserCommentsAdapter extends RecyclerView.Adapter {
        /**
         * Same handling as the related list: replaced by reference, null updates ignored.
         */
        private List<Comment> comments;

        public UserCommentsAdapter() {
            this.comments = new ArrayList<>();
        }

        public void updateList(List<Comment> comments) {
            if (comments == null)
                return;

            this.comments = comments;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserCommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.user_comment_view_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((UserCommentViewHolder) holder).onBind(getItem(position));
        }

        private Comment getItem(int position) {
            return comments.get(position);
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        /**
         * Represents one-by-one users comments.
         */
        private class UserCommentViewHolder extends DataBindingViewHolder<Comment> {

            public UserCommentViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void onBind(Comment comment) {
                ((UserCommentViewHolderBinding) getDataBinding()).setCommentViewModel(comment);

                // A recycled holder may still show the previous comment's replies, so the adapter
                // is always replaced: a new replies adapter when there are replies, null
                // otherwise.
                if (comment.hasReplies())
                    // Set replay adapter !
                    ((UserCommentViewHolderBinding) getDataBinding()).userCommentRepliesRecyclerView.setAdapter(new UserRepliesAdapter(comment.getReplays()));
                else
                    ((UserCommentViewHolderBinding) getDataBinding()).userCommentRepliesRecyclerView.setAdapter(null);
            }
        }
    }

    /**
     * Adapters used to displaying replays of each one of user's comments. May be zero or more than one.
     */
    private class UserRepliesAdapter extends RecyclerView.Adapter {

        /**
         * Held as passed and not null-checked; it is built only for comments that report replies.
         */
        private final List<Comment> replays;

        UserRepliesAdapter(List<Comment> replays) {
            this.replays = replays;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserReplyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.user_reply_view_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((UserReplyViewHolder) holder).onBind(getItem(position));
        }

        private Comment getItem(int position) {
            return replays.get(position);
        }

        @Override
        public int getItemCount() {
            return replays.size();
        }

        /**
         * ViewHolder class for represent one-by-one replays of each comment.
         */
        private class UserReplyViewHolder extends DataBindingViewHolder<Comment> {
            /**
             * onBind casts the binding to UserReplyViewHolderBinding, matching the
             * user_reply_view_holder layout inflated above.
             */
            UserReplyViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void onBind(Comment comment) {
                ((UserReplyViewHolderBinding) getDataBinding()).setCommentViewModel(comment);
            }
        }
    }
}
