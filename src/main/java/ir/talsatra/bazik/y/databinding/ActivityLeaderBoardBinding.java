/*
 * Declares the typed binding for the leaderboard layout. It exposes twelve views and one bindable
 * variable of type ScoreLeaderBoardViewModel. The implementation subclass receives the views
 * through the constructor and defines how the variable is set. The static inflate and bind methods
 * create the binding for R.layout.activity_leader_board. The variants without a component pass
 * DataBindingUtil's default component.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar leaderBoardEmptyProgressBar;
    /**
     * The text shown while the list is empty. The implementation fills it with the view model's
     * loading title.
     */
    @NonNull
    public final TextView leaderBoardEmptyTextView;
    /**
     * The container for the empty state, which holds the progress bar and the text.
     */
    @NonNull
    public final LinearLayout leaderBoardEmptyView;
    @NonNull
    public final RelativeLayout leaderBoardHeaderContainer;
    @NonNull
    public final TextView leaderBoardHeaderLabelTextView;
    /**
     * The spinner in the header row. It is captured by id only, and no binding expression sets it.
     */
    @NonNull
    public final AppCompatSpinner leaderBoardHeaderScopeSpinner;
    @NonNull
    public final ImageView leaderBoardImageView;
    @NonNull
    public final MainAppBarLayout leaderBoardMainAppBarLayout;
    /**
     * The round position avatar. It loads the same image url as leaderBoardImageView.
     */
    @NonNull
    public final CircleImageView leaderBoardPositionImageView;
    @NonNull
    public final TextView leaderBoardPositionTextView;
    /**
     * The list that shows the leaderboard entries. Its adapter is not set by this binding.
     */
    @NonNull
    public final RecyclerView leaderBoardRecyclerView;
    @NonNull
    public final NestedScrollView leaderBoardScrollView;

    /**
     * The views arrive in this parameter order from the subclass, which casts them out of its
     * bindings array. Swapping two arguments of the same type would silently connect the wrong
     * view.
     */
    protected ActivityLeaderBoardBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar leaderBoardEmptyProgressBar
            , TextView leaderBoardEmptyTextView
            , LinearLayout leaderBoardEmptyView
            , RelativeLayout leaderBoardHeaderContainer
            , TextView leaderBoardHeaderLabelTextView
            , AppCompatSpinner leaderBoardHeaderScopeSpinner
            , ImageView leaderBoardImageView
            , MainAppBarLayout leaderBoardMainAppBarLayout
            , CircleImageView leaderBoardPositionImageView
            , TextView leaderBoardPositionTextView
            , RecyclerView leaderBoardRecyclerView
            , NestedScrollView leaderBoardScrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leaderBoardEmptyProgressBar = leaderBoardEmptyProgressBar;
        this.leaderBoardEmptyTextView = leaderBoardEmptyTextView;
        this.leaderBoardEmptyView = leaderBoardEmptyView;
        this.leaderBoardHeaderContainer = leaderBoardHeaderContainer;
        this.leaderBoardHeaderLabelTextView = leaderBoardHeaderLabelTextView;
        this.leaderBoardHeaderScopeSpinner = leaderBoardHeaderScopeSpinner;
        this.leaderBoardImageView = leaderBoardImageView;
        this.leaderBoardMainAppBarLayout = leaderBoardMainAppBarLayout;
        this.leaderBoardPositionImageView = leaderBoardPositionImageView;
        this.leaderBoardPositionTextView = leaderBoardPositionTextView;
        this.leaderBoardRecyclerView = leaderBoardRecyclerView;
        this.leaderBoardScrollView = leaderBoardScrollView;
    }

    /**
     * Implemented by the subclass, which stores the value in mLeaderboardViewModel, registers it
     * for change notifications and requests a rebind.
     */
    public abstract void setLeaderboardViewModel(@Nullable ScoreLeaderBoardViewModel leaderboardViewModel);

    @Nullable
    public ScoreLeaderBoardViewModel getLeaderboardViewModel() {
        return mLeaderboardViewModel;
    }

    @Bindable
    protected ScoreLeaderBoardViewModel mLeaderboardViewModel;


    @NonNull
    public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_leader_board and returns the binding made for
        // that layout.
        return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the caller must add the view
        // somewhere.
        return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, null, false, bindingComponent);
    }

    public static ActivityLeaderBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view. The layout id is passed so that the correct binding class
        // is chosen.
        return (ActivityLeaderBoardBinding) bind(bindingComponent, view, R.layout.activity_leader_board);
    }
}
