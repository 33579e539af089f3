/*
 * Abstract binding type for the fragment_description layout. It exposes the content TextView and
 * the MainAppBarLayout as final fields, handed in by the subclass constructor, and holds a
 * ProductDetail variable whose setter the subclass implements. The static inflate and bind
 * overloads all resolve through this layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

/**
 * Base binding for fragment_description: app bar titled with the product and its full description
 * text.
 */
public abstract class FragmentDescriptionBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final TextView descriptionFragmentContentTextView;
    @NonNull
    public final MainAppBarLayout descriptionMainAppBarLayout;
    /**
     * Holds the ProductDetail last set through the subclass setter; it is null until one is set.
     */
    @Bindable
    protected ProductDetail mDescViewModel;

    /**
     * The subclass must pass the content text view first and the app bar second, matching the
     * field assignments below.
     */
    protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionFragmentContentTextView
            , MainAppBarLayout descriptionMainAppBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionFragmentContentTextView = descriptionFragmentContentTextView;
        this.descriptionMainAppBarLayout = descriptionMainAppBarLayout;
    }

    @Nullable
    public ProductDetail getDescViewModel() {
        return mDescViewModel;
    }

    /**
     * Implementations must store the model and request a rebind for the views to update.
     */
    public abstract void setDescViewModel(@Nullable ProductDetail descViewModel);

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout id resolves to this binding type; attachToRoot decides
        // whether the view joins root.
        return (FragmentDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return (FragmentDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_description, null, false, component);
    }

    public static FragmentDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (FragmentDescriptionBinding) bind(component, view, R.layout.fragment_description);
    }
}
