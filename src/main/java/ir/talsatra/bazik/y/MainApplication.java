/*
 * Sets up process-wide state when the app starts. It forces a Persian locale, installs multidex,
 * starts the analytics, push, attribution and purchase SDKs, sets default fonts, opens the
 * greenDAO database, initializes the user repository, and subscribes to the "all" Firebase
 * messaging topic. The application instance and DAO session are kept in static fields for other
 * code to read. A default uncaught-exception handler reports each crash to Crashlytics before
 * passing it to the handler that was there before.
 */
package ir.talsatra.bazik.y;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;

import io.fabric.sdk.android.Fabric;

import ir.talsatra.bazik.y.dao.DaoMaster;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.AHelpNotificationHandler;
import ir.talsatra.bazik.y.util.CharkhunePurchase;

import java.util.Locale;

import net.biglytic.Biglytic;
import net.jhoobin.amaroidsdk.TrackHelper;

import org.greenrobot.greendao.database.Database;
import org.jetbrains.annotations.NotNull;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Keep
public class MainApplication extends Application {

    public static CharkhunePurchase charkhunePurchase;
    private static final String TAG = MainApplication.class.getSimpleName();
    /**
     * Set in onCreate, so getInstance returns null if called before the application is created.
     */
    private static MainApplication instance;
    /**
     * One DAO session for the whole process, opened in onCreate over the "games-db" database.
     */
    private static DaoSession daoSession;
    private Thread.UncaughtExceptionHandler exceptionHandler;
    private Tracker mTracker;

    public static MainApplication getInstance() {
        synchronized (MainApplication.class) {
            return instance;
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The locale is applied before the rest of setup, so resources loaded afterwards already
        // use the Persian configuration.
        updateLocale();

        MultiDex.install(this);

        // Separate AHelpNotificationHandler instances handle notifications being received and
        // being opened.
        new Biglytic.Builder(this, "YOUR_BIGLYTIC_TOKEN", "YOUR_BIGLYTIC_APP_ID")
                .setNotificationReceivedHandler(new AHelpNotificationHandler(this))
                .setNotificationOpenedHandler(new AHelpNotificationHandler(this))
                .build();

        Fabric.with(this, new Crashlytics());

        initAdjust();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                                              .setDefaultFontPath("fonts/Shabnam.ttf")
                                              .setFontAttrId(R.attr.fontPath)
                                              .build());

        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
        Database db = new DaoMaster.DevOpenHelper(this, "games-db").getWritableDb();
        daoSession = new DaoMaster(db).newSession();


        UserRepository.getInstance().initialize(this);


        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The existing default handler is saved first so the new one can forward to it, which
        // keeps the platform's normal crash handling after the Crashlytics report.
        exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Log.d(TAG, "uncaughtException() called with: t = [" + t + "], e = [" + e + "]");
                    handleException(e);
                    exceptionHandler.uncaughtException(t, e);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        TrackHelper.setAutoTrackViewActivity(this, true);

        initCharkhuneSdk();

        FirebaseMessaging.getInstance().subscribeToTopic("all");

    }

    /**
     * Copies the current configuration and sets Persian as its locale; on API 17 and later it also
     * sets the layout direction from that locale, which is right-to-left. Older versions only have
     * the public locale field. Because onConfigurationChanged calls this again, a system
     * configuration change doesn't undo the forced locale.
     */
    public void updateLocale() {

        Configuration config = new Configuration(getResources().getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLayoutDirection(new Locale("fa"));
            config.setLocale(new Locale("fa"));
        } else
            config.locale = new Locale("fa");
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    private synchronized void handleException(Throwable e) {
        Crashlytics.logException(e);
    }

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     *
     * @return tracker
     */
    synchronized public Tracker getDefaultTracker() {
        return mTracker;
    }

    public synchronized void sendEvent(String category, String action, String label, int value) {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed at attach time, before onCreate runs, so classes in secondary dex
        // files are already loadable.
        MultiDex.install(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateLocale();
    }

    public synchronized void sendScreenName(String name) {
    }

    private void initAdjust() {
        // Configures Adjust for the production environment with verbose logging before onCreate is
        // passed to it.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
    }

    private void initCharkhuneSdk() {
        // The result is stored in the public static charkhunePurchase field; the listener only
        // logs whether initialization succeeded or failed.
        charkhunePurchase = CharkhunePurchase.purchaseInit(getApplicationContext(), new CharkhunePurchase.PurchaseInitListener() {

            @Override
            public void isFailure(@NotNull String responce) {
                Log.d("charkhune", "init failed: " + responce);
            }

            @Override
            public void isSuccess() {
                Log.d("charkhune", "init success");

            }
        });
    }
}
