/*
 * Declares the typed handle for the leader_board_first_view_holder layout, exposing its text and
 * circular image views as public fields and one LeaderBoardItemViewModel as the bindable variable.
 * Callers get an instance from inflate or bind, which pass the layout id to ViewDataBinding and
 * cast what it returns. They then give it a view model through the setter the subclass implements,
 * and the subclass reads score, image url and user title from that model.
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

public abstract class LeaderBoardFirstViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaderBoardFirstScoreTextView;

  @NonNull
  public final CircleImageView leaderBoardFirstViewHolderCircleImageView;

  @NonNull
  public final TextView leaderBoardFirstViewHolderCounterTextView;

  @NonNull
  public final TextView leaderBoardFirstViewHolderUsernameTextView;

  /**
   * Returned by getFirstLeaderBoardViewModel; the subclass setter also registers it so that
   * changes the model reports can trigger a rebind.
   */
  @Bindable
  protected LeaderBoardItemViewModel mFirstLeaderBoardViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observables the
   * binding may watch, 1 for this layout.
   */
  protected LeaderBoardFirstViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leaderBoardFirstScoreTextView,
      CircleImageView leaderBoardFirstViewHolderCircleImageView,
      TextView leaderBoardFirstViewHolderCounterTextView,
      TextView leaderBoardFirstViewHolderUsernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardFirstScoreTextView = leaderBoardFirstScoreTextView;
    this.leaderBoardFirstViewHolderCircleImageView = leaderBoardFirstViewHolderCircleImageView;
    this.leaderBoardFirstViewHolderCounterTextView = leaderBoardFirstViewHolderCounterTextView;
    this.leaderBoardFirstViewHolderUsernameTextView = leaderBoardFirstViewHolderUsernameTextView;
  }

  public abstract void setFirstLeaderBoardViewModel(@Nullable LeaderBoardItemViewModel firstLeaderBoardViewModel);

  @Nullable
  public LeaderBoardItemViewModel getFirstLeaderBoardViewModel() {
    return mFirstLeaderBoardViewModel;
  }

  /**
   * Inflates with the default component from DataBindingUtil; with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static LeaderBoardFirstViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardFirstViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LeaderBoardFirstViewHolderBinding)ViewDataBinding.<LeaderBoardFirstViewHolderBinding>inflateInternal(inflater, R.layout.leader_board_first_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static LeaderBoardFirstViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardFirstViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LeaderBoardFirstViewHolderBinding)ViewDataBinding.<LeaderBoardFirstViewHolderBinding>inflateInternal(inflater, R.layout.leader_board_first_view_holder, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, such as one inflated elsewhere, using the default
   * component.
   */
  public static LeaderBoardFirstViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardFirstViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaderBoardFirstViewHolderBinding)bind(component, view, R.layout.leader_board_first_view_holder);
  }
}
