/*
 * Pushes one AchievementResponse into a row. The root's alpha follows the unlocked state, the
 * circular image loads the icon URL through DataBindingAdapter.loadImage, and the text shows the
 * achievement's name. Setting the model, directly or through setVariable with id 58, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * writes the values to the views. A null model gives a null URL, null text and the faded alpha.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.model.Achievement;
import ir.talsatra.bazik.y.model.AchievementResponse;

public class AchievementViewHolderBindingImpl extends AchievementViewHolderBinding {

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
    /**
     * 0x1 achievementViewModel, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public AchievementViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into slots 0 (root), 1 (image) and 2 (text). With
        // sViewsWithIds null, only views with binding expressions are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AchievementViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidating at the end makes the first pass write every view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, since a full invalidate supersedes any
            // single bit. 0x2 lies inside the 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false. The object is cast, so a value of
        // another type throws ClassCastException.
        if (58 == variableId) {
            setAchievementViewModel((AchievementResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAchievementViewModel(@Nullable AchievementResponse AchievementViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the flag sees
        // the new model.
        this.mAchievementViewModel = AchievementViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AchievementResponse achievementViewModel = mAchievementViewModel;
        // achievementViewModel.achievement
        Achievement achievementViewModelAchievement = null;
        // achievementViewModel.iconUrl
        String achievementViewModelIconUrl = null;
        // achievementViewModel.achievement.name
        String achievementViewModelAchievementName = null;
        // achievementViewModel.unlocked ? 1f : 0.4f
        float achievementViewModelUnlockedFloat1fFloat04f = 0f;
        boolean achievementViewModelUnlocked = false;

        // The mask covers both a new model (0x1) and a full invalidate (0x2); either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (achievementViewModel != null) {
                achievementViewModelAchievement = achievementViewModel.getAchievement();
                achievementViewModelIconUrl = achievementViewModel.getIconUrl();
                achievementViewModelUnlocked = achievementViewModel.isUnlocked();
            }
            // An unlocked achievement is drawn opaque, a locked one faded.
            achievementViewModelUnlockedFloat1fFloat04f = achievementViewModelUnlocked ? 1f : 0.4f;
            // The name stays null when the response carries no achievement, which clears the text.
            if (achievementViewModelAchievement != null) {
                achievementViewModelAchievementName = achievementViewModelAchievement.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha exists only from API 11 on. On older builds the locked and unlocked rows
            // look the same.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(achievementViewModelUnlockedFloat1fFloat04f);
            }
            // A null URL is passed on as is when there is no model.
            DataBindingAdapter.loadImage(this.mboundView1, achievementViewModelIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, achievementViewModelAchievementName);
        }
    }
}
