/*
 * Binds one Comment onto a card with an avatar image, the content, a relative creation date and
 * the user name. setCommentViewModel stores the comment, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits and, if either one was
 * set, reads all four comment properties and writes them to the views together. The replies spacer
 * and the replies RecyclerView are only located here and are never bound.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Comment;

import java.util.Date;

public class UserCommentViewHolderBindingImpl extends UserCommentViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spacer and the replies list are found by resource id and take slots 5 and 6 of the
        // mapped array.
        sViewsWithIds.put(R.id.user_comment_replies_horizontal_line, 5);
        sViewsWithIds.put(R.id.user_comment_replies_recycler_view, 6);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending until invalidateAll in the
     * constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public UserCommentViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root CardView, 1 to 4 are the tagged avatar, user name, date and
        // content views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserCommentViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Space) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.userCommentCircleImageView.setTag(null);
        this.userCommentContentTextView.setTag(null);
        this.userCommentDateTextView.setTag(null);
        this.userCommentUsernameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending 0x1 is still covered, because 0x2 falls
                // inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 165 is the only variable id this layout accepts; any other id returns false.
        if (165 == variableId) {
            setCommentViewModel((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable Comment CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new comment; together with 0x2 it forms the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-zero happens under the lock, so a setter that runs mid-pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Comment commentViewModel = mCommentViewModel;
        String commentViewModelFullAvatarUrl = null;
        String commentViewModelContent = null;
        Date commentViewModelCreatedDate = null;
        String commentViewModelUser = null;

        // 0x3 covers a new comment (0x1) or a full invalidation (0x2). With a null comment, all
        // four values stay null and are still written, so a recycled card does not keep the
        // previous comment's text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read commentViewModel
            if (commentViewModel != null) {
                // read commentViewModel.fullAvatarUrl
                commentViewModelFullAvatarUrl = commentViewModel.getFullAvatarUrl();
                // read commentViewModel.content
                commentViewModelContent = commentViewModel.getContent();
                // read commentViewModel.createdDate
                commentViewModelCreatedDate = commentViewModel.getCreatedDate();
                // read commentViewModel.user
                commentViewModelUser = commentViewModel.getUser();
            }
        }
        // Every dirty case rewrites all four views. TextViewBindingAdapter.setText shows empty
        // text for null; what the image and date adapters do with null is decided in
        // DataBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.userCommentCircleImageView, commentViewModelFullAvatarUrl);
            TextViewBindingAdapter.setText(this.userCommentContentTextView, commentViewModelContent);
            // The Date goes through unformatted; setRelativeDateForTextView decides how it is
            // shown.
            DataBindingAdapter.setRelativeDateForTextView(this.userCommentDateTextView, commentViewModelCreatedDate);
            TextViewBindingAdapter.setText(this.userCommentUsernameTextView, commentViewModelUser);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field exists and this always returns false.
        return false;
    }
}
