/*
 * Abstract binding type for the achievement_view_holder layout. It holds the AchievementResponse
 * variable and leaves the setter to the subclass, whose setter marks the binding dirty and
 * schedules a rebind. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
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
import ir.talsatra.bazik.y.model.AchievementResponse;

/**
 * Base binding for achievement_view_holder: one AchievementResponse row (icon, title, progress).
 */
public abstract class AchievementViewHolderBinding extends ViewDataBinding {
    /**
     * This field is written only through the subclass setter. The getter returns the last value
     * set, which is null until one is set.
     */
    @Bindable
    protected AchievementResponse mAchievementViewModel;

    protected AchievementViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AchievementResponse getAchievementViewModel() {
        return mAchievementViewModel;
    }

    /**
     * Implementations must store the value and request a rebind for the row to show it.
     */
    public abstract void setAchievementViewModel(@Nullable AchievementResponse achievementViewModel);

    @NonNull
    public static AchievementViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static AchievementViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resolves to this binding type; attachToRoot decides whether
        // the inflated row is added to root.
        return (AchievementViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievement_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static AchievementViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached, and the
        // caller must add it to a parent itself.
        return (AchievementViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievement_view_holder, null, false, component);
    }

    public static AchievementViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static AchievementViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (AchievementViewHolderBinding) bind(component, view, R.layout.achievement_view_holder);
    }
}
