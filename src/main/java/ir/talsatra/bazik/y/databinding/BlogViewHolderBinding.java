/*
 * Declares the binding for the blog list item layout. It holds the eight views the layout exposes
 * and two bound variables, a Product and a click callback, while the concrete subclass supplies
 * the setters and the binding logic. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.blog_view_holder, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class BlogViewHolderBinding extends ViewDataBinding {

    /**
     * The Product shown by the item; the subclass reads it when binding views and passes it to the
     * callback on click.
     */
    @Bindable
    protected Product mBlogViewModel;

    /**
     * Receives item clicks; while it is null, clicks do nothing.
     */
    @Bindable
    protected BlogListRecyclerAdapterCallback mBlogViewModelCallback;

    @NonNull
    public final TextView blogViewHolderDateTextView;
    
    @NonNull
    public final ImageView blogViewHolderImageView;
    
    @NonNull
    public final ImageView blogViewHolderRankImageView;
    
    @NonNull
    public final TextView blogViewHolderRankTextView;
    
    @NonNull
    public final TextView blogViewHolderTitleTextView;
    
    @NonNull
    public final ImageView blogViewHolderTotalViewsImageView;
    
    @NonNull
    public final TextView blogViewHolderTotalViewsTextView;
    
    @NonNull
    public final ConstraintLayout relativeLayout;

    /**
     * Called by the subclass, which takes each view out of the mapped bindings array;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected BlogViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blogViewHolderDateTextView
        , ImageView blogViewHolderImageView
        , ImageView blogViewHolderRankImageView
        , TextView blogViewHolderRankTextView
        , TextView blogViewHolderTitleTextView
        , ImageView blogViewHolderTotalViewsImageView
        , TextView blogViewHolderTotalViewsTextView
        , ConstraintLayout relativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogViewHolderDateTextView = blogViewHolderDateTextView;
        this.blogViewHolderImageView = blogViewHolderImageView;
        this.blogViewHolderRankImageView = blogViewHolderRankImageView;
        this.blogViewHolderRankTextView = blogViewHolderRankTextView;
        this.blogViewHolderTitleTextView = blogViewHolderTitleTextView;
        this.blogViewHolderTotalViewsImageView = blogViewHolderTotalViewsImageView;
        this.blogViewHolderTotalViewsTextView = blogViewHolderTotalViewsTextView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Setting the model marks bindings dirty, so the views update on the next rebind, not at once.
     */
    public abstract void setBlogViewModel(@Nullable Product blogViewModel);
    @Nullable
    public Product getBlogViewModel() {
        return mBlogViewModel;
    }

    public abstract void setBlogViewModelCallback(@Nullable BlogListRecyclerAdapterCallback blogViewModelCallback);
    @Nullable
    public BlogListRecyclerAdapterCallback getBlogViewModelCallback() {
        return mBlogViewModelCallback;
    }

    /**
     * Inflates with the default component; attachToRoot works as it does for LayoutInflater.
     */
    @NonNull
    public static BlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlogViewHolderBinding>inflateInternal(inflater, R.layout.blog_view_holder, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static BlogViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BlogViewHolderBinding>inflateInternal(inflater, R.layout.blog_view_holder, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static BlogViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlogViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlogViewHolderBinding)bind(component, view, R.layout.blog_view_holder);
    }
}
