/*
 * Abstract data-binding base for the fragment_dialog_submit_score layout. It holds the bindable
 * ScoreLeaderBoardViewModel, which the concrete subclass writes in its setter and reads when it
 * rebinds, and it offers static factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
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

import ir.talsatra.bazik.y.R;

/**
 * Base binding for fragment_dialog_submit_score: board image, scored text and position of a
 * ScoreLeaderBoardViewModel.
 */
public abstract class FragmentDialogSubmitScoreBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by its executeBindings; the getter returns it
     * unchanged, so it is null until a model has been set.
     */
    @Bindable
    protected ScoreLeaderBoardViewModel mScoreLeaderBoardViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the view model.
     */
    protected FragmentDialogSubmitScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ScoreLeaderBoardViewModel getScoreLeaderBoardViewModel() {
        return mScoreLeaderBoardViewModel;
    }

    public abstract void setScoreLeaderBoardViewModel(@Nullable ScoreLeaderBoardViewModel scoreLeaderBoardViewModel);

    @NonNull
    public static FragmentDialogSubmitScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentDialogSubmitScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDialogSubmitScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_submit_score, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogSubmitScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentDialogSubmitScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached, and the caller
        // adds the returned root wherever it needs.
        return (FragmentDialogSubmitScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_submit_score, null, false, component);
    }

    public static FragmentDialogSubmitScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static FragmentDialogSubmitScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_dialog_submit_score.
        return (FragmentDialogSubmitScoreBinding) bind(component, view, R.layout.fragment_dialog_submit_score);
    }
}
