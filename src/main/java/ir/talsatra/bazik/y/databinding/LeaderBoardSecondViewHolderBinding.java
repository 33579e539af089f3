/*
 * Declares the typed handle for the leader_board_second_view_holder layout, exposing the score and
 * username text views and one bindable LeaderBoardItemViewModel. Instances come from inflate or
 * bind, which pass the layout id to ViewDataBinding and cast the result. Data arrives through the
 * setter the subclass implements, which also fills an image view that this class does not expose.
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

public abstract class LeaderBoardSecondViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaderBoardSecondScoreTextView;

  @NonNull
  public final TextView leaderBoardSecondUsernameTextView;

  /**
   * Returned by getSecondLeaderBoardViewModel; null until the subclass setter runs.
   */
  @Bindable
  protected LeaderBoardItemViewModel mSecondLeaderBoardViewModel;

  /**
   * _localFieldCount is 1 for this layout, the single slot used to observe the view model.
   */
  protected LeaderBoardSecondViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leaderBoardSecondScoreTextView,
      TextView leaderBoardSecondUsernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardSecondScoreTextView = leaderBoardSecondScoreTextView;
    this.leaderBoardSecondUsernameTextView = leaderBoardSecondUsernameTextView;
  }

  public abstract void setSecondLeaderBoardViewModel(@Nullable LeaderBoardItemViewModel secondLeaderBoardViewModel);

  @Nullable
  public LeaderBoardItemViewModel getSecondLeaderBoardViewModel() {
    return mSecondLeaderBoardViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static LeaderBoardSecondViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardSecondViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LeaderBoardSecondViewHolderBinding)ViewDataBinding.<LeaderBoardSecondViewHolderBinding>inflateInternal(inflater, R.layout.leader_board_second_view_holder, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated without container layout params and not attached.
   */
  @NonNull
  public static LeaderBoardSecondViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardSecondViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LeaderBoardSecondViewHolderBinding)ViewDataBinding.<LeaderBoardSecondViewHolderBinding>inflateInternal(inflater, R.layout.leader_board_second_view_holder, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static LeaderBoardSecondViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardSecondViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeaderBoardSecondViewHolderBinding)bind(component, view, R.layout.leader_board_second_view_holder);
  }
}
