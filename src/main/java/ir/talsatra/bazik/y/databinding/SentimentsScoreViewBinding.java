/*
 * Declares the binding for the sentiments score layout: three views (an image, a progress bar and
 * a text) plus one bindable BlogScore variable. The setter is abstract, so the concrete binding
 * decides how a new score reaches the views, while the getter returns the last stored value.
 * Static factories inflate R.layout.sentiments_score_view or attach to a view already inflated
 * from it. The factories without a component argument pass DataBindingUtil's default component to
 * their deprecated twins.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.BlogScore;

public abstract class SentimentsScoreViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sentimentsScoreImageView;
    @NonNull
    public final ProgressBar sentimentsScoreProgressBar;
    @NonNull
    public final TextView sentimentsScoreTextView;
    @Bindable
    protected BlogScore mScoreViewModel;

    /**
     * The concrete binding supplies these views from its mapped view array, in the order image,
     * progress bar, text.
     */
    protected SentimentsScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sentimentsScoreImageView, ProgressBar sentimentsScoreProgressBar, TextView sentimentsScoreTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentimentsScoreImageView = sentimentsScoreImageView;
        this.sentimentsScoreProgressBar = sentimentsScoreProgressBar;
        this.sentimentsScoreTextView = sentimentsScoreTextView;
    }

    /**
     * Null is accepted; the concrete binding then shows a zero percent and passes a null score to
     * the icon adapter.
     */
    public abstract void setScoreViewModel(@Nullable BlogScore scoreViewModel);

    @Nullable
    public BlogScore getScoreViewModel() {
        return mScoreViewModel;
    }

    @NonNull
    public static SentimentsScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SentimentsScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SentimentsScoreViewBinding>inflateInternal(inflater, R.layout.sentiments_score_view, root, attachToRoot, component);
    }

    @NonNull
    public static SentimentsScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SentimentsScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SentimentsScoreViewBinding>inflateInternal(inflater, R.layout.sentiments_score_view, null, false, component);
    }

    /**
     * The view must be the root of sentiments_score_view, since the result is cast to this type.
     */
    public static SentimentsScoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SentimentsScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SentimentsScoreViewBinding)bind(component, view, R.layout.sentiments_score_view);
    }
}
