/*
 * Binds a blog detail screen layout to a BlogDetailViewModel and a BlogDetailViewModelCallback.
 * The view model supplies text, images, sentiment scores, lists and visibility, and the callback
 * receives clicks and sentiment radio changes. Setters and property-change notices only set bits
 * in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears that
 * mask under the object lock, reads only the getters whose bits are set, then writes only the
 * matching views. Bit 0x200 means a full refresh and is part of every test mask, so invalidateAll
 * redraws everything and also attaches the six click listeners, whose clicks come back through
 * _internalCallbackOnClick by source id.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogDetailViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.SentimentScoreView;

import java.util.Date;
import java.util.List;

/**
 * Implements OnClickListener.Listener so that each of the six click wrappers built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentBlogDetailBindingImpl extends FragmentBlogDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are placed by id into slots 28 to 42 of
        // the bindings array, while slots 0 to 27 hold the views with bindings. The constructor
        // casts each slot to a fixed view type, so the slot numbers here and in the constructor
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blog_detail_content_container, 28);
        sViewsWithIds.put(R.id.blog_detail_author_container, 29);
        sViewsWithIds.put(R.id.blog_detail_statics_container, 30);
        sViewsWithIds.put(R.id.blog_detail_description_web_view, 31);
        sViewsWithIds.put(R.id.blog_detail_full_author_container, 32);
        sViewsWithIds.put(R.id.blog_detail_sentiments_container, 33);
        sViewsWithIds.put(R.id.blog_detail_sentiments_title_text_view, 34);
        sViewsWithIds.put(R.id.blog_detail_sentiments_very_dissatisfied_button, 35);
        sViewsWithIds.put(R.id.blog_detail_sentiments_dissatisfied_button, 36);
        sViewsWithIds.put(R.id.blog_detail_sentiments_natural_button, 37);
        sViewsWithIds.put(R.id.blog_detail_sentiments_satisfied_button, 38);
        sViewsWithIds.put(R.id.blog_detail_sentiments_very_satisfied_button, 39);
        sViewsWithIds.put(R.id.blog_detail_related_text_view, 40);
        sViewsWithIds.put(R.id.blog_detail_extra_title_text_view, 41);
        sViewsWithIds.put(R.id.blog_detail_extra_free_title_text_view, 42);
    }
    /**
     * Stays null until a callback is first bound, then this one object is reused and the current
     * callback is swapped in through setValue.
     */
    private OnCheckedChangeListenerImpl mSentimentsCheckedChangeListener;
    /**
     * Bit meanings: 0x1 means the view model was replaced or all of its properties changed, and
     * 0x2 means the callback was replaced. 0x4 to 0x100 each stand for one view model property
     * (see onChangeBlogDetailViewModel), and 0x200 means a full refresh. The field starts with
     * every bit set, but the constructor's call to invalidateAll replaces that with 0x200. Access
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each click wrapper is final and built once, so executeBindings attaches them only on a full
     * refresh (bit 0x200).
     */
    @Nullable
    private final View.OnClickListener mShareClickCallback;
    @Nullable
    private final View.OnClickListener mPlayClickCallback;
    @Nullable
    private final View.OnClickListener mPromotionTextCallback;
    @Nullable
    private final View.OnClickListener mPromotionImageCallback;
    @Nullable
    private final View.OnClickListener mExtraDataClickCallback;
    @Nullable
    private final View.OnClickListener mAddToBookmarkCallback;

    public FragmentBlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 43 slots, one per bound or
        // id-mapped view, since the highest slot index used is 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[6]
            , (ConstraintLayout) bindings[29]
            , (RecyclerView) bindings[25]
            , (ConstraintLayout) bindings[28]
            , (WebView) bindings[31]
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[17]
            , (CircleImageView) bindings[15]
            , (TextView) bindings[16]
            , (MainAppBarLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[40]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[33]
            , (AppCompatRadioButton) bindings[36]
            , (SentimentScoreView) bindings[22]
            , (AppCompatRadioButton) bindings[37]
            , (SentimentScoreView) bindings[21]
            , (RadioGroup) bindings[18]
            , (AppCompatRadioButton) bindings[38]
            , (SentimentScoreView) bindings[20]
            , (TextView) bindings[34]
            , (AppCompatRadioButton) bindings[35]
            , (SentimentScoreView) bindings[23]
            , (AppCompatRadioButton) bindings[39]
            , (SentimentScoreView) bindings[19]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[5]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tag on each view that has bound expressions after mapBindings has located it;
        // setRootTag then ties this binding to the root view.
        this.blogDetailAuthorCircleImageView.setTag(null);
        this.blogDetailCommentListRecyclerView.setTag(null);
        this.blogDetailExtraAvatarImageView.setTag(null);
        this.blogDetailExtraDataContainer.setTag(null);
        this.blogDetailFeatureImageView.setTag(null);
        this.blogDetailFullAuthorDescriptionTextView.setTag(null);
        this.blogDetailFullAuthorImageView.setTag(null);
        this.blogDetailFullAuthorNameTextView.setTag(null);
        this.blogDetailMainAppBarLayout.setTag(null);
        this.blogDetailNestedScrollView.setTag(null);
        this.blogDetailPlayFeatureImageView.setTag(null);
        this.blogDetailProducerName.setTag(null);
        this.blogDetailPromotionsImageView.setTag(null);
        this.blogDetailPromotionsTextView.setTag(null);
        this.blogDetailRankImageView.setTag(null);
        this.blogDetailRankTextView.setTag(null);
        this.blogDetailRelatedRecyclerView.setTag(null);
        this.blogDetailReleaseDateTextView.setTag(null);
        this.blogDetailSentimentsDissatisfiedScoreView.setTag(null);
        this.blogDetailSentimentsNaturalScoreView.setTag(null);
        this.blogDetailSentimentsRadioGroup.setTag(null);
        this.blogDetailSentimentsSatisfiedScoreView.setTag(null);
        this.blogDetailSentimentsVeryDissatisfiedScoreView.setTag(null);
        this.blogDetailSentimentsVerySatisfiedScoreView.setTag(null);
        this.blogDetailTitleTextView.setTag(null);
        this.blogDetailViewsImageView.setTag(null);
        this.blogDetailViewsTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mShareClickCallback = new OnClickListener(this, 2);
        // Source ids: 1 bookmark, 2 share, 3 play, 4 promotion image, 5 promotion text, 6 extra
        // data. _internalCallbackOnClick switches on these same numbers, so the two must change
        // together.
        mPlayClickCallback = new OnClickListener(this, 3);
        mPromotionTextCallback = new OnClickListener(this, 5);
        mPromotionImageCallback = new OnClickListener(this, 4);
        mExtraDataClickCallback = new OnClickListener(this, 6);
        mAddToBookmarkCallback = new OnClickListener(this, 1);
        // Schedules the first binding pass, which fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setBlogDetailViewModel((BlogDetailViewModel) variable);
        }
        else if (101 == variableId) {
            setBlogDetailViewModelCallback((BlogDetailViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogDetailViewModel(@Nullable BlogDetailViewModel blogDetailViewModel) {
        updateRegistration(0, blogDetailViewModel);
        this.mBlogDetailViewModel = blogDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setBlogDetailViewModelCallback(@Nullable BlogDetailViewModelCallback blogDetailViewModelCallback) {
        this.mBlogDetailViewModelCallback = blogDetailViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlogDetailViewModel((BlogDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to one dirty bit, and each bit feeds a single
     * executeBindings mask. Any id not listed returns false and sets nothing.
     */
    private boolean onChangeBlogDetailViewModel(BlogDetailViewModel blogDetailViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as replacing the view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being written set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false and 0. When the view model is null, every read is skipped,
        // so the views get null text and images, false flags and GONE visibility.
        BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
        String blogDetailViewModelProducerName = null;
        String blogDetailViewModelProducerDesc = null;
        List<Product> blogDetailViewModelRelatedProducts = null;
        BlogScore blogDetailViewModelScoreDISSATISFIED_SCORE = null;
        int blogDetailViewModelHasExtraDataGameIdViewVISIBLEViewGONE = 0;
        int blogDetailViewModelHasVideoPromotionViewVISIBLEViewGONE = 0;
        int blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE = 0;
        String blogDetailViewModelFullAvatarUrl = null;
        String blogDetailViewModelName = null;
        boolean blogDetailViewModelHasExtraDataGameId = false;
        BlogScore blogDetailViewModelScoreNATURAL_SCORE = null;
        ProductDetail blogDetailViewModelProductDetail = null;
        List<Comment> blogDetailViewModelComments = null;
        BlogScore blogDetailViewModelScoreVERY_SATISFIED_SCORE = null;
        String blogDetailViewModelTotalViewString = null;
        String blogDetailViewModelFullProducerAvatar = null;
        BlogScore blogDetailViewModelScoreSATISFIED_SCORE = null;
        boolean blogDetailViewModelIsUserCommented = false;
        boolean blogDetailViewModelHasVideoPromotion = false;
        boolean blogDetailViewModelIsBookmarked = false;
        String blogDetailViewModelPromotionsCountString = null;
        Date blogDetailViewModelReleaseDate = null;
        BlogScore blogDetailViewModelScoreVERY_DISSATISFIED_SCORE = null;
        Product blogDetailViewModelProduct = null;
        BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
        RadioGroup.OnCheckedChangeListener blogDetailViewModelCallbackOnCheckedChangeListener = null;

        // 0x3fd is every bit except 0x2, so a change to the callback alone skips all view model
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Bits 0x1 or 0x200 trigger reads of every value that has no property bit of its own:
            // scores, avatars, counts, date, product and the three flags. A single-property change
            // such as 0x8 leaves this block out.
            if ((dirtyFlags & 0x201L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelScoreDISSATISFIED_SCORE = blogDetailViewModel.getScore(BlogScore.DISSATISFIED_SCORE);
                    blogDetailViewModelFullAvatarUrl = blogDetailViewModel.getFullAvatarUrl();
                    blogDetailViewModelTotalViewString = blogDetailViewModel.getTotalViewString();
                    blogDetailViewModelIsUserCommented = blogDetailViewModel.isUserCommented();
                    blogDetailViewModelScoreVERY_SATISFIED_SCORE = blogDetailViewModel.getScore(BlogScore.VERY_SATISFIED_SCORE);
                    blogDetailViewModelReleaseDate = blogDetailViewModel.getReleaseDate();
                    blogDetailViewModelProduct = blogDetailViewModel.getProduct();
                    blogDetailViewModelPromotionsCountString = blogDetailViewModel.getPromotionsCountString();
                    blogDetailViewModelScoreNATURAL_SCORE = blogDetailViewModel.getScore(BlogScore.NATURAL_SCORE);
                    blogDetailViewModelScoreSATISFIED_SCORE = blogDetailViewModel.getScore(BlogScore.SATISFIED_SCORE);
                    blogDetailViewModelFullProducerAvatar = blogDetailViewModel.getFullProducerAvatar();
                    blogDetailViewModelHasVideoPromotion = blogDetailViewModel.hasVideoPromotion();
                    blogDetailViewModelHasExtraDataGameId = blogDetailViewModel.hasExtraDataGameId();
                    blogDetailViewModelScoreVERY_DISSATISFIED_SCORE = blogDetailViewModel.getScore(BlogScore.VERY_DISSATISFIED_SCORE);
                }
            // Each boolean also records its chosen branch in the local copy of the flags, using
            // bits above 0x200 that are never written back to mDirtyFlags.
            if((dirtyFlags & 0x201L) != 0) {
                if(blogDetailViewModelIsUserCommented) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x201L) != 0) {
                if(blogDetailViewModelHasVideoPromotion) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x201L) != 0) {
                if(blogDetailViewModelHasExtraDataGameId) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // the sentiment scores are only shown once the user has commented
                blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE = ((blogDetailViewModelIsUserCommented) ? (View.VISIBLE) : (View.GONE));
                // For example, hasVideoPromotion true gives VISIBLE for the play icon, and false
                // gives GONE.
                blogDetailViewModelHasVideoPromotionViewVISIBLEViewGONE = ((blogDetailViewModelHasVideoPromotion) ? (View.VISIBLE) : (View.GONE));
                blogDetailViewModelHasExtraDataGameIdViewVISIBLEViewGONE = ((blogDetailViewModelHasExtraDataGameId) ? (View.VISIBLE) : (View.GONE));
            }
            // Each block below reads one property only when its own bit, 0x1 or 0x200 is set. For
            // instance, 0x281 covers related products through 0x80.
            if ((dirtyFlags & 0x281L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelRelatedProducts = blogDetailViewModel.getRelatedProducts();
                }
            }
            // 0x20, from field 157.
            if ((dirtyFlags & 0x221L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelProducerName = blogDetailViewModel.getProducerName();
                }
            }
            // 0x10, from field 153.
            if ((dirtyFlags & 0x211L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelProductDetail = blogDetailViewModel.getProductDetail();
                }
            }
            // 0x8, from field 121.
            if ((dirtyFlags & 0x209L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelName = blogDetailViewModel.getName();
                }
            }
            // 0x100, from field 150.
            if ((dirtyFlags & 0x301L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelComments = blogDetailViewModel.getComments();
                }
            }
            // 0x40, from field 94.
            if ((dirtyFlags & 0x241L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelProducerDesc = blogDetailViewModel.getProducerDesc();
                }
            }
            // 0x4, from field 60.
            if ((dirtyFlags & 0x205L) != 0) {
                if (blogDetailViewModel != null) {
                    blogDetailViewModelIsBookmarked = blogDetailViewModel.isBookmarked();
                }
            }
        }
        // Bit 0x2 or 0x200 wraps the callback's sentiment method in the shared listener object.
        // When no callback is set, the listener is null instead.
        if ((dirtyFlags & 0x202L) != 0) {

            // blogDetailViewModelCallback == null ? null : blogDetailViewModelCallback::onSentimentsCheckChanged
            blogDetailViewModelCallbackOnCheckedChangeListener = (((blogDetailViewModelCallback) == (null)) ? (null) : (getBlogDetailViewModelCallbackOnSentimentsCheckChangedRadio()
                .setValue(blogDetailViewModelCallback)));
        }
        // Every write under 0x201 runs together, even if only one of these values changed, because
        // none of them has its own property bit.
        if ((dirtyFlags & 0x201L) != 0) {

            // The producer avatar URL loads into both the small author image and the full author
            // image.
            DataBindingAdapter.loadImage(this.blogDetailAuthorCircleImageView, blogDetailViewModelFullProducerAvatar);
            DataBindingAdapter.loadImage(this.blogDetailExtraAvatarImageView, blogDetailViewModelFullAvatarUrl);
            this.blogDetailExtraDataContainer.setVisibility(blogDetailViewModelHasExtraDataGameIdViewVISIBLEViewGONE);
            DataBindingAdapter.loadImage(this.blogDetailFullAuthorImageView, blogDetailViewModelFullProducerAvatar);
            // The scroll view's bottom margin follows the same flag that shows or hides the extra
            // data container.
            BlogDetailViewModel.setMarginBottomForBlogDetail(this.blogDetailNestedScrollView, blogDetailViewModelHasExtraDataGameId);
            this.blogDetailPlayFeatureImageView.setVisibility(blogDetailViewModelHasVideoPromotionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.blogDetailPromotionsTextView, blogDetailViewModelPromotionsCountString);
            BlogDetailViewModel.setBlogRank(this.blogDetailRankTextView, blogDetailViewModelProduct);
            DataBindingAdapter.setRelativeDateForTextView(this.blogDetailReleaseDateTextView, blogDetailViewModelReleaseDate);
            this.blogDetailSentimentsDissatisfiedScoreView.setVisibility(blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE);
            this.blogDetailSentimentsDissatisfiedScoreView.setScore(blogDetailViewModelScoreDISSATISFIED_SCORE);
            this.blogDetailSentimentsNaturalScoreView.setVisibility(blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE);
            this.blogDetailSentimentsNaturalScoreView.setScore(blogDetailViewModelScoreNATURAL_SCORE);
            this.blogDetailSentimentsSatisfiedScoreView.setVisibility(blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE);
            this.blogDetailSentimentsSatisfiedScoreView.setScore(blogDetailViewModelScoreSATISFIED_SCORE);
            this.blogDetailSentimentsVeryDissatisfiedScoreView.setVisibility(blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE);
            this.blogDetailSentimentsVeryDissatisfiedScoreView.setScore(blogDetailViewModelScoreVERY_DISSATISFIED_SCORE);
            this.blogDetailSentimentsVerySatisfiedScoreView.setVisibility(blogDetailViewModelIsUserCommentedViewVISIBLEViewGONE);
            this.blogDetailSentimentsVerySatisfiedScoreView.setScore(blogDetailViewModelScoreVERY_SATISFIED_SCORE);
            TextViewBindingAdapter.setText(this.blogDetailViewsTextView, blogDetailViewModelTotalViewString);
        }
        // The comments list rebinds on 0x100. For example, a new comments list from field 150
        // refreshes only this recycler.
        if ((dirtyFlags & 0x301L) != 0) {

            BlogDetailViewModel.setBlogComments(this.blogDetailCommentListRecyclerView, blogDetailViewModelComments);
        }
        // The name drives six content descriptions, the app bar title and the title text. Worked
        // case: field 121 changes, so onChange sets 0x8; the pass enters 0x3fd, skips 0x201,
        // matches 0x209 and updates only these views.
        if ((dirtyFlags & 0x209L) != 0) {

            // Content descriptions are set only when the build SDK is at least 4, while the title
            // and the text are set in every case.
            if (getBuildSdkInt() >= 4) {
                this.blogDetailExtraAvatarImageView.setContentDescription(blogDetailViewModelName);
                this.blogDetailFeatureImageView.setContentDescription(blogDetailViewModelName);
                this.blogDetailPlayFeatureImageView.setContentDescription(blogDetailViewModelName);
                this.blogDetailPromotionsImageView.setContentDescription(blogDetailViewModelName);
                this.blogDetailRankImageView.setContentDescription(blogDetailViewModelName);
                this.blogDetailViewsImageView.setContentDescription(blogDetailViewModelName);
            }
            this.blogDetailMainAppBarLayout.setTitle(blogDetailViewModelName);
            TextViewBindingAdapter.setText(this.blogDetailTitleTextView, blogDetailViewModelName);
        }
        // Runs only on a full refresh, since the click wrappers never change and attaching them
        // once is enough. The first app bar menu item gets bookmark and the last gets share.
        if ((dirtyFlags & 0x200L) != 0) {

            this.blogDetailExtraDataContainer.setOnClickListener(mExtraDataClickCallback);
            DataBindingAdapter.setFirstMenuItemOnClick(this.blogDetailMainAppBarLayout, mAddToBookmarkCallback);
            DataBindingAdapter.setLastMenuItemOnClick(this.blogDetailMainAppBarLayout, mShareClickCallback);
            this.blogDetailPlayFeatureImageView.setOnClickListener(mPlayClickCallback);
            this.blogDetailPromotionsImageView.setOnClickListener(mPromotionImageCallback);
            this.blogDetailPromotionsTextView.setOnClickListener(mPromotionTextCallback);
        }
        // The feature image follows the product detail, via bit 0x10.
        if ((dirtyFlags & 0x211L) != 0) {

            BlogDetailViewModel.setFeatureAvatarForBlogDetail(this.blogDetailFeatureImageView, blogDetailViewModelProductDetail);
        }
        // The author description follows bit 0x40.
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.blogDetailFullAuthorDescriptionTextView, blogDetailViewModelProducerDesc);
        }
        // The producer name fills both the full author name and the short producer label.
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.blogDetailFullAuthorNameTextView, blogDetailViewModelProducerName);
            TextViewBindingAdapter.setText(this.blogDetailProducerName, blogDetailViewModelProducerName);
        }
        // The bookmark state shown in the app bar follows bit 0x4.
        if ((dirtyFlags & 0x205L) != 0) {

            BlogDetailViewModel.setBookmarkForBlogDetail(this.blogDetailMainAppBarLayout, blogDetailViewModelIsBookmarked);
        }
        // The related products recycler follows bit 0x80.
        if ((dirtyFlags & 0x281L) != 0) {

            BlogDetailViewModel.setBlogRelatedProducts(this.blogDetailRelatedRecyclerView, blogDetailViewModelRelatedProducts);
        }
        // A null listener here means no callback is bound. No inverse listener is passed, so a
        // checked change is not written back into any property.
        if ((dirtyFlags & 0x202L) != 0) {

            RadioGroupBindingAdapter.setListeners(this.blogDetailSentimentsRadioGroup, blogDetailViewModelCallbackOnCheckedChangeListener, (InverseBindingListener)null);
        }
    }
    // lazily creates the single listener wrapper reused for the sentiments radio group
    private OnCheckedChangeListenerImpl getBlogDetailViewModelCallbackOnSentimentsCheckChangedRadio(){
        if (mSentimentsCheckedChangeListener == null) {
            mSentimentsCheckedChangeListener = new OnCheckedChangeListenerImpl();
        }
        return mSentimentsCheckedChangeListener;
    }
    /**
     * Holds one callback and forwards each check change, with the group and the new checked id, to
     * onSentimentsCheckChanged. setValue returns this for a non-null callback and null otherwise,
     * so its result can go straight to the radio group.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private BlogDetailViewModelCallback value;
        public OnCheckedChangeListenerImpl setValue(BlogDetailViewModelCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.value.onSentimentsCheckChanged(group, checkedId); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onAddToBookmarkClicked(blogDetailViewModel);
                }
                break;
            }
            case 2: {
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onShareClicked(blogDetailViewModel);
                }
                break;
            }
            case 3: {
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onPlayClicked(blogDetailViewModel);
                }
                break;
            }
            // Ids 5 and 4 both call onPromotionClicked with the clicked view, so the callback can
            // tell the text from the image by that view.
            case 5: {
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onPromotionClicked(callbackArg_0, blogDetailViewModel);
                }
                break;
            }
            case 4: {
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onPromotionClicked(callbackArg_0, blogDetailViewModel);
                }
                break;
            }
            // Id 6 comes from the extra data container, which is shown only while
            // hasExtraDataGameId is true.
            case 6: {
                BlogDetailViewModel blogDetailViewModel = mBlogDetailViewModel;
                BlogDetailViewModelCallback blogDetailViewModelCallback = mBlogDetailViewModelCallback;
                if (blogDetailViewModelCallback != null) {
                    blogDetailViewModelCallback.onExtraDataClick(blogDetailViewModel);
                }
                break;
            }
        }
    }
}
