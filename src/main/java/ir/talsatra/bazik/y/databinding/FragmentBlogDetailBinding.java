/*
 * Provides typed references to the views of the fragment_blog_detail layout and holds two bindable
 * variables, a BlogDetailViewModel and a BlogDetailViewModelCallback. Instances come from the
 * static inflate and bind factories, which pass R.layout.fragment_blog_detail to ViewDataBinding
 * and cast the result back to this type. The protected constructor receives every view already
 * located and stores it in a final field. After that, only the two bindable variables can change,
 * through abstract setters that a subclass implements, and they are read back through plain
 * getters.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogDetailViewModelCallback;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.SentimentScoreView;

/**
 * Abstract with a protected constructor, so callers obtain instances only through the static
 * factories below. Fields are ordered alphabetically by name, and the constructor takes its view
 * parameters in the same order, so a new view must be added at its alphabetical position in both
 * lists.
 */
@SuppressWarnings("ALL")
public abstract class FragmentBlogDetailBinding extends ViewDataBinding {
    /**
     * Each public view field is final and marked NonNull: it is assigned once in the constructor
     * and never reassigned in this class.
     */
    @NonNull
    public final CircleImageView blogDetailAuthorCircleImageView;
    @NonNull
    public final ConstraintLayout blogDetailAuthorContainer;
    /**
     * One of two RecyclerView fields; a RecyclerView shows nothing until an adapter and layout
     * manager are supplied to it, and nothing in this class does that.
     */
    @NonNull
    public final RecyclerView blogDetailCommentListRecyclerView;
    @NonNull
    public final ConstraintLayout blogDetailContentContainer;
    /**
     * A WebView rather than a TextView, so its content must be supplied through WebView loading
     * calls, not setText.
     */
    @NonNull
    public final WebView blogDetailDescriptionWebView;
    @NonNull
    public final ImageView blogDetailExtraAvatarImageView;
    @NonNull
    public final ConstraintLayout blogDetailExtraDataContainer;
    @NonNull
    public final TextView blogDetailExtraFreeTitleTextView;
    @NonNull
    public final TextView blogDetailExtraTitleTextView;
    @NonNull
    public final ImageView blogDetailFeatureImageView;
    @NonNull
    public final ConstraintLayout blogDetailFullAuthorContainer;
    @NonNull
    public final TextView blogDetailFullAuthorDescriptionTextView;
    @NonNull
    public final CircleImageView blogDetailFullAuthorImageView;
    @NonNull
    public final TextView blogDetailFullAuthorNameTextView;
    /**
     * MainAppBarLayout is a custom view type from this app's view package; it is stored here like
     * any other view.
     */
    @NonNull
    public final MainAppBarLayout blogDetailMainAppBarLayout;
    @NonNull
    public final NestedScrollView blogDetailNestedScrollView;
    @NonNull
    public final ImageView blogDetailPlayFeatureImageView;
    @NonNull
    public final TextView blogDetailProducerName;
    @NonNull
    public final ImageView blogDetailPromotionsImageView;
    @NonNull
    public final TextView blogDetailPromotionsTextView;
    @NonNull
    public final ImageView blogDetailRankImageView;
    @NonNull
    public final TextView blogDetailRankTextView;
    @NonNull
    public final RecyclerView blogDetailRelatedRecyclerView;
    @NonNull
    public final TextView blogDetailRelatedTextView;
    @NonNull
    public final TextView blogDetailReleaseDateTextView;
    @NonNull
    public final ConstraintLayout blogDetailSentimentsContainer;
    /**
     * The five AppCompatRadioButton fields each have a SentimentScoreView field with the same name
     * stem. The alphabetical ordering puts the RadioGroup field between them rather than next to
     * the buttons.
     */
    @NonNull
    public final AppCompatRadioButton blogDetailSentimentsDissatisfiedButton;
    @NonNull
    public final SentimentScoreView blogDetailSentimentsDissatisfiedScoreView;
    @NonNull
    public final AppCompatRadioButton blogDetailSentimentsNaturalButton;
    @NonNull
    public final SentimentScoreView blogDetailSentimentsNaturalScoreView;
    @NonNull
    public final RadioGroup blogDetailSentimentsRadioGroup;
    @NonNull
    public final AppCompatRadioButton blogDetailSentimentsSatisfiedButton;
    @NonNull
    public final SentimentScoreView blogDetailSentimentsSatisfiedScoreView;
    @NonNull
    public final TextView blogDetailSentimentsTitleTextView;
    @NonNull
    public final AppCompatRadioButton blogDetailSentimentsVeryDissatisfiedButton;
    @NonNull
    public final SentimentScoreView blogDetailSentimentsVeryDissatisfiedScoreView;
    @NonNull
    public final AppCompatRadioButton blogDetailSentimentsVerySatisfiedButton;
    @NonNull
    public final SentimentScoreView blogDetailSentimentsVerySatisfiedScoreView;
    /**
     * The only RelativeLayout among these fields; the other containers are ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout blogDetailStaticsContainer;
    @NonNull
    public final TextView blogDetailTitleTextView;
    @NonNull
    public final ImageView blogDetailViewsImageView;
    @NonNull
    public final TextView blogDetailViewsTextView;
    /**
     * Bindable field that starts null and is not assigned anywhere in this class.
     * getBlogDetailViewModel returns whatever the subclass setter last stored here, or null before
     * any call.
     */
    @Bindable
    protected BlogDetailViewModel mBlogDetailViewModel;
    /**
     * Same rule as the model field: it is null until the subclass setter writes it, and it is read
     * back unchanged by getBlogDetailViewModelCallback.
     */
    @Bindable
    protected BlogDetailViewModelCallback mBlogDetailViewModelCallback;

    /**
     * Receives the views already looked up from the inflated layout, in the same alphabetical
     * order as the fields. _bindingComponent, _root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected FragmentBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView blogDetailAuthorCircleImageView, ConstraintLayout blogDetailAuthorContainer
        , RecyclerView blogDetailCommentListRecyclerView, ConstraintLayout blogDetailContentContainer
        , WebView blogDetailDescriptionWebView, ImageView blogDetailExtraAvatarImageView
        , ConstraintLayout blogDetailExtraDataContainer, TextView blogDetailExtraFreeTitleTextView
        , TextView blogDetailExtraTitleTextView, ImageView blogDetailFeatureImageView
        , ConstraintLayout blogDetailFullAuthorContainer
        , TextView blogDetailFullAuthorDescriptionTextView
        , CircleImageView blogDetailFullAuthorImageView, TextView blogDetailFullAuthorNameTextView
        , MainAppBarLayout blogDetailMainAppBarLayout, NestedScrollView blogDetailNestedScrollView
        , ImageView blogDetailPlayFeatureImageView, TextView blogDetailProducerName
        , ImageView blogDetailPromotionsImageView, TextView blogDetailPromotionsTextView
        , ImageView blogDetailRankImageView, TextView blogDetailRankTextView
        , RecyclerView blogDetailRelatedRecyclerView, TextView blogDetailRelatedTextView
        , TextView blogDetailReleaseDateTextView, ConstraintLayout blogDetailSentimentsContainer
        , AppCompatRadioButton blogDetailSentimentsDissatisfiedButton
        , SentimentScoreView blogDetailSentimentsDissatisfiedScoreView
        , AppCompatRadioButton blogDetailSentimentsNaturalButton
        , SentimentScoreView blogDetailSentimentsNaturalScoreView, RadioGroup blogDetailSentimentsRadioGroup
        , AppCompatRadioButton blogDetailSentimentsSatisfiedButton
        , SentimentScoreView blogDetailSentimentsSatisfiedScoreView, TextView blogDetailSentimentsTitleTextView
        , AppCompatRadioButton blogDetailSentimentsVeryDissatisfiedButton
        , SentimentScoreView blogDetailSentimentsVeryDissatisfiedScoreView
        , AppCompatRadioButton blogDetailSentimentsVerySatisfiedButton
        , SentimentScoreView blogDetailSentimentsVerySatisfiedScoreView
        , RelativeLayout blogDetailStaticsContainer, TextView blogDetailTitleTextView
        , ImageView blogDetailViewsImageView, TextView blogDetailViewsTextView) {
        // The base constructor runs before any view field is assigned, so nothing it does can see
        // these references.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its field; a parameter swapped with another of
        // the same type would compile but point the field at the wrong view.
        this.blogDetailAuthorCircleImageView = blogDetailAuthorCircleImageView;
        this.blogDetailAuthorContainer = blogDetailAuthorContainer;
        this.blogDetailCommentListRecyclerView = blogDetailCommentListRecyclerView;
        this.blogDetailContentContainer = blogDetailContentContainer;
        this.blogDetailDescriptionWebView = blogDetailDescriptionWebView;
        this.blogDetailExtraAvatarImageView = blogDetailExtraAvatarImageView;
        this.blogDetailExtraDataContainer = blogDetailExtraDataContainer;
        this.blogDetailExtraFreeTitleTextView = blogDetailExtraFreeTitleTextView;
        this.blogDetailExtraTitleTextView = blogDetailExtraTitleTextView;
        this.blogDetailFeatureImageView = blogDetailFeatureImageView;
        this.blogDetailFullAuthorContainer = blogDetailFullAuthorContainer;
        this.blogDetailFullAuthorDescriptionTextView = blogDetailFullAuthorDescriptionTextView;
        this.blogDetailFullAuthorImageView = blogDetailFullAuthorImageView;
        this.blogDetailFullAuthorNameTextView = blogDetailFullAuthorNameTextView;
        this.blogDetailMainAppBarLayout = blogDetailMainAppBarLayout;
        this.blogDetailNestedScrollView = blogDetailNestedScrollView;
        this.blogDetailPlayFeatureImageView = blogDetailPlayFeatureImageView;
        this.blogDetailProducerName = blogDetailProducerName;
        this.blogDetailPromotionsImageView = blogDetailPromotionsImageView;
        this.blogDetailPromotionsTextView = blogDetailPromotionsTextView;
        this.blogDetailRankImageView = blogDetailRankImageView;
        this.blogDetailRankTextView = blogDetailRankTextView;
        this.blogDetailRelatedRecyclerView = blogDetailRelatedRecyclerView;
        this.blogDetailRelatedTextView = blogDetailRelatedTextView;
        this.blogDetailReleaseDateTextView = blogDetailReleaseDateTextView;
        this.blogDetailSentimentsContainer = blogDetailSentimentsContainer;
        this.blogDetailSentimentsDissatisfiedButton = blogDetailSentimentsDissatisfiedButton;
        this.blogDetailSentimentsDissatisfiedScoreView = blogDetailSentimentsDissatisfiedScoreView;
        this.blogDetailSentimentsNaturalButton = blogDetailSentimentsNaturalButton;
        this.blogDetailSentimentsNaturalScoreView = blogDetailSentimentsNaturalScoreView;
        this.blogDetailSentimentsRadioGroup = blogDetailSentimentsRadioGroup;
        this.blogDetailSentimentsSatisfiedButton = blogDetailSentimentsSatisfiedButton;
        this.blogDetailSentimentsSatisfiedScoreView = blogDetailSentimentsSatisfiedScoreView;
        this.blogDetailSentimentsTitleTextView = blogDetailSentimentsTitleTextView;
        this.blogDetailSentimentsVeryDissatisfiedButton = blogDetailSentimentsVeryDissatisfiedButton;
        this.blogDetailSentimentsVeryDissatisfiedScoreView = blogDetailSentimentsVeryDissatisfiedScoreView;
        this.blogDetailSentimentsVerySatisfiedButton = blogDetailSentimentsVerySatisfiedButton;
        this.blogDetailSentimentsVerySatisfiedScoreView = blogDetailSentimentsVerySatisfiedScoreView;
        this.blogDetailStaticsContainer = blogDetailStaticsContainer;
        this.blogDetailTitleTextView = blogDetailTitleTextView;
        this.blogDetailViewsImageView = blogDetailViewsImageView;
        this.blogDetailViewsTextView = blogDetailViewsTextView;
    }

    /**
     * Declared only; the getter below reads mBlogDetailViewModel directly, so an implementation
     * that does not write that field leaves the getter returning null.
     */
    public abstract void setBlogDetailViewModel(@Nullable BlogDetailViewModel blogDetailViewModel);

    @Nullable
    public BlogDetailViewModel getBlogDetailViewModel() {
        return mBlogDetailViewModel;
    }

    /**
     * Declared only, like setBlogDetailViewModel. Its getter reads mBlogDetailViewModelCallback,
     * so the implementation has to store the value there.
     */
    public abstract void setBlogDetailViewModelCallback(
        @Nullable BlogDetailViewModelCallback blogDetailViewModelCallback);

    @Nullable
    public BlogDetailViewModelCallback getBlogDetailViewModelCallback() {
        return mBlogDetailViewModelCallback;
    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBlogDetailBinding) ViewDataBinding
            .<FragmentBlogDetailBinding>inflateInternal(inflater, R.layout.fragment_blog_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes null and false explicitly, so the view is never attached and no parent layout
        // params are applied.
        return (FragmentBlogDetailBinding) ViewDataBinding
            .<FragmentBlogDetailBinding>inflateInternal(inflater, R.layout.fragment_blog_detail,
                null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_blog_detail. It uses the default component and,
     * unlike inflate, carries no NonNull annotation on its result.
     */
    public static FragmentBlogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlogDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the layout id; the cast fails if the
        // binding produced for that id is not a FragmentBlogDetailBinding.
        return (FragmentBlogDetailBinding) bind(bindingComponent, view, R.layout.fragment_blog_detail);
    }
}
