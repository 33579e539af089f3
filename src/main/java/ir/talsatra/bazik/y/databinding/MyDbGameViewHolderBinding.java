/*
 * Declares the typed binding for the my_db_game_view_holder layout. It exposes an image view and a
 * text view and holds two bindable variables: a DbGame record and a
 * MyGamesRecyclerViewAdapterCallback. Callers get an instance through inflate or bind, then set
 * both variables through the abstract setters. All factories end in ViewDataBinding's
 * inflateInternal or bind with the same layout id, using DataBindingUtil's default component
 * unless one is passed.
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
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;

public abstract class MyDbGameViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView myDbGameViewHolderImageView;
    @NonNull
    public final TextView myDbGameViewHolderTextView;
    /**
     * Returned as is by getDbGame. Nothing in this class assigns it, so it stays null until a
     * subclass's setDbGame sets it.
     */
    @Bindable
    protected DbGame mDbGame;
    /**
     * Returned as is by getDbGameCallback, and assigned only through the subclass's
     * setDbGameCallback.
     */
    @Bindable
    protected MyGamesRecyclerViewAdapterCallback mDbGameCallback;

    protected MyDbGameViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView myDbGameViewHolderImageView, TextView myDbGameViewHolderTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDbGameViewHolderImageView = myDbGameViewHolderImageView;
        this.myDbGameViewHolderTextView = myDbGameViewHolderTextView;
    }

    public abstract void setDbGame(@Nullable DbGame dbGame);

    @Nullable
    public DbGame getDbGame() {
        return mDbGame;
    }

    public abstract void setDbGameCallback(
            @Nullable MyGamesRecyclerViewAdapterCallback dbGameCallback);

    @Nullable
    public MyGamesRecyclerViewAdapterCallback getDbGameCallback() {
        return mDbGameCallback;
    }

    @NonNull
    public static MyDbGameViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent, so the globally set component
        // supplies the binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDbGameViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (MyDbGameViewHolderBinding) inflateInternal(
                inflater, R.layout.my_db_game_view_holder, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyDbGameViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDbGameViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params.
        return (MyDbGameViewHolderBinding) inflateInternal(
                inflater, R.layout.my_db_game_view_holder, null,
                false, bindingComponent);
    }

    public static MyDbGameViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDbGameViewHolderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from my_db_game_view_holder, because that layout id
        // selects the binding that bind builds.
        return (MyDbGameViewHolderBinding) bind(bindingComponent, view,
                R.layout.my_db_game_view_holder);
    }
}
