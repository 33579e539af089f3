/*
 * Robolectric tests for the club tab. They cover the coin counter, reward rows with running
 * countdowns, an offer and an exact sale that spend coins, the try-your-chance card draw, and a
 * reward opened from a notification intent. Each test signs in with its own phone number so
 * server-side balances never mix between tests. Helpers read a screen as its visible texts joined
 * with " | ". They tap as a finger would and then idle the main looper so posted work runs.
 * Spending is checked by substrings of the server's JSON user state.
 */
package ir.talsatra.bazik.y;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import ir.talsatra.bazik.y.fragment.ExactSellingFragment;
import ir.talsatra.bazik.y.fragment.RewardDetailFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.util.StringUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubTest extends AppTestBase {

    @Test
    public void clubRowsOfferAndExactSaleSpendCoinsOrAreRefused() {
        MainActivity main = openClub("09120000151");
        View screen = main.getWindow().getDecorView();
        TextView coins = main.findViewById(R.id.main_app_coin_counter_text_view);
        // The counter shows the balance in the app's digit format, so the expected 20 goes through
        // the same formatting.
        waitFor("the user's coins", () -> coins.getText().toString().equals(StringUtils.getDigitFormatted(20)));
        View rows = main.findViewById(R.id.club_fragment_recycler_view);
        // Leaving the club keeps its views around; their texts are snapshotted right after the
        // switch.
        main.findViewById(R.id.tab_home).performClick();
        String left = String.join(" | ", visibleTexts(rows));
        // Advances the looper's clock in one-second steps until the real clock has also moved past
        // 1.1 s. A countdown driven by either clock would then have changed its text, yet the
        // texts must stay equal.
        long second = System.currentTimeMillis() + 1100;
        waitFor("a second", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return System.currentTimeMillis() > second;
        });
        assertEquals("the countdowns of a left club stop", left, String.join(" | ", visibleTexts(rows)));
        main.findViewById(R.id.tab_club).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The counter is looked up again after the tab switch rather than reusing the earlier
        // reference.
        TextView coinsAgain = main.findViewById(R.id.main_app_coin_counter_text_view);
        assertEquals("the coins after another tab", StringUtils.getDigitFormatted(20), coinsAgain.getText().toString());
        assertTrue(countsDown(main, "Weekly lottery"));
        // enabled checks the whole ancestor chain, so a row disabled at any level counts as
        // refusing taps.
        assertTrue("a running reward takes taps", enabled(findText(screen, "Weekly lottery")));
        scrollClub(main, 2);
        // After scrolling, the row titles and prices must appear in this order, with the prices in
        // the app's digit form.
        assertTrue(screenText(main).contains("Gem box | ۱ | Game pad | ۳۰۰ | Coming soon: console | ۵۰"));
        scrollClub(main, 5);
        assertTrue(screenText(main).contains("Daily lottery | Try | Free | Chance price | Spring offer"));
        assertFalse("an ended reward takes none", enabled(findText(screen, "Spring offer")));
        scrollClub(main, 0);
        tap(screen, "Special offer: headset");
        waitFor("the offer with its countdown", () -> countsDown(main, "Special offer: headset"));
        // Taking part costs coins: the balance drops from 20 to 10 in the server's user state.
        tap(screen, "Take part");
        waitFor("the offer's gift", () -> dialogText().contains("A gift for you | Gaming headset"));
        assertTrue(server.userState("09120000151").contains("\"coin\":10,"));
        tap(dialog(), "Close");
        // Back closes the offer's page so the club rows are tapped next.
        main.onBackPressed();
        tap(screen, "Mouse pad");
        tap(screen, "Buy");
        // At this point 10 coins remain against a price of 15, so the server refuses and the toast
        // names the amounts needed.
        waitFor("the refusal", () -> "not enough coins or gems: 15 coins and 0 gems needed".equals(ShadowToast.getTextOfLatestToast()));
        Fragment exact = main.getSupportFragmentManager().findFragmentByTag(ExactSellingFragment.FRAGMENT_NAME);
        // The share button starts a chooser; the chooser keeps the actual share intent in
        // EXTRA_INTENT.
        exact.getView().findViewById(R.id.main_app_last_menu_item_image_button).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I won Mouse pad!", share.getStringExtra(Intent.EXTRA_TEXT));
        // Adding 5 takes the balance from 10 to 15, the price named in the refusal, and buying it
        // leaves 0 as checked below.
        server.addBalance("09120000151", 0, 5, 0);
        tap(screen, "Buy");
        waitFor("the bought gift", () -> dialogText().contains("Your gift | Mouse pad"));
        assertTrue(server.userState("09120000151").contains("\"coin\":0,"));
    }

    @Test
    public void tryYourChanceRollsOutCardsThenOffersAnotherTry() {
        MainActivity main = openClub("09120000152");
        // The server draws among the gifts in stock: with the sticker packs gone, the first card turns into the poster.
        Map<Long, Integer> stock = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "st"), "stock");
        stock.put(11L, 0);
        scrollClub(main, 4);
        tap(main.getWindow().getDecorView(), "Try");
        waitFor("the daily reward", () -> dialogText().contains("One free try a day"));
        tap(dialog(), "Try your chance");
        waitFor("the cards", () -> dialogText().equals("Pick a card"));
        ((RecyclerView) dialog().findViewById(R.id.roll_out_recycler_view)).getChildAt(0).performClick();
        // the card shows its gift for half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the gift", () -> dialogText().startsWith("A gift for you | Game poster | "));
        // The daily try is free, so the balance stays at 20 after the first draw.
        assertTrue(server.userState("09120000152").contains("\"coin\":20,"));
        tap(dialog(), "Try it");
        // "Try it" lists the gifts that can be drawn.
        assertTrue(dialogText(), dialogText().contains("Sticker pack | Game poster"));
        tap(dialog(), "Try your chance");
        waitFor("the cards again", () -> dialogText().equals("Pick a card"));
        // The second draw is paid: 20 becomes 15.
        assertTrue(server.userState("09120000152").contains("\"coin\":15,"));
    }

    @Test
    public void aRewardFromANotificationAsksASignedOutUserToSignIn() {
        ActivityController<MainActivity> app = startApp();
        MainActivity main = app.get();
        // Builds the intent a notification would carry and delivers it to the running activity,
        // without signing in first.
        app.newIntent(MainActivity.getClubDetailStarterIntent(main, 6));
        waitFor("the lottery with its countdown", () -> countsDown(main, "Weekly lottery") && screenText(main).endsWith("2 coins a try. | Try now | ۲ | Gifts | In stock | T-shirt | In stock | Cap"));
        // Opening a club reward must also select the club tab in the bottom navigation.
        assertEquals(R.id.tab_club, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        tap(main.getWindow().getDecorView(), "Try now");
        Fragment detail = main.getSupportFragmentManager().findFragmentByTag(RewardDetailFragment.FRAGMENT_NAME);
        // A signed-out tap shows the sign-in dialog as a child fragment of the reward's detail,
        // not of the activity.
        assertNotNull(detail.getChildFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME));
    }

    /**
     * Signs in after the app starts, opens the club tab and waits until a known row ("Mouse pad")
     * has arrived from the server.
     */
    static MainActivity openClub(String mobile) {
        MainActivity main = startApp().get();
        signIn(mobile);
        main.findViewById(R.id.tab_club).performClick();
        waitFor("the club's rows", () -> screenText(main).contains("Mouse pad"));
        return main;
    }

    /** The title is followed by its countdown's days. */
    static boolean countsDown(MainActivity main, String title) {
        // The title is placed into the pattern unescaped, so it must hold no regex metacharacters.
        // After it come " | ", one or more digits in the app's digit range, then " | days | ".
        return screenText(main).matches(".*" + title + " \\| [۰-۹]+ \\| days \\| .*");
    }

    static void scrollClub(MainActivity main, int row) {
        ((RecyclerView) main.findViewById(R.id.club_fragment_recycler_view)).scrollToPosition(row);
        // Runs the work the scroll posts so the new rows are bound before texts are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean enabled(View view) {
        // Walks up while the parent is a View. It returns false at the first disabled view and
        // true once it passes the root.
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
            if (!view.isEnabled()) return false;
        return true;
    }

    static View dialog() {
        // Precondition: a dialog has been shown, otherwise getLatestDialog is null and this
        // throws.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String dialogText() {
        // Empty when no dialog exists yet, so waitFor conditions can poll before the dialog opens.
        return ShadowDialog.getLatestDialog() == null ? "" : String.join(" | ", visibleTexts(dialog()));
    }

    /** Taps a text as a finger would: the touch lands on the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View view = findText(root, text);
        // The failure message lists everything visible under the root, to show why the text was
        // not found.
        assertNotNull("no visible \"" + text + "\" in " + String.join(" | ", visibleTexts(root)), view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
