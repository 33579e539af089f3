/*
 * Shows the home screen's list of product rows, but only for users judged to be inside Iran. On
 * first display it reads a saved location code: an unknown code starts an IP lookup, an Iran code
 * loads the home data, and an outside code shows an error while the lookup runs again. Home data
 * comes from a JSON list cached in the "tmp_prf" preferences if present, otherwise from the
 * server, whose reply is stored there after a category row is added. Row clicks and app bar
 * actions go to the host activity, which must implement HomeFragmentCallback. A loadOnce flag,
 * cleared in onPause and after failed lookups, stops the load from running again between pauses.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.ProductsRowAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.HomeFragmentCallback;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsRowAdapterCallback;
import ir.talsatra.bazik.y.databinding.FragmentHomeBinding;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Home;
import ir.talsatra.bazik.y.model.IPLookup;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProductsRowModeType;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.OnShowErrorClickListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements ProductsRowAdapterCallback, HomeViewModelCallback {
    public static final String FRAGMENT_NAME = HomeFragment.class.getName();
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Preference key for the saved location code, one of the LOCATION_IS_ values below, read with
     * LOCATION_IS_UNDEFINED as the default when nothing is saved.
     */
    private final String KEY_IS_USER_IN_IRAN = "where_are_you";
    /**
     * Preference key for the home rows cached as a Gson JSON array; the read default is the empty
     * string, which loadHomeData treats as no cache.
     */
    private final String KEY_HOME_DATA = "home_data";

    /**
     * Location codes: -1 is only the read default when nothing is saved, 0 is written for inside
     * Iran and 1 for outside.
     */
    private final int LOCATION_IS_UNDEFINED = -1;
    private final int LOCATION_IS_IRAN = 0;
    private final int LOCATION_IS_NOT_IRAN = 1;

    private FragmentHomeBinding mBinding;
    private ProductsRowAdapter mAdapter;
    /**
     * The same list instance is handed to mAdapter, so it is filled in place and never replaced.
     */
    private List<ProductsRow> mProductsRows;

    private HomeFragmentCallback callback;
    private ApiService apiService;
    private UserRepository userRepository;

    private int freeCategoryId;

    /**
     * Set when a load starts, and cleared in onPause, after a failed lookup and right after a
     * saved outside code is shown, so the next call runs the check again.
     */
    private boolean loadOnce = false;

    /**
     * Puts the free category id in the arguments bundle; onCreate reads it back with 0 as the
     * default, and it is sent with the home request and the search action.
     */
    public static HomeFragment newInstance(int freeCategoryId) {
        Bundle args = new Bundle();
        args.putInt("freeCategoryId", freeCategoryId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks HomeFragmentCallback, since every click handler
        // below forwards to it.
        if (context instanceof HomeFragmentCallback) {
            this.callback = (HomeFragmentCallback) context;
        } else {
            Log.d(TAG, "onAttach: must implemented HomeFragmentCallback !!!");
            throw (new ClassCastException(context +
                    " must implemented HomeFragmentCallback !!!"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        freeCategoryId = getArguments().getInt("freeCategoryId", 0);

        // The service is built once per fragment with the token held at creation; the rows list
        // and adapter are made here, before any view exists, so they outlive view recreation and
        // keep rows already shown.
        userRepository = UserRepository.getInstance();
        apiService = ServiceGenerator.createService(ApiService.class,
                userRepository.getAuthorizationToken());
        mProductsRows = new ArrayList<>();
        mAdapter = new ProductsRowAdapter(this, mProductsRows);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");

        // Called on each view creation; the loadOnce flag makes it return at once until the
        // fragment has been paused or a lookup has failed.
        loadHomeItemsOnce();
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.homeMainAppBarLayout.getToolbar());
        mBinding.homeRecyclerView.setAdapter(mAdapter);
        mBinding.homeRecyclerView.setHasFixedSize(true);
        mBinding.homeRecyclerView.setNestedScrollingEnabled(false);
        // Lets the layout call the HomeViewModelCallback methods below for the app bar search and
        // category actions.
        mBinding.setHomeViewModelCallback(this);
        mBinding.homeMainAppBarLayout.setOnFirstMenuItemClickListener(v -> onAboutClick());
    }

    /*
     * Loads the home items only once until the fragment is paused; the stored
     * location decides whether to check the IP, load the data or show an error.
     */
    private void loadHomeItemsOnce() {
        if (loadOnce) {
            return;
        }
        loadOnce = true;

        SharedPreferences sharedPreferences = requireContext().
                getSharedPreferences("tmp_prf", Context.MODE_PRIVATE);
        // Example: with nothing saved this yields -1 and the lookup path; a saved 0 loads data
        // with no lookup; a saved 1 takes the last branch.
        int whereAreYou = sharedPreferences.getInt(KEY_IS_USER_IN_IRAN, LOCATION_IS_UNDEFINED);
        Log.v(TAG, "User is ->" + whereAreYou);

        if (whereAreYou == LOCATION_IS_UNDEFINED) {
            mBinding.homeProgressBar.setVisibility(View.VISIBLE);
            // The spinner stays up until the lookup callback either loads data or shows an error.
            apiService.checkIP("http://api.lookup-service.example/initial/").enqueue(new IpLookupCallback());
        } else if (whereAreYou == LOCATION_IS_IRAN) {
            mBinding.homeProgressBar.setVisibility(View.VISIBLE);
            loadHomeData();
        } else {
            showOutOfIranError();
            // The saved out-of-Iran code shows at once, and the lookup runs again to rewrite it,
            // so turning off a VPN lets the home load.
            apiService.checkIP("http://api.lookup-service.example/initial/").enqueue(new IpLookupCallback());
            // Clearing the flag lets the next view creation run the check again even without a
            // pause.
            loadOnce = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Reports this screen's name to the application and to the analytics helper once the
        // activity exists.
        super.onActivityCreated(savedInstanceState);

        ((MainApplication)getActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                HomeFragment.class.getSimpleName(),
                HomeFragment.class.getSimpleName());
    }

    @Override
    public void onShowAllClicked(ProductsRow productsRow) {
        // Adapter clicks are forwarded unchanged to the host activity, which handles the
        // navigation.
        callback.gotoShowMoreContentForHomeItem(productsRow);
    }

    @Override
    public void gotoDetailForProduct(Product product) {
        callback.gotoDetailForProduct(product);
    }

    @Override
    public void onShowCollectionClicked(Product product) {
        callback.gotoCollectionForProduct(product);
    }

    @Override
    public void loadWebUrl(@NonNull String url) {
        callback.loadWebUrl(url);
    }

    @Override
    public void onCategoryClick(Category category) {
        callback.gotoShowMoreForCategory(category);
    }

    @Override
    public void onAboutClick() {
        callback.onAppBarAboutItemClicked("http://api.store-pages.example/pages/bazinamaplus/about/");
    }

    @Override
    public void onSearchClick() {
        // The search action carries the free category id taken from the arguments.
        callback.onAppBarSearchItemClicked(freeCategoryId);
    }

    @Override
    public void onCategoryClick() {
        callback.onAppBarCategoriesClicked();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag makes the next view creation repeat the location check and home load.
        loadOnce = false;
    }

    /*
     * <--- Load Home Data from server if data isn't in local !!! -->
     */
    private void loadHomeData() {
        SharedPreferences sharedPreferences = requireContext()
                .getSharedPreferences("tmp_prf", Context.MODE_PRIVATE);
        // A non-empty cached string is taken as a JSON list of ProductsRow; nothing in this class
        // removes it, so once a server reply is saved, later loads read the local copy.
        String storedList = sharedPreferences.getString(KEY_HOME_DATA, "");
        if ("".equalsIgnoreCase(storedList)) {
            Log.v(TAG, "loadHomeData from <<<< server >>>>>");
            mBinding.homeProgressBar.setVisibility(View.VISIBLE);
            apiService.getHomeItems(freeCategoryId).enqueue(new GetHomeItemsCallback());
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<ProductsRow> type, so Gson
            // builds ProductsRow elements rather than plain maps.
            Type type = new TypeToken<List<ProductsRow>>() {
            }.getType();
            List<ProductsRow> tmpList = gson.fromJson(storedList, type);
            Log.v(TAG, "loadHomeData from <<<< local >>>>>");
            showHomeItems(tmpList);
        }
    }

    private void showHomeItems(List<ProductsRow> rows) {
        // The adapter holds this same list instance, so replacing its contents and notifying is
        // enough.
        mProductsRows.clear();
        mProductsRows.addAll(rows);
        mAdapter.notifyDataSetChanged();

        // Hides any earlier error and the spinner, whether the rows came from the cache or the
        // server.
        mBinding.homeErrorContainer.setVisibility(View.GONE);
        mBinding.homeProgressBar.setVisibility(View.GONE);
    }

    /**
     * Used both for a fresh outside result and for a saved one; it hides the spinner and leaves
     * the list as it is.
     */
    private void showOutOfIranError() {
        mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
        mBinding.homeErrorText.setText("Oops! You are out of Iran! \n" +
                "Contents are not available for non-Iranian users. \n" +
                "در صورتیکه از VPN استفاده میکنید آن را خاموش نمایید");
        mBinding.homeProgressBar.setVisibility(View.GONE);
    }

    /*
     *
     * <--------------------------- Retrofit Callback Methods --------------------------->
     *
     *
     */

    private class GetHomeItemsCallback implements Callback<Home> {
        @Override
        public void onResponse(Call<Home> call, Response<Home> response) {
            if (response.isSuccessful()) {
                // The category row is inserted at index 1, before serialisation, so the cached
                // copy keeps it too. An empty home item list gets it at index 0 instead.
                if (response.body().getCategory() != null) {
                    ProductsRow productsRow = new ProductsRow();
                    productsRow.setCategoryList(response.body().getCategory());
                    productsRow.setRowMode(ProductsRowModeType.CATEGORY.getKey());
                    response.body().getHomeitem().add(
                            Math.min(1, response.body().getHomeitem().size()), productsRow);
                }
                // The rows are serialised after the category row is added; the cache is written
                // only while the fragment has a context, but the rows are shown either way.
                String list = new Gson().toJson(response.body().getHomeitem());
                if (getContext() != null)
                getContext().getSharedPreferences("tmp_prf", Context.MODE_PRIVATE)
                        .edit().putString(KEY_HOME_DATA, list).apply();

                showHomeItems(response.body().getHomeitem());
            } else {
                try {
                    // If reading the error body throws IOException, the error container is not
                    // shown; the spinner is hidden in both cases.
                    String error = response.errorBody().string();
                    Log.e(TAG, error);

                    mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
                    mBinding.homeErrorContainer.setOnClickListener(new OnShowErrorClickListener());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mBinding.homeProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<Home> call, Throwable t) {
            // A network failure shows the same tappable error container as an error reply.
            t.printStackTrace();

            mBinding.homeProgressBar.setVisibility(View.GONE);
            mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
            mBinding.homeErrorContainer.setOnClickListener(new OnShowErrorClickListener());
        }
    }

    /**
     * Appends the store's rows to the current list instead of replacing them, then hands the store
     * to the host; the host's product check runs after both success and error replies, but not on
     * a network failure.
     */
    private class GetStoreCallback implements Callback<Store> {
        @Override
        public void onResponse(Call<Store> call, Response<Store> response) {
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                try {
                    mProductsRows.addAll(response.body().getHomeItemList());
                    mAdapter.notifyDataSetChanged();

                    mBinding.homeProgressBar.setVisibility(View.GONE);
                    // Any exception while appending or notifying is printed and skips the host
                    // call for this reply.
                    callback.onGetStoreRespond(response.body());
                } catch (Exception e) { e.printStackTrace(); }
            } else {
                try {
                    String error = response.errorBody().string();
                    Log.e(TAG, error);

                    mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
                    mBinding.homeErrorContainer.setOnClickListener(new OnShowErrorClickListener());
                } catch (java.io.IOException e) { e.printStackTrace(); }
            }
            callback.checkForSpecificProductViaFlavor();
        }

        @Override
        public void onFailure(Call<Store> call, Throwable t) { t.printStackTrace(); }
    }

    private class IpLookupCallback implements Callback<IPLookup> {
        @Override
        public void onResponse(Call<IPLookup> call, Response<IPLookup> response) {
            if (response.isSuccessful() && response.body() != null && isAdded()) {
                String lookupUrl = response.body().getGameUrl();


                // A null or empty game URL is read as being in Iran. Any other value is read as
                // being outside. The result is saved; only an Iran result lets later loads skip the
                // lookup.
                if (lookupUrl == null || "".equalsIgnoreCase(lookupUrl)) {
                    // Loading starts before the Iran code is saved; without a context the code is
                    // not saved, so the next load looks up again.
                    loadHomeData();
                    if (getContext() != null)
                        getContext().getSharedPreferences("tmp_prf", Context.MODE_PRIVATE)
                                .edit().putInt(KEY_IS_USER_IN_IRAN, LOCATION_IS_IRAN).apply();

                } else {
                    showOutOfIranError();
                    if (getContext() != null)
                    getContext().getSharedPreferences("tmp_prf", Context.MODE_PRIVATE)
                            .edit().putInt(KEY_IS_USER_IN_IRAN, LOCATION_IS_NOT_IRAN).apply();
                }
            } else {
                // A failed reply, a missing body or a detached fragment clears the flag and makes
                // a tap on the error text rerun the whole check.
                loadOnce = false;
                mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
                mBinding.homeErrorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadHomeItemsOnce();
                    }
                });
            }
        }

        @Override
        public void onFailure(Call<IPLookup> call, Throwable t) {
            t.printStackTrace();
            // Handled like a failed reply: the flag is cleared and tapping the error text retries.
            loadOnce = false;
            mBinding.homeErrorContainer.setVisibility(View.VISIBLE);
            mBinding.homeErrorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadHomeItemsOnce();
                }
            });
        }
    }
}
