/*
 * Declares the typed binding for the leader_board_view_holder layout. It exposes the score,
 * avatar, title and username views and two bindable variables: the row's LeaderBoardItemViewModel
 * and a ScoreUserItemViewModelCallback for taps. Callers create it through inflate or bind, then
 * call the two abstract setters. LeaderBoardViewHolderBindingImpl turns those calls into view
 * updates, and into a click that forwards the row's ScoreUser to the callback. Every factory ends
 * in ViewDataBinding with this layout id, using DataBindingUtil's default component or a given
 * one.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ScoreUserItemViewModelCallback;

public abstract class LeaderBoardViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView leaderBoardScoreTextView;
    @NonNull
    public final CircleImageView leaderBoardViewHolderCircleImageView;
    @NonNull
    public final TextView leaderBoardViewHolderTitleTextView;
    @NonNull
    public final TextView leaderBoardViewHolderUsernameTextView;
    /**
     * Holds the current row model. Only setLeaderBoardItemViewModel registers an observer on it
     * and schedules a rebind.
     */
    @Bindable
    protected LeaderBoardItemViewModel mLeaderBoardItemViewModel;

    /**
     * Read when a tap happens rather than pushed into a view, so replacing it changes where the
     * next tap goes without touching the layout.
     */
    @Bindable
    protected ScoreUserItemViewModelCallback mScoreUsertemViewModelCallback;

    protected LeaderBoardViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView leaderBoardScoreTextView,
            CircleImageView leaderBoardViewHolderCircleImageView,
            TextView leaderBoardViewHolderTitleTextView,
            TextView leaderBoardViewHolderUsernameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderBoardScoreTextView = leaderBoardScoreTextView;
        this.leaderBoardViewHolderCircleImageView = leaderBoardViewHolderCircleImageView;
        this.leaderBoardViewHolderTitleTextView = leaderBoardViewHolderTitleTextView;
        this.leaderBoardViewHolderUsernameTextView = leaderBoardViewHolderUsernameTextView;
    }

    /**
     * Null is accepted. The texts and image are then cleared on the next rebind, and taps are
     * ignored.
     */
    public abstract void setLeaderBoardItemViewModel(
            @Nullable LeaderBoardItemViewModel leaderBoardItemViewModel);

    @Nullable
    public LeaderBoardItemViewModel getLeaderBoardItemViewModel() {
        return mLeaderBoardItemViewModel;
    }

    /**
     * Null is accepted, and a tap on the row then does nothing.
     */
    public abstract void setScoreUsertemViewModelCallback(
            @Nullable ScoreUserItemViewModelCallback scoreUsertemViewModelCallback);

    @Nullable
    public ScoreUserItemViewModelCallback getScoreUsertemViewModelCallback() {
        return mScoreUsertemViewModelCallback;
    }

    @NonNull
    public static LeaderBoardViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters come from the globally set
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (LeaderBoardViewHolderBinding) inflateInternal(
                inflater, R.layout.leader_board_view_holder, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaderBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params are applied only once the view is added to a
        // container.
        return (LeaderBoardViewHolderBinding) inflateInternal(
                inflater, R.layout.leader_board_view_holder, null, false,
                bindingComponent);
    }

    public static LeaderBoardViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderBoardViewHolderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from leader_board_view_holder, because that layout id tells bind
        // which binding to build.
        return (LeaderBoardViewHolderBinding) bind(bindingComponent, view,
                R.layout.leader_board_view_holder);
    }
}
