/*
 * Robolectric tests of how the app starts. The KEY_IS_FST_RN flag in default preferences decides
 * between onboarding and going straight to the store. A first start left before the store's reply
 * still ends at the onboarding, and a signed-in user gets one onboarding even though the store
 * replies twice. Tests wait on the test server's replies through waitFor and check the home rows
 * it serves.
 */
package ir.talsatra.bazik.y;

import android.content.Context;
import android.preference.PreferenceManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.Robolectric;

import ir.talsatra.bazik.y.fragment.SplashScreenActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughOnboardingToTheStoreHome() {
        MainActivity main = startApp().get();
        // The flag reads true when missing, and the first start is expected to have stored it as
        // false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("KEY_IS_FST_RN", true));
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the server's home rows", () -> screenText(main).contains("Sample Game"));
    }

    @Test
    public void aFirstStartLeftBeforeTheStoreArrivesShowsTheOnboardingOnReturn() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).create().start().resume();
        // The splash is stopped with its state saved before the store replies. The reply then adds
        // the onboarding fragment while the activity is stopped, and it must show once the
        // activity starts again.
        splash.pause().saveInstanceState(new Bundle()).stop();
        waitFor("the store reply", () -> splash.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OnboardingFragment));
        splash.start().resume();
        waitFor("the onboarding", () -> findText(splash.get(), "Next") != null);
    }

    @Test
    public void secondStartGoesStraightToTheStore() {
        // Marks the first run as done, so the start skips onboarding and MainActivity fills its
        // main container.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("KEY_IS_FST_RN", false).commit();
        ActivityController<MainActivity> main = startApp();
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
    }

    @Test
    public void aStartAfterALookupFromOutsideLooksUpAgainAndShowsTheHome() {
        // as a first start behind a VPN left it
        context().getSharedPreferences("tmp_prf", Context.MODE_PRIVATE).edit().putInt("where_are_you", 1).commit();
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the server's home rows", () -> screenText(main).contains("Sample Game"));
    }

    @Test
    public void aSignedInUsersSecondStoreReplyOpensNoSecondOnboarding() {
        signIn("09120000002");
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).create();
        int[] onboardings = new int[1];
        // Counts OnboardingFragment creations in the activity's own fragment manager, not in
        // nested ones (the false argument). The callback is registered after create and before
        // start, so every onboarding created from then on is counted.
        splash.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                onboardings[0] += f instanceof OnboardingFragment ? 1 : 0;
            }
        }, false);
        splash.start().postCreate(null).resume().visible();
        // Waits 1.5 s of wall time for both store replies, then expects exactly one onboarding
        // despite the two replies.
        long end = System.currentTimeMillis() + 1500;
        waitFor("both store replies", () -> System.currentTimeMillis() > end);
        assertEquals(1, onboardings[0]);
    }
}
