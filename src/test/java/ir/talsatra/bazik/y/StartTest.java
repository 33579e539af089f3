package ir.talsatra.bazik.y;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ir.talsatra.bazik.y.fragment.HomeFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughOnboardingToTheStoreHome() {
        MainActivity main = startApp().get();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("KEY_IS_FST_RN", true));
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the server's home rows", () -> screenText(main).contains("Sample Game"));
    }

    @Test
    public void secondStartGoesStraightToTheStore() {
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("KEY_IS_FST_RN", false).commit();
        ActivityController<MainActivity> main = startApp();
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
    }
}
