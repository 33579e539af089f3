/*
 * Declares the binding for the score board list item layout. It holds the layout's image view and
 * two bindable variables: the ScoreBoard shown and the callback for clicks. It also supplies
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * setters are abstract, so a concrete binding decides how a change reaches the views, while the
 * getters return the last stored value. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and all of them resolve to
 * R.layout.score_board_view_holder.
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

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ScoreBoardViewModelCallback;
import ir.talsatra.bazik.y.model.ScoreBoard;

public abstract class ScoreBoardViewHolderBinding extends ViewDataBinding {
    /**
     * Image view from the layout, fixed at construction; the concrete binding fills it from the
     * ScoreBoard's image URL and name.
     */
    @NonNull
    public final ImageView scoreBoardViewHolderImageView;
    /**
     * Written by the setter and read by the getter and at rebind time; null until a model is set.
     */
    @Bindable
    protected ScoreBoard mScoreBoardViewModel;
    @Bindable
    protected ScoreBoardViewModelCallback mScoreBoardViewModelCallback;

    protected ScoreBoardViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView scoreBoardViewHolderImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreBoardViewHolderImageView = scoreBoardViewHolderImageView;
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind; a null model
     * clears the text and passes a null URL to the image loader.
     */
    public abstract void setScoreBoardViewModel(@Nullable ScoreBoard scoreBoardViewModel);

    @Nullable
    public ScoreBoard getScoreBoardViewModel() {
        return mScoreBoardViewModel;
    }

    public abstract void setScoreBoardViewModelCallback(@Nullable ScoreBoardViewModelCallback scoreBoardViewModelCallback);

    @Nullable
    public ScoreBoardViewModelCallback getScoreBoardViewModelCallback() {
        return mScoreBoardViewModelCallback;
    }

    @NonNull
    public static ScoreBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoreBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScoreBoardViewHolderBinding>inflateInternal(inflater, R.layout.score_board_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoreBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScoreBoardViewHolderBinding>inflateInternal(inflater, R.layout.score_board_view_holder, null, false, component);
    }

    /**
     * The view must be the root of score_board_view_holder, because the result is cast to this
     * type.
     */
    public static ScoreBoardViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreBoardViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScoreBoardViewHolderBinding)bind(component, view, R.layout.score_board_view_holder);
    }
}
