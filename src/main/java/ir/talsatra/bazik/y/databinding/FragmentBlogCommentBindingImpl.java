/*
 * Implements the blog comment binding: it wires the close image and submit button to click
 * callbacks, routes sentiment radio group changes to the comment callback, sets the product name
 * as the close image's content description and has a data binding adapter set the input layout
 * hint from the product. The product and callback setters set bits 0x1 and 0x2 in mDirtyFlags and
 * request a rebind; the constructor's invalidateAll sets 0x8. executeBindings reads and clears
 * those bits under the lock and updates only views whose masks 0x9, 0xa or 0x8 match. Clicks
 * return through _internalCallbackOnClick, keyed by source id.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentBlogCommentBindingImpl extends FragmentBlogCommentBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 10 are found by view id; slots 0 to 4 are the root and the four views whose
        // tags the constructor resets.
        sViewsWithIds.put(R.id.add_blog_comment_sentiments_very_dissatisfied_button, 5);
        sViewsWithIds.put(R.id.add_blog_comment_sentiments_dissatisfied_button, 6);
        sViewsWithIds.put(R.id.add_blog_comment_sentiments_natural_button, 7);
        sViewsWithIds.put(R.id.add_blog_comment_sentiments_satisfied_button, 8);
        sViewsWithIds.put(R.id.add_blog_comment_sentiments_very_satisfied_button, 9);
        sViewsWithIds.put(R.id.add_blog_comment_edit_text_view, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Cached adapter around the callback's onSentimentsCheckChanged; created the first time it is
     * needed and reused with a new value on later passes.
     */
    private OnCheckedChangeListenerImpl mAddCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentBlogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, hold the root and the ten views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBlogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (TextInputEditText) bindings[10]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[9]
            , (android.widget.Button) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        this.addBlogCommentCloseImageView.setTag(null);
        this.addBlogCommentSentimentsRadioGroup.setTag(null);
        this.addBlogCommentSubmitButton.setTag(null);
        this.addBlogCommentTextInputLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback11 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Sets 0x8; because 0x9 and 0xa both include 0x8, the first executeBindings applies the
        // product, the radio listener and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 124 and 11 match their setters' notifyPropertyChanged calls; any other id returns
        // false without touching state.
        if (124 == variableId) {
            setBlogProductViewModel((ir.talsatra.bazik.y.model.Product) variable);
        }
        else if (11 == variableId) {
            setAddCommentBlocViewModelCallback((ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback) variable);
        }
        else if (128 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogProductViewModel(@Nullable ir.talsatra.bazik.y.model.Product BlogProductViewModel) {
        this.mBlogProductViewModel = BlogProductViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the content description and the input hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setAddCommentBlocViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback AddCommentBlocViewModelCallback) {
        this.mAddCommentBlocViewModelCallback = AddCommentBlocViewModelCallback;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the radio group listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        // Stores the watcher only: no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mTextWatcher = TextWatcher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.model.Product blogProductViewModel = mBlogProductViewModel;
        ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback addCommentBlocViewModelCallback = mAddCommentBlocViewModelCallback;
        java.lang.String blogProductViewModelName = null;
        ir.talsatra.bazik.y.databinding.FragmentBlogCommentBindingImpl.OnCheckedChangeListenerImpl addCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x9 means product changed or full invalidation; a null product leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (blogProductViewModel != null) {
                    blogProductViewModelName = blogProductViewModel.getName();
                }
        }
        // 0xa means callback changed or full invalidation; setValue returns null for a null
        // callback, so the local stays null and the group's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (addCommentBlocViewModelCallback != null) {
                    // read addCommentBlocViewModelCallback::onSentimentsCheckChanged
                    addCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mAddCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mAddCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mAddCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(addCommentBlocViewModelCallback));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setContentDescription is called only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.addBlogCommentCloseImageView.setContentDescription(blogProductViewModelName);
            }
            // Runs for a null product too; the adapter decides what hint that gives.
            DataBindingAdapter.setHintForProductCommentText(this.addBlogCommentTextInputLayout, blogProductViewModel);
        }
        // Only full invalidation sets the click listeners; they stay valid because they read the
        // fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addBlogCommentCloseImageView.setOnClickListener(mCallback11);
            this.addBlogCommentSubmitButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after setAddCommentBlocViewModelCallback alone the flags are 0x2; 0x2 & 0xa
            // is nonzero while 0x2 & 0x9 and 0x2 & 0x8 are zero, so only this listener is
            // replaced.
            RadioGroupBindingAdapter.setListeners(this.addBlogCommentSentimentsRadioGroup, addCommentBlocViewModelCallbackOnSentimentsCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (InverseBindingListener)null);
        }
    }
    /**
     * Adapts the callback to RadioGroup.OnCheckedChangeListener so one instance can be kept and
     * repointed at each new callback.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback value;
        public OnCheckedChangeListenerImpl setValue(ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to the
            // radio group to clear its listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and checked id unchanged; while installed, value is non-null,
            // since setValue returns null otherwise.
            this.value.onSentimentsCheckChanged(arg0,arg1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Close: the callback is copied to a local once and called only when non-null.
            case 1: {
                // localize variables for thread safety
                // addCommentBlocViewModelCallback != null
                boolean addCommentBlocViewModelCallbackJavaLangObjectNull = false;
                // addCommentBlocViewModelCallback
                ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback addCommentBlocViewModelCallback = mAddCommentBlocViewModelCallback;


                addCommentBlocViewModelCallbackJavaLangObjectNull = (addCommentBlocViewModelCallback) != (null);
                if (addCommentBlocViewModelCallbackJavaLangObjectNull) {



                    addCommentBlocViewModelCallback.onCloseClick();
                }
                break;
            }
            // Submit: the product is read at click time, may be null, and is passed as-is to
            // onSubmitClick.
            case 2: {
                // localize variables for thread safety
                // blogProductViewModel
                ir.talsatra.bazik.y.model.Product blogProductViewModel = mBlogProductViewModel;
                // addCommentBlocViewModelCallback != null
                boolean addCommentBlocViewModelCallbackJavaLangObjectNull = false;
                // addCommentBlocViewModelCallback
                ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback addCommentBlocViewModelCallback = mAddCommentBlocViewModelCallback;


                addCommentBlocViewModelCallbackJavaLangObjectNull = (addCommentBlocViewModelCallback) != (null);
                if (addCommentBlocViewModelCallbackJavaLangObjectNull) {




                    addCommentBlocViewModelCallback.onSubmitClick(blogProductViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogProductViewModel
        flag 1 (0x2L): addCommentBlocViewModelCallback
        flag 2 (0x8L): invalidateAll
    flag mapping end*/
}
