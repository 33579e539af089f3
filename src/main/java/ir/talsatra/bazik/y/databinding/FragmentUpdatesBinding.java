/*
 * Declares the view fields for the fragment_updates layout, namely an app bar, a list, a progress
 * bar and an empty-state text, and provides static inflate and bind entry points. The layout has
 * no bindable variables, so callers only inflate or bind and then work with the views directly.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentUpdatesBinding extends android.databinding.ViewDataBinding {

    /**
     * Each reference is handed in once by the subclass constructor from the mapped bindings array
     * and is final.
     */
    public final TextView updatesEmptyView;
    public final MainAppBarLayout updatesMainAppBarLayout;
    public final ProgressBar updatesProgressBar;
    public final RecyclerView updatesRecyclerView;

    protected FragmentUpdatesBinding(Object bindingComponent, View root, int localFieldCount,
            TextView updatesEmptyView, MainAppBarLayout updatesMainAppBarLayout, ProgressBar updatesProgressBar,
            RecyclerView updatesRecyclerView) {
        // localFieldCount is passed to the base class, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.updatesEmptyView = updatesEmptyView;
        this.updatesMainAppBarLayout = updatesMainAppBarLayout;
        this.updatesProgressBar = updatesProgressBar;
        this.updatesRecyclerView = updatesRecyclerView;
    }

    @NonNull
    public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fragment_updates layout id, so each of them
        // yields a binding for the same layout.
        return android.databinding.ViewDataBinding.<FragmentUpdatesBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_updates, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment; the caller places the returned root itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FragmentUpdatesBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_updates, null, false, bindingComponent);
    }
    /**
     * The view must come from fragment_updates, otherwise the cast to this type fails.
     */
    public static FragmentUpdatesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdatesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUpdatesBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.fragment_updates);
    }
}
