/*
 * Shows a premium category's product rows and runs the login and subscription checks provided by
 * LoginAndPayment. onCreate reads the category id and builds an authorized ApiService, along with
 * an adapter backed by a shared list. onCreateView starts the login/payment flow, requests the
 * rows, and wires up the toolbar, RecyclerView and login button. LoginAndPayment's callbacks
 * toggle the progress bar and the forced-login panel, while GetPremiumItemsCallback fills the list
 * or reveals an error panel. Row and app-bar clicks are forwarded to the host's
 * HomeFragmentCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.billingclient.util.Purchase;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.ProductsRowAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.HomeFragmentCallback;
import ir.talsatra.bazik.y.callback.HomeViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsRowAdapterCallback;
import ir.talsatra.bazik.y.databinding.FragmentPremiumBinding;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Home;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.util.LoginAndPayment;
import ir.talsatra.bazik.y.view.OnShowErrorClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives app-bar clicks through the binding and row clicks from ProductsRowAdapter, and forwards
 * both to the host.
 */
public class PremiumFragment extends Fragment implements HomeViewModelCallback,
        ProductsRowAdapterCallback {
    /**
     * The full class name, used as the log tag and as the screen name sent to MainApplication.
     */
    public static final String FRAGMENT_NAME = PremiumFragment.class.getName();
    public static final String TAG = FRAGMENT_NAME;
    private FragmentPremiumBinding binding;
    private UserRepository userRepository;
    private ApiService apiService;
    private HomeFragmentCallback callback;
    private ProductsRowAdapter adapter;
    /**
     * The same list instance is held by the adapter, so appending to it and calling
     * notifyDataSetChanged updates the RecyclerView.
     */
    private List<ProductsRow> productsRows;
    /**
     * Category id taken from the arguments, 0 if absent; it selects the rows to load and scopes
     * search.
     */
    private int premiumCategoryId;
    private LoginAndPayment loginAndPayment;
    private boolean userHasActiveSub = false;
    /**
     * Lives across view recreation, because onCreate runs once per instance; a recreated view
     * reuses the rows already in the list instead of requesting them again.
     */
    private boolean loadOnce = false;
    /**
     * Set when login is reported as unauthorized, so that a later successful payment tries to load
     * the rows.
     */
    private boolean needLoadAgain = false;


    public static PremiumFragment newInstance(int categoryId) {
        PremiumFragment fragment = new PremiumFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads.
        bundle.putInt("premiumCategoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without HomeFragmentCallback fails at attach, before any click tries to use the
        // callback.
        if (context instanceof HomeFragmentCallback) {
            callback = ((HomeFragmentCallback) context);
        } else {
            Log.d(TAG, "onAttach: must implemented HomeFragmentCallback !!!");
            throw new ClassCastException(context + " must implemented HomeFragmentCallback !!!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        premiumCategoryId = getArguments().getInt("premiumCategoryId", 0);
        userRepository = UserRepository.getInstance();
        // The service carries the repository's current authorization token.
        apiService = ServiceGenerator.createService(ApiService.class, userRepository.getAuthorizationToken());
        productsRows = new ArrayList<>();
        // The adapter gets this fragment for click callbacks and a reference to productsRows, not
        // a copy of it.
        adapter = new ProductsRowAdapter(PremiumFragment.this, productsRows);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium, container, false);
        // The forced-login panel stays hidden until LoginAndPayment reports an error that needs
        // it.
        binding.forceLogin.setVisibility(View.GONE);


        loginAndPayment = new LoginAndPayment(new LoginAndPayment.PaymentCallback() {
            @Override
            public void onPaymentSuccess(Purchase purchase) {
                Log.i(TAG, "onPaymentSuccess: <<<<<<*********>>>>>>> in PremiumFragment");
                binding.premiumProgressBar.setVisibility(View.GONE);
                binding.forceLogin.setVisibility(View.GONE);
                // One toast when the purchase carries a SKU and another when it does not, e.g.
                // when no purchase object is delivered.
                if (purchase != null && purchase.getSku() != null) {
                    showToast("خرید با موفقیت انجام شد");
                } else {
                    showToast("خوش آمدید");
                }
                // loadPremiumItemsOnce still sends a request only if this instance has not already
                // made one.
                if (needLoadAgain) {
                    loadPremiumItemsOnce();
                }
            }

            @Override
            public void userHasPackage(List<Subscription> list) {
                // The first subscription whose SKU equals the fixed value hides the progress bar
                // and login panel, then returns; if none matches the code only logs, and a null or
                // empty list does nothing.
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {

                        if ("033P183899".equals(list.get(i).getSku())){
                            binding.premiumProgressBar.setVisibility(View.GONE);
                            binding.forceLogin.setVisibility(View.GONE);
                            return;
                        }
                    }
                    Log.i(TAG, "userHasPackage: <<<<<<*********>>>>>>> in PremiumFragment");
                }


            }

            @Override
            public void onError(LoginAndPayment.ErrorType type) {
                switch (type) {

                    // Unauthorized: shows the login panel and marks the rows for reloading after
                    // payment.
                    case UNAUTHORIZED:
                        binding.forceLogin.setVisibility(View.VISIBLE);
                        needLoadAgain = true;

                        break;
                    // No active subscription: shows the login panel, and the progress bar ends up
                    // hidden.
                    case NO_ACTIVE_SUB:
                        binding.forceLogin.setVisibility(View.VISIBLE);
                        binding.premiumProgressBar.setVisibility(View.VISIBLE);
                        binding.premiumProgressBar.setVisibility(View.GONE);
                        break;
                    // Server error while checking the subscription: hides progress and shows a
                    // toast; the login panel is left as it was.
                    case ACTIVE_SUB_API_ERROR:
                        binding.premiumProgressBar.setVisibility(View.GONE);
                        showToast("خطا در برقراری ارتباط با سرور");
                        break;
                    // The three payment-error cases fall through to one shared branch that hides
                    // progress, shows the login panel and shows a retry toast.
                    case LOGIN_AND_PAY_ERROR:

                    case PAYMENT_CONSUME_ERROR:

                    case CHARKHUNE_PURCHASE_ERROR:
                        binding.premiumProgressBar.setVisibility(View.GONE);
                        binding.forceLogin.setVisibility(View.VISIBLE);
                        showToast("خطا مواجه شد، لطفا مجددا تلاش کنید");
                        break;
                }
            }
        });

        // The child fragment manager makes any dialogs the flow shows belong to this fragment.
        loginAndPayment.start(getActivity(), getChildFragmentManager());

        // The rows are requested at the same time as the login flow, not after it finishes.
        loadPremiumItemsOnce();

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.premiumMainAppBarLayout.getToolbar());
        binding.premiumRecyclerView.setAdapter(adapter);
        binding.premiumRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list does not take over scroll gestures from an enclosing
        // scrolling parent.
        binding.premiumRecyclerView.setNestedScrollingEnabled(false);
        binding.setHomeViewModelCallback(PremiumFragment.this);
        // The login button restarts the whole login/payment flow.
        binding.loginButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                loginAndPayment.start(getActivity(), getChildFragmentManager());
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainApplication) requireActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                PremiumFragment.class.getSimpleName(),
                PremiumFragment.class.getSimpleName());
    }

    /**
     * Sends at most one request per fragment instance; the flag is set before the asynchronous
     * call, so a second call made during the request does nothing.
     */
    private void loadPremiumItemsOnce() {
        if (!loadOnce) {
            loadOnce = true;
            binding.premiumProgressBar.setVisibility(View.VISIBLE);
            apiService.getHomeItems(premiumCategoryId).enqueue(new GetPremiumItemsCallback());
        }
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAboutClick() {
        // Passes a fixed about-page address to the host.
        callback.onAppBarAboutItemClicked("http://api.app-host.example/pages/premium/about/");
    }

    @Override
    public void onSearchClick() {
        // Search is scoped to this fragment's category id.
        callback.onAppBarSearchItemClicked(premiumCategoryId);
    }

    @Override
    public void onCategoryClick() {
        callback.onAppBarCategoriesClicked();
    }

    @Override
    public void onShowAllClicked(ProductsRow productsRow) {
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
    public void loadWebUrl(String url) {
        callback.loadWebUrl(url);
    }

    @Override
    public void onCategoryClick(Category category) {
        callback.gotoShowMoreForCategory(category);
    }

    /**
     * Handles the response to the single rows request.
     */
    private class GetPremiumItemsCallback implements Callback<Home> {
        @Override
        public void onResponse(Call<Home> call, Response<Home> response) {
            if (response.isSuccessful()) {
                // Appends rather than replaces; because only one request is made per instance,
                // rows are not duplicated.
                productsRows.addAll(response.body().getHomeitem());
                adapter.notifyDataSetChanged();
                binding.premiumProgressBar.setVisibility(View.GONE);
            } else {
                    try {
                        String errorBody = response.errorBody().string();
                        Log.e(TAG, errorBody);
                        // On an HTTP error the error panel is shown and its taps go to
                        // OnShowErrorClickListener.
                        binding.premiumErrorContainer.setVisibility(View.VISIBLE);
                        binding.premiumErrorContainer.setOnClickListener(new OnShowErrorClickListener());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        }

        @Override
        public void onFailure(Call<Home> call, Throwable t) {
            // A network failure hides the progress bar only; no error panel appears.
            t.printStackTrace();
            binding.premiumProgressBar.setVisibility(View.GONE);
        }
    }

}
