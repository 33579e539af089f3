/*
 * The adapter and the list it reads, mDbGames, are created once in onCreate and outlive the view.
 * Each onResume refills that same list object from the local greenDAO database, then calls
 * notifyDataSetChanged. The adapter reports taps through this fragment's
 * UpdatesRecyclerViewAdapterCallback methods. Both taps lead to gotoDetail, which forwards the
 * product id to the host held in callback between onAttach and onDetach. The progress bar is
 * hidden after the first query, and the empty view follows the size of the result.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.UpdatesRecyclerViewAdapter;
import ir.talsatra.bazik.y.callback.UpdatesFragmentCallback;
import ir.talsatra.bazik.y.callback.UpdatesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.databinding.FragmentUpdatesBinding;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored games whose catalog version is newer than the installed one. Both a row tap
 * and its action button open the game's detail page, where the update is downloaded; the host
 * must implement UpdatesFragmentCallback.
 */
public class UpdatesFragment extends Fragment implements UpdatesRecyclerViewAdapterCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.UpdatesFragment";
    private static final String TAG = UpdatesFragment.class.getSimpleName();

    /**
     * Non-null only between onAttach and onDetach, which is the only time the list's rows exist to
     * be tapped.
     */
    private UpdatesFragmentCallback callback;
    private FragmentUpdatesBinding mBinding;
    private List<DbGame> mDbGames;
    private UpdatesRecyclerViewAdapter mAdapter;

    public static UpdatesFragment newInstance() {
        Bundle args = new Bundle();
        UpdatesFragment fragment = new UpdatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof UpdatesFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement UpdatesFragmentCallback !!!");
        callback = (UpdatesFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDbGames = new ArrayList<>();
        // The adapter is given this list instance, and onResume only changes its contents in
        // place. Assigning a new list to mDbGames would leave the adapter with the old one.
        mAdapter = new UpdatesRecyclerViewAdapter(this, mDbGames);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_updates, container, false);
        mBinding.updatesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.updatesRecyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    /**
     * Re-read on every resume, so a game updated meanwhile leaves the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so rows from an earlier resume are not repeated. The two conditions below
        // are joined with AND. An installed version 5 with a catalog version 7 is listed; 7 and 7
        // is not. A row where either column is NULL never matches, since an SQL comparison with
        // NULL is not true. The query runs synchronously on the calling thread.
        mDbGames.clear();
        // Compares two columns of the same row, which the property API cannot express; this app's
        // own package is left out.
        mDbGames.addAll(MainApplication.getDaoSession().getDbGameDao().queryBuilder()
                .where(new WhereCondition.StringCondition(DbGameDao.Properties.InstalledVersionCode.columnName
                                + " < " + DbGameDao.Properties.VersionCode.columnName),
                        DbGameDao.Properties.PackageName.notEq(getContext().getPackageName()))
                .orderAsc(DbGameDao.Properties.Date)
                .list());
        // A full refresh, since any row may have been added or removed.
        mAdapter.notifyDataSetChanged();
        // The progress bar is hidden only here, so it stays visible until the first resume has
        // read the database.
        mBinding.updatesProgressBar.setVisibility(View.GONE);
        mBinding.updatesEmptyView.setVisibility(mDbGames.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onActionButtonClicked(DbGame dbGame) {
        gotoDetail(dbGame);
    }

    @Override
    public void onDbGameClick(DbGame dbGame) {
        gotoDetail(dbGame);
    }

    /**
     * A stored game's id is its product id, as the sync stores it.
     */
    private void gotoDetail(DbGame dbGame) {
        // A game with no id is skipped. The long id is narrowed with intValue, which keeps only
        // its low 32 bits.
        if (dbGame.getId() != null) callback.gotoDetailForProduct(dbGame.getId().intValue());
    }
}
