/*
 * Declares the typed binding for the leader_board_third_view_holder layout. It exposes the score
 * and title text views and holds one bindable LeaderBoardItemViewModel. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, using either
 * DataBindingUtil's default component or a given one. The subclass supplies
 * setThirdLeaderBoardViewModel, which stores the model and schedules a rebind.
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

public abstract class LeaderBoardThirdViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView leaderBoardThirdViewHolderScoreTextView;
    @NonNull
    public final TextView leaderBoardThirdViewHolderTitleTextView;
    @Bindable
    protected LeaderBoardItemViewModel mThirdLeaderBoardViewModel;

    protected LeaderBoardThirdViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView leaderBoardThirdViewHolderScoreTextView,
            TextView leaderBoardThirdViewHolderTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderBoardThirdViewHolderScoreTextView = leaderBoardThirdViewHolderScoreTextView;
        this.leaderBoardThirdViewHolderTitleTextView = leaderBoardThirdViewHolderTitleTextView;
    }

    /**
     * Null is accepted; in LeaderBoardThirdViewHolderBindingImpl a null model clears both texts on
     * the next pass and passes a null url to the image loader.
     */
    public abstract void setThirdLeaderBoardViewModel(
            @Nullable LeaderBoardItemViewModel thirdLeaderBoardViewModel);

    @Nullable
    public LeaderBoardItemViewModel getThirdLeaderBoardViewModel() {
        return mThirdLeaderBoardViewModel;
    }

    @NonNull
    public static LeaderBoardThirdViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent, so custom binding adapters
        // come from whatever component was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardThirdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot keeps LayoutInflater's meaning: with true the new view is added to root,
        // and with false root only supplies layout params.
        return (LeaderBoardThirdViewHolderBinding) inflateInternal(
                inflater, R.layout.leader_board_third_view_holder, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaderBoardThirdViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardThirdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view gets no parent layout
        // params until it is added to a container.
        return (LeaderBoardThirdViewHolderBinding) inflateInternal(
                inflater, R.layout.leader_board_third_view_holder, null, false,
                bindingComponent);
    }

    public static LeaderBoardThirdViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderBoardThirdViewHolderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from leader_board_third_view_holder, because that
        // layout id picks which binding is built for it.
        return (LeaderBoardThirdViewHolderBinding) bind(bindingComponent, view,
                R.layout.leader_board_third_view_holder);
    }
}
