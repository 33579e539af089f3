/*
 * Hosts a bottom navigation bar whose items each swap a child fragment into one container, using
 * the child fragment manager's back stack as the tab history. A Store passed through the
 * newInstance arguments is unwrapped in onCreate. The ids of its first two parent categories feed
 * the home and premium tab fragments. The item listener set in onCreateView creates a tab's
 * fragment on first selection and later pops back to it. Both onViewCreated and goToTab drive tabs
 * by calling setSelectedItemId, which runs that listener, and the host context must implement
 * StoreFragmentCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.StoreFragmentCallback;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Store;

import java.util.List;

import org.parceler.Parcels;

public class StoreFragment extends Fragment {
    public static final String FRAGMENT_NAME = StoreFragment.class.getName();
    private static final int DURATION = 300;
    private static final String TAG = StoreFragment.class.getSimpleName();
    private static final String INITIAL_TAB_ID_KEY = "InitialTabId";
    /**
     * Id of the second parent category, set in onCreate and passed to PremiumFragment.newInstance
     * when the premium tab is first created.
     */
    private int premiumId;
    public Store store;

    private Store mStore;
    private View root;

    private BottomNavigationView navigationView;
    /**
     * Holds the result of the latest tag lookup in the item listener and is overwritten on every
     * selection.
     */
    private Fragment fragment;
    /**
     * Id of the first parent category, set in onCreate and passed to HomeFragment.newInstance when
     * the home tab is first created.
     */
    private int freeId;
    private FrameLayout mPremiumTab;
    private FrameLayout mHomeTab;
    private FrameLayout mBlogListTab;
    private FrameLayout mProfileTab;
    private StoreFragmentCallback callback;

    public StoreFragment() {
    }

    /**
     * Puts the store, wrapped with Parceler under the Store class's simple name, and the tab id
     * under INITIAL_TAB_ID_KEY into the fragment arguments, so both are restored when the system
     * re-creates the fragment.
     */
    public static StoreFragment newInstance(Store store, int tabId) {
        Bundle bundle = new Bundle();
        StoreFragment storeFragment = new StoreFragment();
        bundle.putParcelable(Store.class.getSimpleName(), Parcels.wrap(store));
        bundle.putInt(INITIAL_TAB_ID_KEY, tabId);
        storeFragment.setArguments(bundle);
        return storeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be built through
        // newInstance. A missing Store key ends creation with IllegalArgumentException.
        if (getArguments().containsKey(Store.class.getSimpleName())) {
            mStore = Parcels.unwrap(getArguments().getParcelable(Store.class.getSimpleName()));
        } else {
            Log.d(TAG, "onCreate: mStore Not found !!!");
            throw new IllegalArgumentException("mStore Not found !!!");
        }

        // The category list must hold at least two entries: index 0 gives freeId and index 1 gives
        // premiumId, and a shorter list throws IndexOutOfBoundsException. With a null store or a
        // null list, both ids stay 0.
        if (mStore != null && mStore.getParentCategoryList() != null) {
            List<Category> categories = mStore.getParentCategoryList();
            freeId = categories.get(0).getId();
            premiumId = mStore.getParentCategoryList().get(1).getId();
            for (int i = 0; i < mStore.getParentCategoryList().size(); i++) {

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement StoreFragmentCallback fails here with ClassCastException,
        // at attach time rather than on first use.
        if (context instanceof StoreFragmentCallback) {
            callback = (StoreFragmentCallback) context;
        } else {
            throw new ClassCastException(context + " must implemented StoreFragmentCallback !!!");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_store, container, false);

        mPremiumTab = (FrameLayout) root.findViewById(R.id.tab_premium);
        mHomeTab = (FrameLayout) root.findViewById(R.id.tab_home);
        mBlogListTab = (FrameLayout) root.findViewById(R.id.tab_news);
        mProfileTab = (FrameLayout) root.findViewById(R.id.tab_profile);
        navigationView = (BottomNavigationView) root.findViewById(R.id.bottom_navigation);
        // Each known item follows one pattern. It looks up its fragment by tag in the child
        // manager and creates and pushes it when absent. Otherwise it pops back to the back stack
        // entry of the same name.
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Log.d(TAG, "onNavigationItemSelected: backStackEntryCount: " +
                        getChildFragmentManager().getBackStackEntryCount());
                switch (item.getItemId()) {
                    case R.id.tab_premium:
                        fragment = getChildFragmentManager().findFragmentByTag(PremiumFragment.FRAGMENT_NAME);
                        if (fragment == null) {
                            // The back stack entry name equals the fragment tag, which lets the
                            // else branch find this entry again by name.
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.tab_container, PremiumFragment.newInstance(premiumId), PremiumFragment.FRAGMENT_NAME)
                                    .addToBackStack(PremiumFragment.FRAGMENT_NAME)
                                    .commit();
                        } else {
                            // Flag 0 pops every entry above the named one and keeps that entry, so
                            // the premium fragment is shown again and tabs opened after it are
                            // discarded.
                            getChildFragmentManager().popBackStack(PremiumFragment.FRAGMENT_NAME, 0);
                        }
                        // Returning true lets the bar mark the item as selected.
                        return true;
                    case R.id.tab_profile:
                        fragment = getChildFragmentManager().findFragmentByTag(ProfileFragment.FRAGMENT_NAME);
                        if (fragment == null) {
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.tab_container, ProfileFragment.newInstance(), ProfileFragment.FRAGMENT_NAME)
                                    .addToBackStack(ProfileFragment.FRAGMENT_NAME)
                                    .commit();
                        } else {
                            getChildFragmentManager().popBackStack(ProfileFragment.FRAGMENT_NAME, 0);
                        }
                        return true;
                    case R.id.tab_home:
                        fragment = getChildFragmentManager().findFragmentByTag(HomeFragment.FRAGMENT_NAME);
                        if (fragment == null) {
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.tab_container, HomeFragment.newInstance(freeId), HomeFragment.FRAGMENT_NAME)
                                    .addToBackStack(HomeFragment.FRAGMENT_NAME)
                                    .commit();
                        } else {
                            getChildFragmentManager().popBackStack(HomeFragment.FRAGMENT_NAME, 0);
                        }
                        return true;
                    case R.id.tab_news:
                        fragment = getChildFragmentManager().findFragmentByTag(BlogListFragment.FRAGMENT_NAME);
                        if (fragment == null) {
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.tab_container, BlogListFragment.newInstance(), BlogListFragment.FRAGMENT_NAME)
                                    .addToBackStack(BlogListFragment.FRAGMENT_NAME)
                                    .commit();
                        } else {
                            getChildFragmentManager().popBackStack(BlogListFragment.FRAGMENT_NAME, 0);
                        }
                        return true;
                    case R.id.tab_club:
                        fragment = getChildFragmentManager().findFragmentByTag(ClubFragment.FRAGMENT_NAME);
                        if (fragment == null) {
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.tab_container, ClubFragment.newInstance(), ClubFragment.FRAGMENT_NAME)
                                    .addToBackStack(ClubFragment.FRAGMENT_NAME)
                                    .commit();
                        } else {
                            getChildFragmentManager().popBackStack(ClubFragment.FRAGMENT_NAME, 0);
                        }
                        return true;

                }
                // Unknown item ids return false, so the bar leaves its selection as it was.
                return false;
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selecting premium fires the item listener, which puts PremiumFragment into the container
        // as the first tab. premiumId must already have been set by onCreate.
        navigationView.setSelectedItemId(R.id.tab_premium);
    }

    /**
     * Maps a tab number to items by selecting them one after another. Each setSelectedItemId call
     * runs the item listener, which creates that tab's fragment or pops back to it, in the order
     * written here.
     */
    public void goToTab(int tabId) {
        switch (tabId) {
            case 4:
                navigationView.setSelectedItemId(R.id.tab_profile);
                break;
            case 3:
                // Case 3 returns early, so club stays selected and the closing premium selection
                // is skipped.
                navigationView.setSelectedItemId(R.id.tab_club);
                return;
            case 2:
                navigationView.setSelectedItemId(R.id.tab_home);
                navigationView.setSelectedItemId(R.id.tab_news);
                navigationView.setSelectedItemId(R.id.tab_profile);
                break;
            case 1:
                navigationView.setSelectedItemId(R.id.tab_premium);
                navigationView.setSelectedItemId(R.id.tab_home);
                navigationView.setSelectedItemId(R.id.tab_news);
                navigationView.setSelectedItemId(R.id.tab_profile);
                break;

        }

        // This runs for every tabId but 3, including values outside 1–4, so premium always ends up
        // selected. If its fragment already exists, this pops back to it and drops the tabs pushed
        // above it.
        navigationView.setSelectedItemId(R.id.tab_premium);
    }

    /**
     * Returns whichever child fragment currently sits in tab_container, or null before the first
     * tab transaction has been executed.
     */
    public Fragment getCurrentPageFragment() {
        return getChildFragmentManager().findFragmentById(R.id.tab_container);
    }

    private class OnStorePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Shrinks and fades pages as they slide. Position 0 is the centred page, and -1 and 1 are one
     * page width to the left or right.
     */
    private static class StorePageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            Log.d(TAG, "transformPage() called with: page = [" + page + "], position = [" + position + "]");
            final float width = page.getWidth();
            final float height = page.getHeight();
            // Pages more than one width off-centre on either side are made fully transparent.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0f);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                final float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // scaleFactor falls linearly with distance but stops at MIN_SCALE, so any absolute
                // position of 0.15 or more gives 0.85. Alpha later maps scaleFactor 0.85 to 1 onto
                // 0.5 to 1. At position 0.1, scaleFactor is 0.9 and alpha is 0.5 + 0.05 / 0.15 *
                // 0.5 ≈ 0.67.
                final float vertMargin = height * (1 - scaleFactor) / 2;
                final float horzMargin = width * (1 - scaleFactor) / 2;
                // Pages on either side are shifted toward the centre by horzMargin minus half of
                // vertMargin. For a 1000 by 2000 page at position 0.1, scaleFactor 0.9 gives
                // horzMargin 50 and vertMargin 100, so translationX is -50 + 50 = 0.
                if (position < 0) {
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                page.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0f);
            }
        }
    }
}
