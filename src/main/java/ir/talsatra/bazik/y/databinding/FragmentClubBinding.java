/*
 * Typed holder for the club screen layout: it keeps references to its app bar, progress bar and
 * recycler view, plus a bindable profile model that the subclass pushes into the views. Instances
 * come either from inflate, which builds the tree from fragment_club, or from bind, which attaches
 * to a view already inflated from it. Both routes go through ViewDataBinding, which chooses the
 * concrete class by layout id, and the casts here rely on that id being fragment_club. The
 * subclass must implement setProfileModel and schedule the rebind.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentClubBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ProfileModel mProfileModel;

    // views
    @NonNull
    public final MainAppBarLayout clubFragmentMainAppBar;

    @NonNull
    public final ProgressBar clubFragmentProgressBar;

    @NonNull
    public final RecyclerView clubFragmentRecyclerView;

    /**
     * The views arrive already located and cast by the subclass, in this parameter order;
     * _localFieldCount tells the parent how many observable fields to track.
     */
    protected FragmentClubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainAppBarLayout clubFragmentMainAppBar
        , ProgressBar clubFragmentProgressBar
        , RecyclerView clubFragmentRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubFragmentMainAppBar = clubFragmentMainAppBar;
        this.clubFragmentProgressBar = clubFragmentProgressBar;
        this.clubFragmentRecyclerView = clubFragmentRecyclerView;
    }

    //getters and abstract setters
    @Nullable
    public ProfileModel getProfileModel() {
        // Returns the model last passed to setProfileModel, or null if none has been set yet.
        return mProfileModel;
    }
    public abstract void setProfileModel(@Nullable ProfileModel item);

    // inflate & bind
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (FragmentClubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no container
        // layout parameters.
        return (FragmentClubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club, null, false, component);
    }

    public static FragmentClubBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    public static FragmentClubBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view was inflated from fragment_club.
      return (FragmentClubBinding)ViewDataBinding.bind(component, view, R.layout.fragment_club);
    }
}
