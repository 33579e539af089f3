/*
 * Declares the typed binding for the detail layout, whose only exposed view is a FrameLayout
 * container. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding. The variants without a component pass DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.talsatra.bazik.y.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout detailContainer;

    protected ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout detailContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailContainer = detailContainer;
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_detail and returns the binding made for it.
        // root and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This variant has no parent, so the view is inflated detached, with attachToRoot false.
        return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, bindingComponent);
    }

    public static ActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The layout id is passed so that the matching
        // binding class is chosen.
        return (ActivityDetailBinding) bind(bindingComponent, view, R.layout.activity_detail);
    }
}
