/*
 * Typed holder for the comments screen layout: it keeps references to an empty-state text view,
 * the app bar, a progress bar and a recycler view, plus a bindable loading flag. inflate creates
 * the tree from fragment_comments and bind wraps a view already inflated from it. Both routes go
 * through ViewDataBinding, which returns the subclass tied to that layout id. setIsLoading is left
 * to the subclass, which turns the flag into the progress bar's visibility.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentCommentsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mIsLoading;

    // views
    @NonNull
    public final TextView commentsEmptyView;

    @NonNull
    public final MainAppBarLayout commentsMainAppBarLayout;

    @NonNull
    public final ProgressBar commentsProgressBar;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    /**
     * The views arrive already located and cast by the subclass, in this parameter order.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentsEmptyView
        , MainAppBarLayout commentsMainAppBarLayout
        , ProgressBar commentsProgressBar
        , RecyclerView commentsRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsEmptyView = commentsEmptyView;
        this.commentsMainAppBarLayout = commentsMainAppBarLayout;
        this.commentsProgressBar = commentsProgressBar;
        this.commentsRecyclerView = commentsRecyclerView;
    }

    //getters and abstract setters
    @Nullable
    public Boolean getIsLoading() {
        // The flag is a boxed Boolean, so null is possible before any value is set; the
        // implementation in this package treats null as false.
        return mIsLoading;
    }
    public abstract void setIsLoading(@Nullable Boolean item);

    // inflate & bind
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return (FragmentCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return (FragmentCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }

    public static FragmentCommentsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view was inflated from fragment_comments.
      return (FragmentCommentsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_comments);
    }
}
