/*
 * Splash screen that fetches the Store from the API, retries on failure and then hands the store
 * to the next screen. getStoreFromApi is called directly from onCreate and again whenever the
 * observed user is authorized or a guest; the isRequestInFlight flag keeps these calls from
 * overlapping. GetStoreCallback shares triedNumbers, isCompleted and mStore with
 * HideSplashRunnable and the snackbar's retry action, all driven from the main thread. Once a
 * store arrives, onSplashFinished shows the onboarding fragment on first run or starts
 * MainActivity with the store and closes the splash; too many failures show a snackbar with a
 * retry button.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.MainActivity;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.OnboardingFragment;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.SplashScreenFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SplashScreenActivity extends AppCompatActivity implements SplashScreenFragmentCallback {
    public static final String FRAGMENT_NAME = SplashScreenActivity.class.getName();
    private static final String TAG = SplashScreenActivity.class.getSimpleName();
    /**
     * Delay in milliseconds between HideSplashRunnable checks for a loaded store.
     */
    private static final int DEFAULT_DELAY_FOR_CHECK_END_OF_SPLASH = 500;
    private static final int DEFAULT_DELAY_FOR_SPLASH_HANDLER = 6000;
    private RelativeLayout layout_root;
    private final Handler handler = new Handler();
    private ApiService mApiService;
    /**
     * Set when a store arrives or media playback completes; GetStoreCallback and
     * HideSplashRunnable both return early once it is set, so navigation starts only once.
     */
    private boolean isCompleted;
    /**
     * Guards getStoreFromApi against overlapping requests; cleared at the start of each callback
     * and when enqueue throws.
     */
    private boolean isRequestInFlight;
    private Store mStore;
    /**
     * Counter shared by GetStoreCallback, HideSplashRunnable and the retry action; it starts at 1
     * and the retry button resets it to 0.
     */
    private int triedNumbers = 1;
    private UserRepository mUserRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_fragment);
        layout_root = (RelativeLayout) findViewById(R.id.layout_root);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mUserRepository = UserRepository.getInstance();
        // LiveData delivers the current user once the activity starts. For an authorized or guest
        // user, this asks for a request, which is skipped while another one is still pending.
        mUserRepository.getUserLiveData().observe(this, new Observer<DbUser>() {
            @Override
            public void onChanged(@Nullable DbUser user) {
                if (user != null && user.isAuthorizedOrGuest()) {
                    getStoreFromApi();
                } else {
                    Log.e(TAG, ">>>>>> DBUSER : " + user + " <<<<<");
                }
            }
        });
        // The observer above only receives values once the activity is started, so the service
        // already exists for its calls; the direct call below starts a request at once, and while
        // it is pending the observer's call returns early.
        mApiService = ServiceGenerator.createService(ApiService.class);
        getStoreFromApi();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart() called");
        super.onStart();
    }

    private void getStoreFromApi() {
        Log.d(TAG, "getStoreFromApi() called");
        // Returning here keeps at most one store request pending from this activity.
        if (isRequestInFlight) {
            return;
        }
        isRequestInFlight = true;
        try {
            mApiService.getStore().enqueue(new GetStoreCallback());
        } catch (Exception ex) {
            // Clearing the flag when enqueue throws lets a later call try again instead of being
            // blocked for good.
            isRequestInFlight = false;
            ex.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to views inflated in
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
    }

    @Override
    public void onGetStoreRespond(Store store) {
        // Only records the store; navigation is left to onSplashFinished.
        mStore = store;
    }

    @Override
    public void onSplashFinished(Store store) {
        // The preference defaults to true, so a missing "KEY_IS_FST_RN" entry shows onboarding;
        // this method never writes the entry.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KEY_IS_FST_RN", true)) {
            OnboardingFragment onboardingFragment = OnboardingFragment.newInstance(store);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.start_fragment, R.anim.end_fragment, R.anim.start_fragment, R.anim.end_fragment);
            fragmentTransaction.replace(R.id.container, onboardingFragment, null);
            fragmentTransaction.disallowAddToBackStack();
            // Allowing state loss keeps the commit from throwing when it runs from a network
            // callback after the activity's state was saved.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            intent.putExtra("store", Parcels.wrap(store));
            startActivity(intent);
            // Finishing removes the splash so going back from MainActivity does not return here.
            finish();
        }
    }

    private void showSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(layout_root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("دوباره سعی کن", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resetting to 0 gives one more request than at launch: failures raise it
                        // to 1, 2 and 3 with a retry each, and the fourth failure reaches 4 and
                        // shows the snackbar again.
                        triedNumbers = 0;
                        mUserRepository.initialize(MainApplication.getInstance());
                        getStoreFromApi();
                    }
                });
        snackbar.show();
    }


    private class GetStoreCallback implements retrofit2.Callback<Store> {
        @Override
        public void onResponse(Call<Store> call, Response<Store> response) {
            Log.d(TAG, "GetStoreCallback onResponse() called with: call = [" + call + "], response = [" + response + "]");
            // Cleared before anything else so the retry calls below are not rejected by the
            // in-flight guard.
            isRequestInFlight = false;
            // Responses arriving while the activity is finishing, or after the store has arrived once,
            // are ignored, so navigation never starts twice or from a closing splash.
            if (isFinishing() || isCompleted) {
                return;
            }

            if (response.isSuccessful()) {
                // Set before navigating so any later response or HideSplashRunnable tick returns
                // early.
                isCompleted = true;
                mStore = response.body();
                onGetStoreRespond(response.body());
                onSplashFinished(mStore);
            } else {
                // A 401 logs the user out, but it still counts as a failed attempt and is retried
                // like any other error.
                if (response.code() == 401) {
                    mUserRepository.logout();
                }
                triedNumbers++;
                Log.w(TAG, "couldnt close splash and tried NUmbers is: " + triedNumbers);
                // Starting from 1, the first two failures raise the count to 2 and 3 and retry,
                // and the third reaches 4 and shows the snackbar, so launch makes three requests
                // before asking the user.
                if (triedNumbers < 4) {
                    getStoreFromApi();
                } else {
                    showSnackbar("خطا در اتصال به اینترنت");
                }

                // The error body is read only for logging, after the retry has already been
                // issued.
                try {
                    final String s = response.errorBody().string();
                    Log.e(TAG, "onResponse: >>>> ERROR : " + s + " <<<<");

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<Store> call, Throwable t) {
            // Follows the same retry rule as an unsuccessful response, without the logout.
            isRequestInFlight = false;
            t.printStackTrace();
            triedNumbers++;
            Log.w(TAG, "couldnt close splash and tried NUmbers is: " + triedNumbers);
            if (triedNumbers < 4) {
                getStoreFromApi();
            } else {
                showSnackbar("خطا در اتصال به اینترنت");
            }
        }
    }

    /**
     * Attaches a MediaPlayer to the surface when it is created and prepares it synchronously; any
     * error there is only printed.
     */
    private class SurfaceHolderCallback implements SurfaceHolder.Callback {
        private final MediaPlayer mediaPlayer;

        SurfaceHolderCallback(MediaPlayer mediaPlayer) {
            Log.d(TAG, "SurfaceHolderCallback() called with: mediaPlayer = [" + mediaPlayer.isPlaying() + "]");
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            Log.d(TAG, "surfaceCreated() called with: surfaceHolder = [" + surfaceHolder + "]");
            try {
                mediaPlayer.setSurface(surfaceHolder.getSurface());
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            Log.d(TAG, "surfaceChanged() called with: surfaceHolder = [" + surfaceHolder + "], i = [" + format + "], i1 = [" + width + "], i2 = [" + height + "]");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            Log.d(TAG, "surfaceDestroyed() called with: surfaceHolder = [" + surfaceHolder + "]");
        }
    }

    private class OnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Marks the splash completed, which makes later store responses and HideSplashRunnable
            // ticks return early.
            isCompleted = true;
        }
    }

    private class HideSplashRunnable implements Runnable {
        private final Handler handler;

        HideSplashRunnable(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Checked on every tick so a completed or closing splash is left alone.
            if (isFinishing() || isCompleted) {
                return;
            }
            if (mStore != null) {
                Log.d(TAG, "got to end this spalsh");
                onSplashFinished(mStore);
            } else {
                triedNumbers++;
                Log.w(TAG, "couldnt close splash and tried NUmbers is: " + triedNumbers);
                // Because triedNumbers is shared with the request callbacks, request failures and
                // empty ticks count toward the same limit of 10; each empty tick below it
                // schedules a new runnable 500 ms later.
                if (triedNumbers < 10) {
                    this.handler.postDelayed(new HideSplashRunnable(handler), DEFAULT_DELAY_FOR_CHECK_END_OF_SPLASH);
                } else {
                    showSnackbar("خطا در اتصال به اینترنت");
                }
            }
        }
    }
}
