/*
 * Binds a product's name to the app bar title and its spanned description to the content text
 * view. Setting the model through setDescViewModel or setVariable raises a dirty bit and requests
 * a rebind. executeBindings later snapshots and clears the bits and, if a relevant bit is set,
 * pushes both values into the views. The dirty-flag field is shared by the setters and the binding
 * pass and is only touched under the object's lock. Nothing observes fields inside the model, so
 * changed values show only after the model is set again or everything is invalidated.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the content text view, found by its id, into slot 2 of the bindings array; slot 0
        // is the root and slot 1 the app bar.
        sViewsWithIds.put(R.id.description_fragment_content_text_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 descViewModel, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: root, app bar and content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (MainAppBarLayout) bindings[1]);
        // Clears the tags mapBindings used to find these views once they are captured, so they
        // don't stay on the live views.
        this.descriptionMainAppBarLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with a full invalidate means the first pass runs even before any model is set,
        // pushing null into both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1 with just bit 0x2, which still
            // falls inside the 0x3 mask read in executeBindings.
            mDirtyFlags = 0x2L;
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
        if (151 == variableId) {
            setDescViewModel((ProductDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescViewModel(@Nullable ProductDetail DescViewModel) {
        this.mDescViewModel = DescViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the id that setVariable routes to this setter, so property listeners hear about
        // the new model under that id.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass raises fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        ProductDetail descViewModel = mDescViewModel;
        // descViewModel.name
        String descViewModelName = null;
        // descViewModel.descriptionSpanned
        android.text.Spanned descViewModelDescriptionSpanned = null;

        // 0x3 covers both the model bit 0x1 and the full-invalidate bit 0x2; after
        // setDescViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both locals stay null, so the title and the text are both set to
            // null.
            if (descViewModel != null) {
                descViewModelName = descViewModel.getName();
                descViewModelDescriptionSpanned = descViewModel.getDescriptionSpanned();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionMainAppBarLayout.setTitle(descViewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionFragmentContentTextView, descViewModelDescriptionSpanned);
        }
    }
}
