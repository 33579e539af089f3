/*
 * Declares the views and bindable fields of the related-blog row layout and the static ways to get
 * a binding for it. A subclass supplies the setters; the fields keep the last Product and
 * BlogListRecyclerAdapterCallback set, and the getters just return them. Every inflate overload
 * ends in inflateInternal with the related_blog_view_holder layout, and every bind overload ends
 * in the base bind with that layout, filling in DataBindingUtil's default component where the
 * caller gives none.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RelatedBlogViewHolderBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView relatedBlogViewHolderImageView;
    @NonNull
    public final android.widget.TextView relatedBlogViewHolderTextView;
    // variables
    @Bindable
    protected ir.talsatra.bazik.y.model.Product mRelatedBlogViewModel;
    @Bindable
    protected ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback mRelatedBlogViewModelCallback;

    /**
     * _localFieldCount goes to the base constructor unchanged; the two views arrive already found
     * and are kept in final fields, so they cannot be swapped later.
     */
    protected RelatedBlogViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView relatedBlogViewHolderImageView
        , android.widget.TextView relatedBlogViewHolderTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedBlogViewHolderImageView = relatedBlogViewHolderImageView;
        this.relatedBlogViewHolderTextView = relatedBlogViewHolderTextView;
    }
    /**
     * Abstract so the subclass can flag the change and request a rebind as it stores the value.
     */
    public abstract void setRelatedBlogViewModel(@Nullable ir.talsatra.bazik.y.model.Product RelatedBlogViewModel);
    @Nullable
    public ir.talsatra.bazik.y.model.Product getRelatedBlogViewModel() {
        return mRelatedBlogViewModel;
    }
    public abstract void setRelatedBlogViewModelCallback(@Nullable ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback RelatedBlogViewModelCallback);
    @Nullable
    public ir.talsatra.bazik.y.callback.BlogListRecyclerAdapterCallback getRelatedBlogViewModelCallback() {
        return mRelatedBlogViewModelCallback;
    }
    @NonNull
    public static RelatedBlogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this gives the same result as the deprecated overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RelatedBlogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return android.databinding.ViewDataBinding.<RelatedBlogViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.related_blog_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static RelatedBlogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RelatedBlogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false for attach give a root with no parent, left for the caller to
        // add.
        return android.databinding.ViewDataBinding.<RelatedBlogViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.related_blog_view_holder, null, false, component);
    }
    public static RelatedBlogViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RelatedBlogViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having been laid out from related_blog_view_holder, the
        // layout named in this call.
        return (RelatedBlogViewHolderBinding)bind(component, view, ir.talsatra.bazik.y.R.layout.related_blog_view_holder);
    }
}
