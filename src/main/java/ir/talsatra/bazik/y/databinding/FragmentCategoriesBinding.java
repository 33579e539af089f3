/*
 * Provides typed access to the fragment_categories layout's MainAppBarLayout and RecyclerView,
 * with no bindable variables. The static inflate and bind factories pass
 * R.layout.fragment_categories to ViewDataBinding and cast the result back to this type. The
 * shorter overloads supply DataBindingUtil's default component.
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
import ir.talsatra.bazik.y.view.MainAppBarLayout;

/**
 * Abstract with a protected constructor, so instances come only from the static factories. Both
 * view fields are final and NonNull, assigned once in the constructor.
 */
@SuppressWarnings("ALL")
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final MainAppBarLayout categoriesMainAppBarLayout;
    @NonNull
    public final RecyclerView categoriesRecyclerView;

    /**
     * Takes the app bar and the recycler view in field order and stores each; the remaining
     * arguments go unchanged to ViewDataBinding.
     */
    protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainAppBarLayout categoriesMainAppBarLayout, RecyclerView categoriesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesMainAppBarLayout = categoriesMainAppBarLayout;
        this.categoriesRecyclerView = categoriesRecyclerView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCategoriesBinding) ViewDataBinding
            .<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentCategoriesBinding) ViewDataBinding
            .<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null,
                false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_categories; the cast fails if the binding created
     * for that layout id is of another type.
     */
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCategoriesBinding) bind(bindingComponent, view, R.layout.fragment_categories);
    }
}
