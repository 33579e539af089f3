/*
 * Abstract binding for the downloads screen layout, holding final references to its empty-state
 * text, app bar, progress bar and RecyclerView. Every static inflate and bind method resolves
 * against R.layout.fragment_downloads, and the short forms fill in the default binding component.
 * The subclass passes the views it looked up to the constructor.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final TextView downloadsEmptyView;
    @NonNull
    public final MainAppBarLayout downloadsMainAppBarLayout;
    @NonNull
    public final ProgressBar downloadsProgressBar;
    @NonNull
    public final RecyclerView downloadsRecyclerView;

    /**
     * The views are assigned once here; the local field count tells the base class how many
     * observed objects the subclass tracks.
     */
    protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView downloadsEmptyView
            , MainAppBarLayout downloadsMainAppBarLayout
            , ProgressBar downloadsProgressBar
            , RecyclerView downloadsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadsEmptyView = downloadsEmptyView;
        this.downloadsMainAppBarLayout = downloadsMainAppBarLayout;
        this.downloadsProgressBar = downloadsProgressBar;
        this.downloadsRecyclerView = downloadsRecyclerView;
    }

    /**
     * attachToRoot chooses whether the inflated tree is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDownloadsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attachment: the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDownloadsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloads, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from fragment_downloads, using the default component.
     */
    public static FragmentDownloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting to this type assumes the view came from this layout.
        return (FragmentDownloadsBinding) bind(bindingComponent, view, R.layout.fragment_downloads);
    }
}
