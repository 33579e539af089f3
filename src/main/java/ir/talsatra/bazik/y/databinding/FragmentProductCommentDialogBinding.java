/*
 * Declares the typed view holder for the product comment dialog layout. It holds five non-null
 * views (an image view, a text input layout with its edit text, a rating bar and a button) and two
 * bindable variables. Static factories inflate R.layout.fragment_product_comment_dialog or attach
 * to an existing tree. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() through to ViewDataBinding.inflateInternal or bind and
 * casts the result. The setters are abstract; the getters return the protected fields, which are
 * null until set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback;
import ir.talsatra.bazik.y.model.ProductDetail;

public abstract class FragmentProductCommentDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productCommentCloseImageView;
    @NonNull
    public final TextInputLayout productCommentContentTextContainer;
    @NonNull
    public final TextInputEditText productCommentContentTextView;
    @NonNull
    public final RatingBar productCommentRatingBar;
    @NonNull
    public final Button productCommentSubmitButton;
    @Bindable
    protected ProductDetail mCommentViewModel;
    @Bindable
    protected ProductCommentViewModelCallback mAddCommentCallback;

    /**
     * Takes the views in the order the subclass pulls them from its binding array and stores each
     * once in a final field; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentProductCommentDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView productCommentCloseImageView,
            TextInputLayout productCommentContentTextContainer,
            TextInputEditText productCommentContentTextView, RatingBar productCommentRatingBar,
            Button productCommentSubmitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCommentCloseImageView = productCommentCloseImageView;
        this.productCommentContentTextContainer = productCommentContentTextContainer;
        this.productCommentContentTextView = productCommentContentTextView;
        this.productCommentRatingBar = productCommentRatingBar;
        this.productCommentSubmitButton = productCommentSubmitButton;
    }

    /**
     * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentProductCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflating paths that take a parent end here; the cast holds because the library maps
     * this layout id to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentProductCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProductCommentDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_product_comment_dialog, root,
                        attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    @NonNull
    public static FragmentProductCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentProductCommentDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_product_comment_dialog, null, false,
                        bindingComponent);
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating it again.
     */
    public static FragmentProductCommentDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductCommentDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentProductCommentDialogBinding) bind(bindingComponent, view,
                R.layout.fragment_product_comment_dialog);
    }

    @Nullable
    public ProductDetail getCommentViewModel() {
        return mCommentViewModel;
    }

    /**
     * Abstract so the concrete binding decides how a new product detail is stored and whether it
     * triggers a rebind.
     */
    public abstract void setCommentViewModel(@Nullable ProductDetail commentViewModel);

    @Nullable
    public ProductCommentViewModelCallback getAddCommentCallback() {
        return mAddCommentCallback;
    }

    /**
     * Abstract like setCommentViewModel; the getter above returns whatever was last passed,
     * including null.
     */
    public abstract void setAddCommentCallback(
            @Nullable ProductCommentViewModelCallback addCommentCallback);
}
