/*
 * Runs the app's start-up once under Robolectric with native graphics. It logs the visible text of
 * each screen along the way and draws the last screen to a PNG. Each step depends on the one
 * before: it idles the main looper through waitFor, clicks by visible label, and sets up whichever
 * activity the splash started.
 */
package ir.talsatra.bazik.y;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ir.talsatra.bazik.y.fragment.SplashScreenActivity;

/**
 * Starts the app as its users do, with Robolectric as the Android host, against the stand-in store server:
 * the launcher activity, the onboarding pages, then the store. Prints what each screen shows and saves
 * the last screen as target/app-start.png. Run by the README's start command (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + System.getProperty("bazik.server"));
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        show("splash", splash.get());
        // The wait ends either when the splash finishes by itself, with onboarding already done,
        // or when it shows the onboarding page with its Next button.
        waitFor("the store config", () -> splash.get().isFinishing() || findText(splash.get(), "Next") != null);
        if (!splash.get().isFinishing()) {
            show("onboarding, page 1", splash.get());
            click(splash.get(), "Next");
            show("onboarding, page 2", splash.get());
            click(splash.get(), "Start");
        }
        // follow asserts that the splash started MainActivity, then creates and resumes that
        // activity from the same intent.
        MainActivity main = follow(splash.get(), MainActivity.class).get();
        // Tab content arrives from the server asynchronously, so each tab is awaited by a text it
        // must contain before it is printed.
        waitFor("the premium tab", () -> screenText(main).contains("Sky Pilot"));
        show("store, premium tab", main);
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the home rows", () -> screenText(main).contains("Sample Game"));
        show("store, home tab", main);
        save(main, "target/app-start.png");
    }

    private static void show(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println("   " + screenText(activity));
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so each side is kept at no less than 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
