/*
 * Declares the abstract binding for the blog comment layout: it keeps final references to the
 * close image, the text input and its layout, the sentiment radio group and its five buttons, and
 * the submit button, plus three bindable variables whose setters a subclass implements. The
 * getters return whatever the subclass setters last stored. Static inflate and bind methods create
 * or attach an instance for R.layout.fragment_blog_comment, and each non-deprecated overload
 * passes DataBindingUtil's default component to the deprecated overload that takes the component
 * explicitly.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class  FragmentBlogCommentBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned exactly once, by the constructor, from the array the
     * subclass maps.
     */
    @NonNull
    public final android.widget.ImageView addBlogCommentCloseImageView;
    @NonNull
    public final TextInputEditText addBlogCommentEditTextView;
    @NonNull
    public final AppCompatRadioButton addBlogCommentSentimentsDissatisfiedButton;
    @NonNull
    public final AppCompatRadioButton addBlogCommentSentimentsNaturalButton;
    @NonNull
    public final RadioGroup addBlogCommentSentimentsRadioGroup;
    @NonNull
    public final AppCompatRadioButton addBlogCommentSentimentsSatisfiedButton;
    @NonNull
    public final AppCompatRadioButton addBlogCommentSentimentsVeryDissatisfiedButton;
    @NonNull
    public final AppCompatRadioButton addBlogCommentSentimentsVerySatisfiedButton;
    @NonNull
    public final android.widget.Button addBlogCommentSubmitButton;
    @NonNull
    public final TextInputLayout addBlogCommentTextInputLayout;
    @Bindable
    protected Product mBlogProductViewModel;
    @Bindable
    protected TextWatcher mTextWatcher;
    @Bindable
    protected AddBlogCommentViewModelCallback mAddCommentBlocViewModelCallback;


    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register.
     */
    protected FragmentBlogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addBlogCommentCloseImageView,
        TextInputEditText addBlogCommentEditTextView,
        AppCompatRadioButton addBlogCommentSentimentsDissatisfiedButton,
        AppCompatRadioButton addBlogCommentSentimentsNaturalButton,
        RadioGroup addBlogCommentSentimentsRadioGroup,
        AppCompatRadioButton addBlogCommentSentimentsSatisfiedButton,
        AppCompatRadioButton addBlogCommentSentimentsVeryDissatisfiedButton,
        AppCompatRadioButton addBlogCommentSentimentsVerySatisfiedButton,
        Button addBlogCommentSubmitButton,
        TextInputLayout addBlogCommentTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBlogCommentCloseImageView = addBlogCommentCloseImageView;
        this.addBlogCommentEditTextView = addBlogCommentEditTextView;
        this.addBlogCommentSentimentsDissatisfiedButton = addBlogCommentSentimentsDissatisfiedButton;
        this.addBlogCommentSentimentsNaturalButton = addBlogCommentSentimentsNaturalButton;
        this.addBlogCommentSentimentsRadioGroup = addBlogCommentSentimentsRadioGroup;
        this.addBlogCommentSentimentsSatisfiedButton = addBlogCommentSentimentsSatisfiedButton;
        this.addBlogCommentSentimentsVeryDissatisfiedButton = addBlogCommentSentimentsVeryDissatisfiedButton;
        this.addBlogCommentSentimentsVerySatisfiedButton = addBlogCommentSentimentsVerySatisfiedButton;
        this.addBlogCommentSubmitButton = addBlogCommentSubmitButton;
        this.addBlogCommentTextInputLayout = addBlogCommentTextInputLayout;
    }
    /**
     * Implementations decide whether storing a new product also triggers a rebind.
     */
    public abstract void setBlogProductViewModel(@Nullable Product blogProductViewModel);
    @Nullable
    public Product getBlogProductViewModel() {
        return mBlogProductViewModel;
    }
    public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);
    @Nullable
    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }
    public abstract void setAddCommentBlocViewModelCallback(@Nullable AddBlogCommentViewModelCallback addCommentBlocViewModelCallback);
    @Nullable
    public AddBlogCommentViewModelCallback getAddCommentBlocViewModelCallback() {
        return mAddCommentBlocViewModelCallback;
    }

    @NonNull
    public static FragmentBlogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_blog_comment through data binding; the result is cast
        // to this abstract type.
        return (FragmentBlogCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_comment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here keeps the new view detached from any parent.
        return (FragmentBlogCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_comment, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBlogCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlogCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the binding is looked up for fragment_blog_comment
        // specifically.
        return (FragmentBlogCommentBinding)bind(component, view, R.layout.fragment_blog_comment);
    }
}
