/*
 * Implements the blog list item binding. Setters record which variable changed in a bit mask and
 * request a rebind; executeBindings later reads the mask, takes values from the Product and pushes
 * them to the views. Bit 0x1 marks the callback, 0x2 the Product and 0x4 a full refresh set by
 * invalidateAll. The root CardView sends clicks through an OnClickListener to
 * _internalCallbackOnClick, which reads the current callback and Product at click time.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Product;

import java.util.Date;

public class BlogViewHolderBindingImpl extends BlogViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only relativeLayout is located by id, into slot 8 of the bindings array; slots 0 to 7
        // come from views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 8);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback99;

    public BlogViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding slots: the root, seven tagged views and relativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlogViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[8]
            );
        // The tags used to locate views during mapping are cleared once each view is stored.
        this.blogViewHolderDateTextView.setTag(null);
        this.blogViewHolderImageView.setTag(null);
        this.blogViewHolderRankImageView.setTag(null);
        this.blogViewHolderRankTextView.setTag(null);
        this.blogViewHolderTitleTextView.setTag(null);
        this.blogViewHolderTotalViewsImageView.setTag(null);
        this.blogViewHolderTotalViewsTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        // Forces the first executeBindings to bind every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * 45 and 81 are the ids matched to the callback and model setters; any other id returns false,
     * so the caller learns this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setBlogViewModelCallback((BlogListRecyclerAdapterCallback) variable);
        }
        else if (81 == variableId) {
            setBlogViewModel((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no branch of executeBindings tests; the new callback still takes
     * effect because the click handler reads the field on each click.
     */
    public void setBlogViewModelCallback(@Nullable BlogListRecyclerAdapterCallback BlogViewModelCallback) {
        this.mBlogViewModelCallback = BlogViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBlogViewModel(@Nullable Product BlogViewModel) {
        this.mBlogViewModel = BlogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running meanwhile schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blogViewHolderTotalViewsTextViewTotalViewString = null;
        String blogViewHolderTitleTextViewName = null;
        String blogViewHolderImageViewFullFeatureAvatarUrl = null;
        BlogListRecyclerAdapterCallback blogViewModelCallback = mBlogViewModelCallback;
        Product blogViewModel = mBlogViewModel;
        Date blogViewModelReleaseDate = null;

        // 0x6 matches a Product change or a full refresh; with a null Product every value read
        // here stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (blogViewModel != null) {
                    // read blogViewModel.releaseDate
                    blogViewModelReleaseDate = blogViewModel.getReleaseDate();
                    // read blogViewModel.fullFeatureAvatarUrl
                    blogViewHolderImageViewFullFeatureAvatarUrl = blogViewModel.getFullFeatureAvatarUrl();
                    // read blogViewModel.name
                    blogViewHolderTitleTextViewName = blogViewModel.getName();
                    // read blogViewModel.totalViewString
                    blogViewHolderTotalViewsTextViewTotalViewString = blogViewModel.getTotalViewString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapter.setRelativeDateForTextView(this.blogViewHolderDateTextView, blogViewModelReleaseDate);
            DataBindingAdapter.loadImage(this.blogViewHolderImageView, blogViewHolderImageViewFullFeatureAvatarUrl);
            BlogDetailViewModel.setBlogRank(this.blogViewHolderRankTextView, blogViewModel);
            TextViewBindingAdapter.setText(this.blogViewHolderTitleTextView, blogViewHolderTitleTextViewName);
            TextViewBindingAdapter.setText(this.blogViewHolderTotalViewsTextView, blogViewHolderTotalViewsTextViewTotalViewString);
            // Content descriptions reuse the title for accessibility, guarded by an API level
            // check.
            if (getBuildSdkInt() >= 4) {
                this.blogViewHolderImageView.setContentDescription(blogViewHolderTitleTextViewName);
                this.blogViewHolderRankImageView.setContentDescription(blogViewHolderTitleTextViewName);
                this.blogViewHolderTotalViewsImageView.setContentDescription(blogViewHolderTitleTextViewName);
            }
        }
        // The listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback99);
        }
    }

    /**
     * sourceId is ignored. A null callback makes the click a no-op, while a null Product is still
     * passed through to onBlogClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // blogViewModelCallback
        BlogListRecyclerAdapterCallback blogViewModelCallback = mBlogViewModelCallback;
        // blogViewModel
        Product blogViewModel = mBlogViewModel;
        // blogViewModelCallback != null
        boolean blogViewModelCallbackJavaLangObjectNull = false;

        blogViewModelCallbackJavaLangObjectNull = (blogViewModelCallback) != (null);
        if (blogViewModelCallbackJavaLangObjectNull) {

            blogViewModelCallback.onBlogClicked(blogViewModel);
        }
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
