/*
 * Declares the binding for the update list item layout. It holds six views (an action button,
 * percent text, a progress bar, a thumbnail, title text and version text) and two bindable
 * variables, a DbGame task and an UpdatesRecyclerViewAdapterCallback. Both setters are abstract,
 * so how a new task or callback reaches the views is left to a concrete binding; the getters only
 * return the last stored values, which may be null. Static factories inflate
 * R.layout.update_view_holder or attach to a view already inflated from it, and each overload
 * without a component argument forwards DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.UpdatesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;

public abstract class UpdateViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final Button updateViewHolderActionButton;
    @NonNull
    public final TextView updateViewHolderPercentTextView;
    @NonNull
    public final ProgressBar updateViewHolderProgressBar;
    @NonNull
    public final ImageView updateViewHolderThumbnailImageView;
    @NonNull
    public final TextView updateViewHolderTitleTextView;
    @NonNull
    public final TextView updateViewHolderVersionTextView;
    /**
     * Stored by a subclass setter and read back by getUpdateTask; null until one is set.
     */
    @Bindable
    protected DbGame mUpdateTask;
    /**
     * Stored by a subclass setter and returned by getUpdateCallback; null until one is set.
     */
    @Bindable
    protected UpdatesRecyclerViewAdapterCallback mUpdateCallback;

    /**
     * The three TextView parameters share a type, so passing them in the wrong order still
     * compiles but leaves the fields holding the wrong widgets.
     */
    protected UpdateViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button updateViewHolderActionButton, TextView updateViewHolderPercentTextView, ProgressBar updateViewHolderProgressBar, ImageView updateViewHolderThumbnailImageView, TextView updateViewHolderTitleTextView, TextView updateViewHolderVersionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateViewHolderActionButton = updateViewHolderActionButton;
        this.updateViewHolderPercentTextView = updateViewHolderPercentTextView;
        this.updateViewHolderProgressBar = updateViewHolderProgressBar;
        this.updateViewHolderThumbnailImageView = updateViewHolderThumbnailImageView;
        this.updateViewHolderTitleTextView = updateViewHolderTitleTextView;
        this.updateViewHolderVersionTextView = updateViewHolderVersionTextView;
    }

    /**
     * Accepts null, as the annotation allows; what the views then show depends on the concrete
     * binding.
     */
    public abstract void setUpdateTask(@Nullable DbGame updateTask);

    @Nullable
    public DbGame getUpdateTask() {
        return mUpdateTask;
    }

    public abstract void setUpdateCallback(@Nullable UpdatesRecyclerViewAdapterCallback updateCallback);

    @Nullable
    public UpdatesRecyclerViewAdapterCallback getUpdateCallback() {
        return mUpdateCallback;
    }

    @NonNull
    public static UpdateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateViewHolderBinding>inflateInternal(inflater, R.layout.update_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static UpdateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateViewHolderBinding>inflateInternal(inflater, R.layout.update_view_holder, null, false, component);
    }

    /**
     * The view must be the root of update_view_holder, because the result is cast to this type.
     */
    public static UpdateViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdateViewHolderBinding)bind(component, view, R.layout.update_view_holder);
    }
}
