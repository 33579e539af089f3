/*
 * Binds one Comment, used as a reply, onto a ConstraintLayout row: avatar image, content, relative
 * creation date and user name. setCommentViewModel stores the comment, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the flags and, when either
 * bit was set, reads the four properties and writes all of them to the views.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.model.Comment;

import java.util.Date;

public class UserReplyViewHolderBindingImpl extends UserReplyViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a tag, so no lookup by id is needed and the mapped array has no
        // extra slots.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2, so
     * hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserReplyViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout and 1 to 4 are the avatar, user name, date
        // and content views, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserReplyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userReplyCircleImageView.setTag(null);
        this.userReplyContentTextView.setTag(null);
        this.userReplyDateTextView.setTag(null);
        this.userReplyUsernameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which is harmless because 0x2 alone already
                // passes the 0x3 test.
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
        // Only id 165 is recognized; other ids return false and leave the binding unchanged.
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
            // Bit 0x1 records that the comment changed; requestRebind then schedules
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
            // Zeroing under the lock means a setter that runs during the pass sets a fresh bit and
            // triggers a new pass.
            mDirtyFlags = 0;
        }
        Comment commentViewModel = mCommentViewModel;
        String commentViewModelFullAvatarUrl = null;
        String commentViewModelContent = null;
        Date commentViewModelCreatedDate = null;
        String commentViewModelUser = null;

        // For example, flags 0x1 after a new comment: 0x1 & 0x3 is nonzero, so all four properties
        // are read. A null comment leaves them null, and null is still written so a reused row is
        // reset.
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
        // All four views are written together. TextViewBindingAdapter.setText shows null as empty
        // text, and DataBindingAdapter decides how a null image URL or date is handled.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.userReplyCircleImageView, commentViewModelFullAvatarUrl);
            TextViewBindingAdapter.setText(this.userReplyContentTextView, commentViewModelContent);
            DataBindingAdapter.setRelativeDateForTextView(this.userReplyDateTextView, commentViewModelCreatedDate);
            TextViewBindingAdapter.setText(this.userReplyUsernameTextView, commentViewModelUser);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this always returns false.
        return false;
    }
}
