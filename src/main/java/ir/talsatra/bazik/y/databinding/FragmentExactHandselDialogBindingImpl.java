/*
 * Binds a Gift and an ExactHandselItemCallback to the exact handsel dialog. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings copies and clears the bits to
 * push the gift's title and image into the views. No field is observed, so changes made inside a
 * Gift after setExactHandsel reach the views only when the setter is called again. A single click
 * listener on the button bar container, built in the constructor, calls onTakePresentClicked with
 * whatever Gift is current at click time.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class FragmentExactHandselDialogBindingImpl extends FragmentExactHandselDialogBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, gift container and percent text have ids but no expressions, so they take
        // slots 4 to 6 of the 7 slots that mapBindings fills.
        sViewsWithIds.put(R.id.exact_handsel_title, 4);
        sViewsWithIds.put(R.id.exact_handsel_gift_container, 5);
        sViewsWithIds.put(R.id.exact_handsel_percent_text_view, 6);
    }
    // bit 0x1: exactHandsel, 0x2: exactHandselCallback, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExactHandselDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentExactHandselDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Only views with a binding expression or a listener, plus the root, have their mapping
        // tag cleared.
        this.exactHandselButtonBarContainer.setTag(null);
        this.exactHandselGiftImageView.setTag(null);
        this.exactHandselGiftTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // The constructor leaves only 0x4 set. Because 0x4 & 0x5 is non-zero, the first pass both
        // reads the Gift and attaches mCallback58.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // 109 and 91 are the only ids this layout accepts; any other id returns false.
        if (109 == variableId) {
            setExactHandsel((ir.talsatra.bazik.y.model.Gift) variable);
        } else if (91 == variableId) {
            setExactHandselCallback((ir.talsatra.bazik.y.callback.ExactHandselItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExactHandsel(@Nullable ir.talsatra.bazik.y.model.Gift ExactHandsel) {
        this.mExactHandsel = ExactHandsel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setExactHandselCallback(@Nullable ir.talsatra.bazik.y.callback.ExactHandselItemCallback ExactHandselCallback) {
        this.mExactHandselCallback = ExactHandselCallback;
        synchronized (this) {
            // No branch in executeBindings checks bit 0x2, so a new callback alone refreshes no
            // view; the click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exactHandselTitle = null;
        java.lang.String exactHandselLoadImage = null;
        ir.talsatra.bazik.y.model.Gift exactHandsel = mExactHandsel;
        ir.talsatra.bazik.y.callback.ExactHandselItemCallback exactHandselCallback = mExactHandselCallback;

        // After setExactHandsel, bit 0x1 is set and 0x1 & 0x5 = 0x1, so the title and image are
        // read again. A null Gift leaves both values null, and they are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (exactHandsel != null) {
                // read exactHandsel.title
                exactHandselTitle = exactHandsel.getTitle();
                // read exactHandsel.loadImage()
                exactHandselLoadImage = exactHandsel.loadImage();
            }
        }
        // The listener is final, so it is attached once, on the full-rebind pass only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.exactHandselButtonBarContainer.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadImage(this.exactHandselGiftImageView, exactHandselLoadImage);
            TextViewBindingAdapter.setText(this.exactHandselGiftTitleTextView, exactHandselTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // exactHandsel
        ir.talsatra.bazik.y.model.Gift exactHandsel = mExactHandsel;
        // exactHandselCallback
        ir.talsatra.bazik.y.callback.ExactHandselItemCallback exactHandselCallback = mExactHandselCallback;

        // callback: exactHandselCallback != null
        boolean exactHandselCallbackJavaLangObjectNull = false;

        // With only one listener there is no source-id switch. A null callback drops the click,
        // and the clicked View is not passed on, only the Gift, which may be null.
        exactHandselCallbackJavaLangObjectNull = (exactHandselCallback) != (null);
        if (exactHandselCallbackJavaLangObjectNull) {

            exactHandselCallback.onTakePresentClicked(exactHandsel);
        }
    }

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
}
