/*
 * Declares the view fields and bindable variables for the fragment_update_version_dialog layout,
 * and gives static entry points that inflate or bind that layout. Each inflate overload ends in
 * inflateInternal with the layout id, and bind casts the result of the base bind call. Callers get
 * an instance from one of these methods, then set the UpdateModel and the callback so the concrete
 * subclass can fill the views and forward button clicks. The setters are abstract, so dirty-flag
 * tracking and rebinding live in the subclass, while the getters here only return the stored
 * fields.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.UpdateModelViewCallback;
import ir.talsatra.bazik.y.model.UpdateModel;

public abstract class FragmentUpdateVersionDialogBinding extends android.databinding.ViewDataBinding {
    /**
     * Written only by the subclass setters and read back during binding and on clicks; null is
     * allowed and leaves the click handlers doing nothing.
     */
    @android.databinding.Bindable
    protected UpdateModelViewCallback mUpdateModelViewCallback;
    @android.databinding.Bindable
    protected UpdateModel mUpdateModelView;

    /**
     * Each view reference is handed in once by the subclass constructor from its mapped bindings
     * array and is final, so callers can use it directly for the life of the binding.
     */
    public final TextView updateVersionDescriptionTextView;
    public final TextView updateVersionDownloadCounterTextView;
    public final Button updateVersionDownloadNegativeButton;
    public final Button updateVersionDownloadPositiveButton;
    public final ProgressBar updateVersionProgressBar;
    public final TextView updateVersionTitleTextView;

    /**
     * localFieldCount is passed straight to the base class, which sizes its tracking of observable
     * fields with it.
     */
    protected FragmentUpdateVersionDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView updateVersionDescriptionTextView, TextView updateVersionDownloadCounterTextView,
            Button updateVersionDownloadNegativeButton, Button updateVersionDownloadPositiveButton,
            ProgressBar updateVersionProgressBar, TextView updateVersionTitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.updateVersionDescriptionTextView = updateVersionDescriptionTextView;
        this.updateVersionDownloadCounterTextView = updateVersionDownloadCounterTextView;
        this.updateVersionDownloadNegativeButton = updateVersionDownloadNegativeButton;
        this.updateVersionDownloadPositiveButton = updateVersionDownloadPositiveButton;
        this.updateVersionProgressBar = updateVersionProgressBar;
        this.updateVersionTitleTextView = updateVersionTitleTextView;
    }
    /**
     * Abstract so the subclass can mark its dirty flag and schedule a rebind when the callback
     * changes.
     */
    public abstract void setUpdateModelViewCallback(@Nullable UpdateModelViewCallback mUpdateModelViewCallback);
    @Nullable
    public UpdateModelViewCallback getUpdateModelViewCallback() {
        return mUpdateModelViewCallback;
    }
    public abstract void setUpdateModelView(@Nullable UpdateModel mUpdateModelView);
    @Nullable
    public UpdateModel getUpdateModelView() {
        return mUpdateModelView;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers do not have to supply
     * one.
     */
    @NonNull
    public static FragmentUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the returned
        // root view is not added to it.
        return android.databinding.ViewDataBinding.<FragmentUpdateVersionDialogBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_update_version_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FragmentUpdateVersionDialogBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_update_version_dialog, null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from fragment_update_version_dialog; the cast fails for a
     * binding of any other layout.
     */
    public static FragmentUpdateVersionDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateVersionDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUpdateVersionDialogBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.fragment_update_version_dialog);
    }
}
