/*
 * Binds the product comment dialog layout to a ProductDetail and a
 * ProductCommentViewModelCallback. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and updates
 * only the views whose inputs changed. The close image and the submit button each get a click
 * listener, built once in the constructor, that calls back into _internalCallbackOnClick with
 * source id 1 or 2. That method reads the current variables at click time and forwards the model
 * to onCancelClick or onSubmitClick. The ViewDataBinding base class decides when a requested
 * rebind actually runs.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentProductCommentDialogBindingImpl extends FragmentProductCommentDialogBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // the rating bar at index 4 and the content text container at 5, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_comment_rating_bar, 4);
        sViewsWithIds.put(R.id.product_comment_content_text_container, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentProductCommentDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array, indexes 0 to 5, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductCommentDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCommentCloseImageView.setTag(null);
        this.productCommentContentTextView.setTag(null);
        this.productCommentSubmitButton.setTag(null);
        // The bound views' tags are reset to null before the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback81 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        mCallback82 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        // This sets only flag 0x4. Because 0x4 & 0x6 is nonzero, the first executeBindings fills
        // in the name and hint as well as attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Bit 0x4
                // still passes both the 0x6 and the 0x4 checks, so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 148 selects addCommentCallback and id 165 selects commentViewModel, the same numbers
        // the setters pass to notifyPropertyChanged. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (148 == variableId) {
            setAddCommentCallback((ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback) variable);
        }
        else if (165 == variableId) {
            setCommentViewModel((ir.talsatra.bazik.y.model.ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCommentCallback(@Nullable ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback AddCommentCallback) {
        // Flag 0x1 matches neither the 0x6 nor the 0x4 mask, so a new callback updates no view.
        // The click listeners read mAddCommentCallback when clicked instead.
        this.mAddCommentCallback = AddCommentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setCommentViewModel(@Nullable ir.talsatra.bazik.y.model.ProductDetail CommentViewModel) {
        // Flag 0x2 matches the 0x6 mask, so a new model refreshes the close image's content
        // description and the comment text hint.
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXImplProductCommenProductCommentCloseImageViewContentDescriptionCommentViewModelName = null;
        ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback addCommentCallback = mAddCommentCallback;
        ir.talsatra.bazik.y.model.ProductDetail commentViewModel = mCommentViewModel;

        // Mask 0x6 covers commentViewModel (0x2) and the full-invalidate bit (0x4). A null model
        // leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (commentViewModel != null) {
                    // read commentViewModel.name
                    androidXImplProductCommenProductCommentCloseImageViewContentDescriptionCommentViewModelName = commentViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription exists from API level 4, hence the check on the build SDK
            // level.
            if (getBuildSdkInt() >= 4) {
                this.productCommentCloseImageView.setContentDescription(androidXImplProductCommenProductCommentCloseImageViewContentDescriptionCommentViewModelName);
            }
            // The whole model is passed, even when it is null.
            DataBindingAdapter.setHintForProductDetailCommentText(this.productCommentContentTextView, commentViewModel);
        }
        // Only the invalidate bit attaches the listeners, so they are set after construction or
        // invalidateAll and not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productCommentCloseImageView.setOnClickListener(mCallback81);
            this.productCommentSubmitButton.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null callback makes either click do nothing, while a null model is passed through as
        // is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // commentViewModel
                ir.talsatra.bazik.y.model.ProductDetail commentViewModel = mCommentViewModel;
                // addCommentCallback != null
                boolean addCommentCallbackJavaLangObjectNull = false;
                // addCommentCallback
                ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback addCommentCallback = mAddCommentCallback;



                addCommentCallbackJavaLangObjectNull = (addCommentCallback) != (null);
                if (addCommentCallbackJavaLangObjectNull) {




                    addCommentCallback.onCancelClick(commentViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commentViewModel
                ir.talsatra.bazik.y.model.ProductDetail commentViewModel = mCommentViewModel;
                // addCommentCallback != null
                boolean addCommentCallbackJavaLangObjectNull = false;
                // addCommentCallback
                ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback addCommentCallback = mAddCommentCallback;



                addCommentCallbackJavaLangObjectNull = (addCommentCallback) != (null);
                if (addCommentCallbackJavaLangObjectNull) {




                    addCommentCallback.onSubmitClick(commentViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCommentCallback
        flag 1 (0x2L): commentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
