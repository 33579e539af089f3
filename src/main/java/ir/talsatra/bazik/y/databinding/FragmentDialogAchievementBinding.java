/*
 * Declares the abstract binding for the achievement dialog layout. It holds the
 * AchievementViewModel field that a subclass fills through setAchievementViewModel, plus static
 * factories that inflate or bind that layout. Every factory funnels into inflateInternal or bind
 * with the same layout resource and casts the result to this type. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;

/**
 * Base binding for fragment_dialog_achievement: the unlocked achievement's icon, title and step
 * text.
 */
public abstract class FragmentDialogAchievementBinding extends ViewDataBinding {
    @Bindable
    protected AchievementViewModel mAchievementViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the achievement
     * implementation passes 1.
     */
    protected FragmentDialogAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AchievementViewModel getAchievementViewModel() {
        // Returns the last model set, or null before any set.
        return mAchievementViewModel;
    }

    public abstract void setAchievementViewModel(@Nullable AchievementViewModel achievementViewModel);

    @NonNull
    public static FragmentDialogAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDialogAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view.
        return (FragmentDialogAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_achievement, null, false, component);
    }

    public static FragmentDialogAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of fragment_dialog_achievement, because the result
        // is cast to this type.
        return (FragmentDialogAchievementBinding) bind(component, view, R.layout.fragment_dialog_achievement);
    }
}
