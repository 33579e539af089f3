/*
 * Holds typed references to the collection screen's app bar and recycler view and provides the
 * factory methods that create them. inflate builds a new tree from fragment_collection, while bind
 * wraps a view already inflated from it. Every variant ends in ViewDataBinding, which returns the
 * layout-specific subclass that is cast here. The layout has no variables, so the class exposes
 * nothing besides the two views.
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

public abstract class FragmentCollectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MainAppBarLayout collectionMainAppBarLayout;

    @NonNull
    public final RecyclerView collectionRecyclerView;

    /**
     * Both views arrive already cast by the subclass; the parent receives the count of observable
     * fields to track.
     */
    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainAppBarLayout collectionMainAppBarLayout
        , RecyclerView collectionRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionMainAppBarLayout = collectionMainAppBarLayout;
        this.collectionRecyclerView = collectionRecyclerView;
    }

    // inflate & bind
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only lends layout parameters.
        return (FragmentCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached.
        return (FragmentCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }

    public static FragmentCollectionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is valid only for a view that was inflated from fragment_collection.
      return (FragmentCollectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_collection);
    }
}
