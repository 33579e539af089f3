/*
 * Shows one product's detail screen and drives its download, purchase, bookmark and tab actions.
 * The Product passed in the arguments is unwrapped in onCreate. onViewCreated builds a
 * ProductDetailViewModel with this fragment as its callback and asks it to load details. When
 * loading finishes, onDetailsLoaded stores the detail and fillProductDetail sends analytics, shows
 * the About tab and attaches download state. The fragment binds to DownloadService between onStart
 * and onStop, and it resyncs through checkDownload whenever the service connects, an install
 * broadcast arrives or a download event concerns this product. Navigation, sign-in and dialogs
 * beyond the simple ones go to the host activity, which must implement
 * ProductDetailFragmentCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.GameActivity;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.PackageInteractionsReceiver;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.ProductDetailAboutFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailAchievementFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailFriendFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.DownloadTaskDao;
import ir.talsatra.bazik.y.databinding.DownloadTaskViewModel;
import ir.talsatra.bazik.y.databinding.FragmentProductDetailBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.download.DownloadServiceBinder;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.ActivityUtil;
import ir.talsatra.bazik.y.util.AdjustEventSender;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.ActionDialog;
import ir.talsatra.bazik.y.view.OnActionDialogCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Serves as the callback for its own view model and for the four tab fragments, so tab and
 * view-model requests come back here and are mostly forwarded to the host activity's callback.
 */
public class ProductDetailFragment extends Fragment implements
        ProductDetailViewModelCallback,
        ProductDetailAboutFragmentCallback,
        ProductDetailAchievementFragmentCallback,
        ProductDetailLeaderBoardFragmentCallback,
        ProductDetailFriendFragmentCallback, ProductDetailFragmentContract {
    public static final String FRAGMENT_NAME = "ProductDetailFragment";
    /**
     * Request code for the storage permission asked before a first download; when the result comes
     * back granted, onRequestPermissionsResult starts the download.
     */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1012;
    /**
     * A separate request code for the permission asked before an update, so the result handler can
     * tell the two flows apart.
     */
    public static final int WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE = 1013;
    private static final String TAG = "ProductDetailFragment";
    private static final String PRODUCT_TYPE = "Product";
    private static final int MAGIC_CREDIT_TYPE = 4;
    private static final int NORMAL_CREDIT_TYPE = 3;
    private static final int SIGN_IN_REQUEST_CODE = 1005;
    private static final int READ_CONTACT_REQUEST_CODE = 1011;
    private static final int JOB_LOCAL_ID = 125;
    /**
     * Summary product unwrapped from the arguments in onCreate. It supplies the analytics
     * fallbacks, the product type check in onDownloadClick and the game launch extras.
     */
    private Product mProduct;
    private UserRepository userRepository;
    private ApiService apiService;
    private FragmentProductDetailBinding mBinding;
    private ProductDetailViewModel mViewModel;
    private ActionDialog mLoadingDialog, mPaymentDialog;
    /**
     * Set from bindService's return in onStart and again in onServiceConnected, and cleared in
     * onStop and onServiceDisconnected. fillProductDetail reads it to decide whether to attach
     * download state right away.
     */
    private boolean mBound = false;
    /**
     * Binder received from DownloadService. It is null until onServiceConnected runs, and the
     * download actions below dereference it directly.
     */
    private DownloadServiceBinder mDownloadManager;
    /**
     * Full detail copied from the view model in onDetailsLoaded. While it is null, sendViewEvent
     * falls back to mProduct and onCreateView skips refilling the view.
     */
    private ProductDetail mProductDetail;
    private PackageInteractionsReceiver packageInteractionsReceiver;
    private ProductDetailFragmentCallback callback;
    private DownloadTaskDao mDownloadTaskDao;
    /**
     * Snapshot of the finished tasks, read once in onViewCreated. updateDownloadedStatus walks
     * this list, so a task that finishes later is not in it until the view is recreated.
     */
    private List<DownloadTask> downloadTasks = new ArrayList<>();
    private FrameLayout mProgressBarContainer;
    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to DownloadService, keep its binder
            mBound = true;
            // The cast requires the binder that DownloadService returns to be a
            // DownloadServiceBinder; any other binder throws ClassCastException here.
            mDownloadManager = (DownloadServiceBinder) service;
            // The service may connect before or after details load. This handles the case where it
            // connects after; when it connects before, fillProductDetail sees mBound and calls
            // checkDownload itself.
            if (mViewModel != null && mViewModel.getProductDetail() != null)
                checkDownload();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is reset. mDownloadManager keeps its last binder, so checkDownload
            // would still use that reference.
            mBound = false;
        }
    };

    public ProductDetailFragment() {

    }

    /**
     * Wraps the product with Parceler under the class's simple name, the key onCreate looks for. A
     * fragment created without this factory has no such key and throws in onCreate.
     */
    public static ProductDetailFragment newInstance(Product product) {
        Bundle argument = new Bundle();
        argument.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement the callback interface, because
        // navigation, sign-in and several dialogs are delegated through it.
        if (context instanceof ProductDetailFragmentCallback)
            callback = (ProductDetailFragmentCallback) context;
        else throw new ClassCastException(context + " must be implemented by " +
                "ProductDetailFragmentCallback !!!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product must be present in the arguments; otherwise an IllegalArgumentException
        // stops creation before any service or repository is set up.
        if (getArguments().containsKey(Product.class.getSimpleName())) {
            mProduct = Parcels.unwrap(getArguments().getParcelable(Product.class.getSimpleName()));
            apiService = ServiceGenerator.createService(ApiService.class);
            userRepository = UserRepository.getInstance();
            packageInteractionsReceiver = new PackageInteractionsReceiver();
            // Registered here and unregistered in onDestroy, so the receiver lives as long as the
            // fragment instance, not just its view. Each matching local broadcast reruns
            // checkDownload once details exist.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mInstallReceiver,
                    new IntentFilter(PackageInteractionsReceiver.NEW_PACKAGE_INTERACTIONS_RECEIVER_APP_INSTALLED));

        } else {
            throw new IllegalArgumentException("Product Not FOUND in Arguments !!!");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.
                inflate(inflater,
                        R.layout.fragment_product_detail,
                        container,
                        false);
        // mProductDetail is only set after a load completes, so this branch runs when a view is
        // rebuilt for an instance that already has its details. It pushes the detail back into the
        // view model and refills the screen without waiting for a new load.
        if (mProductDetail != null) {
            mViewModel.setProductDetail(mProductDetail);
            mBinding.executePendingBindings();
            fillProductDetail();
        }
        // ToolBAR
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.detailProductToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // AppBar
        mBinding.detailProductAppBar.addOnOffsetChangedListener(new OnAppBarOffsetChangedListener());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is built for every view, with this fragment as its callback. That is
        // how onDetailsLoaded, dialog requests and purchase events reach this class.
        mViewModel = new ProductDetailViewModel(getContext(), mProduct, apiService, userRepository, this);
        mBinding.setProductDetailViewModelCallback(this);
        mBinding.setProductDetailViewModel(mViewModel);
        // Ties the binding's LiveData observation to the view lifecycle, so bound values stop
        // updating after onDestroyView.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // When a non-null user is emitted, for example after sign-in, a newly generated ApiService
        // is given to the view model and the details are reloaded through it. LiveData also
        // delivers its current value once the view lifecycle starts, so with a stored user this
        // reload can follow the direct load below.
        userRepository.getUserLiveData().observe(getViewLifecycleOwner(), new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable final DbUser dbUser) {
                Log.d(TAG, "onChanged() called with: dbUser = [" + dbUser + "]");
                if (dbUser == null) return;

                apiService = ServiceGenerator.createService(ApiService.class);
                if (mViewModel != null) {
                    mViewModel.setApiService(apiService);
                    mViewModel.loadDetails();
                }
            }
        });
        // Starts the first load; its completion arrives through onDetailsLoaded.
        mViewModel.loadDetails();
        // Reads the FINISHED tasks from the application's DAO session into downloadTasks for
        // updateDownloadedStatus.
        mDownloadTaskDao = MainApplication.getDaoSession().getDownloadTaskDao();
        downloadTasks = mDownloadTaskDao.queryBuilder()
                .where(DownloadTaskDao.Properties.DownloadState.eq(DownloadTask.Status.FINISHED))
                .build()
                .list();
        // Each time isLoading turns false, update checks and installed-status reconciliation run.
        // Both helpers dereference getProductDetail(), so they rely on the view model holding a
        // detail when loading ends.
        mViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) return;
                checkForUpdate();
                updateDownloadedStatus();
            }
        });
        Log.d(TAG, "onViewCreated: [" + mProduct.toString() + "]");
    }

    /**
     * Walks every task the database marks INSTALLED. For a task whose package matches the detail's
     * first file, it hands that file and task to the receiver's checkForUpdate. Only the first
     * file is compared, and a detail with no files skips every task.
     */
    private void checkForUpdate() {
        List<DownloadTask> installedTask = mDownloadTaskDao.queryBuilder().where(DownloadTaskDao.Properties.DownloadState.eq(DownloadTask.Status.INSTALLED)).build().list();
        if (installedTask != null && !installedTask.isEmpty()) {
            for (DownloadTask task : installedTask) {
                if (mViewModel.getProductDetail().getFiles().size() > 0 &&
                        task.getPackageName().equals(mViewModel.getProductDetail().getFiles().get(0).getPackageName()))
                    packageInteractionsReceiver.checkForUpdate(mViewModel.getProductDetail().getFiles().get(0), task);
            }
        }
    }

    /**
     * Finds the finished task for the detail's first file. If that package is now present on the
     * device, it passes the task to the receiver's installApp, updateInstalledApp and
     * sendInstallBroadcast. The loop stops at the first matching task whether or not the package
     * was found.
     */
    private void updateDownloadedStatus() {
        for (DownloadTask task : downloadTasks) {
            if (mViewModel.getProductDetail().getFiles().size() > 0 &&
                    task.getPackageName().equals(mViewModel.getProductDetail().getFiles().get(0).getPackageName()) &&
                    task.getDownloadState().equals(DownloadTask.Status.FINISHED)) {
                if (isAppInstalled(mViewModel.getProductDetail().getFiles().get(0).getPackageName(), getActivity().getPackageManager())) {
                    packageInteractionsReceiver.installApp(task);
                    packageInteractionsReceiver.updateInstalledApp(mViewModel.getProductDetail().getFiles().get(0).getPackageName(), getContext());
                    packageInteractionsReceiver.sendInstallBroadcast();
                }
                break;
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: =--==-= OK We're Gonna return back Product Detail is Null : " +
                (mProductDetail == null));
    }

    private void sendForceInstallBroadcast() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.INSTALL_PACKAGE");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Used only as an existence check: a NameNotFoundException means the package is not on the
     * device. The flags only ask for extra package info, which is discarded.
     */
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "isAppInstalled: [" + e.toString() + "]");
            return false;
        }
    }

    public void checkForSpecificProductDownload(@Nullable ProductDetail productDetail) {
        Log.d(TAG, "checkForSpecificProductDownload() called with: detail = [" + productDetail.getPackageName() + "]");
    }

    public void checkForSpecificProductDownload() {

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
    }

    /**
     * Pairs with the registration in onCreate. getActivity() is still available here because
     * onDestroy runs before onDetach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mInstallReceiver);
    }

    /**
     * Reports a product view to Answers, the application's own tracker, Firebase and Adjust.
     * Values come from the loaded detail when present, otherwise from the summary product. Any
     * exception is caught and printed, so a failure in one reporter skips the reports after it.
     * The method is synchronized on the fragment.
     */
    private synchronized void sendViewEvent() {
        try {
            // getActivity() and getContext() below require the fragment to be attached.
            if (!isAdded()) return;
            final String name = mProductDetail != null ? mProductDetail.getName() : mProduct.getName();
            final int price = mProductDetail != null ? mProductDetail.getPrice() : mProduct.getPrice();
            final long id = mProductDetail != null ? mProductDetail.getId() : mProduct.getId();
            final String packageName = mProductDetail != null ? mProductDetail.getPackageName() : mProduct.getName();
            Log.d(TAG, "sendViewEvent: >>>> name : " + name + " packageName: " + packageName + " price: " + price);
            // The Answers content event is only sent when both strings are present; the other
            // reporters run regardless.
            if (name != null && packageName != null)
                Answers.getInstance().logContentView(new ContentViewEvent()
                        .putContentId(getClass().getSimpleName())
                        .putContentType("Detail")
                        .putCustomAttribute("price", price)
                        .putCustomAttribute("packageName", packageName)
                        .putContentName(name));
            ((MainApplication) getActivity().getApplication()).sendEvent(PRODUCT_TYPE, "View", name, price);
            FirebaseUtils.with(getContext()).productViewEvent(String.valueOf(id), name);
            FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                    ProductDetailFragment.class.getSimpleName(),
                    ProductDetailFragment.class.getSimpleName());
            ((MainApplication) getActivity().getApplication()).sendScreenName(TAG + " : " + name);

            AdjustEventSender.INSTANCE.viewGame();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If request is cancelled, the result arrays are empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant calls startDownload directly, which needs mDownloadManager to be connected
            // already. An empty result array, as with a cancelled request, falls into the denial
            // toast.
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else {
                    Toast.makeText(getContext(), R.string.write_external_denied, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE: {
                // For an update, a grant does not resume anything here; only a denial is reported.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getContext(), R.string.write_external_denied, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * startService is called before binding so the service stays running after this fragment
     * unbinds in onStop. bindService's return value sets mBound before onServiceConnected fires.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Bind to DownloadService
        Intent intent = new Intent(getActivity(), DownloadService.class);
        getActivity().startService(intent);
        mBound = getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbind from the service
        if (mBound) {
            mBound = false;
            getActivity().unbindService(mServiceConnection);
        }
    }

    /**
     * @param tab choose which tab is should navigate
     */
    private void onTabSelected(ProductDetailTab tab) {
        if (mProduct == null && mProductDetail == null) return;

        switch (tab) {
            case ABOUT:
                navigateToFragmentByTab(ProductDetailAboutFragment.newInstance().setViewModel(mViewModel).setCallback(this),
                        ProductDetailAboutFragment.FRAGMENT_NAME);
                break;
            case FRIENDS:
                navigateToFragmentByTab(ProductDetailFriendFragment.newInstance().setViewModel(mViewModel).setCallback(this),
                        ProductDetailFriendFragment.FRAGMENT_NAME);
                break;
            case LEADER_BOARD:
                navigateToFragmentByTab(ProductDetailLeaderBoardFragment.newInstance().setViewModel(mViewModel).setCallback(this),
                        ProductDetailLeaderBoardFragment.FRAGMENT_NAME);
                break;
            case ACHIEVEMENT:
                navigateToFragmentByTab(ProductDetailAchievementFragment.newInstance().setViewModel(mViewModel).setCallback(this),
                        ProductDetailAchievementFragment.FRAGMENT_NAME);
                break;
        }
    }

    /**
     * Uses the activity's fragment manager, replacing whatever sits in the body container, and
     * does not add the change to the back stack. commit() is asynchronous and throws
     * IllegalStateException if called after the activity has saved its state.
     */
    private void navigateToFragmentByTab(Fragment fragment, String fragmentName) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.detail_product_body_container, fragment, fragmentName)
                .commit();
    }

    /**
     * Highlights the tapped tab by animating it to full opacity and the other three to 0.3 over
     * 450 ms, then navigates. The other tab handlers repeat this, each dimming its own three
     * siblings.
     */
    @Override
    public void onTabFriendsClick(@NonNull View view, ProductDetailTab tab) {
        Log.d(TAG, "onTabFriendsClick() called with: view = [" + view + "], tab = [" + tab + "]");
        view.animate().alpha(1f).setDuration(450).start();
        mBinding.detailProductTabsAboutTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsAchievementsTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsLeaderBoardTextView.animate().alpha(0.3f).setDuration(450).start();
        onTabSelected(tab);
    }

    @Override
    public void onTabLeaderBoardClick(@NonNull View view, ProductDetailTab tab) {
        Log.d(TAG, "onTabLeaderBoardClick() called with: view = [" + view + "], tab = [" + tab + "]");
        view.animate().alpha(1f).setDuration(450).start();
        mBinding.detailProductTabsAboutTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsFriendTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsAchievementsTextView.animate().alpha(0.3f).setDuration(450).start();
        onTabSelected(tab);
    }

    /**
     * View.animate() needs API 12, which the RequiresApi annotation records.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onTabAchievementClick(@NonNull View view, ProductDetailTab tab) {
        Log.d(TAG, "onTabAchievementClick() called with: view = [" + view + "], tab = [" + tab + "]");
        view.animate().alpha(1f).setDuration(450).start();
        mBinding.detailProductTabsAboutTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsFriendTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsLeaderBoardTextView.animate().alpha(0.3f).setDuration(450).start();
        onTabSelected(tab);
    }

    /**
     * Reached from the INSTALLED state; asks the download manager to launch the app for the
     * detail's first file.
     */
    private void launchDownload() {
        mDownloadManager.getManager().launchApp(mViewModel.getProductDetail().getFirstFile());
    }

    /**
     * Checks the purchase requirements in order: a signed-in user, then a phone number on the
     * user, then a normal-credit payment through the view model. Each unmet step starts its own
     * flow and returns, and none of those flows resumes the purchase afterwards.
     */
    public void buyDownload() {
        if (!userRepository.isAuthorized()) {
            gotoSignIn();
            return;
        }
        if (!userRepository.getUser().hasPhoneNumber()) {
            mViewModel.getProfileForPhoneNumberDialog();
            return;
        }
        mViewModel.payWithNormalCredit();
    }

    /**
     * Queue a download task for the current product in the download manager
     */
    public void startDownload() {
        // Builds a new task from the loaded detail and queues it; the binder must already be
        // connected.
        Log.d(TAG, "startDownload() called");
        mDownloadManager.getManager().addTask(new DownloadTask(mViewModel.getProductDetail()));
    }

    /**
     * Hands an existing task back to the manager for updating. Exceptions are printed and dropped,
     * and the view state stays as it was.
     */
    public void updateApp(DownloadTask task) {
        Log.d(TAG, "updateApp() called");
        try {
            mDownloadManager.getManager().updateTask(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel the current download task in the download manager
     */
    public void stopDownload() {
        // Cancels the task the view model currently holds, the same task the
        // DownloadManagerCallback handlers compare events against.
        mDownloadManager.getManager().cancel(mViewModel.getDownloadTaskViewModel().getDownloadTask());
    }

    /**
     * Reached from the PENDING state; removes that task from the manager's queue.
     */
    private void cleanDownloadFromQueue(DownloadTask downloadTask) {
        mDownloadManager.getManager().clearTaskFromQueue(downloadTask);
    }

    @Override
    public void onShareClick(@NonNull ProductDetailViewModel viewModel) {
        ActivityUtil.sendActionIntent(viewModel.getShareContentMessage(), getActivity());
    }

    @Override
    public void onFeatureClick(@NonNull ProductDetailViewModel viewModel) {
        Log.d(TAG, "onFeatureClick() called with: viewModel = [" + viewModel + "]");
        // The video player opens only when details are loaded and the tapped view model reports a
        // video promotion; otherwise the click does nothing.
        if (mViewModel != null && mViewModel.getProductDetail() != null && viewModel.hasVideoPromotion()) {
            callback.gotoVideoPlayer(viewModel.getProductDetail().getVideoPromotion());
        } else {
            return;
        }
    }

    @Override
    public void onBookmarkClick(@NonNull final ProductDetailViewModel viewModel) {
        Log.d(TAG, "onBookmarkClick() called with: viewModel = [" + viewModel + "]");
        // Bookmark clicks are ignored until details load.
        if (mViewModel == null || mViewModel.getProductDetail() == null) return;
        // When the user is signed out, sign-in opens with a callback that calls this method again
        // on success, so the bookmark toggles without a second tap. A dismissal only logs.
        if (!userRepository.isAuthorized()) {
            gotoSignIn(new SignInDialogFragment.SignInCallback() {
                @Override
                public void onSignInSuccessful(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                    if (loginResponse.isSuccessful()) {
                        onBookmarkClick(viewModel);
                    }
                }

                @Override
                public void onSignInDismiss(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
                }
            });
            return;
        }
        // Both bookmark views spin without end. The spin stops only in onAddBookmark or
        // onDeleteBookmark, after the view model reports a result.
        mBinding.detailProductToolbarBookmarkImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotation_infinite));
        mBinding.detailProductFab.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotation_infinite));
        mViewModel.bookmarkClick();
    }

    /**
     * The single handler for the main action button. It checks login, then product type, then
     * purchase state, then the download task's state. Example: a signed-in user on an unbought
     * paid product goes to buyDownload; once bought, a task in NONE starts a download, STARTED
     * cancels it, FINISHED installs and INSTALLED launches.
     */
    @Override
    public void onDownloadClick(@NonNull final ProductDetailViewModel viewModel) {
        Log.d(TAG, "onDownloadClick() called with: viewModel = [" + viewModel + "]");
        if (mViewModel == null || mViewModel.getProductDetail() == null) return;
        // user login status
        Log.d(TAG, "onDownloadClick() userRepository.isAuthorized() -> " + userRepository.isAuthorized());
        Log.d(TAG, "onDownloadClick() userRepository.getAuthorizationToken() -> " + userRepository.getAuthorizationToken());
        // Signed-out users see a toast whose text depends on whether the product type is 1. No
        // sign-in flow is started from here.
        if (!userRepository.isAuthorized()) {
            if (mProduct.getProductType() == 1)
                Toast.makeText(getContext(), "\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0628\u0627\u0632\u06cc\u060c \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(getContext(), "\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f\u060c \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_LONG).show();
            return;
        }

        // Product type 1 skips purchase and download entirely and opens GameActivity.
        if (mProduct.getProductType() == 1) {
            goToGameActivity();
            return;
        }
        // check purchased or not
        try {
            // This log reads nested view-model state inside its own try block, so a failure while
            // logging does not stop the action below.
            Log.d(TAG, "onDownloadClick() called with: viewModel = [" + viewModel + "] title: " + viewModel.getDownloadTaskViewModel().getActionTitle() + " state: " + viewModel.getDownloadTaskViewModel().getDownloadTask().getDownloadState());
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onDownloadClick: [" + ex.toString() + "]");
        }
        // A purchasable product always goes to buyDownload, whatever state its download task is
        // in.
        if (viewModel.isPurchasable()) {
            Log.d(TAG, "onDownloadClick: >>>> isPurchasable : " + viewModel.isPurchasable());
            buyDownload();
            return;
        }
        switch (viewModel.getDownloadTaskViewModel().getDownloadTask().getDownloadState()) {
            case NONE:
                // Storage permission is only checked when the detail carries app data; otherwise
                // the download starts at once.
                if (mViewModel.getProductDetail().getAppData() != null) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The result comes back to onRequestPermissionsResult with
                            // WRITE_EXTERNAL_STORAGE_REQUEST_CODE, which starts the download on a
                            // grant.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        }
                    } else {
                        startDownload();
                    }
                } else {
                    startDownload();
                }

                break;
            case STARTED:
                stopDownload();
                break;
            case INSTALLED:
                launchDownload();
                break;
            case FINISHED:
                // When installApp returns false, the task row is removed from the database and
                // checkDownload rebuilds the state. If the manager then finds no task, a new one
                // is built from the detail.
                if (!mDownloadManager.getManager().installApp(mViewModel.getDownloadTaskViewModel().getDownloadTask(),getContext())){
                    mDownloadManager.getManager().removeTaskFromDb(mViewModel.getDownloadTaskViewModel().getDownloadTask());
                    checkDownload();
                };
                break;
            case PENDING:
                cleanDownloadFromQueue(mViewModel.getDownloadTaskViewModel().getDownloadTask());
                break;
            // Follows the same permission path as NONE but with the update request code. After a
            // grant the user taps again, because the result handler only reports denials for this
            // code.
            case UPDATE:
                if (mViewModel.getProductDetail().getAppData() != null) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE);
                        }
                    } else {
                        updateApp(viewModel.getDownloadTaskViewModel().getDownloadTask());
                    }
                } else {
                    updateApp(viewModel.getDownloadTaskViewModel().getDownloadTask());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Also called from fillProductDetail to select About as the default tab once details arrive.
     * Returns while the view model has no detail.
     */
    @Override
    public void onTabMainClick(@NonNull View view, ProductDetailTab tab) {
        Log.d(TAG, "onTabMainClick() called with: view = [" + view + "], tab = [" + tab + "]");
        // just default has content
        if (mViewModel.getProductDetail() == null) return;
        view.animate().alpha(1f).setDuration(450).start();
        mBinding.detailProductTabsFriendTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsAchievementsTextView.animate().alpha(0.3f).setDuration(450).start();
        mBinding.detailProductTabsLeaderBoardTextView.animate().alpha(0.3f).setDuration(450).start();
        navigateToFragmentByTab(ProductDetailAboutFragment.newInstance().setViewModel(mViewModel).setCallback(this), ProductDetailAboutFragment.FRAGMENT_NAME);
    }

    /**
     * Reads the game URL and rotation from the summary product's added data, so that data must be
     * present for type-1 products.
     */
    private void goToGameActivity() {
        Intent i = new Intent(getActivity(), GameActivity.class);
        i.putExtra("game_url", mProduct.getAddedData().getUrl());
        i.putExtra("rotate", mProduct.getAddedData().getRotate());
        startActivity(i);
    }

    /**
     * Runs after each load and when a view is rebuilt with loaded details. It sends the view
     * event, selects the About tab and, if the service is already bound, attaches download state;
     * if the service binds later, onServiceConnected does that last step instead.
     */
    private void fillProductDetail() {
        Log.d(TAG, "fillProductDetail() called");
        sendViewEvent();
        checkForSpecificProductDownload();
        onTabMainClick(mBinding.detailProductTabsAboutTextView, ProductDetailTab.ABOUT);
        if (mBound)
            checkDownload();
    }

    /**
     * Syncs the view model's download task with the manager. It uses the existing task for this
     * detail, found with an update check, or a new task built from the detail, then installs a new
     * DownloadManagerCallback. Type-1 products never get a task, and nothing happens while the
     * binder is null.
     */
    private void checkDownload() {

        if (mViewModel.getProductDetail().getProductType() == 1) return;
        if (mDownloadManager != null) {
            // start tracking current task and show progress
            DownloadTask task = mDownloadManager.getManager().getDownloadTaskAndCheckUpdate(mViewModel.getProductDetail());
            if (task != null) {
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), task));
            } else {
                // init a download object
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), new DownloadTask(mViewModel.getProductDetail())));
            }
            // setup download callback
            mDownloadManager.setDownloadCallback(new DownloadManagerCallback());
        }
    }

    private void updateDownloadProgressViews(final DownloadTask downloadTask) {
    }

    /**
     * Reads payment_status from the payment JSON and reports it to Answers, the application's
     * tracker and Firebase. Only a status of 10 is flagged as success to Answers. A missing or
     * non-numeric payment_status throws, and the whole report is skipped.
     */
    @Override
    public synchronized void sendPurchaseEvent(JsonObject paymentJsonObject) {
        Log.d(TAG, "sendPurchaseEvent() called with: paymentJsonObject = [" + paymentJsonObject + "]");
        try {
            final int paymentStatus = paymentJsonObject.get("payment_status").getAsInt();

            Answers.getInstance().logPurchase(new PurchaseEvent()
                    .putItemId(String.valueOf(mViewModel.getProductDetail().getId()))
                    .putItemName(mProduct.getName())
                    .putItemPrice(BigDecimal.valueOf(mProduct.getPrice()))
                    .putSuccess(paymentStatus == 10));

            ((MainApplication) getContext().getApplicationContext()).
                    sendEvent("Payment", mProduct.getName(), String.valueOf("Status Code :" + paymentStatus), mProduct.getPrice());

            FirebaseUtils.with(getContext()).selectPurchaseProductEvent(mProduct.getName(), "" + paymentStatus, "" + mProduct.getPrice());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void gotoIncreaseCreditDialogFragment() {
        Log.d(TAG, "gotoIncreaseCreditDialogFragment() called");
        callback.gotoIncreaseCreditDialogFragment();
    }

    /**
     * A plain alert showing the given message; no buttons are set here.
     */
    @Override
    public void showGetMagicCreditDialog(String message) {
        new ActionDialog.Builder(getContext())
                .setType(ActionDialog.ActionDialogType.alert)
                .setMessage(message)
                .create()
                .show();
    }

    /**
     * Pressing OK finishes the whole host activity, not just this fragment.
     */
    @Override
    public void showProductNotFoundDialog() {
        new ActionDialog.Builder(getContext())
                .setType(ActionDialog.ActionDialogType.alert)
                .setMessage(getString(R.string.product_not_found))
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards. The isAdded guard matters
     * because getContext() returns null once the fragment is detached.
     */
    @Override
    public void showLoadingDialog() {
        if (!isAdded()) return;
        if (mLoadingDialog == null)
            mLoadingDialog = new ActionDialog.Builder(getContext())
                    .setType(ActionDialog.ActionDialogType.loading)
                    .create();

        mLoadingDialog.show();
    }

    /**
     * Any error while dismissing is printed and ignored.
     */
    @Override
    public void dismissLoading() {
        if (!isAdded()) return;
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismissPaymentDialog() {
        if (!isAdded()) return;
    }

    /**
     * The default sign-in, used by buyDownload. On success it only rebuilds the ApiService and
     * hands it to the view model; the action that required sign-in is not repeated.
     */
    @Override
    public void gotoSignIn() {
        gotoSignIn(new SignInDialogFragment.SignInCallback() {
            @Override
            public void onSignInSuccessful(LoginResponse loginResponse) {
                Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "] userRepository is it Authorized: " + userRepository.isAuthorized());
                apiService = ServiceGenerator.createService(ApiService.class);
                mViewModel.setApiService(apiService);
            }

            @Override
            public void onSignInDismiss(LoginResponse loginResponse) {
                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
            }
        });
    }

    /**
     * The parameter shadows the field, so this.callback is the host activity's callback.
     */
    @Override
    public void gotoSignIn(SignInDialogFragment.SignInCallback callback) {
        Log.d(TAG, "gotoSignIn() called with: callback = [" + callback + "]");
        this.callback.gotoSignIn(callback);
    }

    @Override
    public void showDescriptionFragment() {
        callback.showDescriptionFragment(mViewModel.getProductDetail());
    }

    @Override
    public void showMoreCommentsForProduct() {
        callback.showMoreCommentsForProduct(mViewModel.getProductDetail());
    }

    @Override
    public void gotoAddCommentForProduct() {
        callback.gotoAddCommentForProduct(mViewModel.getProductDetail());
    }

    @Override
    public void gotoShowMoreContentForProduct() {
        callback.gotoShowMoreContentForProduct(mViewModel.getProductDetail());
    }

    @Override
    public void gotoShowMoreContentForProducer(Producer producer) {
        callback.gotoShowMoreContentForProducer(producer);
    }

    @Override
    public void gotoDetailForProduct(Product product) {
        callback.gotoDetailForProduct(product);
    }

    /**
     * A promotion that has video opens the detail's own video promotion rather than anything held
     * by the tapped promotion.
     */
    @Override
    public void gotoPromotionsForProduct(Promotion promotion) {
        if (promotion.hasVideo()) {
            callback.gotoVideoPlayer(mViewModel.getProductDetail().getVideoPromotion());
        } else {
            callback.gotoPromotionsForProduct(mViewModel.getProductDetail(), promotion);
        }
    }

    /**
     * Stamps the score board with this product's package name before passing it to the host.
     */
    @Override
    public void gotoLeaderBoard(ScoreBoard scoreBoard) {
        scoreBoard.setPackageName(mViewModel.getProductDetail().getPackageName());
        callback.gotoLeaderBoard(scoreBoard);
    }

    /**
     * Keeps a copy of the detail so onCreateView can refill a rebuilt view. Returns early if the
     * fragment was detached while the request ran.
     */
    @Override
    public void onDetailsLoaded() {
        Log.d(TAG, "onDetailsLoaded() called");
        if (!isAdded()) return;
        mProductDetail = mViewModel.getProductDetail();
        // Send view event
        fillProductDetail();
    }

    /**
     * Stops the spin started in onBookmarkClick once a removal is reported.
     */
    @Override
    public void onDeleteBookmark() {
        if (!isAdded()) return;
        mBinding.detailProductFab.clearAnimation();
        mBinding.detailProductToolbarBookmarkImageView.clearAnimation();
    }

    /**
     * The same cleanup as onDeleteBookmark, for an added bookmark.
     */
    @Override
    public void onAddBookmark() {
        Log.d(TAG, "onAddBookmark() called");
        if (!isAdded()) return;
        mBinding.detailProductFab.clearAnimation();
        mBinding.detailProductToolbarBookmarkImageView.clearAnimation();
    }

    @Override
    public void showToast(String message) {
        if (!isAdded()) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onEditPhoneNumber(ProfileModel profileModel) {
        callback.onEditPhoneNumber(profileModel);
    }

    @Override
    public void sendShareMessage(String message) {
        ActivityUtil.sendActionIntent(message, getActivity());
    }

    /**
     * verticalOffset runs from 0 when the app bar is expanded to minus the total scroll range when
     * it is collapsed, so alpha goes from 0 to 1. Example: a range of 400 with an offset of -100
     * gives |-100 / 400| = 0.25.
     */
    private class OnAppBarOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            float alpha = (float) verticalOffset / appBarLayout.getTotalScrollRange();
            alpha = Math.abs(alpha);
            mBinding.detailProductToolbarInnerContainer.setAlpha(alpha);
        }
    }

    private class OnPayWithMagicCreditClickListener extends OnActionDialogCallback {
        @Override
        public void onClick(View v) {
            mViewModel.payWithMagicCredit();
        }
    }

    private class OnPayWithNormalCreditClickListener extends OnActionDialogCallback {
        @Override
        public void onClick(View v) {
            mViewModel.payWithNormalCredit();
        }
    }

    /**
     * Receives the manager's events and updates the view model only for the task this screen
     * shows. Most handlers match with equals against the view model's current task; onStart
     * matches by product id. Every handler except onRemove first returns if the fragment is
     * detached. Some events rebuild state through checkDownload instead of using the reported
     * task.
     */
    private class DownloadManagerCallback implements DownloadManager.DownloadCallback {

        @Override
        public void onPending(List<DownloadTask> downloadTask) {
            if (!isAdded()) return;
            // indexOf compares with equals, so a result of -1 means this screen's task is not in
            // the pending list.
            int index = downloadTask.indexOf(mViewModel.getDownloadTaskViewModel().getDownloadTask());
            if (index >= 0 && downloadTask.get(index).equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), downloadTask.get(index)));
            }
        }

        @Override
        public void onPending(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), downloadTask));
            }
        }

        @Override
        public void onStart(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            // Matches by product id rather than equals, so a started task is picked up even when
            // it is not equal to the task the view model holds.
            if (downloadTask.getProductId() == mViewModel.getProductDetail().getId()) {
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), downloadTask));
            }
        }

        @Override
        public void onProgress(DownloadTask downloadTask, long bytesTotal, long bytesDownloaded) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            // A zero total is skipped to avoid dividing by zero. Example: 3,000 of 12,000 bytes
            // gives 3000 * 100 / 12000 = 25 percent. Long arithmetic keeps bytes * 100 from
            // overflowing, and the division truncates.
            if (bytesTotal != 0) {
                if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                    downloadTask.setPercent((bytesDownloaded * 100) / bytesTotal);
                    DownloadTaskViewModel taskViewModel = new DownloadTaskViewModel(getActivity(), downloadTask);
                    mViewModel.setDownloadTask(taskViewModel);
                }
            }
        }

        @Override
        public void onCancel(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                // After a cancel, the view shows a new task built from the detail that carries the
                // cancelled task's old state, instead of the cancelled task itself.
                DownloadTask temp = new DownloadTask(mViewModel.getProductDetail());
                temp.setDownloadState(downloadTask.getOldState());
                DownloadTaskViewModel taskViewModel = new DownloadTaskViewModel(getActivity(), temp);
                mViewModel.setDownloadTask(taskViewModel);
            }
        }

        @Override
        public void onClearFromQueue(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                checkDownload();
            }
        }

        /**
         * Errors, like queue clearing and failures, rebuild the view state from the manager
         * through checkDownload instead of trusting the reported task.
         */
        @Override
        public void onError(DownloadTask downloadTask, DownloadManager.DownloaderStatus downloaderStatus) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                checkDownload();
            }
        }

        @Override
        public void onComplete(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                mViewModel.setDownloadTask(new DownloadTaskViewModel(getActivity(), downloadTask));
            }
        }

        @Override
        public void onFail(DownloadTask downloadTask) {
            if (!isAdded()) return;
            if (downloadTask == null) return;
            if (downloadTask.equals(mViewModel.getDownloadTaskViewModel().getDownloadTask())) {
                checkDownload();
            }
        }

        /**
         * No task is passed here, so any removal triggers a resync as long as details are loaded.
         */
        @Override
        public void onRemove() {
            Log.d(TAG, "onRemove() called");
            if (!isAdded() || mViewModel.getProductDetail() == null) return;
            checkDownload();
        }
    }

    /**
     * Listens for the local app-installed broadcast registered in onCreate. Once details exist, it
     * resyncs the download state through checkDownload.
     */
    private BroadcastReceiver mInstallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mViewModel != null && mViewModel.getProductDetail() != null)
                checkDownload();
        }
    };

}
