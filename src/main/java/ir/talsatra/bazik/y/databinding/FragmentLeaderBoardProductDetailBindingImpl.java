/*
 * Binding for the leader-board detail layout: it locates five views, observes the product-detail
 * view model in slot 0, and routes clicks on the empty view and the sign-up text view to
 * onSignInClicked. Dirty bits 0x1 and 0x2 record a new view model or callback, and 0x4 a full
 * invalidation. executeBindings acts only on 0x4, attaching both click listeners, so variables are
 * never pushed into views; clicks read the current callback and view model when they happen.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentLeaderBoardProductDetailBindingImpl extends FragmentLeaderBoardProductDetailBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler view and the empty text view are found by id and placed at indexes 3 and 4,
        // where the private constructor reads them.
        sViewsWithIds.put(R.id.detail_leader_board_recycler_view, 3);
        sViewsWithIds.put(R.id.detail_leader_board_empty_text_view, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentLeaderBoardProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the view model. The casts follow the base constructor's
        // parameter order, so the indexes read are 4, 1, 3 and 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views at indexes 0, 1 and 2 have tags cleared; the two found by id are left as
        // they are.
        this.detailLeaderBoardEmptyView.setTag(null);
        this.detailLeaderBoardSignUpTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the empty view from the sign-up
        // text view.
        mCallback84 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the one bit executeBindings tests, so this is what attaches the
                // click listeners.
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
        // Ids 1 and 173 match those the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setProductDetailLeaderBoardViewModelCallback((ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback) variable);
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
    public void setProductDetailLeaderBoardViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback ProductDetailLeaderBoardViewModelCallback) {
        // Sets 0x2 and requests a rebind, but no branch of executeBindings reads 0x2, so that pass
        // changes no views; clicks pick up the new callback straight from the field.
        this.mProductDetailLeaderBoardViewModelCallback = ProductDetailLeaderBoardViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ProductDetailViewModel) {
        // Moves slot 0's observation to the new view model before storing it, so the old one no
        // longer dirties this binding.
        updateRegistration(0, ProductDetailViewModel);
        this.mProductDetailViewModel = ProductDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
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
        // Only fieldId 0 sets 0x1; other ids return false and request no rebind.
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
            // Bits are copied and cleared under the lock, so changes during this pass set fresh
            // bits and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallback = mProductDetailLeaderBoardViewModelCallback;
        ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;

        // Example: after only setProductDetailViewModel the flags are 0x1, and 0x1 & 0x4 is 0, so
        // the pass does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailLeaderBoardEmptyView.setOnClickListener(mCallback83);
            this.detailLeaderBoardSignUpTextView.setOnClickListener(mCallback84);
        }
    }
    // callback source class
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time and call onSignInClicked with the clicked view
        // and the current view model, which may be null. With no callback set the click is
        // ignored, and any other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallback = mProductDetailLeaderBoardViewModelCallback;
                // productDetailLeaderBoardViewModelCallback
                ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallbackJavaLangObjectNull = null;
                // productDetailLeaderBoardViewModelCallback != null
                boolean productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1 = false;
                // productDetailViewModel
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;



                productDetailLeaderBoardViewModelCallbackJavaLangObjectNull = (productDetailLeaderBoardViewModelCallback);
                productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1 = (productDetailLeaderBoardViewModelCallbackJavaLangObjectNull) != (null);
                if (productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1) {



                    productDetailLeaderBoardViewModelCallback.onSignInClicked(callbackArg_0, productDetailViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallback = mProductDetailLeaderBoardViewModelCallback;
                // productDetailLeaderBoardViewModelCallback
                ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallbackJavaLangObjectNull = null;
                // productDetailLeaderBoardViewModelCallback != null
                boolean productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1 = false;
                // productDetailViewModel
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;



                productDetailLeaderBoardViewModelCallbackJavaLangObjectNull = (productDetailLeaderBoardViewModelCallback);
                productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1 = (productDetailLeaderBoardViewModelCallbackJavaLangObjectNull) != (null);
                if (productDetailLeaderBoardViewModelCallbackJavaLangObjectNull1) {



                    productDetailLeaderBoardViewModelCallback.onSignInClicked(callbackArg_0, productDetailViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetailViewModel
        flag 1 (0x2L): productDetailLeaderBoardViewModelCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
