/*
 * Abstract binding for a single reply row. It exposes its four views (avatar, content, date, user
 * name) and the bindable Comment, and creates instances by inflating user_reply_view_holder or by
 * attaching to a view already inflated from it. A concrete subclass implements setCommentViewModel
 * and pushes the comment into the views. Overloads without a component use DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Comment;

public abstract class UserReplyViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView userReplyCircleImageView;
    @NonNull
    public final TextView userReplyContentTextView;
    @NonNull
    public final TextView userReplyDateTextView;
    @NonNull
    public final TextView userReplyUsernameTextView;
    /**
     * Set only through the subclass's setCommentViewModel; the getter returns it without
     * scheduling a rebind.
     */
    @Bindable
    protected Comment mCommentViewModel;

    protected UserReplyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView userReplyCircleImageView
        , TextView userReplyContentTextView
        , TextView userReplyDateTextView
        , TextView userReplyUsernameTextView
        ) {
        // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.userReplyCircleImageView = userReplyCircleImageView;
        this.userReplyContentTextView = userReplyContentTextView;
        this.userReplyDateTextView = userReplyDateTextView;
        this.userReplyUsernameTextView = userReplyUsernameTextView;
    }
    public abstract void setCommentViewModel(@Nullable Comment CommentViewModel);
    @Nullable
    public Comment getCommentViewModel() {
        return mCommentViewModel;
    }
    /**
     * root and attachToRoot follow LayoutInflater: pass the RecyclerView parent with false when
     * creating a view holder.
     */
    @NonNull
    public static UserReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserReplyViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_reply_view_holder, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root element's layout parameters are ignored until the
     * view is added somewhere.
     */
    @NonNull
    public static UserReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserReplyViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_reply_view_holder, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already came from user_reply_view_holder.
     */
    public static UserReplyViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserReplyViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserReplyViewHolderBinding)bind(bindingComponent, view, R.layout.user_reply_view_holder);
    }
}
