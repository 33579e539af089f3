/*
 * Shows an achievement's icon, title text and description text from an AchievementViewModel and
 * keeps them in step with it. setAchievementViewModel registers the model as observable slot 0, so
 * its change notifications come back through onFieldChange and raise dirty bits, just as a new
 * model does. executeBindings reads the bits once. The icon URL is reloaded for any bit, while the
 * two texts are redrawn only for a new model, a whole-object change or a full invalidate. All
 * image and text work goes through static helpers on DataBindingAdapter.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDialogAchievementBindingImpl extends FragmentDialogAchievementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 achievementViewModel (whole object), 0x2 its iconUrl (field 100), 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves the single observable slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both masks, 0x7 and 0x5, so a full invalidate redraws the icon
            // and both texts.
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
        if (58 == variableId) {
            setAchievementViewModel((AchievementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAchievementViewModel(@Nullable AchievementViewModel AchievementViewModel) {
        // updateRegistration moves the slot-0 listener onto the new model, or drops it for null,
        // so only the current model can mark this binding dirty.
        updateRegistration(0, AchievementViewModel);
        this.mAchievementViewModel = AchievementViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAchievementViewModel((AchievementViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAchievementViewModel(AchievementViewModel AchievementViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new model, with bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id raises no bit and returns false, so such changes leave the views as
        // they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AchievementViewModel achievementViewModel = mAchievementViewModel;
        // achievementViewModel.iconUrl
        String achievementViewModelIconUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (achievementViewModel != null) {
                achievementViewModelIconUrl = achievementViewModel.getIconUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model passes a null URL to loadImage.
            DataBindingAdapter.loadImage(this.mboundView1, achievementViewModelIconUrl);
        }
        // 0x5 is 0x1|0x4 and leaves out 0x2; after an icon-field change the flags are 0x2, and 0x2
        // & 0x5 = 0, so only loadImage runs.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.setTextForAchievement(this.mboundView2, achievementViewModel);
            DataBindingAdapter.setDescriptionForTextAchievement(this.mboundView3, achievementViewModel);
        }
    }
}
