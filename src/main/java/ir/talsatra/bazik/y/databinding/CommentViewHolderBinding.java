/*
 * Declares the view references and two bindable variables, a Comment and a
 * CommentsAdapterCallback, for the comment_view_holder layout. The setters are left abstract for a
 * concrete binding class to implement. inflate creates the layout together with its binding, and
 * bind wraps a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.callback.CommentsAdapterCallback;
import ir.talsatra.bazik.y.model.Comment;

public abstract class CommentViewHolderBinding extends ViewDataBinding {

    /**
     * These fields are protected so that the concrete binding's setters can store values and its
     * bind pass can read them; the getters return them unchanged.
     */
    @Bindable
    protected Comment mCommentViewModel;
    @Bindable
    protected CommentsAdapterCallback mCommentViewModelCallback;

    /**
     * The six views arrive already located in the layout. The constructor only stores them and
     * passes localFieldCount on to ViewDataBinding.
     */
    protected CommentViewHolderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentItemContentTextView
        , RatingBar commentItemRatingBar
        , TextView commentItemTitleTextView
        , CircleImageView commentItemUserAvatarImageView
        , TextView commentItemUserNameTextView
        , ImageView imageView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentItemContentTextView = commentItemContentTextView;
        this.commentItemRatingBar = commentItemRatingBar;
        this.commentItemTitleTextView = commentItemTitleTextView;
        // The avatar is typed as CircleImageView from the hdodenhof library, so callers get that
        // type without a cast.
        this.commentItemUserAvatarImageView = commentItemUserAvatarImageView;
        this.commentItemUserNameTextView = commentItemUserNameTextView;
        this.imageView2 = imageView2;
    }
    @NonNull
    public final TextView commentItemContentTextView;
    @NonNull
    public final RatingBar commentItemRatingBar;
    @NonNull
    public final TextView commentItemTitleTextView;
    @NonNull
    public final CircleImageView commentItemUserAvatarImageView;
    @NonNull
    public final TextView commentItemUserNameTextView;
    @NonNull
    public final ImageView imageView2;

    @Nullable
    public Comment getCommentViewModel() {
        return mCommentViewModel;
    }

    @Nullable
    public CommentsAdapterCallback getCommentViewModelCallback() {
        return mCommentViewModelCallback;
    }

    public abstract void setCommentViewModel(@Nullable Comment commentViewModel);

    public abstract void setCommentViewModelCallback(@Nullable CommentsAdapterCallback commentViewModelCallback);

    @NonNull
    public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates comment_view_holder. With attachToRoot true the view is added to root;
        // otherwise a non-null root only supplies layout parameters.
        return ViewDataBinding.<CommentViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.comment_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout parameters are derived, and the caller must attach the
        // returned root view.
        return ViewDataBinding.<CommentViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.comment_view_holder, null, false, bindingComponent);
    }

    public static CommentViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding the library builds for the view; the cast holds only
        // when the view was inflated from comment_view_holder.
        return (CommentViewHolderBinding) bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.comment_view_holder);
    }

}
