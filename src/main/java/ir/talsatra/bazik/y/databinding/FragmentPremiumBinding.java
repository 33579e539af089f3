/*
 * Declares the typed view holder for the premium fragment layout: seven non-null view fields and
 * one bindable callback. Static factories inflate or attach R.layout.fragment_premium and return
 * the concrete binding subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which cast the ViewDataBinding
 * result. The callback setter is abstract so the subclass can flag the change and request a
 * rebind; the getter returns the stored field, which is null until set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout forceLogin;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final LinearLayout premiumErrorContainer;
    @NonNull
    public final ConstraintLayout premiumFragmentContainer;
    @NonNull
    public final MainAppBarLayout premiumMainAppBarLayout;
    @NonNull
    public final ProgressBar premiumProgressBar;
    @NonNull
    public final RecyclerView premiumRecyclerView;
    @Bindable
    protected HomeViewModelCallback mHomeViewModelCallback;

    /**
     * Stores the views the subclass pulled from its binding array; the fields are final, so these
     * references stay fixed for the binding's lifetime.
     */
    protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout forceLogin, Button loginButton, LinearLayout premiumErrorContainer,
            ConstraintLayout premiumFragmentContainer, MainAppBarLayout premiumMainAppBarLayout,
            ProgressBar premiumProgressBar, RecyclerView premiumRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forceLogin = forceLogin;
        this.loginButton = loginButton;
        this.premiumErrorContainer = premiumErrorContainer;
        this.premiumFragmentContainer = premiumFragmentContainer;
        this.premiumMainAppBarLayout = premiumMainAppBarLayout;
        this.premiumProgressBar = premiumProgressBar;
        this.premiumRecyclerView = premiumRecyclerView;
    }

    /**
     * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPremiumBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_premium, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentPremiumBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_premium, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree built from the premium layout instead of inflating a new one.
     */
    public static FragmentPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentPremiumBinding) bind(bindingComponent, view, R.layout.fragment_premium);
    }

    @Nullable
    public HomeViewModelCallback getHomeViewModelCallback() {
        return mHomeViewModelCallback;
    }

    /**
     * The subclass sets a dirty bit and requests a rebind here. Click handling reads the stored
     * value only when a click arrives, so the callback may be set before or after the views are
     * shown.
     */
    public abstract void setHomeViewModelCallback(@Nullable HomeViewModelCallback homeViewModelCallback);
}
