/*
 * Binds the friend product detail layout by mapping the inflated views into slots, attaching two
 * click listeners once, and forwarding those clicks to a ProductDetailFriendViewModelCallback.
 * Setters store variables and raise bits in mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits, and only the invalidate-all bit (0x4) leads to any view work. The
 * callback is read when a click happens, not at bind time, so a callback set after binding still
 * receives clicks, and a null one makes clicks do nothing.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailFriendViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;

public class FragmentFriendProductDetailBindingImpl extends FragmentFriendProductDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 3 to 6 are found by id, while slots
        // 0 to 2 are the root and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_friends_recycler_view, 3);
        sViewsWithIds.put(R.id.detail_friends_progress_bar, 4);
        sViewsWithIds.put(R.id.detail_friends_empty_view, 5);
        sViewsWithIds.put(R.id.detail_friends_empty_text_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback60;

    public FragmentFriendProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root at 0, the two clickable text views at 1 and 2, and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFriendProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the product detail view
        // model handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared after mapping so these views no longer carry the binding tags that were
        // used to find them.
        this.detailFriendsSignUpTextView.setTag(null);
        this.detailInviteFriendsSendTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Source id 1 routes to sign-up and source id 2 to invite in _internalCallbackOnClick.
        mCallback60 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: leaves only 0x4, the bit executeBindings tests, and
                // overwrites the all-ones starting value of the field.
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
        // Returns false for an unknown id so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (173 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        }
        else if (130 == variableId) {
            setProductDetailFriendViewModelCallback((ProductDetailFriendViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ProductDetailViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mProductDetailViewModel = ProductDetailViewModel;
    }
    @Override
    public void setProductDetailFriendViewModelCallback(@Nullable ProductDetailFriendViewModelCallback ProductDetailFriendViewModelCallback) {
        this.mProductDetailFriendViewModelCallback = ProductDetailFriendViewModelCallback;
        synchronized(this) {
            // Bit 0x2 marks the callback as changed; executeBindings never tests it, because
            // clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the product detail view model; other local ids fall through to
            // false.
            case 0 :
                return onChangeProductDetailViewModel((ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductDetailViewModel(ProductDetailViewModel ProductDetailViewModel, int fieldId) {
        // Only property id 0 sets bit 0x1 and reports a change; any other id returns false and
        // schedules nothing.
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
            // Copies and clears under the lock so bits set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        ProductDetailFriendViewModelCallback productDetailFriendViewModelCallback = mProductDetailFriendViewModelCallback;
        // Listeners are attached only on a full rebind; setting the callback alone (0x2) does not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailFriendsSignUpTextView.setOnClickListener(mCallback59);
            this.detailInviteFriendsSendTextView.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // productDetailFriendViewModelCallback != null
            boolean productDetailFriendViewModelCallbackJavaLangObjectNull = false;
            // productDetailFriendViewModelCallback
            ProductDetailFriendViewModelCallback productDetailFriendViewModelCallback = mProductDetailFriendViewModelCallback;



            // The callback was copied to a local first so a concurrent setter cannot null it
            // between this check and the call; with no callback the click is dropped.
            productDetailFriendViewModelCallbackJavaLangObjectNull = (productDetailFriendViewModelCallback) != (null);
            if (productDetailFriendViewModelCallbackJavaLangObjectNull) {




                // Passes the clicked view through to the callback.
                productDetailFriendViewModelCallback.onSignUpClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // productDetailFriendViewModelCallback != null
            boolean productDetailFriendViewModelCallbackJavaLangObjectNull = false;
            // productDetailFriendViewModelCallback
            ProductDetailFriendViewModelCallback productDetailFriendViewModelCallback = mProductDetailFriendViewModelCallback;



            productDetailFriendViewModelCallbackJavaLangObjectNull = (productDetailFriendViewModelCallback) != (null);
            if (productDetailFriendViewModelCallbackJavaLangObjectNull) {




                // Same null-checked forwarding for source id 2, the invite text view.
                productDetailFriendViewModelCallback.onInviteClicked(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
