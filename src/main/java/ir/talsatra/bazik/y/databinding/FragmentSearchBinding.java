/*
 * Exposes five views of the search screen layout as final fields: the empty-state container and
 * text, the app bar, the progress bar and the result list. It also holds an int category id in a
 * bindable field. Subclasses pass the views through the constructor and implement setCategoryId,
 * while getCategoryId reads the protected field and returns 0, the int default, until a value is
 * set. Static inflate and bind factories build an instance from the fragment_search layout
 * resource or from an already inflated view. Each short overload supplies DataBindingUtil's
 * default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout searchEmptyViewContainer;
    @NonNull
    public final TextView searchEmptyViewTextView;
    @NonNull
    public final MainAppBarLayout searchMainAppBarLayout;
    @NonNull
    public final ProgressBar searchProgressBar;
    @NonNull
    public final RecyclerView searchResultRecyclerView;
    @Bindable
    protected int mCategoryId;

    /**
     * The views arrive already found and cast by the subclass, and each is stored once; the
     * parameter order, not the layout order, decides which argument lands in which field.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout searchEmptyViewContainer
    , TextView searchEmptyViewTextView
    , MainAppBarLayout searchMainAppBarLayout
    , ProgressBar searchProgressBar
    , RecyclerView searchResultRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEmptyViewContainer = searchEmptyViewContainer;
        this.searchEmptyViewTextView = searchEmptyViewTextView;
        this.searchMainAppBarLayout = searchMainAppBarLayout;
        this.searchProgressBar = searchProgressBar;
        this.searchResultRecyclerView = searchResultRecyclerView;
    }
    /**
     * Abstract, so whether setting the id triggers any rebind is up to the subclass.
     */
    public abstract void setCategoryId(int categoryId);
    public int getCategoryId() {
        return mCategoryId;
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it.
        return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view using the same fragment_search layout id that inflate uses.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
