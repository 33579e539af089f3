/*
 * Shows a Product in the header pager item. The TextView gets the product's toString, and the
 * image view at index 2 gets its full avatar URL through DataBindingAdapter.loadImage.
 * setHeaderItem sets bit 1 of mDirtyFlags and invalidateAll sets bit 2. executeBindings clears the
 * flags and refreshes both views when either bit is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.model.Product;

public class HeaderViewPagerItemBindingImpl extends HeaderViewPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public HeaderViewPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the RelativeLayout root, 1 the TextView and 2 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.headerItem.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes mask 3 in executeBindings, so a full invalidation refreshes both
            // the text and the image.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 97 is the id that setHeaderItem reports. Other ids return false and leave the binding
        // untouched.
        if (97 == variableId) {
            this.setHeaderItem((Product) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable Product HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String headerItemFullAvatarUrl = null;
        long dirtyFlags;
        Product headerItem;
        String headerItemToString = null;

        synchronized(this) {
            // Taken and cleared under the lock, so a setHeaderItem call during the pass sets its
            // bit again and is picked up by the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        headerItem = this.mHeaderItem;
        // Mask 3 covers both bits. For example, setHeaderItem(null) sets bit 1, so the text
        // becomes null and loadImage receives a null URL.
        if ((dirtyFlags & 3L) != 0L) {
            if (headerItem != null) {
                headerItemFullAvatarUrl = headerItem.getFullAvatarUrl();
                headerItemToString = headerItem.toString();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.headerItem, headerItemToString);
            DataBindingAdapter.loadImage(this.mboundView2, headerItemFullAvatarUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
