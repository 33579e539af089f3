/*
 * Shows the locally stored games, except this app's own package, in a RecyclerView fed by a
 * greenDAO query, and reloads that list when a local "SyncService.FINISHED" broadcast arrives.
 * Clicks and layout-bound events are passed to the host activity through MyGamesFragmentCallback,
 * which onAttach requires the host to implement. Tapping the update count asks ContentResolver for
 * a manual, expedited sync and starts a spinning icon. The broadcast receiver is registered in
 * onResume and unregistered in onPause; on a broadcast carrying data it stops the spin and
 * re-reads the database. mDbGameList is the very list the adapter was built with, so every refresh
 * clears and refills it in place and then notifies the adapter.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.adapter.MyDbGamesRecyclerViewAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.MyGamesFragmentCallback;
import ir.talsatra.bazik.y.callback.MyGamesFragmentViewListener;
import ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.databinding.FragmentMyGamesBinding;
import ir.talsatra.bazik.y.model.Game;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.util.Util;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.parceler.Parcels;

public class MyGamesFragment extends Fragment implements MyGamesRecyclerViewAdapterCallback, MyGamesFragmentViewListener {
    public static final String FRAGMENT_NAME = MyGamesFragment.class.getName();
    private static final String TAG = MyGamesFragment.class.getSimpleName();
    private MyDbGamesRecyclerViewAdapter mAdapter;
    /**
     * Same list object handed to the adapter in onCreate; refreshes mutate it in place, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<DbGame> mDbGameList;
    private MyGamesFragmentCallback callback;
    private FragmentMyGamesBinding mDataBinding;
    private UserRepository mUserRepository;
    private ApiService apiService;
    private DaoSession mDaoSession;
    /**
     * Created once per fragment so that the instance registered in onResume is the same one
     * onPause unregisters.
     */
    private final BroadcastReceiver mSyncFinishedReceiver = new SyncFinishBroadcastReceiver();

    /**
     * Arguments bundle is empty; the fragment reads nothing from it.
     */
    public static MyGamesFragment newInstance() {
        Bundle args = new Bundle();
        MyGamesFragment fragment = new MyGamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The games list from the broadcast only decides between the filled and empty states; rows are
     * re-read from the database, not copied from it. Example: a sync returning 3 games reloads the
     * DB query and recomputes the update count, while 0 games clears the list and shows the empty
     * view.
     */
    private void refreshMyGamesData(List<Game> games) {
        /*What if you're updating the fragment, but the fragment is currently in the process of being replaced by another fragment?*/
        if (!isAdded()) {
            return;
        }
        mDataBinding.myGamesProgressBar.setVisibility(View.GONE);
        // Re-enables the count view that onUpdatesCountClicked disabled, allowing another manual
        // sync.
        mDataBinding.myGamesUpdatesCountsTextView.setEnabled(true);

        if (!games.isEmpty()) {
            mDataBinding.myGamesEmptyView.setVisibility(View.GONE);
            mDbGameList.clear();
            // Reading from the query rather than from games keeps the Date ordering and the
            // exclusion of this app's own package.
            mDbGameList.addAll(getOrderedDbGameQueryBuilder().list());
            mAdapter.notifyDataSetChanged();

            final int updateCounts = Util.getAvailableUpdateCounts(getContext());
            mDataBinding.setUpdatesCountString(StringUtils.getDigitFormatted(updateCounts));
            // The pulsing animation is started only when at least one update is available.
            if (updateCounts > 0) {
                mDataBinding.myGamesUpdatesCountsTextView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_infinite));
            }
        } else {
            mDataBinding.myGamesEmptyView.setVisibility(View.VISIBLE);
            mDbGameList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh query each call: every DbGame whose package name differs from this app's
     * package, in ascending Date order.
     */
    private QueryBuilder<DbGame> getOrderedDbGameQueryBuilder() {
        return mDaoSession.getDbGameDao().queryBuilder()
                .where(DbGameDao.Properties.PackageName.notEq(getContext().getPackageName()))
                .orderAsc(DbGameDao.Properties.Date);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time matters because the click handlers below call callback without
        // null checks.
        if (!(context instanceof MyGamesFragmentCallback)) {
            throw new ClassCastException(context.toString() + " must impalement MyGamesFragmentCallback !!!");
        }
        callback = (MyGamesFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MainApplication application = (MainApplication) getActivity().getApplication();
        mDaoSession = MainApplication.getDaoSession();
        mUserRepository = UserRepository.getInstance();
        apiService = ServiceGenerator.createService(ApiService.class);
        // Initial rows are read synchronously here, before any view exists, so onViewCreated can
        // pick the empty or filled state at once.
        mDbGameList = getOrderedDbGameQueryBuilder().list();
        mAdapter = new MyDbGamesRecyclerViewAdapter(this, mDbGameList);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_games, container, false);
        mDataBinding.myGamesRecyclerView.setNestedScrollingEnabled(true);
        mDataBinding.myGamesRecyclerView.setHasFixedSize(true);
        mDataBinding.myGamesRecyclerView.setLayoutFrozen(true);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes layout-bound events to the MyGamesFragmentViewListener methods implemented below.
        mDataBinding.setViewModeListener(this);
        mDataBinding.setUpdatesCountString(StringUtils.getDigitFormatted(Util.getAvailableUpdateCounts(getContext())));
        mDataBinding.myGamesRecyclerView.setAdapter(mAdapter);

        // With no rows the progress bar stays visible until a sync broadcast arrives, and only in
        // this case is the empty view made clickable.
        if (mDbGameList.isEmpty()) {
            mDataBinding.myGamesEmptyView.setVisibility(View.VISIBLE);
            mDataBinding.myGamesEmptyView.setOnClickListener(new OnNoGamesClickListener());
        } else {
            mDataBinding.myGamesProgressBar.setVisibility(View.GONE);
            mDataBinding.myGamesEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final MainApplication application = (MainApplication) getActivity().getApplication();
        // The screen is reported under the simple class name to both the application's tracker and
        // Firebase.
        application.sendScreenName(TAG);

        FirebaseUtils.with(getContext())
                .setCurrentScreenName(getActivity(),
                        MyGamesFragment.class.getSimpleName(),
                        MyGamesFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Registered only while resumed, so broadcasts sent while paused are not received and the
        // list keeps whatever it held before.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mSyncFinishedReceiver,
                        new IntentFilter("SyncService.FINISHED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
        // Guarded so that a failure to unregister is printed instead of escaping from onPause.
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mSyncFinishedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach() called");
        // Once detached, the handlers that use callback must not run; onCreate builds a new
        // adapter if the fragment is created again.
        mAdapter = null;
        callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
    }

    @Override
    public void onDbGameClick(final DbGame dbGame) {
        Log.d(TAG, "onDbGameClick() called with: dbGame = [" + dbGame + "]");
        // Only games with a non-empty package name are forwarded to the host.
        if (null != dbGame && !TextUtils.isEmpty(dbGame.getPackageName())) {
            callback.openDbGame(dbGame);
        }
    }

    @Override
    public void onUpdatesContainerClicked() {
        callback.gotoUpdates();
    }

    @Override
    public void onLatestDownloadsClicked() {
        callback.gotoDownloads();
    }

    @Override
    public void onUpdatesCountClicked() {
        // Stays disabled until refreshMyGamesData runs; a broadcast without SyncData leaves it
        // disabled.
        mDataBinding.myGamesUpdatesCountsTextView.setEnabled(false);

        final Bundle bundle = new Bundle();
        // A manual, expedited request runs right away instead of waiting for the normal schedule,
        // and do-not-retry keeps a failed run from being rescheduled.
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, true);

        // The authority string must match the content provider that the sync adapter is bound to
        // for this account.
        ContentResolver.requestSync(GenericAccountService.getAccount(), "ir.talsatra.bazik.y.provider", bundle);
        // The rotation keeps going until the receiver clears it on a broadcast that carries
        // SyncData.
        mDataBinding.myGamesUpdatesIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotation_infinite));
    }

    /**
     * Attached only to the empty view in onViewCreated; the host decides what happens.
     */
    private class OnNoGamesClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            callback.onNoGameClicked();
        }
    }

    private class CheckAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            Log.d(TAG, "onItemRangeChanged() called with: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]");

            checkForSelfPackageName();
        }

        private void checkForSelfPackageName() {
            final DbGame dbGame = new DbGame(getContext().getPackageName());
            if (mDbGameList.contains(dbGame)) {
                int indexOf = mDbGameList.indexOf(dbGame);
                Log.d(TAG, "onItemRangeChanged: >>>>>>> indexOf : " + indexOf);
                mDbGameList.remove(indexOf);
            }
        }

        @Override
        public void onChanged() {
            super.onChanged();
            Log.d(TAG, "onChanged() called");
            checkForSelfPackageName();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            Log.d(TAG, "onItemRangeMoved() called with: fromPosition = [" + fromPosition + "], toPosition = [" + toPosition + "], itemCount = [" + itemCount + "]");
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            Log.d(TAG, "onItemRangeRemoved() called with: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]");
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            Log.d(TAG, "onItemRangeInserted() called with: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]");

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            Log.d(TAG, "onItemRangeChanged() called with: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "], payload = [" + payload + "]");

        }
    }

    /**
     * on SyncFinished BroadcastReceiver Callback/Listener
     */
    private class SyncFinishBroadcastReceiver extends BroadcastReceiver {
        /**
         * Suppression covers the unwrap of the Parceler-wrapped extra into a List<Game>.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from reading extras, unwrapping or touching views is printed rather
            // than thrown out of onReceive.
            try {
                Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "] getExtras : " + intent.getExtras() + " containsKey Data : " + (intent.getExtras() != null && intent.getExtras().containsKey("SyncData")));
                /*What if you're updating the fragment, but the fragment is currently in the process of being replaced by another fragment?*/
                if (!MyGamesFragment.this.isAdded()) return;

                // A refresh happens only when the "SyncData" key is present and its value is
                // non-null; the icon animation is cleared only on this path.
                if (null != intent.getExtras()) {
                    if (intent.getExtras().containsKey("SyncData")) {
                        if (intent.getExtras().get("SyncData") != null) {
                            mDataBinding.myGamesUpdatesIcon.clearAnimation();
                            final List<Game> games = Parcels.unwrap(intent.getExtras().getParcelable("SyncData"));
                            refreshMyGamesData(games);
                            return;
                        }
                    }
                }
                // Any other broadcast is treated as having no games: the spinner hides and the
                // empty view shows, while the list contents and icon animation are left unchanged.
                mDataBinding.myGamesProgressBar.setVisibility(View.GONE);
                mDataBinding.myGamesEmptyView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
