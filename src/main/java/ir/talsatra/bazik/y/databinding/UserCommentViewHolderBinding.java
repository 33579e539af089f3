/*
 * Abstract binding for the user comment row. It holds the six views the layout exposes and the
 * bindable Comment, and offers static factories that either inflate user_comment_view_holder or
 * attach to a view already inflated from it. A concrete subclass supplies setCommentViewModel and
 * the binding logic that pushes the comment into the views. Callers obtain an instance through
 * inflate or bind and then set the comment on it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Comment;

public abstract class UserCommentViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView userCommentCircleImageView;
    @NonNull
    public final TextView userCommentContentTextView;
    @NonNull
    public final TextView userCommentDateTextView;
    @NonNull
    public final Space userCommentRepliesHorizontalLine;
    @NonNull
    public final RecyclerView userCommentRepliesRecyclerView;
    @NonNull
    public final TextView userCommentUsernameTextView;
    /**
     * Written by the subclass's setCommentViewModel; getCommentViewModel only reads it back and
     * triggers no binding.
     */
    @Bindable
    protected Comment mCommentViewModel;

    protected UserCommentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView userCommentCircleImageView
        , TextView userCommentContentTextView
        , TextView userCommentDateTextView
        , Space userCommentRepliesHorizontalLine
        , RecyclerView userCommentRepliesRecyclerView
        , TextView userCommentUsernameTextView
        ) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observed fields;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.userCommentCircleImageView = userCommentCircleImageView;
        this.userCommentContentTextView = userCommentContentTextView;
        this.userCommentDateTextView = userCommentDateTextView;
        this.userCommentRepliesHorizontalLine = userCommentRepliesHorizontalLine;
        this.userCommentRepliesRecyclerView = userCommentRepliesRecyclerView;
        this.userCommentUsernameTextView = userCommentUsernameTextView;
    }
    public abstract void setCommentViewModel(@Nullable Comment CommentViewModel);
    @Nullable
    public Comment getCommentViewModel() {
        return mCommentViewModel;
    }
    /**
     * root and attachToRoot keep LayoutInflater's meaning. In a RecyclerView adapter, pass the
     * parent with false, because the RecyclerView adds the item view itself.
     */
    @NonNull
    public static UserCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does the inflation for the three-argument form, with an explicit binding component in place
     * of the default one.
     */
    @Deprecated
    @NonNull
    public static UserCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserCommentViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_comment_view_holder, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root element's layout parameters from the XML are not
     * applied until a parent supplies them.
     */
    @NonNull
    public static UserCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserCommentViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_comment_view_holder, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from user_comment_view_holder instead of inflating a
     * new one.
     */
    public static UserCommentViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserCommentViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserCommentViewHolderBinding)bind(bindingComponent, view, R.layout.user_comment_view_holder);
    }
}
