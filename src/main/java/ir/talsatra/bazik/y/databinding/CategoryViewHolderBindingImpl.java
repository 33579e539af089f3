/*
 * Binds a Category and a click callback to the category item's views. Each setter records a dirty
 * bit under the object lock and requests a rebind. executeBindings snapshots the bits and reads
 * the category's title and avatar URL. It writes them to the title text, the avatar's content
 * description and DataBindingAdapter.loadImage. The root ConstraintLayout's click listener
 * forwards to _internalCallbackOnClick, which reads the current callback and category fields.
 * Bits: 0x1 callback, 0x2 category, 0x4 full invalidation.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CategoryViewHolderBindingImpl extends CategoryViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because every bound view is found through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public CategoryViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 the root ConstraintLayout, 1 the title text and 2
        // the avatar image; the super call passes 2 before 1 to match the base constructor's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served the view lookup in mapBindings and are cleared now that the
        // references are held.
        this.categoryViewHolderItemAvatarImageView.setTag(null);
        this.categoryViewHolderTitleTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind of this root view return this binding.
        setRootTag(root);
        // listeners
        mCallback17 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Called last so the listener field is set before the first pass attaches it under flag
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits, including the all-ones initial value, with 0x4, which meets
                // both masks in executeBindings and refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings copies and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than these two returns false; each matches the ID the corresponding setter
        // passes to notifyPropertyChanged.
        if (40 == variableId) {
            setCategoryViewModelCallback((ir.talsatra.bazik.y.callback.CategoryViewModelCallback) variable);
        }
        else if (167 == variableId) {
            setCategoryViewModel((ir.talsatra.bazik.y.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.CategoryViewModelCallback CategoryViewModelCallback) {
        this.mCategoryViewModelCallback = CategoryViewModelCallback;
        synchronized(this) {
            // Bit 0x1 falls outside both masks (0x6 and 0x4), so changing only the callback
            // rewrites no view; the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCategoryViewModel(@Nullable ir.talsatra.bazik.y.model.Category CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            // Worked case: flags at 0 become 0x2; 0x2 & 0x6 = 0x2, so the title, description and
            // image reload, and 0x2 & 0x4 = 0, so the listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called during this pass sets its bit again and
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryViewHolderTitleTextViewCategoryViewModelTitle = null;
        java.lang.String categoryViewHolderItemAvatarImageViewCategoryViewModelAvatarFullUrl = null;
        ir.talsatra.bazik.y.model.Category categoryViewModel = mCategoryViewModel;
        ir.talsatra.bazik.y.callback.CategoryViewModelCallback categoryViewModelCallback = mCategoryViewModelCallback;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null category both strings stay null and are passed unchanged to the
                // views and to loadImage.
                if (categoryViewModel != null) {
                    // read categoryViewModel.title
                    categoryViewHolderTitleTextViewCategoryViewModelTitle = categoryViewModel.getTitle();
                    // read categoryViewModel.avatarFullUrl
                    categoryViewHolderItemAvatarImageViewCategoryViewModelAvatarFullUrl = categoryViewModel.getAvatarFullUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The content description is applied only on API level 4 or later and reuses the
                // title text.
                this.categoryViewHolderItemAvatarImageView.setContentDescription(categoryViewHolderTitleTextViewCategoryViewModelTitle);
            }
            // Image loading is handed to DataBindingAdapter.loadImage with the avatar URL, null
            // included.
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.categoryViewHolderItemAvatarImageView, categoryViewHolderItemAvatarImageViewCategoryViewModelAvatarFullUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryViewHolderTitleTextView, categoryViewHolderTitleTextViewCategoryViewModelTitle);
        }
        // The listener is attached only under 0x4, which only invalidateAll sets, because the
        // listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // categoryViewModelCallback
        ir.talsatra.bazik.y.callback.CategoryViewModelCallback categoryViewModelCallback = mCategoryViewModelCallback;
        // categoryViewModel
        ir.talsatra.bazik.y.model.Category categoryViewModel = mCategoryViewModel;
        // categoryViewModelCallback != null
        boolean categoryViewModelCallbackJavaLangObjectNull = false;



        // Read at click time: a null callback makes the click do nothing, and a null category is
        // passed on as it is.
        categoryViewModelCallbackJavaLangObjectNull = (categoryViewModelCallback) != (null);
        if (categoryViewModelCallbackJavaLangObjectNull) {


            categoryViewModelCallback.onCategoryClick(categoryViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModelCallback
        flag 1 (0x2L): categoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
