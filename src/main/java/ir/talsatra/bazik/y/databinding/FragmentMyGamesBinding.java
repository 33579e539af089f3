/*
 * Declares the typed handle for the fragment_my_games layout. It keeps final references to fifteen
 * of the layout's views and two bindable variables: a click listener and an updates-count string.
 * The setters for those variables are abstract, so a concrete subclass implements them. Callers
 * get an instance through the static inflate or bind methods, all of which reach ViewDataBinding
 * with R.layout.fragment_my_games, and then assign the variables. The getters return whatever was
 * last stored, or null before any assignment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener;

public abstract class FragmentMyGamesBinding extends ViewDataBinding {
    
    /**
     * Receiver of click events from the layout; a subclass writes it in its setter, and it may
     * stay null, in which case the getter returns null.
     */
    @Bindable
    protected MyGamesFragmentViewListener mViewModeListener;

    /**
     * Text shown in the updates-count view; null is allowed.
     */
    @Bindable
    protected String mUpdatesCountString;

    @NonNull
    public final RelativeLayout myGamesContainer;
    @NonNull
    public final LinearLayout myGamesEmptyView;
    @NonNull
    public final TextView myGamesEmptyViewTextView;
    @NonNull
    public final TextView myGamesLabelTextView;
    @NonNull
    public final RelativeLayout myGamesLatestDownloadsContainer;
    @NonNull
    public final ImageView myGamesLatestDownloadsIcon;
    @NonNull
    public final View myGamesLatestDownloadsSplitterLine;
    @NonNull
    public final TextView myGamesLatestDownloadsTextView;
    @NonNull
    public final RelativeLayout myGamesListContainer;
    @NonNull
    public final ProgressBar myGamesProgressBar;
    @NonNull
    public final RecyclerView myGamesRecyclerView;
    @NonNull
    public final RelativeLayout myGamesUpdatesContainer;
    @NonNull
    public final TextView myGamesUpdatesCountsTextView;
    @NonNull
    public final ImageView myGamesUpdatesIcon;
    @NonNull
    public final View myGamesUpdatesSplitterLine;

    /**
     * Only stores view references that the subclass has already found in the inflated hierarchy;
     * nothing is looked up here, and each field is final once set.
     */
    protected FragmentMyGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout myGamesContainer, LinearLayout myGamesEmptyView, TextView myGamesEmptyViewTextView, TextView myGamesLabelTextView, RelativeLayout myGamesLatestDownloadsContainer, ImageView myGamesLatestDownloadsIcon, View myGamesLatestDownloadsSplitterLine, TextView myGamesLatestDownloadsTextView, RelativeLayout myGamesListContainer, ProgressBar myGamesProgressBar, RecyclerView myGamesRecyclerView, RelativeLayout myGamesUpdatesContainer, TextView myGamesUpdatesCountsTextView, ImageView myGamesUpdatesIcon, View myGamesUpdatesSplitterLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myGamesContainer = myGamesContainer;
        this.myGamesEmptyView = myGamesEmptyView;
        this.myGamesEmptyViewTextView = myGamesEmptyViewTextView;
        this.myGamesLabelTextView = myGamesLabelTextView;
        this.myGamesLatestDownloadsContainer = myGamesLatestDownloadsContainer;
        this.myGamesLatestDownloadsIcon = myGamesLatestDownloadsIcon;
        this.myGamesLatestDownloadsSplitterLine = myGamesLatestDownloadsSplitterLine;
        this.myGamesLatestDownloadsTextView = myGamesLatestDownloadsTextView;
        this.myGamesListContainer = myGamesListContainer;
        this.myGamesProgressBar = myGamesProgressBar;
        this.myGamesRecyclerView = myGamesRecyclerView;
        this.myGamesUpdatesContainer = myGamesUpdatesContainer;
        this.myGamesUpdatesCountsTextView = myGamesUpdatesCountsTextView;
        this.myGamesUpdatesIcon = myGamesUpdatesIcon;
        this.myGamesUpdatesSplitterLine = myGamesUpdatesSplitterLine;
    }

    /**
     * Implementations store the listener and schedule a rebind; the getter below just returns the
     * stored field.
     */
    public abstract void setViewModeListener(@Nullable MyGamesFragmentViewListener ViewModeListener);
    @Nullable
    public MyGamesFragmentViewListener getViewModeListener() {
        return mViewModeListener;
    }

    public abstract void setUpdatesCountString(@Nullable String UpdatesCountString);
    @Nullable
    public String getUpdatesCountString() {
        return mUpdatesCountString;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters, and the returned binding's root view is not added to it.
     */
    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here: inflateInternal inflates R.layout.fragment_my_games and
     * returns the binding created for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGamesBinding>inflateInternal(inflater, R.layout.fragment_my_games, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGamesBinding>inflateInternal(inflater, R.layout.fragment_my_games, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_my_games instead of inflating a new
     * one.
     */
    public static FragmentMyGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from fragment_my_games; passing that layout id makes the
     * binding that is created match this type.
     */
    @Deprecated
    public static FragmentMyGamesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyGamesBinding)bind(component, view, R.layout.fragment_my_games);
    }
}
