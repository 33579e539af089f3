/*
 * Declares the abstract binding for the achievement-list dialog layout and exposes its
 * RecyclerView as a final field that the constructor sets once. Static factories inflate a new
 * view or bind an existing one. Each passes fragment_dialog_achievement_list to the library and
 * casts the result to this type, supplying the default component when the caller gives none. No
 * model field exists, so this binding does not drive what the list shows.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;

/**
 * Base binding for fragment_dialog_achievement_list: a title over the achievements list. No
 * variables.
 */
public abstract class FragmentDialogAchievementListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView achievementsDialogRecyclerView;

    protected FragmentDialogAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView achievementsDialogRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the RecyclerView it located while mapping the layout.
        this.achievementsDialogRecyclerView = achievementsDialogRecyclerView;
    }

    @NonNull
    public static FragmentDialogAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout params.
        return (FragmentDialogAchievementListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_achievement_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached.
        return (FragmentDialogAchievementListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_achievement_list, null, false, component);
    }

    public static FragmentDialogAchievementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_dialog_achievement_list for the cast to this type
        // to hold.
        return (FragmentDialogAchievementListBinding) bind(component, view, R.layout.fragment_dialog_achievement_list);
    }
}
