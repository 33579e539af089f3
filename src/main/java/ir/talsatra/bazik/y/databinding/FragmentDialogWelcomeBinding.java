/*
 * Abstract data-binding base for fragment_dialog_welcome. The subclass passes the layout's
 * CircleImageView into the constructor, which keeps it as a public final field that callers can
 * use directly. The subclass also implements setWelcomeViewModel to store the model in
 * mWelcomeViewModel for the getter. Each inflate or bind overload without a component forwards
 * DataBindingUtil's default component to its deprecated twin, which inflates or binds this layout
 * id and casts the result.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;

/**
 * Base binding for fragment_dialog_welcome: the user's avatar and greeting from a
 * WelcomeViewModel.
 */
public abstract class FragmentDialogWelcomeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced, so it points at the same view for the life
     * of the binding.
     */
    @NonNull
    public final CircleImageView welcomeDialogCircleImageView;
    @Bindable
    protected WelcomeViewModel mWelcomeViewModel;

    protected FragmentDialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView welcomeDialogCircleImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeDialogCircleImageView = welcomeDialogCircleImageView;
    }

    @Nullable
    public WelcomeViewModel getWelcomeViewModel() {
        return mWelcomeViewModel;
    }

    public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

    @NonNull
    public static FragmentDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters and leaves adding the view to the caller.
        return (FragmentDialogWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller decides where the returned root goes and no
        // parent layout parameters apply.
        return (FragmentDialogWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_welcome, null, false, component);
    }

    public static FragmentDialogWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_dialog_welcome.
        return (FragmentDialogWelcomeBinding) bind(component, view, R.layout.fragment_dialog_welcome);
    }
}
