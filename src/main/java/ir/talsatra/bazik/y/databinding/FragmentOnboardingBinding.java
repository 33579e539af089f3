/*
 * Declares the typed handle for the fragment_onboarding layout. It holds final references to three
 * buttons, the root ConstraintLayout, a ViewPager and its TabLayout indicator, plus one bindable
 * Integer step. The step setter is abstract and left to a concrete subclass. The static inflate
 * and bind methods all reach ViewDataBinding with R.layout.fragment_onboarding, and the overloads
 * without a component argument pass the default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ir.talsatra.bazik.y.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    
    /**
     * Current onboarding step; it is null until first set, and the subclass decides how null is
     * shown.
     */
    @Bindable
    protected Integer mStep;

    @NonNull
    public final Button enterAppButton;
    @NonNull
    public final Button nextStepButton;
    @NonNull
    public final Button prevStepButton;
    @NonNull
    public final ConstraintLayout relativeLayout2;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final TabLayout viewpagerIndicator;

    /**
     * Stores view references that the subclass has already found; nothing is looked up here.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button enterAppButton, Button nextStepButton, Button prevStepButton, ConstraintLayout relativeLayout2, ViewPager viewpager, TabLayout viewpagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterAppButton = enterAppButton;
        this.nextStepButton = nextStepButton;
        this.prevStepButton = prevStepButton;
        this.relativeLayout2 = relativeLayout2;
        this.viewpager = viewpager;
        this.viewpagerIndicator = viewpagerIndicator;
    }

    /**
     * Implementations store the value and schedule a rebind; getStep just returns the stored
     * field.
     */
    public abstract void setStep(@Nullable Integer Step);
    @Nullable
    public Integer getStep() {
        return mStep;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_onboarding and returns its binding typed as this class; root and
        // attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }
    public static FragmentOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_onboarding; the layout id passed here selects
        // which binding is created.
        return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
    }
}
