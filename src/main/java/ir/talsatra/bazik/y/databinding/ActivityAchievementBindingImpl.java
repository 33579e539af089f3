/*
 * Binds one achievement screen layout to a view model and a click callback. The view model is
 * watched through observable slot 0, so its changes reach onFieldChange and mark dirty bits; the
 * setters also mark dirty bits and request a rebind. executeBindings later copies the view model's
 * values into the image view and three text views. The button's click listener is attached once,
 * on the first full bind. A click passes the current view model to the callback's cancel method.
 * mDirtyFlags is the shared state between the setters, change notifications and executeBindings,
 * and it is only read or written while holding the object's lock.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.callback.AchievementViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.AchievementResponse;

public class ActivityAchievementBindingImpl extends ActivityAchievementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the view model changed, 0x2 means the callback changed, and 0x4 means
     * everything must be rebound. The starting value of -1 sets every bit, so hasPendingBindings
     * is true even before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback95;

    public ActivityAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views of the layout into an array. Index 0 is the
        // root, and indices 1 to 5 are the image, the three texts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves a single observable slot, which the view model uses.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // The binding tags are cleared from each view once it is captured, so they are not
        // mistaken for unbound views later.
        this.circleImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first executeBindings both fills the views and attaches the
        // click listener.
        invalidateAll();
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
        // Maps the generated variable ids to setters. An unknown id returns false so the caller
        // knows nothing was set.
        if (86 == variableId) {
            setAchievementViewModelCallback((AchievementViewModelCallback) variable);
        } else if (58 == variableId) {
            setAchievementViewModel((AchievementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAchievementViewModelCallback(@Nullable AchievementViewModelCallback AchievementViewModelCallback) {
        this.mAchievementViewModelCallback = AchievementViewModelCallback;
        synchronized (this) {
            // The 0x2 bit matches neither the 0x5 nor the 0x4 mask in executeBindings, so changing
            // the callback alone redraws nothing. The callback is only read again at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setAchievementViewModel(@Nullable AchievementViewModel AchievementViewModel) {
        // Registering in slot 0 moves the property listener from the old view model to the new
        // one, and further notifications arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, AchievementViewModel);
        this.mAchievementViewModel = AchievementViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because 0x4 passes both masks in
            // executeBindings. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x4 = 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // A fieldId of 0 means the whole view model reported a change. Any other field id returns
        // false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // AchievementViewModelCallback
        AchievementViewModelCallback AchievementViewModelCallback = mAchievementViewModelCallback;
        // AchievementViewModel
        AchievementViewModel AchievementViewModel = mAchievementViewModel;
        // achievementViewModelCallback != null
        boolean achievementViewModelCallbackJavaLangObjectNull = false;


        // When no callback is set, the click is ignored. When a callback is set, it receives the
        // view model, which may be null.
        achievementViewModelCallbackJavaLangObjectNull = (AchievementViewModelCallback) != (null);
        if (achievementViewModelCallbackJavaLangObjectNull) {
            AchievementViewModelCallback.cancel(AchievementViewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves fresh bits behind for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // AchievementViewModelCallback
        AchievementViewModelCallback AchievementViewModelCallback = mAchievementViewModelCallback;
        // AchievementViewModel
        AchievementViewModel AchievementViewModel = mAchievementViewModel;
        // achievementViewModel.achievement.iconUrl
        String achievementViewModelIconUrl = null;
        // achievementViewModel.achievement.toString()
        String achievementViewModelString = null;
        // achievementViewModel.achievement
        AchievementResponse achievementViewModelAchievement = null;
        // achievementViewModel.achievementProgressLabel
        String achievementViewModelAchievementProgressLabel = null;
        // achievementViewModel.achievementTitle
        String achievementViewModelAchievementTitle = null;


        // The mask 0x5 covers a view model change (0x1) or a full rebind (0x4). With a null view
        // model, every value stays null and the views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read achievementViewModel.achievement
            achievementViewModelAchievement = AchievementViewModel != null ? AchievementViewModel.getAchievement() : null;
            // read achievementViewModel.achievementProgressLabel
            achievementViewModelAchievementProgressLabel = AchievementViewModel != null ? AchievementViewModel.getAchievementProgressLabel() : null;
            // read achievementViewModel.achievementTitle
            achievementViewModelAchievementTitle = AchievementViewModel != null ? AchievementViewModel.getAchievementTitle() : null;


            // read achievementViewModel.achievement.iconUrl
            achievementViewModelIconUrl = achievementViewModelAchievement != null ? achievementViewModelAchievement.getIconUrl() : null;

            // read achievementViewModel.achievement.toString()
            achievementViewModelString = achievementViewModelAchievement != null ? achievementViewModelAchievement.toString() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.loadImage(this.circleImageView, achievementViewModelIconUrl);
            TextViewBindingAdapter.setText(this.textView2, achievementViewModelAchievementTitle);
            TextViewBindingAdapter.setText(this.textView3, achievementViewModelAchievementProgressLabel);
            TextViewBindingAdapter.setText(this.textView4, achievementViewModelString);
        }
        // Only a full rebind has the 0x4 bit, so the listener is set once after construction or
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback95);
        }
    }
}
