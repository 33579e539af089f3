/*
 * Connects the club layout to a ProfileModel so that the app bar shows the model's coin count.
 * setProfileModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then copies and clears the flags, and if either bit is set it
 * reads the coin value and pushes it to the app bar. The constructor maps four slots with
 * mapBindings, clears the tags used to find views and calls invalidateAll, so the first pass
 * always runs.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public class FragmentClubBindingImpl extends FragmentClubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 are found by id here; the root (slot 0) and the app bar (slot 1) are
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_fragment_recycler_view, 2);
        sViewsWithIds.put(R.id.club_fragment_progress_bar, 3);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainAppBarLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Drops the app bar's tag now that mapBindings has used it to fill slot 1.
        this.clubFragmentMainAppBar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, so the flags hold only the full-refresh bit; the 0x3
                // mask in executeBindings catches it just like a model change.
                mDirtyFlags = 0x2L;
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
        // Only id 164, the same id announced in setProfileModel, is handled; any other id returns
        // false, and a value that is not a ProfileModel makes the cast throw.
        if (164 == variableId) {
            setProfileModel((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable ProfileModel ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            // Ors the bit in so that a pending full refresh (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one model even if the
        // setter runs again.
        ProfileModel profileModel = mProfileModel;
        int profileModelCoinMInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the count at 0 and the app bar shows 0; a model whose
                // getCoin() returns 25 leads to setCoinCount(25).
                if (profileModel != null) {
                    // read profileModel.coin
                    profileModelCoinMInt0 = profileModel.getCoin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clubFragmentMainAppBar.setCoinCount((int) (profileModelCoinMInt0));
        }
    }

    /**
     * All bits stay set from field initialisation until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
