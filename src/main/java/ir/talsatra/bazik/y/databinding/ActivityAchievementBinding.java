/*
 * Abstract binding type for the activity_achievement layout. It exposes four views as final
 * fields, handed in by the subclass constructor, and holds two bindable variables: an
 * AchievementViewModel and an AchievementViewModelCallback. Both variables have abstract setters
 * for the subclass to implement. The static inflate and bind overloads all resolve through this
 * layout id, and the overloads without a component use DataBindingUtil's default component.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.AchievementViewModelCallback;

/**
 * Base binding for activity_achievement: icon, three texts and a cancel button bound to an
 * AchievementViewModel.
 */
public abstract class ActivityAchievementBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor from views the subclass found in the layout,
     * and never change afterwards.
     */
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    /**
     * Holds the model last set through the subclass setter; it is null until one is set.
     */
    @Bindable
    protected AchievementViewModel mAchievementViewModel;
    /**
     * Holds the callback last set through the subclass setter; it is null until one is set.
     */
    @Bindable
    protected AchievementViewModelCallback mAchievementViewModelCallback;

    /**
     * The order of the view parameters must match the order in which the subclass passes the views
     * it looked up.
     */
    protected ActivityAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView circleImageView
            , TextView textView2
            , TextView textView3
            , TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageView = circleImageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Nullable
    public AchievementViewModel getAchievementViewModel() {
        return mAchievementViewModel;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setAchievementViewModel(@Nullable AchievementViewModel achievementViewModel);

    @Nullable
    public AchievementViewModelCallback getAchievementViewModelCallback() {
        return mAchievementViewModelCallback;
    }

    /**
     * Implementations must store the callback so the layout's handlers can reach it.
     */
    public abstract void setAchievementViewModelCallback(@Nullable AchievementViewModelCallback achievementViewModelCallback);

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout id resolves to this binding type.
        return (ActivityAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the view itself.
        return (ActivityAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement, null, false, component);
    }

    public static ActivityAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static ActivityAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (ActivityAchievementBinding) bind(component, view, R.layout.activity_achievement);
    }
}
