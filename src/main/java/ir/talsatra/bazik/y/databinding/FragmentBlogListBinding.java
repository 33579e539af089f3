/*
 * Provides typed access to the fragment_blog_list layout's LinearLayout, ProgressBar and
 * RecyclerView, plus one bindable BlogListViewModelCallback. The static inflate and bind factories
 * pass R.layout.fragment_blog_list to ViewDataBinding and cast the result back to this type.
 * FragmentBlogListBindingImpl implements the abstract callback setter and routes a click to that
 * callback.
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

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogListViewModelCallback;

@SuppressWarnings("ALL")
public abstract class FragmentBlogListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout newsErrorContainer;
    @NonNull
    public final ProgressBar newsProgressBar;
    @NonNull
    public final RecyclerView newsRecyclerView;
    /**
     * Null until the subclass setter stores a value; the getter below returns it unchanged.
     */
    @Bindable
    protected BlogListViewModelCallback mBlogListViewModelCallback;

    /**
     * Views arrive in field order: error container, progress bar, then recycler view.
     * FragmentBlogListBindingImpl supplies them from bindings indices 4, 3 and 2.
     */
    protected FragmentBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout newsErrorContainer, ProgressBar newsProgressBar, RecyclerView newsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsErrorContainer = newsErrorContainer;
        this.newsProgressBar = newsProgressBar;
        this.newsRecyclerView = newsRecyclerView;
    }

    /**
     * FragmentBlogListBindingImpl implements this by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setBlogListViewModelCallback(
        @Nullable BlogListViewModelCallback blogListViewModelCallback);

    @Nullable
    public BlogListViewModelCallback getBlogListViewModelCallback() {
        return mBlogListViewModelCallback;
    }

    @NonNull
    public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBlogListBinding) ViewDataBinding
            .<FragmentBlogListBinding>inflateInternal(inflater, R.layout.fragment_blog_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentBlogListBinding) ViewDataBinding
            .<FragmentBlogListBinding>inflateInternal(inflater, R.layout.fragment_blog_list, null,
                false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_blog_list, using the default component.
     */
    public static FragmentBlogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBlogListBinding) bind(bindingComponent, view, R.layout.fragment_blog_list);
    }
}
