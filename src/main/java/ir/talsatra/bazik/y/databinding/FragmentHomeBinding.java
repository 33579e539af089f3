/*
 * Declares the binding for the fragment_home layout: public final fields hold the five named
 * views, and one bindable HomeViewModelCallback is set through an abstract setter that the
 * implementation supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. When no component is given
 * they use DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout homeErrorContainer;
    @NonNull
    public final TextView homeErrorText;
    @NonNull
    public final MainAppBarLayout homeMainAppBarLayout;
    @NonNull
    public final ProgressBar homeProgressBar;
    @NonNull
    public final RecyclerView homeRecyclerView;
    /**
     * Protected so the implementation's setter can assign it; read back unchanged by
     * getHomeViewModelCallback and null until set.
     */
    @Bindable
    protected HomeViewModelCallback mHomeViewModelCallback;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already located by the subclass's mapping.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout homeErrorContainer, TextView homeErrorText, MainAppBarLayout homeMainAppBarLayout, ProgressBar homeProgressBar, RecyclerView homeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeErrorContainer = homeErrorContainer;
        this.homeErrorText = homeErrorText;
        this.homeMainAppBarLayout = homeMainAppBarLayout;
        this.homeProgressBar = homeProgressBar;
        this.homeRecyclerView = homeRecyclerView;
    }

    /**
     * FragmentHomeBindingImpl stores the callback, marks it dirty and requests a rebind.
     */
    public abstract void setHomeViewModelCallback(@Nullable HomeViewModelCallback homeViewModelCallback);

    @Nullable
    public HomeViewModelCallback getHomeViewModelCallback() {
        return this.mHomeViewModelCallback;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root, as with
        // LayoutInflater.inflate; the cast relies on the layout id selecting this binding type.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_home layout for this cast to hold.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
