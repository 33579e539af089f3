/*
 * Hosts the store's fragment navigation and turns the launch or new intent's action into a store
 * tab, a product list or a reward page. It creates the store page from the "store" extra and
 * requests a manual sync of the app's provider. It then runs the intent's action and, at each
 * start, asks the server whether a newer version exists, which can download or install it through
 * the download manager. The fragments reach it through the callback interfaces it implements.
 * These open further fragments stacked on the main container, dialogs, or other activities. Sync
 * status listening is added in onResume and removed in onPause. Logout clears local user data and
 * returns to the splash screen.
 */
package ir.talsatra.bazik.y;

import android.accounts.Account;
import android.arch.lifecycle.Observer;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SyncStatusObserver;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.account.SyncUtils;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.BirthDateDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.BlogListFragmentCallback;
import ir.talsatra.bazik.y.callback.CategoriesFragmentCallback;
import ir.talsatra.bazik.y.callback.ClubFragmentCallback;
import ir.talsatra.bazik.y.callback.CollectionFragmentCallback;
import ir.talsatra.bazik.y.callback.CommentsFragmentCallback;
import ir.talsatra.bazik.y.callback.DailyRewardsDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.DownloadsFragmentCallback;
import ir.talsatra.bazik.y.callback.EditProfileFragmentCallback;
import ir.talsatra.bazik.y.callback.EmailDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ExactHandselDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ExactSellingFragmentCallback;
import ir.talsatra.bazik.y.callback.FriendDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.GenderDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.HomeFragmentCallback;
import ir.talsatra.bazik.y.callback.IncreaseCreditFragmentCallback;
import ir.talsatra.bazik.y.callback.MyGamesFragmentCallback;
import ir.talsatra.bazik.y.callback.NicknameDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.PhoneNumberDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ProfileFragmentCallback;
import ir.talsatra.bazik.y.callback.RewardDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.RollOutRewardCardsDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.SearchFragmentCallback;
import ir.talsatra.bazik.y.callback.ShowHandselDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ShowMoreContentFragmentCallback;
import ir.talsatra.bazik.y.callback.SpecialOfferFragmentCallback;
import ir.talsatra.bazik.y.callback.SplashScreenFragmentCallback;
import ir.talsatra.bazik.y.callback.StoreFragmentCallback;
import ir.talsatra.bazik.y.callback.UpdatesFragmentCallback;
import ir.talsatra.bazik.y.callback.VerificationCodeDialogFragmentCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.fragment.BirthDateDialogFragment;
import ir.talsatra.bazik.y.fragment.CategoriesFragment;
import ir.talsatra.bazik.y.fragment.CollectionFragment;
import ir.talsatra.bazik.y.fragment.DailyRewardsDialogFragment;
import ir.talsatra.bazik.y.fragment.DownloadsFragment;
import ir.talsatra.bazik.y.fragment.EditProfileFragment;
import ir.talsatra.bazik.y.fragment.EmailDialogFragment;
import ir.talsatra.bazik.y.fragment.ExactHandselDialogFragment;
import ir.talsatra.bazik.y.fragment.ExactSellingFragment;
import ir.talsatra.bazik.y.fragment.FriendDetailFragment;
import ir.talsatra.bazik.y.fragment.GenderDialogFragment;
import ir.talsatra.bazik.y.fragment.IncreaseCreditFragment;
import ir.talsatra.bazik.y.fragment.MyGamesFragment;
import ir.talsatra.bazik.y.fragment.NicknameDialogFragment;
import ir.talsatra.bazik.y.fragment.PhoneNumberDialogFragment;
import ir.talsatra.bazik.y.fragment.ProductListFragment;
import ir.talsatra.bazik.y.fragment.ProfileFragment;
import ir.talsatra.bazik.y.fragment.RewardDetailFragment;
import ir.talsatra.bazik.y.fragment.RollOutRewardCardsDialogFragment;
import ir.talsatra.bazik.y.fragment.SearchFragment;
import ir.talsatra.bazik.y.fragment.ShowHandselDialogFragment;
import ir.talsatra.bazik.y.fragment.SpecialOfferFragment;
import ir.talsatra.bazik.y.fragment.SplashScreenActivity;
import ir.talsatra.bazik.y.fragment.StoreFragment;
import ir.talsatra.bazik.y.fragment.SubscriptionsFragment;
import ir.talsatra.bazik.y.fragment.TransactionsFragment;
import ir.talsatra.bazik.y.fragment.UpdatesFragment;
import ir.talsatra.bazik.y.fragment.VerificationCodeDialogFragment;
import ir.talsatra.bazik.y.fragment.WebViewFragment;
import ir.talsatra.bazik.y.iab.Message;
import ir.talsatra.bazik.y.message.MessageHandler;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.model.UpdateModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.ActivityUtil;
import ir.talsatra.bazik.y.util.CharkhunePurchase;
import ir.talsatra.bazik.y.util.RtlContextWrapper;
import ir.talsatra.bazik.y.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.biglytic.Biglytic;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Response;

@Keep
public class MainActivity extends AppCompatActivity implements HomeFragmentCallback, StoreFragmentCallback,
        ProfileFragmentCallback, BlogListFragmentCallback, MyGamesFragmentCallback, SearchFragmentCallback, CommentsFragmentCallback,
        CategoriesFragmentCallback, ShowMoreContentFragmentCallback, DownloadsFragmentCallback, UpdatesFragmentCallback,
        EditProfileFragmentCallback, CollectionFragmentCallback, IncreaseCreditFragmentCallback, BirthDateDialogFragmentCallback
        , NicknameDialogFragmentCallback, FriendDetailFragmentCallback, PhoneNumberDialogFragmentCallback, EmailDialogFragmentCallback
        , VerificationCodeDialogFragmentCallback, GenderDialogFragmentCallback, ClubFragmentCallback, RewardDetailFragmentCallback,
        ExactSellingFragmentCallback, SpecialOfferFragmentCallback,DailyRewardsDialogFragmentCallback,RollOutRewardCardsDialogFragmentCallback,
        ShowHandselDialogFragmentCallback,ExactHandselDialogFragmentCallback,SplashScreenFragmentCallback {
	/**
	 * Log tag shared by every method here. The store itself lives in the public mStore field,
	 * which is set in onCreate and replaced by onGetStoreRespond.
	 */
	private final static String TAG = MainActivity.class.getSimpleName();
	///region Instance States
	public Store mStore;
	///end region
	private DownloadManager mDownloadManager;
	/**
	 * Cached display size. A value of zero means "not measured yet", so getScreenWidth reads the
	 * display metrics only until it gets a non-zero width.
	 */
	private int mScreenW = 0;
	private int mScreenH = 0;
	/**
	 * Built without a token in onCreate, and rebuilt with the repository's authorization token
	 * after a sign-in result arrives in onActivityResult.
	 */
	private ApiService apiService;
	/**
	 * Non-null only between onResume and onPause, while the sync status listener is registered.
	 */
	private Object mSyncObserverHandle;
	/**
	 * Set in onCreate, before onStart reads it to decide whether to send an Authorization header.
	 */
	private UserRepository mUserRepository;
	
	/**
	 * Asks for the product list of one producer. The producer is stored under the Producer class's
	 * full name, which is the key handleIntent checks for the SHOW_MORE_PRODUCER_PRODUCTS action.
	 */
	public static void start(Context context, Producer producer) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction("MainActivity.SHOW_MORE_PRODUCER_PRODUCTS");
		Bundle bundle = new Bundle();
		bundle.putParcelable(Producer.class.getName(), Parcels.wrap(producer));
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	/**
	 * Same pattern as the producer starter, keyed by ProductDetail's full class name. handleIntent
	 * answers it with a list built from that detail.
	 */
	public static void start(Context context, ProductDetail productDetail) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction("MainActivity.SHOW_MORE_RELATED_PRODUCTS");
		Bundle bundle = new Bundle();
		bundle.putParcelable(ProductDetail.class.getName(), Parcels.wrap(productDetail));
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	/**
	 * Only builds the intent, so the caller decides how to start it. handleIntent maps this action
	 * to store tab 2.
	 */
	public static Intent getBlogListStarterIntent(Context context) {
		Log.d(TAG, "getBlogListStarterIntent() called with: context = [" + context + "]");
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction("MainActivity.SHOW_BLOG_POSTS_ACTION");
		return intent;
	}
	
	/**
	 * handleIntent maps this action to store tab 3.
	 */
	public static Intent getClubListStarterIntent(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction("MainActivity.SHOW_CLUB_LISTS_ACTION");
		return intent;
	}
	
	/**
	 * handleIntent opens store tab 3 for this intent and also fetches the reward with this id.
	 */
	public static Intent getClubDetailStarterIntent(Context context, Integer rewardId) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction("MainActivity.SHOW_CLUB_DETAIL_ACTION");
		Bundle extras = new Bundle();
		// putInt takes a primitive, so rewardId is auto-unboxed here and must not be null.
		extras.putInt("RewardId", rewardId);
		intent.putExtras(extras);
		return intent;
	}
	
	/**
	 * Sets up the screen in a fixed order: store page, download manager, sync request, server
	 * message, user observer, API service, and finally the intent's action.
	 */
	@Override
	protected void onCreate(Bundle savedBundle) {
		super.onCreate(savedBundle);
		setContentView(R.layout.activity_main);
		// If the launching intent has no "store" extra, mStore stays null, gotoStoreFragment shows
		// nothing, and the methods that read mStore's category list cannot run.
		mStore = Parcels.unwrap(getIntent().getParcelableExtra("store"));
		// Opens the store on tab 4, the same default that handleIntent uses when no known action
		// is given.
		gotoStoreFragment(mStore);
		mDownloadManager = DownloadManager.getInstance(getApplicationContext());
		//Sync Service Process :
		startAppSync();
		// Asked again in onGetStoreRespond once a newer store arrives.
		showCustomMessage();
		// Set Live Data To Observe Locally
		mUserRepository = UserRepository.getInstance();
		// The observer is tied to this activity's lifecycle, and it only logs each user change.
		mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
			@Override
			public void onChanged(@Nullable DbUser dbUser) {
				Log.d(TAG, ">>>>>>>>>>> onChanged() called with: dbUser = [" + dbUser + "] <<<<<<<<<<<<");
			}
		});
		// Must be assigned before onSplashFinished runs handleIntent below, because the club
		// detail action calls apiService.getRewardDetail right away.
		apiService = ServiceGenerator.createService(ApiService.class);
		// The splash has ended by the time this activity is created.
		onSplashFinished(mStore);
	}
	
	/**
	 * Runs the version check on every start, including returns from other activities.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.d(TAG, "onStart() called");
		HashMap<String, String> headersMap = new HashMap<>();
		// The Authorization header is added only for an authorized user, so anonymous users send
		// an empty header map.
		if (mUserRepository.isAuthorized()) {
			headersMap.put("Authorization", mUserRepository.getAuthorizationToken());
		}
		// The answer arrives in CheckNewVersionCallback, which may queue a download or install a
		// package.
		apiService.checkNewVersion(headersMap, "MTN")
				.enqueue(new CheckNewVersionCallback());
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop() called");
	}
	
	@Override
	protected void onDestroy() {
		// The "tmp_prf" preferences are cleared when the activity is destroyed. apply() writes
		// asynchronously, so the clearing is not guaranteed to be on disk when super.onDestroy
		// returns.
		SharedPreferences pref = getSharedPreferences("tmp_prf", MODE_PRIVATE);
		pref.edit()
				.clear()
				.apply();
		super.onDestroy();
	}
	
	/**
	 * Checks the sync state once right away and then subscribes to changes. The listener is
	 * removed again in onPause.
	 */
	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume() called");
		// The argument 0 carries no status flag; the observer ignores it and queries the state
		// itself.
		mSyncStatusObserver.onStatusChanged(0);
		final int mask = ContentResolver.SYNC_OBSERVER_TYPE_PENDING |
				ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE;
		// Reacts to sync requests that become pending or active. The returned handle is what
		// onPause needs to unregister.
		mSyncObserverHandle = ContentResolver.addStatusChangeListener(mask, mSyncStatusObserver);
	}
	
	/** Callback for when a sync operation has finished. */
	private final SyncStatusObserver mSyncStatusObserver = new SyncStatusObserver() {
		/** Callback invoked with the sync adapter status changes. */
		@Override
		public void onStatusChanged(int which) {
			// Status changes can be reported on a background thread, so the account lookup and
			// state queries are posted to the UI thread.
			runOnUiThread(new Runnable() {
				/**
				 * The SyncAdapter runs on a background thread. To update the UI, onStatusChanged()
				 * runs on the UI thread.
				 */
				@Override
				public void run() {
					try {
						// When the sync account cannot be obtained, the observer stops without
						// querying anything.
						Account account = SyncUtils.createSyncAccount(MainActivity.this);
						if (account == null) {
							return;
						}
						
						// Test the ContentResolver to see if the sync adapter is active or pending.
						boolean syncActive = ContentResolver.isSyncActive(
								account, "ir.talsatra.bazik.y.provider");
						// Both flags are read for the same provider authority used by
						// startAppSync.
						boolean syncPending = ContentResolver.isSyncPending(
								account, "ir.talsatra.bazik.y.provider");
					}catch (Exception e)
					{
						// Any exception from the account or resolver calls is printed and dropped,
						// so a failed check never reaches the caller.
						e.printStackTrace();
					}
				}
				
			});
		}
	};
	
	/**
	 * Public so other code can trigger it. A failure while requesting the message is printed and
	 * otherwise ignored.
	 */
	public void showCustomMessage() {
		try {
			MessageHandler.getInstance()
					.request(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Any language code other than "fa" switches the current resources configuration to Persian,
	 * using setLocale on API 17 and newer and the older locale field before that.
	 */
	private void checkLocale(String persianLanguageCode) {
		if (!persianLanguageCode.equals("fa")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Configuration conf = getResources().getConfiguration();
				conf.setLocale(new Locale("fa"));
			} else {
				Configuration conf = getResources().getConfiguration();
				conf.locale = new Locale("fa");
			}
		}
	}
	
	/**
	 * From Android N onward, the locale comes from the application's locale list, matched against
	 * "fa". Older versions read the single configured locale.
	 */
	private Locale getLocale() {
		Locale persianLocale;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			persianLocale = getApplication().getResources().getConfiguration()
					.getLocales()
					.getFirstMatch(new String[]{"fa"});
		} else {
			persianLocale = getResources().getConfiguration().locale;
		}
		return persianLocale;
	}
	
	/**
	 * Removes the sync listener registered in onResume. The handle is cleared so that a second
	 * pause without a resume does not try to remove it twice.
	 */
	protected void onPause() {
		super.onPause();
		Log.d(TAG, "onPause() called");
		try {
			if (mSyncObserverHandle != null) {
				ContentResolver.removeStatusChangeListener(mSyncObserverHandle);
				mSyncObserverHandle = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reports low memory with the device model to both Answers and Crashlytics. Errors from either
	 * reporting call are swallowed.
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		try {
			Log.d(TAG, "onLowMemory() called");
			Answers.getInstance()
					.logCustom(new CustomEvent("onLowMemory")
							.putCustomAttribute("device", DbUser.getDeviceModel()));
			Crashlytics.log("onLowMemory > device" + DbUser.getDeviceModel());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Handles results from three sources: the payment helper (code 10001), a sign-in screen that
	 * returns a DbUser extra, and code 2017, which carries a Message.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
		// Only code 10001 is offered to the payment helper, and only when one exists.
		if (CharkhunePurchase.getCharkhunePurchase() != null
				&& requestCode == 10001) {
			if (!CharkhunePurchase.getCharkhunePurchase()
					.onActivityResult(requestCode, resultCode, data)) {
				Log.d("payment", "onActivityResult: CharkhunePurchase");
				// Runs when the helper reports that it did not handle the result.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
		// With RESULT_OK, data is read without a null check, so every successful result must come
		// with an Intent.
		if (resultCode == RESULT_OK) {
			if (data.getExtras() != null
					&& data.hasExtra(DbUser.class.getSimpleName())) {
				Log.d(TAG, "onActivityResult: =-=-=-=-=-=-=-=- SIGN IN ACTIVITY RETURNED BACK THE DATA !!!!");
				// A DbUser extra means a sign-in happened. The API service is rebuilt with the new
				// token so later requests carry it.
				apiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());
			} else if (requestCode == 2017) {
				// The Message is unwrapped with the Message class's full name as its key.
				Message message = Parcels.unwrap(data.getExtras()
						.getParcelable(Message.class.getName()));
				Fragment fragment = getSupportFragmentManager()
						.findFragmentByTag(StoreFragment.FRAGMENT_NAME);
			}
		}
	}
	
	@Override
	public void onActivityReenter(int resultCode, Intent data) {
		super.onActivityReenter(resultCode, data);
		Log.d(TAG, "onActivityReenter() called with: resultCode = [" + resultCode + "], data = [" + data + "]");
	}
	
	/**
	 * Delegates with a 2000 delay to the int overload further down, whose body is empty, so this
	 * call currently has no effect.
	 */
	@Override
	public void checkForSpecificProductViaFlavor() {
		checkForSpecificProductViaFlavor(2000);
	}
	
	/**
	 * Registers a handler that only logs the device id, or logs an error when no id is available.
	 * It is synchronized on the activity.
	 */
	private synchronized void setOneSignalUserId() {
		Biglytic.getInstance()
				.idsAvailable(new Biglytic.IdsAvailableHandler() {
					@Override
					public void idsAvailable(String deviceId) {
						Log.d(TAG, "idsAvailable() called with: deviceId = [" + deviceId + "]");
					}
					
					@Override
					public void idsUnAvailable() {
						Log.e(TAG, "deviceId is not avaiable for this user! Check it with AHelp!!!");
					}
				});
	}
	
	/*
	* Send Screen Event to Analytic Service
	* */
	private synchronized void sendEvent() {
		try {
			// Obtain the shared Tracker instance.
			MainApplication application = (MainApplication) getApplication();
			// The application must be MainApplication for this cast. Otherwise the
			// ClassCastException is caught and no hit is sent.
			Tracker mTracker = application.getDefaultTracker();
			// Sends the hit under the activity's simple class name, "MainActivity".
			mTracker.setScreenName(this.getClass()
					.getSimpleName());
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * getIntent() still returns the launching intent here, so the new intent is handed to
	 * handleIntent directly.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.d(TAG, "onNewIntent() called with: intent = [" + intent + "]");
		handleIntent(intent);
	}
	
	/**
	 * Maps an intent action to a screen. Tab 2 is used for blog posts, tab 3 for the club list and
	 * club detail, and tab 4 for the default.
	 */
	private void handleIntent(Intent intent) {
		Log.d(TAG, "handleIntent() called " + intent + " Data : " + intent.getData() + " extras : " + intent.getExtras());
		try {
			// A switch on a null String throws a NullPointerException. An intent with no action is
			// therefore caught below and does nothing, instead of reaching the default branch.
			switch (intent.getAction()) {
				case "MainActivity.SHOW_BLOG_POSTS_ACTION":
					gotoStoreFragment(mStore, 2);
					break;
				
				case "MainActivity.SHOW_MORE_PRODUCER_PRODUCTS":
					// An extra that is missing leaves the current screen as it is, rather than
					// opening an empty list.
					if (intent.getExtras() == null ||
							!intent.getExtras().containsKey(Producer.class.getName()))
						break;
					Producer p = Parcels.unwrap(intent.getExtras()
							.getParcelable(Producer.class.getName()));
					Log.d(TAG, "handleIntent: >>>>>>>> producer: " + p + " <<<<<<<<<");
					gotoShowMoreContentForProducer(p);
					break;
				
				case "MainActivity.SHOW_MORE_RELATED_PRODUCTS":
					if (intent.getExtras() == null ||
							!intent.getExtras().containsKey(ProductDetail.class.getName()))
						break;
					gotoShowMoreContentForProduct(Parcels.unwrap(intent.getExtras()
							.getParcelable(ProductDetail.class.getName())));
					break;
				
				case "MainActivity.SHOW_CLUB_LISTS_ACTION":
					gotoStoreFragment(mStore, 3);
					break;
				
				case "MainActivity.SHOW_CLUB_DETAIL_ACTION":
					// The tab is selected first. The reward page is then stacked on top once the
					// fetch answers in GetRewardDetailCallback.
					gotoStoreFragment(mStore, 3);
					// Assumes the intent has extras. Without them, the NullPointerException is
					// caught below.
					int rewardId = intent.getExtras()
							.getInt("RewardId");
					apiService.getRewardDetail(rewardId)
							.enqueue(new GetRewardDetailCallback());
					
					break;
				// Opens the user's games above the current page, with a back-stack entry.
				case "SyncService.FINISHED":
					navigateFragment(MyGamesFragment.newInstance(), MyGamesFragment.FRAGMENT_NAME);
					break;
				default:
					// Any other action falls back to the store at tab 4.
					gotoStoreFragment(mStore);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses tab 4 as the default tab.
	 */
	public void gotoStoreFragment(Store store) {
		gotoStoreFragment(store, 4);
	}
	
	/**
	 * Never stacks a second store page. It only switches tabs when a store is already shown, and
	 * it does nothing when the store is null.
	 */
	public void gotoStoreFragment(Store store, int tabPosition) {
		Log.d(TAG, "gotoStoreFragment() called with: store = [" + (store != null) + "], startingTab = [" + tabPosition + "]");
		if (store != null) {
			try {
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
				Log.d(TAG, "gotoStoreFragment: <<<<< fragmentByID : " + fragment + " >>>>>>");
				// The store is already in the container, so only the tab changes. gotoTab throws
				// if the fragment is not added, and that exception is caught below.
				if (fragment instanceof StoreFragment) {
					Log.d(TAG, "gotoStoreFragment: >>>>>>>>>>>> FRAGMENT ADDED has been added <<<<<<<<<<<");
					gotoTab(tabPosition);
					return;
				} else if (fragment instanceof SearchFragment || fragment instanceof ProductListFragment) {
					Log.d(TAG, "gotoStoreFragment: >>>>>>>>>>>> FRAGMENT ADDED has been added <<<<<<<<<<<");
					return;
				}
				// Replaces the whole container with no back-stack entry, so pressing back does not
				// return to the previous fragment. commitAllowingStateLoss still commits after the
				// activity's state has been saved, but the change can then be lost on restore.
				getSupportFragmentManager().beginTransaction()
						.setCustomAnimations(R.anim.start_fragment, R.anim.end_fragment, R.anim.start_fragment, R.anim.end_fragment)
						.replace(R.id.main_container, StoreFragment.newInstance(store, tabPosition), StoreFragment.FRAGMENT_NAME)
						.disallowAddToBackStack()
						.commitAllowingStateLoss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}
	
	/**
	 * Requires the store page to be found by its tag and added. Otherwise it throws, and callers
	 * other than gotoStoreFragment get no catch.
	 */
	public void gotoTab(int tabLayoutIndex) {
		Log.d(TAG, "gotoTab() called with: index = [" + tabLayoutIndex + "]");
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(StoreFragment.FRAGMENT_NAME);
		// A fragment that is found but not yet attached counts as missing.
		if (fragment == null || !(fragment instanceof StoreFragment) || !fragment.isAdded()) {
			throw new IllegalArgumentException("<<< StoreFragment In Home Container not FOUND instead steady >>>");
		}
		((StoreFragment) fragment).goToTab(tabLayoutIndex);
	}
	
	/**
	 * Example: the first call on a 1080×1920 display stores 1080 and 1920, and later calls return
	 * 1080 without querying the display.
	 */
	@Override
	public int getScreenWidth() {
		Log.d(TAG, "getScreenWidth() called with: ");
		if (mScreenW == 0) {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			mScreenH = metrics.heightPixels;
			mScreenW = metrics.widthPixels;
		}
		return mScreenW;
	}
	
	/**
	 * Opens the blog post in DetailActivity, not in a fragment of this screen.
	 */
	@Override
	public void gotoBlogDetail(Product product) {
		Log.d(TAG, "gotoBlogDetail: >>>> blog type : " + product.getProductType() + " blog addedData: " + product.getAddedData());
		DetailActivity.start(this, product);
	}

	
	
	/**
	 * Shows the gift page as a dialog over the current page.
	 */
	@Override
	public void gotoHandselPage(RewardPurchase rewardPurchase,Reward reward) {
		Log.d(TAG, "gotoHandselPage() called with: purchase = [" + rewardPurchase + "]");
		ShowHandselDialogFragment.newInstance(rewardPurchase,reward)
				.show(getSupportFragmentManager(), ShowHandselDialogFragment.FRAGMENT_NAME);
		
	}
	
	/**
	 * Every resource lookup in this activity goes through the RtlContextWrapper result.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(RtlContextWrapper.wrap(newBase));
	}
	
	/**
	 * The product is stored under Product's simple class name, unlike the full-name keys used by
	 * the start helpers above. DetailActivity must read it with the same key.
	 */
	@Override
	public void gotoDetailForProduct(@NonNull Product product) {
		Intent intent = new Intent(this, DetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		Bundle bundle = new Bundle();
		bundle.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * Opens the detail by id through DetailActivity's own starter.
	 */
	@Override
	public void gotoDetailForProduct(int id) {
		DetailActivity.startForGame(this, id);
	}
	
	/**
	 * Launching is delegated to the download manager, which handles both saved download tasks and
	 * stored games.
	 */
	@Override
	public void startApp(DownloadTask downloadTask) {
		mDownloadManager.launchApp(downloadTask);
	}
	
	@Override
	public void openDbGame(DbGame dbGame) {
		Log.d(TAG, "openDbGame() called with: dbGame = [" + dbGame + "]");
		mDownloadManager.launchApp(dbGame);
	}
	
	/**
	 * Requests a one-off sync of the app provider for the generic account.
	 */
	protected void startAppSync() {
		Log.d(TAG, "startContactSyncRequest() called");
		Bundle settingsBundle = new Bundle();
		// The manual and expedited flags make the request run now, regardless of the automatic
		// sync setting. The do-not-retry flag stops the framework from rescheduling it after a
		// failure.
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
		settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, true);
		ContentResolver.requestSync(
				GenericAccountService.getAccount(),
				"ir.talsatra.bazik.y.provider",
				settingsBundle);
		
	}
	
	/**
	 * Sends the text through ActivityUtil.
	 */
	public void sendShareMessage(String p) {
		ActivityUtil.sendActionIntent(p, this);
	}
	
	/*
	* Get the store's category list
	* */
	public List<Category> getCategories() {
		// Requires mStore to be set. With a null store this throws a NullPointerException.
		return mStore.getCategoryList();
	}

	/**
	 * Every navigateFragment call stacks the page with a back-stack entry named by its tag, so
	 * back returns to the page underneath.
	 */
	@Override
	public void gotoCollectionForProduct(Product product) {
		Fragment fragment = CollectionFragment.newInstance(product);
		navigateFragment(fragment, CollectionFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoFriendDetail(Friend friend) {
		Fragment fragment = FriendDetailFragment.newInstance(friend);
		navigateFragment(fragment, FriendDetailFragment.FRAGMENT_NAME);
	}
	
	/**
	 * Opens the list built by the no-argument factory. gotoBookmarkList and gotoBookmark open the
	 * same list.
	 */
	@Override
	public void gotoShowMoreContentForProfile() {
		navigateFragment(ProductListFragment.newInstance(), ProductListFragment.FRAGMENT_NAME);
	}

	
	/**
	 * A null profile opens nothing.
	 */
	@Override
	public void gotoEditProfile(ProfileModel profile) {
		if (profile == null)
			return;
		Fragment fragment = EditProfileFragment.newInstance(profile);
		navigateFragment(fragment, EditProfileFragment.FRAGMENT_NAME);
	}
	
	public void gotoShowMoreContentForProducer(Producer producer) {
		Fragment fragment = ProductListFragment.newInstance(producer);
		navigateFragment(fragment, ProductListFragment.FRAGMENT_NAME);
	}
	
	public void gotoShowMoreContentForProduct(ProductDetail detail) {
		Fragment fragment = ProductListFragment.newInstance(detail);
		navigateFragment(fragment, ProductListFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoShowMoreContentForHomeItem(ProductsRow productsRow) {
		Fragment fragment = ProductListFragment.newInstance(productsRow);
		navigateFragment(fragment, ProductListFragment.FRAGMENT_NAME);
		
	}
	
	/**
	 * Keeps the newer store for later pages, such as categories, and asks the server for a message
	 * again.
	 */
	@Override
	public void onGetStoreRespond(Store store) {
		this.mStore = store;
		showCustomMessage();
	}
	
	/**
	 * Ignores its argument and runs the intent this activity was started with.
	 */
	@Override
	public void onSplashFinished(Store store) {
		handleIntent(getIntent());
	}
	
	/**
	 * Opens the URL through any app that handles ACTION_VIEW. If no app can handle it,
	 * startActivity throws ActivityNotFoundException.
	 */
	@Override
	public void loadWebUrl(@NonNull String urlPreference) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(urlPreference));
		startActivity(intent);
	}
	
	/**
	 * Defaults to adding a back-stack entry.
	 */
	private void navigateFragment(Fragment fragment, String tag) {
		navigateFragment(fragment, tag, true);
	}
	
	/**
	 * Uses add rather than replace, so the previous fragment stays in the container underneath the
	 * new one.
	 */
	private void navigateFragment(Fragment fragment, String tag, boolean backStack) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.start_fragment, R.anim.end_fragment, R.anim.start_fragment, R.anim.end_fragment)
				.add(R.id.main_container, fragment, tag);
		// The tag doubles as the back-stack entry name, so a pop by name removes that page.
		if (backStack) {
			fragmentTransaction.addToBackStack(tag);
		} else {
			fragmentTransaction
					.disallowAddToBackStack();
		}
		// Plain commit throws an IllegalStateException if it is called after the activity has
		// saved its state.
		fragmentTransaction
				.commit();
	}
	
	/**
	 * Switches the store to tab 4, which the store page must already show.
	 */
	@Override
	public void onNoGameClicked() {
		gotoTab(4);
	}
	
	@Override
	public void gotoUpdates() {
		Fragment fragment = UpdatesFragment.newInstance();
		navigateFragment(fragment, UpdatesFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoBookmarkList() {
		Fragment fragment = ProductListFragment.newInstance();
		navigateFragment(fragment, ProductListFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoDownloads() {
		Fragment fragment = DownloadsFragment.newInstance();
		navigateFragment(fragment, DownloadsFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoIncreaseCreditDialogFragment() {
		IncreaseCreditFragment.newInstance()
				.show(getSupportFragmentManager(), IncreaseCreditFragment.FRAGMENT_NAME);
	}
	
	/**
	 * A category id of 1234 opens the full category list instead of that category's products.
	 */
	@Override
	public void gotoShowMoreForCategory(Category category) {
		if (category.getId() == 1234) {
			onAppBarCategoriesClicked();
			return;
		}
		Fragment fragment = ProductListFragment.newInstance(category);
		navigateFragment(fragment, ProductListFragment.FRAGMENT_NAME);
	}
	
	/**
	 * Logs the user out, clears the local friend and app tables, then restarts at the splash
	 * screen and closes this activity.
	 */
	@Override
	public void onLogout() {
		Log.d(TAG, "onLogout() called");
		// The repository is logged out first, so the user handed to the profile page below
		// reflects the logged-out state.
		mUserRepository.logout();

		// The join table is emptied first, then friends, then apps.
		MainApplication.getDaoSession()
				.getJoinFriendsWithAppsDao()
				.deleteAll();
		MainApplication.getDaoSession()
				.getFriendDao()
				.deleteAll();
		MainApplication.getDaoSession()
				.getAppDao()
				.deleteAll();
		// Marks the contacts as not yet synced, so the first-time sync runs again for the next
		// user.
		Util.setContactsSyncedForFirstTime(getApplicationContext(), false);
		// The store is looked up by its tag, under whatever was added on top of it. The profile
		// page receives the user as read after logout.
		Fragment f = ((StoreFragment) getSupportFragmentManager().findFragmentByTag(StoreFragment.FRAGMENT_NAME)).getCurrentPageFragment();
		if (f instanceof ProfileFragment) {
			((ProfileFragment) f).logout(mUserRepository.getUser());
		}
		// The splash is started before finish(), so a new screen replaces this one.
		startActivity(new Intent(this, SplashScreenActivity.class));
		finish();
	}
	
	@Override
	public void onEditBirthDate(ProfileModel profile) {
		Log.d(TAG, "onEditBirthDate() called");
		BirthDateDialogFragment.newInstance(profile)
				.show(getSupportFragmentManager(), BirthDateDialogFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onEditNickName(ProfileModel profile) {
		Log.d(TAG, "onEditNickName() called");
		NicknameDialogFragment.newInstance(profile)
				.show(getSupportFragmentManager(), NicknameDialogFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onEditPhoneNumber(ProfileModel profileModel) {
		Log.d(TAG, "onEditPhoneNumber() called with: profileModel = [" + profileModel + "]");
		ActivityUtil.showDialogFragment(getSupportFragmentManager(), PhoneNumberDialogFragment.newInstance(profileModel));
	}
	
	@Override
	public void gotoTransactions() {
		Log.d(TAG, "gotoTransactions() called");
		navigateFragment(TransactionsFragment.newInstance(), TransactionsFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoSubscriptions() {
		Log.d(TAG, "gotoSubscriptions() called");
		navigateFragment(SubscriptionsFragment.newInstance(), SubscriptionsFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoBookmark() {
		Log.d(TAG, "gotoBookmark() called");
		navigateFragment(ProductListFragment.newInstance(), ProductListFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onEditEmail(ProfileModel profileModel) {
		EmailDialogFragment.newInstance(profileModel)
				.show(getSupportFragmentManager(), EmailDialogFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onEditGender(ProfileModel profileModel) {
		GenderDialogFragment.newInstance(profileModel)
				.show(getSupportFragmentManager(), GenderDialogFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onCreditUnitSelected(CreditUnit creditUnit) {
		Log.d(TAG, "onCreditUnitSelected() called with: mSelectedUnit = [" + creditUnit + "]");
		PaymentActivity.start(this, creditUnit);
	}
	
	@Override
	public void onProfileUpdated(ProfileModel profileModel) {
		Log.d(TAG, "onProfileUpdated() called with: profileModel = [" + profileModel + "]");
		// getCallingActivity is non-null only when this activity was started for a result. The
		// billing path therefore applies only to a startActivityForResult launch from
		// BillingActivity.
		if (getCallingActivity() != null
				&& getCallingActivity().getClassName().equals(BillingActivity.class.getName())
				) {
			Toast.makeText(this, "It's been calling from the Billing Activity Now Let's get back to it.", Toast.LENGTH_SHORT)
					.show();
			Bundle extras = new Bundle();
			extras.putParcelable(ProfileModel.class.getName(), Parcels.wrap(profileModel));
			// The result key is ProfileModel's full class name. This activity is not finished
			// here, so the user returns to billing by leaving this screen.
			setResult(RESULT_OK, new Intent().putExtras(extras));
		} else {
			// Outside the billing flow, an edit page that is found and added is redrawn with the
			// new profile. Otherwise nothing happens.
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(EditProfileFragment.FRAGMENT_NAME);
			if (fragment != null && fragment instanceof EditProfileFragment && fragment.isAdded()) {
				// Re-running onViewCreated with the edited profile in its arguments redraws the
				// edit page from it.
				fragment.getArguments().putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(profileModel));
				fragment.onViewCreated(fragment.getView(), fragment.getArguments());
			}
		}
	}
	
	/**
	 * Requires the top of the main container to be an EditProfileFragment. Any other fragment
	 * causes a ClassCastException, and an empty container causes a NullPointerException.
	 */
	@Override
	public void onUpdateProfile(ProfileModel editedProfileModel) {
		Log.d(TAG, "onUpdateProfile() called with: profileModel = [" + editedProfileModel + "]");
		EditProfileFragment fragment = (EditProfileFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
		fragment.getArguments().putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(editedProfileModel));
		fragment.onViewCreated(fragment.getView(), fragment.getArguments());
	}
	
	@Override
	public void gotoVerificationCode(ProfileModel mProfile) {
		Log.d(TAG, "gotoVerificationCode() called with: mProfile = [" + mProfile + "]");
		ActivityUtil.showDialogFragment(getSupportFragmentManager(), VerificationCodeDialogFragment.newInstance(mProfile));
	}
	
	/**
	 * The value passed in goes to the search page as its starting position.
	 */
	@Override
	public void onAppBarSearchItemClicked(int position) {
		Log.d(TAG, "onAppBarSearchItemClicked() called with: categoryId = [" + position + "]");
		navigateFragment(SearchFragment.newInstance(position), SearchFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onAppBarAboutItemClicked(String url) {
		Fragment fragment = WebViewFragment.newInstance(url);
		navigateFragment(fragment, WebViewFragment.FRAGMENT_NAME);
	}
	
	/**
	 * Builds the page from the current store's category list, so mStore must be set.
	 */
	@Override
	public void onAppBarCategoriesClicked() {
		Fragment fragment = CategoriesFragment.newInstance(mStore.getCategoryList());
		navigateFragment(fragment, CategoriesFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoRewardDetail(Reward reward) {
		Log.d(TAG, "gotoRewardDetail: >> TYPE : " + reward.getRewardTypeByKey() + " <<<");
		Fragment fragment = RewardDetailFragment.newInstance(reward);
		navigateFragment(fragment, RewardDetailFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoSpecialOffer(Reward reward) {
		navigateFragment(SpecialOfferFragment.newInstance(reward), SpecialOfferFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void gotoExactSell(Reward reward) {
		Log.d(TAG, "gotoExactSell() called with: reward = [" + reward.getId() + "]");
		navigateFragment(ExactSellingFragment.newInstance(reward), ExactSellingFragment.FRAGMENT_NAME);
	}
	
	@Override
	public void onTryOnChanceClicked(Reward reward) {
		Log.d(TAG, "onTryOnChanceClicked() called with: reward = [" + reward + "] KEY : " + reward.getRewardTypeByKey());
		DailyRewardsDialogFragment.newInstance(reward)
				.show(getSupportFragmentManager(), DailyRewardsDialogFragment.FRAGMENT_NAME);
	}
	
	/**
	 * Cancelling the phone or verification dialog needs no action from the activity.
	 */
	@Override
	public void onPhoneDialogCancel() {
	
	}
	@Override
	public void onVerificationCodeDialogCancel() {
	
	}
	@Override
	public void onRollOutRewardCallback(RewardPurchase purchase, Reward reward) {
		RollOutRewardCardsDialogFragment.newInstance(purchase, reward)
				.show(getSupportFragmentManager(), RollOutRewardCardsDialogFragment.FRAGMENT_NAME);
	}
	
	/**
	 * Ignores the purchase and reopens the daily rewards dialog for the same reward.
	 */
	@Override
	public void onTryOnOnceAgainClicked(RewardPurchase purchase, Reward reward) {
		onTryOnChanceClicked(reward);
	}
	
	/**
	 * Shows the gift page for the club purchase.
	 */
	@Override
	public void onPurchaseClubRewardCallback(RewardPurchase purchase, Reward reward) {
		gotoHandselPage(purchase,reward);
	}
	
	@Override
	public void showExactHandselPage(Reward reward) {
		Log.d(TAG, "showExactHandselPage() called with: reward = [" + reward + "]");
		ExactHandselDialogFragment.newInstance(reward)
				.show(getSupportFragmentManager(),ExactHandselDialogFragment.FRAGMENT_NAME);
	}

	/**
	 * Acts like the back button: it pops the top back-stack entry, or finishes the activity when
	 * there is none.
	 */
	@Override
	public void popupBackStack() {
		onBackPressed();
	}
	
	/**
	 * The reward title fills the placeholder of the share text resource.
	 */
	@Override
	public void onRewardShare(Reward reward) {
		String shareIntentMessage = getString(R.string.reward_share_intent_message, reward.getTitle());
		sendShareMessage(shareIntentMessage);
	}
	
	/**
	 * Empty body, so neither overload of this callback does anything.
	 */
	@Override
	public void checkForSpecificProductViaFlavor(int delay) {
	}
	
	/**
	 * Opens the page that matches the fetched reward's type. Retrofit delivers these callbacks on
	 * the main thread on Android, so fragment transactions are allowed here.
	 */
	private class GetRewardDetailCallback implements retrofit2.Callback<Reward> {
		@Override
		public void onResponse(Call<Reward> call, Response<Reward> response) {
			Log.d(TAG, "getRewardDetail onResponse() called with: call = [" + call + "], response = [" + response + "]");
			if (response.isSuccessful()) {
				// Assumes a successful response has a body. The reward type chooses between the
				// lottery detail, special offer and exact-sell pages.
				switch (response.body().getRewardTypeByKey()) {
					case LOTTERY:
						gotoRewardDetail(response.body());
						break;
					case SPECIAL_OFFER:
						gotoSpecialOffer(response.body());
						break;
					case EXACT_SELL:
						gotoExactSell(response.body());
						break;
					// Any other reward type leaves the store on the tab already chosen.
					default:
						break;
				}
			} else {
				try {
					// Reading the error body can throw an IOException, which is only printed.
					Log.e(TAG, "onResponse: >>>> ERROR : " + response.errorBody().string() + " <<<<<");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		@Override
		public void onFailure(Call<Reward> call, Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * When the server reports a new version, this either queues or refreshes the download of
	 * product 1813, or installs the copy already downloaded.
	 */
	private class CheckNewVersionCallback implements retrofit2.Callback<UpdateModel> {
		@Override
		public void onResponse(Call<UpdateModel> call, final Response<UpdateModel> response) {
			Log.d(TAG, "CheckNewVersionCallback onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
			// Nothing happens unless the response succeeded, has a body, and flags a new version.
			if (response.isSuccessful() && response.body() != null
					&& response.body().isNewVersion()) {
				// Look up the local download task of product 1813
				final DownloadTask downloadTask = mDownloadManager.getDownloadTask(1813L);
				
				// No usable local task yet: fetch the product detail and add or update the download
				if (downloadTask == null || downloadTask.isUpdateState() ||
						downloadTask.getVersionCode() < response.body().getVersion()) {
					// Example: with a local version of 5 and a server version of 7, the task is
					// older, so the detail is fetched before the task is updated.
					apiService.getDetail(1813)
							.enqueue(new retrofit2.Callback<ProductDetail>() {
								@Override
								public void onResponse(Call<ProductDetail> call, Response<ProductDetail> gameResponse) {
									if (gameResponse.isSuccessful()) {
										// This repeats the outer test except for the null case, so
										// the else branch runs only when there is no local task
										// yet.
										if (downloadTask != null && (downloadTask.getVersionCode() < response.body().getVersion()
												|| downloadTask.isUpdateState())) {
											// check if dowload is started or not
											if (downloadTask.getDownloadState() != DownloadTask.Status.STARTED &&
													downloadTask.getDownloadState() != DownloadTask.Status.PENDING) {
												// A download that is STARTED or PENDING is left
												// alone. Any other state gets the server version and
												// is saved to the database and to the download
												// manager.
												try {
													downloadTask.setVersionCode(response.body().getVersion());
													MainApplication mainApplication = ((MainApplication) getApplicationContext());
													mainApplication.getDaoSession()
															.getDownloadTaskDao()
															.update(downloadTask);
													mDownloadManager.updateTask(downloadTask);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										} else {
											// With no local task, a new one is built from the
											// fetched product detail and handed to the download
											// manager.
											mDownloadManager.addTask(new DownloadTask((gameResponse.body())));
										}
									}
								}
								
								@Override
								public void onFailure(Call<ProductDetail> call, Throwable t) {
									Log.d(TAG, "onFailure: ");
									t.printStackTrace();
								}
							});
				}
				// If Version Code is Bigger then Call Install App Flow Via DownloadManager
				else if (downloadTask.getVersionCode() > 2106L) {
					// Reached when the local task is not in update state, is at least the server
					// version, and has a version code above 2106. For example, a local and server
					// version of 2110 is installed, while 2100 does nothing.
					if (!mDownloadManager.installApp(downloadTask, MainActivity.this)) {
						// If the install cannot start, the task is removed from the database, so
						// the next start fetches and downloads it again.
						mDownloadManager.removeTaskFromDb(downloadTask);
					}
				}
			}
		}
		
		/**
		 * A failed version check is only printed, so the app carries on without updating.
		 */
		@Override
		public void onFailure(Call<UpdateModel> call, Throwable t) {
			t.printStackTrace();
		}
	}
	
}
