/*
 * Shows one friend's profile and a three-column grid of the apps linked to that friend in the
 * local database. newInstance stores the Friend in the arguments, and onCreate reads it back,
 * builds the DAOs and ties the adapter to the shared mApps list. onCreateView inflates the layout
 * and finds its views. onViewCreated then fills the header and rebuilds mApps from the join table.
 * A tap on an app comes back through gotoDetailForApp and goes to the host activity, which must
 * implement FriendDetailFragmentCallback or onAttach throws.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.AppRecyclerViewAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.AppRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.callback.FriendDetailFragmentCallback;
import ir.talsatra.bazik.y.dao.AppDao;
import ir.talsatra.bazik.y.dao.FriendDao;
import ir.talsatra.bazik.y.dao.JoinFriendsWithAppsDao;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.RtlGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FriendDetailFragment extends Fragment implements AppRecyclerViewAdapterCallback {

    private static final String TAG = FriendDetailFragment.class.getSimpleName();
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.FriendDetailFragment";
    private FriendDetailFragmentCallback callback;


    private RecyclerView mRecyclerView;
    private MainAppBarLayout appBarLayout;
    private CircleImageView mAvatarImageView;
    private TextView mNameTextView;
    private TextView mNicknameTextView;
    private TextView mEmptyTextView;

    private AppRecyclerViewAdapter mAdapter;

    private ApiService apiService;
    private Friend mFriend;
    /**
     * Same list instance the adapter received in onCreate; onViewCreated clears and refills it in
     * place so the adapter sees the new contents, so it must not be swapped for a new list.
     */
    private List<App> mApps;
    private FriendDao mFriendDao;
    private AppDao mAppDao;
    private JoinFriendsWithAppsDao mJoinFriendsWithAppsDao;
    private View root;

    public FriendDetailFragment() {

    }

    /**
     * The key is the Friend class's simple name, the same key onCreate reads; Parcels.wrap makes
     * the Friend storable as a Parcelable.
     */
    @NonNull
    public static FriendDetailFragment newInstance(Friend person) {

        Bundle args = new Bundle();
        args.putParcelable(Friend.class.getSimpleName(), Parcels.wrap(person));

        FriendDetailFragment fragment = new FriendDetailFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback; otherwise attaching fails at once with
        // ClassCastException rather than later at the first app tap.
        if (context instanceof FriendDetailFragmentCallback) {
            callback = (FriendDetailFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must implements " +
                    "FriendDetailFragmentCallback !!! ");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the key is absent only an error is logged and mFriend stays null.
        if (getArguments().containsKey(Friend.class.getSimpleName())) {
            mFriend = Parcels.unwrap(getArguments().getParcelable(Friend.class.getSimpleName()));
        } else {
            Log.e(TAG, " OOOOPPPPPSSSS, PERSON PARCEL DATA NOT FOUND !!!");
        }

        // All three DAOs come from the application-wide DaoSession.
        mFriendDao = MainApplication.getDaoSession().getFriendDao();
        mAppDao = MainApplication.getDaoSession().getAppDao();
        mJoinFriendsWithAppsDao = MainApplication.getDaoSession().getJoinFriendsWithAppsDao();
        apiService = ServiceGenerator.createService(ApiService.class);
        mApps = new ArrayList<>();
        // Passing this as the adapter callback routes item taps to gotoDetailForApp.
        mAdapter = new AppRecyclerViewAdapter(this, mApps);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_friend_detail, container, false);

        mRecyclerView = root.findViewById(R.id.friend_detail_recycler_view);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off, so the grid does not hand its scrolling to a nested-scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        int numColumns = 3;
        mRecyclerView.setLayoutManager(new RtlGridLayoutManager(getContext(), numColumns));
        appBarLayout = root.findViewById(R.id.friend_detail_main_app_bar_layout);
        mAvatarImageView = root.findViewById(R.id.friend_detail_avatar_image_view);
        mNameTextView = root.findViewById(R.id.friend_detail_name_text_view);
        mNicknameTextView = root.findViewById(R.id.friend_detail_nick_name_text_view);
        mEmptyTextView = root.findViewById(R.id.friend_detail_empty_text_view);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records this screen with FirebaseUtils, using the class's simple name for both the
        // screen name and the class name.
        FirebaseUtils.with(getContext()).setCurrentScreenName(
                getActivity(),
                FriendDetailFragment.class.getSimpleName(),
                FriendDetailFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Besides the friend, this log reads the join table's row count, which is one extra
        // database query.
        Log.d(TAG, "onViewCreated() called with: view = [" + view + "]," +
                " savedInstanceState = [" + savedInstanceState + "] mFriend : " + mFriend.toString() +
                " Apps : " + mFriend.getApps() + " JOINTS : " + mJoinFriendsWithAppsDao.count());

        // The nickname serves both as the app bar title and in its own text view.
        appBarLayout.setTitle(mFriend.getNickname());
        mNameTextView.setText(mFriend.getName());
        mNicknameTextView.setText(mFriend.getNickname());
        // Glide fades from the placeholder to the loaded avatar, keeps both source and transformed
        // images on disk (DiskCacheStrategy.ALL) and center-crops to fill the circular view.
        GlideApp.with(getContext())
                .load(mFriend.getFullImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade(
                        new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.profile_image_placeholder)
                .into(mAvatarImageView);

        // Every App row is loaded here only to be logged one by one.
        List<App> allApps = mAppDao.loadAll();
        for (App app : allApps) {
            Log.d(TAG, String.format(" (%s <-> %s) ", app.getAppId(), app));
        }

        // Join rows whose FriendId equals this friend's id; each row points to an App by its row
        // id.
        List<JoinFriendsWithApps> friendsWithApps =
                mJoinFriendsWithAppsDao.queryBuilder()
                        .where(JoinFriendsWithAppsDao.Properties.FriendId.eq(mFriend.getId()))
                        .list();

        // Clearing first keeps a recreated view, for example after returning from the back stack,
        // from showing the same apps twice.
        mApps.clear();
        for (JoinFriendsWithApps friendsWithApp : friendsWithApps) {
            App app = mAppDao.loadByRowId(friendsWithApp.getAppId());
            // this app itself is left out of the list so it isn't shown
            if (!app.getPackageName().equals(getContext().getPackageName()))
                mApps.add(app);
            mAdapter.notifyDataSetChanged();
        }


        // The empty message shows whenever nothing is left after filtering; a friend linked only
        // to this app's own package yields an empty list and so shows it.
        if (mApps.isEmpty()) {
            mEmptyTextView.setVisibility(View.VISIBLE);

        } else {
            mEmptyTextView.setVisibility(View.GONE);

        }


    }


    @Override
    public void onDetach() {
        super.onDetach();

        // After this the callback is null until the next onAttach, and the list, adapter, DAO and
        // root view are released.
        mAdapter = null;
        callback = null;
        mApps = null;
        mAppDao = null;
        root = null;
    }

    @Override
    public void gotoDetailForApp(App app) {
        // Long.valueOf makes the app id a Long and intValue narrows it to int, keeping only the
        // low 32 bits, so 42 passes as 42 but a value above Integer.MAX_VALUE arrives changed.
        callback.gotoDetailForProduct(Long.valueOf(app.getAppId()).intValue());
    }
}
