/*
 * Declares the typed handle for the fragment_pager_onboarding layout, holding its image and text
 * views and a bindable Integer step whose setter a subclass implements; the static inflate and
 * bind methods all reach ViewDataBinding with R.layout.fragment_pager_onboarding and pass the
 * default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;

public abstract class FragmentPagerOnboardingBinding extends ViewDataBinding {
    
    /**
     * Step value for this page; it is null until assigned, and the subclass decides how it affects
     * the two views.
     */
    @Bindable
    protected Integer mStep;

    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemText;

    /**
     * Only stores the two view references passed in by the subclass.
     */
    protected FragmentPagerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView itemImage, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    /**
     * Implementations store the value; getStep below returns the stored field.
     */
    public abstract void setStep(@Nullable Integer Step);
    @Nullable
    public Integer getStep() {
        return mStep;
    }

    /**
     * Root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPagerOnboardingBinding>inflateInternal(inflater, R.layout.fragment_pager_onboarding, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPagerOnboardingBinding>inflateInternal(inflater, R.layout.fragment_pager_onboarding, null, false, component);
    }
    /**
     * Binds to a view already inflated from fragment_pager_onboarding, using the default
     * component.
     */
    public static FragmentPagerOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (FragmentPagerOnboardingBinding)bind(component, view, R.layout.fragment_pager_onboarding);
    }
}
