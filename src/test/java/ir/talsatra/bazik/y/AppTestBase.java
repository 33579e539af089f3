package ir.talsatra.bazik.y;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Callable;

import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.fragment.SplashScreenActivity;
import ir.talsatra.bazik.y.message.MessageDialog;
import ir.talsatra.bazik.y.message.MessageHandler;
import ir.talsatra.bazik.y.repository.UserRepository;
import stubserver.StoreServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in store server once, points the app at it, and drives the app as a user would. */
public abstract class AppTestBase {
    protected static StoreServer server;

    @BeforeClass
    public static void startServer() {
        // A server that the README's command already started is used as it is (-Dbazik.server=...). A test
        // class with shadows of its own runs in a sandbox of its own, which starts a server of its own.
        if (server == null && (System.getProperty("bazik.server") == null || Boolean.getBoolean("bazik.server.own"))) {
            server = StoreServer.start(0);
            System.setProperty("bazik.server.own", "true");
        }
        if (server != null) System.setProperty("bazik.server", server.baseUrl());
    }

    /**
     * Each test is a new run of the app: the singletons of the last one (which its late background work may
     * have made again) go, and the user repository is made again on this run's database.
     */
    @Before
    public void forgetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{UserRepository.class, DownloadManager.class, MessageHandler.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        UserRepository.getInstance().initialize(MainApplication.getInstance());
        // The store's message (id 1) was seen on this device already; WebAndMessageTest shows it afresh.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(MessageDialog.LAST_VISIBLE_MESSAGE, 1).commit();
        // The host binds services to nothing by itself: the download service answers as the system would.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadService.class), Robolectric.setupService(DownloadService.class).onBind(null));
    }

    /** Each test is a fresh start of the app: the app's process-wide singletons end with the test. */
    @After
    public void endProcess() {
        DownloadManager downloads = ReflectionHelpers.getStaticField(DownloadManager.class, "instance");
        Timer poll = downloads == null ? null : ReflectionHelpers.getField(downloads, "mTimer");
        if (poll != null) poll.cancel();
        ReflectionHelpers.setStaticField(DownloadManager.class, "instance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts a person sees under the given view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The visible view showing exactly this text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static void click(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("no visible \"" + text + "\" on " + screenText(activity), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String screenText(Activity activity) {
        return String.join(" | ", visibleTexts(activity.getWindow().getDecorView()));
    }

    /** The activity the given one started last, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from, next);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Launches the app from its launcher activity and goes on to the store, through onboarding on a first run. */
    public static ActivityController<MainActivity> startApp() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor("the splash to end", () -> splash.get().isFinishing() || findText(splash.get(), "Next") != null);
        if (!splash.get().isFinishing()) {
            click(splash.get(), "Next");
            click(splash.get(), "Start");
        }
        return follow(splash.get(), MainActivity.class);
    }

    /** Signs in with a phone number through the app's own repository, with the code the server would send by SMS. */
    public static void signIn(String mobile) {
        UserRepository users = UserRepository.getInstance();
        users.setPhoneNumber(mobile);
        boolean[] done = new boolean[1];
        users.setDeviceByApi(response -> done[0] = true);
        waitFor("the code to be sent", () -> done[0]);
        users.sendVerificationCode(server.lastVerificationCode(mobile), response -> { });
        waitFor("the sign-in", users::isAuthorized);
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
