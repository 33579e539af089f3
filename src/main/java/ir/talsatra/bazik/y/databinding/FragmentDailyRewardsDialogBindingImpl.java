/*
 * Binds a Reward's title and description into two TextViews. The gifts recycler view and the
 * try-on-chance container are looked up by id and handed to the base class, but nothing is bound
 * to them here. Setting the reward, directly or through setVariable with id 54, sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and writes
 * both texts, passing null for each when no reward is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;

public class FragmentDailyRewardsDialogBindingImpl extends FragmentDailyRewardsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids place views that have no binding expressions into slots 3 and 4, so
        // mapBindings returns them too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daily_rewards_gifts_recycler_view, 3);
        sViewsWithIds.put(R.id.daily_rewards_try_on_chance_container, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * 0x1 dailyItem, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyRewardsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root, title, description, recycler view and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDailyRewardsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters: slot 3 (recycler
        // view), slot 1 (title) and slot 4 (container).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[4]);
        this.dailyRewardsTitleTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first pass write both texts even before a reward is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. The bit lies inside the 0x3 mask, so every
            // text is rewritten.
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
        // Only id 54 is accepted; other ids return false. The value is cast, so a non-Reward
        // object throws ClassCastException.
        if (54 == variableId) {
            setDailyItem((Reward) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDailyItem(@Nullable Reward DailyItem) {
        // The field is stored before the flag so that the pending pass reads the new reward.
        this.mDailyItem = DailyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a reward set during this pass
            // raises a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reward dailyItem = mDailyItem;
        // dailyItem.title
        String dailyItemTitle = null;
        // dailyItem.description
        String dailyItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null reward leaves both texts null, which clears the two TextViews.
            if (dailyItem != null) {
                dailyItemTitle = dailyItem.getTitle();
                dailyItemDescription = dailyItem.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to the base class's title view and the description to the root-level
            // TextView in slot 2.
            TextViewBindingAdapter.setText(this.dailyRewardsTitleTextView, dailyItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dailyItemDescription);
        }
    }
}
