/*
 * Keeps the count-down layout in step with a CountDownTimerViewModel and a Reward. The view model
 * is observed through slot 0, so each property change it reports reaches
 * onChangeCountDownTimerViewModel, which maps the field id to one dirty bit; the two setters also
 * set bits and request a rebind. executeBindings then takes the bits and updates only the views
 * they cover. The day, hour, minute and second texts and the expired panel come from the view
 * model, while the four unit containers' visibility comes from the reward. mDirtyFlags, guarded by
 * the object lock, is the state these paths share.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;

public class CountDownTimerViewBindingImpl extends CountDownTimerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four sub text views have no bound values and are placed at slots 11 to 14 by their
     * resource ids; mapBindings fills the other slots without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_down_timer_view_days_sub_text_view, 11);
        sViewsWithIds.put(R.id.count_down_timer_view_hours_sub_text_view, 12);
        sViewsWithIds.put(R.id.count_down_timer_view_minutes_sub_text_view, 13);
        sViewsWithIds.put(R.id.count_down_timer_view_seconds_sub_text_view, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means the view model was replaced or fully changed, 0x2 the reward changed, 0x4 to
     * 0x80 each mark one view-model field, and 0x100 means full invalidation. All bits start set,
     * so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public CountDownTimerViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 is the root RelativeLayout, slots 1 to 10 hold the bound
        // containers and text views, and slots 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CountDownTimerViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed-object slot that
        // setCountDownTimerViewModel registers the view model in.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
        );
        // Tags are reset for slots 0 to 10 but not for the sub text views at 11 to 14, which were
        // found by id.
        this.countDownTimerExpiredContainer.setTag(null);
        this.countDownTimerViewDaysContainer.setTag(null);
        this.countDownTimerViewDaysTextView.setTag(null);
        this.countDownTimerViewExpiredTextView.setTag(null);
        this.countDownTimerViewHoursContainer.setTag(null);
        this.countDownTimerViewHoursTextView.setTag(null);
        this.countDownTimerViewMinutesContainer.setTag(null);
        this.countDownTimerViewMinutesTextView.setTag(null);
        this.countDownTimerViewSecondsContainer.setTag(null);
        this.countDownTimerViewSecondsTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask executeBindings tests, so a full invalidation
            // refreshes every text and visibility.
            mDirtyFlags = 0x100L;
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

    /**
     * Ids 57 and 55 route to the view-model and reward setters, the same ids those setters
     * announce; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setCountDownTimerViewModel((ir.talsatra.bazik.y.databinding.CountDownTimerViewModel) variable);
        } else if (55 == variableId) {
            setReward((ir.talsatra.bazik.y.model.Reward) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 listener from the previous view model to this one, so
     * property changes on the old object stop reaching onFieldChange. Bit 0x1 is in every
     * view-model mask, so all five texts and the expired panel refresh.
     */
    @Override
    public void setCountDownTimerViewModel(@Nullable ir.talsatra.bazik.y.databinding.CountDownTimerViewModel CountDownTimerViewModel) {
        updateRegistration(0, CountDownTimerViewModel);
        this.mCountDownTimerViewModel = CountDownTimerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The reward is not registered for observation. Changes inside a Reward show only after
     * setReward is called again or the binding is invalidated, and bit 0x2 drives only the four
     * unit containers.
     */
    @Override
    public void setReward(@Nullable ir.talsatra.bazik.y.model.Reward Reward) {
        this.mReward = Reward;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, so its changes go to the view-model handler; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCountDownTimerViewModel((ir.talsatra.bazik.y.databinding.CountDownTimerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model field id to the one dirty bit whose mask refreshes that field's view;
     * fieldId 0 means the whole object changed and sets 0x1. Returning true asks for a rebind,
     * while an unlisted id returns false and changes nothing. Example: fieldId 93 sets 0x8, and in
     * executeBindings only the 0x109 mask then matches, so only the hours text is re-read and set.
     */
    private boolean onChangeCountDownTimerViewModel(ir.talsatra.bazik.y.databinding.CountDownTimerViewModel CountDownTimerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask pairs one field bit with 0x1 and 0x100: 0x105 days, 0x109 hours, 0x111 minutes,
     * 0x121 seconds, 0x141 expired flag, 0x181 expired text, and 0x102 for the reward. 0x1fd is
     * the union of all view-model masks, so the view-model block is skipped when only the reward
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a change that arrives during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownTimerViewModelDaysStringValue = null;
        ir.talsatra.bazik.y.databinding.CountDownTimerViewModel countDownTimerViewModel = mCountDownTimerViewModel;
        boolean rewardIsExpired = false;
        ir.talsatra.bazik.y.model.Reward reward = mReward;
        int countDownTimerViewModelIsExpiredInt10 = 0;
        boolean countDownTimerViewModelIsExpired = false;
        java.lang.String countDownTimerViewModelExpiredText = null;
        java.lang.String countDownTimerViewModelMinutesStringValue = null;
        java.lang.String countDownTimerViewModelSecondsStringValue = null;
        java.lang.String countDownTimerViewModelHoursStringValue = null;
        int rewardIsExpiredInt80 = 0;

        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // With a null view model the local stays null, and the matching text view is given
                // null text.
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.expiredText
                    countDownTimerViewModelExpiredText = countDownTimerViewModel.getExpiredText();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.minutesStringValue
                    countDownTimerViewModelMinutesStringValue = countDownTimerViewModel.getMinutesStringValue();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.secondsStringValue
                    countDownTimerViewModelSecondsStringValue = countDownTimerViewModel.getSecondsStringValue();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.hoursStringValue
                    countDownTimerViewModelHoursStringValue = countDownTimerViewModel.getHoursStringValue();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                // With a null view model, isExpired stays false and the expired container is set
                // to GONE.
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.isExpired
                    countDownTimerViewModelIsExpired = countDownTimerViewModel.isExpired();
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(countDownTimerViewModelIsExpired) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read countDownTimerViewModel.isExpired ? View.VISIBLE : View.GONE
                    countDownTimerViewModelIsExpiredInt10 = ((countDownTimerViewModelIsExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (countDownTimerViewModel != null) {
                    // read countDownTimerViewModel.daysStringValue
                    countDownTimerViewModelDaysStringValue = countDownTimerViewModel.getDaysStringValue();
                }
            }
        }

        if ((dirtyFlags & 0x102L) != 0) {

                // A null reward counts as not expired and leaves the four unit containers VISIBLE;
                // an expired reward sets all four to GONE.
                if (reward != null) {
                    // read reward.isExpired
                    rewardIsExpired = reward.isExpired();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(rewardIsExpired) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read reward.isExpired ? View.GONE : View.VISIBLE
                rewardIsExpiredInt80 = ((rewardIsExpired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The expired panel follows the view model's isExpired while the unit containers follow
        // the reward's; each is updated only when its own bits are set.
        if ((dirtyFlags & 0x141L) != 0) {

            this.countDownTimerExpiredContainer.setVisibility((countDownTimerViewModelIsExpiredInt10));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.countDownTimerViewDaysContainer.setVisibility((rewardIsExpiredInt80));
            this.countDownTimerViewHoursContainer.setVisibility((rewardIsExpiredInt80));
            this.countDownTimerViewMinutesContainer.setVisibility((rewardIsExpiredInt80));
            this.countDownTimerViewSecondsContainer.setVisibility((rewardIsExpiredInt80));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTimerViewDaysTextView, countDownTimerViewModelDaysStringValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTimerViewExpiredTextView, countDownTimerViewModelExpiredText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTimerViewHoursTextView, countDownTimerViewModelHoursStringValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTimerViewMinutesTextView, countDownTimerViewModelMinutesStringValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTimerViewSecondsTextView, countDownTimerViewModelSecondsStringValue);
        }
    }
}
