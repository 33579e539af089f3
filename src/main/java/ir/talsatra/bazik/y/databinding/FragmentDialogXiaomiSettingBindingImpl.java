/*
 * Concrete binding for the Xiaomi settings dialog that has no variables and no expressions; it
 * only locates views and tracks a dirty flag. The static id table places four views, found by id,
 * into slots 1 to 4. mapBindings fills a five-slot array with the root in slot 0, and the
 * constructor passes the slots to the superclass in that class's field order.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;

public class FragmentDialogXiaomiSettingBindingImpl extends FragmentDialogXiaomiSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the indices the private constructor reads; for example the
        // button id goes to slot 4, which is read as bindings[4].
        sViewsWithIds.put(R.id.sign_in_toolbar, 1);
        sViewsWithIds.put(R.id.sign_in_logo_image_container, 2);
        sViewsWithIds.put(R.id.xiaomi_setting_container, 3);
        sViewsWithIds.put(R.id.xiaomi_setting_button, 4);
    }

    public FragmentDialogXiaomiSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDialogXiaomiSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (Button) bindings[4], (LinearLayout) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; after the first run hasPendingBindings reports
        // false until invalidateAll sets 0x1 again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
