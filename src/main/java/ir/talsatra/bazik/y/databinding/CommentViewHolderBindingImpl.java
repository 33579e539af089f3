/*
 * Binds one comment row. It copies a Comment's text, rating, user name and avatar URL into the
 * row's views and sets each view's visibility, and it routes clicks on the title and on the image
 * at index 6 to a CommentsAdapterCallback. The two setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only what they cover. mDirtyFlags is the state these paths share: 0x1 means the
 * comment changed, 0x2 the callback changed, and 0x4 means full invalidation.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener interface so that the two OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick on this binding.
 */
public class CommentViewHolderBindingImpl extends CommentViewHolderBinding
        implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts and has no id-to-slot table, so
     * mapBindings fills all seven slots without one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listener for the title text view; it reports source id 1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Click listener for the image view at index 6; it reports source id 2 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public CommentViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-slot array. Slot 0 is the root ConstraintLayout, and slots 1
        // to 6 are cast and passed to the superclass in the order its constructor declares, not in
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable object is ever registered, so onFieldChange
        // never has a field to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.RatingBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
        );
        // Each view taken from the bindings array has its tag reset to null after lookup;
        // setRootTag then attaches this binding to the root view.
        this.commentItemContentTextView.setTag(null);
        this.commentItemRatingBar.setTag(null);
        this.commentItemTitleTextView.setTag(null);
        this.commentItemUserAvatarImageView.setTag(null);
        this.commentItemUserNameTextView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        mCallback91 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        // Sets dirty bit 0x4 so that the first executeBindings both attaches the click listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than OR-ing them in, because 0x4 alone already matches both
        // masks executeBindings tests (0x4 and 0x5).
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (165 == variableId) {
            setCommentViewModel((ir.talsatra.bazik.y.model.Comment) variable);
        } else if (46 == variableId) {
            setCommentViewModelCallback((ir.talsatra.bazik.y.callback.CommentsAdapterCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable ir.talsatra.bazik.y.model.Comment CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setCommentViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.CommentsAdapterCallback CommentViewModelCallback) {
        this.mCommentViewModelCallback = CommentViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Refreshes the views from mCommentViewModel. Mask 0x5 means the comment changed (0x1) or
     * everything was invalidated (0x4). A change to the callback alone (0x2) skips all view work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock, so a setter call made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentViewModelContentjavaLangString = null;
        ir.talsatra.bazik.y.model.Comment commentViewModel = mCommentViewModel;
        java.lang.String commentViewModelTitleJavaLangString = null;
        int commentViewModelRate = 0;
        int commentViewModelHasRatingInt0 = 0;
        boolean commentViewModelHasRating = false;
        java.lang.String commentViewModelFullAvatarUrlJavaLangString = null;
        boolean commentViewModelVisible = false;
        boolean commentViewModelContentJavaLangStringNullBoolean = false;
        boolean commentViewModelTitleJavaLangStringNullBoolean = false;
        ir.talsatra.bazik.y.callback.CommentsAdapterCallback commentViewModelCallback = mCommentViewModelCallback;
        java.lang.String commentViewModelUser = null;
        int commentViewModelContentJavaLangStringNullInt80 = 0;
        boolean commentViewModelHasUser = false;
        int commentViewModelHasUserInt0 = 0;
        int commentViewModelTitleJavaLangStringNullInt80 = 0;
        int commentViewModelVisibleInt80 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null comment every local keeps its default: strings null, rate 0 and flags
            // false. That makes content, title, rating bar and user name GONE and leaves the root
            // VISIBLE.
            if (commentViewModel != null) {
                // read commentViewModel.content
                commentViewModelContentjavaLangString = commentViewModel.getContent();
                // read commentViewModel.visible
                commentViewModelVisible = commentViewModel.isVisible();
                // read commentViewModel.title
                commentViewModelTitleJavaLangString = commentViewModel.getTitle();
                // read commentViewModel.user
                commentViewModelUser = commentViewModel.getUser();
                // read commentViewModel.rate
                commentViewModelRate = commentViewModel.getRate();
                // read commentViewModel.fullAvatarUrl
                commentViewModelFullAvatarUrlJavaLangString = commentViewModel.getFullAvatarUrl();
                // read commentViewModel.hasRating
                commentViewModelHasRating = commentViewModel.hasRating();
                // read commentViewModel.hasUser
                commentViewModelHasUser = commentViewModel.hasUser();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (commentViewModelVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentViewModelHasRating) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentViewModelHasUser) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read commentViewModel.content != null
            commentViewModelContentJavaLangStringNullBoolean = (commentViewModelContentjavaLangString) != (null);
            // read commentViewModel.visible ? View.GONE : View.VISIBLE
            commentViewModelVisibleInt80 = ((commentViewModelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read commentViewModel.title != null
            commentViewModelTitleJavaLangStringNullBoolean = (commentViewModelTitleJavaLangString) != (null);
            // read commentViewModel.hasRating ? View.VISIBLE : View.GONE
            commentViewModelHasRatingInt0 = ((commentViewModelHasRating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read commentViewModel.hasUser ? View.VISIBLE : View.GONE
            commentViewModelHasUserInt0 = ((commentViewModelHasUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x5L) != 0) {
                if (commentViewModelContentJavaLangStringNullBoolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentViewModelTitleJavaLangStringNullBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (commentViewModelContentJavaLangStringNullBoolean) ? (View.VISIBLE) : (View.GONE)
            commentViewModelContentJavaLangStringNullInt80 = ((commentViewModelContentJavaLangStringNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (commentViewModelTitleJavaLangStringNullBoolean) ? (View.VISIBLE) : (View.GONE)
            commentViewModelTitleJavaLangStringNullInt80 = ((commentViewModelTitleJavaLangStringNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets bit 0x4, so the listeners are attached after construction or
        // after a later invalidateAll, and are not re-attached when only the comment changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentItemTitleTextView.setOnClickListener(mCallback90);
            this.imageView2.setOnClickListener(mCallback91);
        }
        // Each view follows its own visibility rule. Content and title show only when non-null,
        // the rating bar and user name follow hasRating and hasUser, and the root row is GONE when
        // isVisible() returns true and VISIBLE otherwise. Example: title "A", null content,
        // hasRating false and hasUser true shows the title, user name and avatar, while the
        // content and rating bar are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentItemContentTextView, commentViewModelContentjavaLangString);
            this.commentItemContentTextView.setVisibility((commentViewModelContentJavaLangStringNullInt80));
            // The int rate is widened to float for RatingBarBindingAdapter.setRating; a null
            // comment gives a rating of 0.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentItemRatingBar, commentViewModelRate);
            this.commentItemRatingBar.setVisibility((commentViewModelHasRatingInt0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentItemTitleTextView, commentViewModelTitleJavaLangString);
            this.commentItemTitleTextView.setVisibility((commentViewModelTitleJavaLangStringNullInt80));
            de.hdodenhof.circleimageview.CircleImageView view1 = this.commentItemUserAvatarImageView;
            // The avatar URL is handed to loadImage unchanged, and it is null when the comment is
            // null.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(view1, commentViewModelFullAvatarUrlJavaLangString);
            android.widget.TextView textView0 = this.commentItemUserNameTextView;
            android.databinding.adapters.TextViewBindingAdapter.setText(textView0, commentViewModelUser);
            this.commentItemUserNameTextView.setVisibility((commentViewModelHasUserInt0));
            android.support.constraint.ConstraintLayout constraintLayout0 = this.mboundView0;
            constraintLayout0.setVisibility((commentViewModelVisibleInt80));
            // setContentDescription is only called when the build SDK level is at least 4. The
            // image at index 6 reuses the title as its content description.
            if (getBuildSdkInt() >= 4) {
                imageView2.setContentDescription(commentViewModelTitleJavaLangString);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on a click: sourceId 1 comes from mCallback90 on the title and 2 from mCallback91
        // on the image. Each case copies the current callback and comment into locals, then calls
        // onCommentTitleClicked or onCommentFlagClicked only if the callback is non-null. The
        // comment is passed on even if it is null. Any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // commentViewModelCallback
                ir.talsatra.bazik.y.callback.CommentsAdapterCallback commentViewModelCallback = mCommentViewModelCallback;
                // commentViewModel
                ir.talsatra.bazik.y.model.Comment commentViewModel = mCommentViewModel;
                // commentViewModelCallback != null
                boolean commentViewModelCallbackJavaLangObjectNull = false;

                commentViewModelCallbackJavaLangObjectNull = (commentViewModelCallback) != (null);
                if (commentViewModelCallbackJavaLangObjectNull) {

                    commentViewModelCallback.onCommentTitleClicked(commentViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commentViewModelCallback
                ir.talsatra.bazik.y.callback.CommentsAdapterCallback commentViewModelCallback = mCommentViewModelCallback;
                // commentViewModel
                ir.talsatra.bazik.y.model.Comment commentViewModel = mCommentViewModel;
                // commentViewModelCallback != null
                boolean commentViewModelCallbackJavaLangObjectNull = false;

                commentViewModelCallbackJavaLangObjectNull = (commentViewModelCallback) != (null);
                if (commentViewModelCallbackJavaLangObjectNull) {

                    commentViewModelCallback.onCommentFlagClicked(commentViewModel);
                }
                break;
            }
        }
    }
}
