/*
 * Binds the achievement part of a product detail screen to its layout: the constructor maps six
 * views, resets their tags and schedules a first rebind, after which executeBindings attaches a
 * click listener to the sign-up text view. Setters and observed-field changes OR bits into
 * mDirtyFlags under the instance lock, and executeBindings reads and zeroes those bits in one
 * synchronized step before acting on them. A click on the sign-up view comes back through
 * _internalCallbackOnClick and is forwarded to the current
 * ProductDetailAchievementViewModelCallback, if one is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;

public class FragmentAchievementProductDetailBindingImpl extends FragmentAchievementProductDetailBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are the root and the
     * sign-up text view, whose tags the constructor resets after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_achievement_recycler_view, 2);
        sViewsWithIds.put(R.id.detail_achievement_empty_view, 3);
        sViewsWithIds.put(R.id.detail_achievement_empty_text_view, 4);
        sViewsWithIds.put(R.id.detail_achievement_frame_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback48;

    public FragmentAchievementProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, hold the root, the sign-up text view and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, local id 0, is routed in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.detailAchievementSignUpTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with the invalidate bit 0x4 alone, so the
        // first executeBindings attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves all state untouched and returns false.
        if (140 == variableId) {
            setProductDetailAchievementViewModelCallback((ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback) variable);
        }
        else if (173 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailAchievementViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback ProductDetailAchievementViewModelCallback) {
        this.mProductDetailAchievementViewModelCallback = ProductDetailAchievementViewModelCallback;
        synchronized(this) {
            // executeBindings never tests bit 0x2; the click handler reads the callback field at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ProductDetailViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mProductDetailViewModel = ProductDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetailViewModel((ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductDetailViewModel(ProductDetailViewModel ProductDetailViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setter's bit either lands in
            // this pass or stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback productDetailAchievementViewModelCallback = mProductDetailAchievementViewModelCallback;

        // Only a full invalidation (0x4) sets the listener; it never needs replacing because it
        // delegates to whichever callback is current.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailAchievementSignUpTextView.setOnClickListener(mCallback48);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productDetailAchievementViewModelCallback != null
        boolean productDetailAchievementViewModelCallbackJavaLangObjectNull = false;
        // productDetailAchievementViewModelCallback
        ir.talsatra.bazik.y.callback.ProductDetailAchievementViewModelCallback productDetailAchievementViewModelCallback = mProductDetailAchievementViewModelCallback;


        // The field is copied to a local first so a concurrent setter cannot null it between the
        // check and the call; with no callback the click is dropped.
        productDetailAchievementViewModelCallbackJavaLangObjectNull = (productDetailAchievementViewModelCallback) != (null);
        if (productDetailAchievementViewModelCallbackJavaLangObjectNull) {




            productDetailAchievementViewModelCallback.onSignInClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetailViewModel
        flag 1 (0x2L): productDetailAchievementViewModelCallback
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
