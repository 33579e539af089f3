/*
 * Declares the binding for the download_view_holder row layout: five view references and two
 * bindable variables, the DownloadTaskViewModel and its click callback. The variable setters are
 * abstract, so the concrete subclass decides how setting them schedules a rebind. The static
 * inflate and bind methods build instances through ViewDataBinding, using the default binding
 * component unless a deprecated overload is given one.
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
import ir.talsatra.bazik.y.callback.DownloadTaskViewModelCallback;

public abstract class DownloadViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final Button downloadViewHolderActionButton;
    @NonNull
    public final TextView downloadViewHolderPercentTextView;
    @NonNull
    public final ProgressBar downloadViewHolderProgressBar;
    @NonNull
    public final ImageView downloadViewHolderThumbnailImageView;
    @NonNull
    public final TextView downloadViewHolderTitleTextView;
    /**
     * Receives the row's click events; it stays null until setDownloadTaskViewModelCallback stores
     * a value, so the getter can return null.
     */
    @Bindable
    protected DownloadTaskViewModelCallback mDownloadTaskViewModelCallback;
    /**
     * Supplies every value the row's views show; it is null until setDownloadTaskViewModel is
     * called.
     */
    @Bindable
    protected DownloadTaskViewModel mDownloadTaskViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The views arrive already resolved from the root and are kept as final fields.
     */
    protected DownloadViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button downloadViewHolderActionButton,
                                        TextView downloadViewHolderPercentTextView,
                                        ProgressBar downloadViewHolderProgressBar,
                                        ImageView downloadViewHolderThumbnailImageView,
                                        TextView downloadViewHolderTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadViewHolderActionButton = downloadViewHolderActionButton;
        this.downloadViewHolderPercentTextView = downloadViewHolderPercentTextView;
        this.downloadViewHolderProgressBar = downloadViewHolderProgressBar;
        this.downloadViewHolderThumbnailImageView = downloadViewHolderThumbnailImageView;
        this.downloadViewHolderTitleTextView = downloadViewHolderTitleTextView;
    }

    public abstract void setDownloadTaskViewModelCallback(@Nullable DownloadTaskViewModelCallback DownloadTaskViewModelCallback);

    public abstract void setDownloadTaskViewModel(@Nullable DownloadTaskViewModel DownloadTaskViewModel);

    @Nullable
    public DownloadTaskViewModelCallback getDownloadTaskViewModelCallback() {
        return mDownloadTaskViewModelCallback;
    }

    @Nullable
    public DownloadTaskViewModel getDownloadTaskViewModel() {
        return mDownloadTaskViewModel;
    }

    /**
     * root supplies layout parameters for the row's top view, and attachToRoot decides whether the
     * row is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static DownloadViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DownloadViewHolderBinding>inflateInternal(inflater, R.layout.download_view_holder, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied
     * to the row's top view.
     */
    @NonNull
    public static DownloadViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DownloadViewHolderBinding>inflateInternal(inflater, R.layout.download_view_holder, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already holds the inflated download_view_holder layout instead of
     * inflating a new one.
     */
    public static DownloadViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DownloadViewHolderBinding) bind(bindingComponent, view, R.layout.download_view_holder);
    }
}
