/*
 * Exercises the store's billing service the way a separate game uses it. SampleGameClient binds
 * the service, calls run on a worker thread through call, and each screen the service opens is
 * taken as the next started intent and set up by open, then read through its dialog texts. Every
 * test first launches the store and may sign in. It then drains earlier started intents, so later
 * nextStarted calls see only what the service opened. Server state such as balances and
 * subscriptions is changed directly between calls.
 */
package ir.talsatra.bazik.y;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.android.vending.billing.IInAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.talsatra.bazik.y.fragment.AchievementListDialogFragment;
import ir.talsatra.bazik.y.fragment.PaymentMethodsDialogFragment;
import ir.talsatra.bazik.y.fragment.ProductCommentFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.fragment.SubmitScoreDialogFragment;
import ir.talsatra.bazik.y.fragment.UnlockAchievementDialogFragment;
import ir.talsatra.bazik.y.fragment.WelcomeDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another game binds the store's InAppBillingService and calls it; the store answers through its screens. */
@RunWith(RobolectricTestRunner.class)
public class BillingServiceTest extends AppTestBase {
    /**
     * PKG is the calling game's package and is passed to every service method; MOBILE is the user
     * the server keeps balances, codes and subscriptions under.
     */
    private static final String PKG = SampleGameClient.PACKAGE, MOBILE = "09121234567";
    private final SampleGameClient game = new SampleGameClient();

    /**
     * One service call as a lambda, so call can run it on another thread and carry its result or
     * exception back.
     */
    interface Call<T> {
        T on(IInAppBillingService service) throws Exception;
    }

    /** The store is started (and the user signed in when asked), then the game binds the service. */
    private void startAndBind(boolean signedIn) {
        startApp();
        // After sign-in, the loop below empties the started-activity queue so launch and sign-in
        // screens do not show up in later nextStarted checks.
        if (signedIn) signIn(MOBILE);
        while (nextStarted() != null) ;
        // The system's part: the manifest resolves the game's intent; the bind hands back the service's binder.
        Intent intent = SampleGameClient.bindIntent();
        // Resolves the game's bind intent through the manifest to get the service's package and
        // class names, which the registered binder is keyed on.
        ResolveInfo info = context().getPackageManager().resolveService(intent, 0);
        // Robolectric binds nothing by itself, so the service is created here and its binder taken
        // directly; that same binder then answers the game's bind.
        IBinder binder = Robolectric.buildService(InAppBillingService.class, intent).create().get().onBind(intent);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), binder);
        // game.service is filled in later, when the connection is delivered, so it is polled while
        // waitFor idles the main looper.
        assertTrue(game.bind(context()));
        waitFor("the service connection", () -> game.service != null);
    }

    /** Calls the service off the main thread, as a game's binder call arrives, while the main looper runs. */
    @SuppressWarnings("unchecked")
    private <T> T call(Call<T> call) {
        // Slot 0 holds the result and slot 1 any throwable; an array lets the lambda write both
        // from the worker thread.
        Object[] out = new Object[2];
        // A game's binder call does not arrive on the main thread. Running it on a worker keeps
        // the main looper free for waitFor to idle, which any work the service posts to the main
        // thread needs before it can reply.
        Thread t = new Thread(() -> {
            try {
                out[0] = call.on(game.service);
            } catch (Throwable e) {
                out[1] = e;
            }
        });
        t.start();
        // Polling for the thread's end instead of joining keeps the main looper running; a join
        // here could wait forever on work posted to that looper.
        waitFor("the service call", () -> !t.isAlive());
        // A failure on the worker is rethrown here so it fails the test instead of being lost with
        // the thread.
        if (out[1] != null) throw new AssertionError(out[1]);
        return (T) out[0];
    }

    /**
     * Each call removes the intent it returns, so repeated calls walk started activities in order,
     * and null means the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks the intent names the expected activity, then creates and resumes that activity from
     * it, as a system start would.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Joins the visible texts of the dialog fragment with this tag, and fails when no such
     * fragment is present.
     */
    private static String dialog(AppCompatActivity activity, String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, f);
        return String.join(" | ", visibleTexts(f.getDialog().getWindow().getDecorView()));
    }

    private static View dialogView(AppCompatActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Buys through the BUY_INTENT as the game would, picking a payment method; returns what the game gets back. */
    private Bundle buy(String sku, String method) {
        // Asks for a buy intent at API version 3 with type inapp and a fixed payload; response
        // code 0 means the intent was returned.
        Bundle reply = call(s -> s.getBuyIntent(3, PKG, sku, "inapp", "payload-1"));
        assertEquals(0, reply.getInt("RESPONSE_CODE"));
        // The PendingIntent is never fired; its saved intent is opened directly as
        // BillingActivity.
        Intent buy = shadowOf((PendingIntent) reply.getParcelable("BUY_INTENT")).getSavedIntent();
        BillingActivity billing = open(buy, BillingActivity.class);
        // The payment dialog opens with the item's title, gem count, price and the signed-in
        // number before the method list.
        assertTrue(dialog(billing, PaymentMethodsDialogFragment.FRAGMENT_NAME)
                .startsWith("Small gem pack | 100 gems | ۱٬۰۰۰ Tomans | " + MOBILE + " | Choose a payment method"));
        // The method label is a TextView inside a list row; the loop below climbs to the row whose
        // parent is the RecyclerView, because the row takes the click.
        View row = findText(dialogView(billing, PaymentMethodsDialogFragment.FRAGMENT_NAME), method);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // BillingActivity finishes once the server replies, whether or not the purchase succeeded,
        // and leaves the game's reply in its result intent.
        waitFor("the purchase result", billing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(billing).getResultCode());
        return shadowOf(billing).getResultIntent().getExtras();
    }

    @Test
    public void gameChecksBillingAndReadsItsItems() {
        startAndBind(false);
        // isBillingSupported answers 0 even when signed out, but it also posts a notification
        // whose tap opens SignInActivity.
        assertEquals(0, (int) call(s -> s.isBillingSupported(3, PKG, "inapp")));
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification note = shadowOf(nm).getAllNotifications().get(0);
        // On API 26 and later a notification is only shown if its channel exists, so the channel
        // it names must have been created.
        assertNotNull("no channel: not shown on API 26+", nm.getNotificationChannel(note.getChannelId() + ""));
        assertEquals("To grant access we need your account", shadowOf(note).getContentText());
        assertEquals(SignInActivity.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());

        signIn(MOBILE);
        // Once signed in, the same check starts AchievementActivity, which greets the user with
        // the welcome dialog.
        assertEquals(0, (int) call(s -> s.isBillingSupported(3, PKG, "inapp")));
        AchievementActivity welcome = open(nextStarted(), AchievementActivity.class);
        waitFor("the welcome", () -> dialog(welcome, WelcomeDialogFragment.FRAGMENT_NAME).contains("Welcome"));

        Bundle skus = new Bundle();
        skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Arrays.asList("gems_small", "vip_monthly")));
        // Details return in the requested order as JSON strings; vip_monthly is reported with type
        // subs even though inapp was asked for.
        Bundle details = call(s -> s.getSkuDetails(3, PKG, "inapp", skus));
        assertEquals(0, details.getInt("RESPONSE_CODE"));
        List<String> list = details.getStringArrayList("DETAILS_LIST");
        assertTrue(list.get(0), list.get(0).contains("\"productId\":\"gems_small\"") && list.get(0).contains("\"title\":\"Small gem pack\""));
        assertTrue(list.get(1), list.get(1).contains("\"productId\":\"vip_monthly\",\"type\":\"subs\""));
    }

    @Test
    public void gameBuysUnpaidThenWithCreditAndConsumes() {
        startAndBind(true);
        // With no credit, operator billing ends in response code 6 and leaves nothing owned.
        assertEquals(6, buy("gems_small", "Operator billing").getInt("RESPONSE_CODE"));
        assertTrue(call(s -> s.getPurchases(3, PKG, "inapp", null)).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());

        // Puts 10000 on the user's server balance, with the other two amounts at zero, so store
        // credit can pay.
        server.addBalance(MOBILE, 10000, 0, 0);
        Bundle paid = buy("gems_small", "Store credit");
        assertEquals(0, paid.getInt("RESPONSE_CODE"));
        assertNotNull(paid.getString("INAPP_DATA_SIGNATURE"));
        Bundle owned = call(s -> s.getPurchases(3, PKG, "inapp", null));
        assertEquals(Arrays.asList("gems_small"), owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"));
        assertEquals(paid.getString("INAPP_PURCHASE_DATA"), owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0));
        // The purchase token is cut out of the purchase JSON with a regex. Consuming it succeeds
        // once with 0, and a second time fails with 6, after which nothing is owned.
        String token = paid.getString("INAPP_PURCHASE_DATA").replaceAll(".*\"purchaseToken\":\"([^\"]+)\".*", "$1");
        assertEquals(0, (int) call(s -> s.consumePurchase(3, PKG, token)));
        assertEquals(6, (int) call(s -> s.consumePurchase(3, PKG, token)));
        assertTrue(call(s -> s.getPurchases(3, PKG, "inapp", null)).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());

        // An item the game no longer sells: the payment screen hands back ITEM_UNAVAILABLE (4).
        Bundle reply = call(s -> s.getBuyIntent(3, PKG, "no_ads", "inapp", null));
        BillingActivity refused = open(shadowOf((PendingIntent) reply.getParcelable("BUY_INTENT")).getSavedIntent(), BillingActivity.class);
        // The activity is already finishing right after setup, so the refusal needs no user input.
        assertTrue(refused.isFinishing());
        assertEquals(4, shadowOf(refused).getResultIntent().getIntExtra("RESPONSE_CODE", -1));
    }

    @Test
    public void storeSubscriptionIsReportedOnlyToASubscribedUser() {
        startAndBind(true);
        // Without a subscription the call returns a buy intent and no subscribeInfo. After the
        // server records the subscription, it returns subscribeInfo JSON and no buy intent.
        Bundle unsubscribed = call(s -> s.getBuyIntent(3, PKG, "033P183899", "subs", null));
        assertNotNull(unsubscribed.getParcelable("BUY_INTENT"));
        assertNull(unsubscribed.getString("subscribeInfo"));
        server.addSubscription(MOBILE, "033P183899");
        Bundle subscribed = call(s -> s.getBuyIntent(3, PKG, "033P183899", "subs", null));
        assertNull(subscribed.getParcelable("BUY_INTENT"));
        assertTrue(subscribed.getString("subscribeInfo").startsWith("{\"productId\":\"033P183899\""));
    }

    @Test
    public void gameShowsAchievementsScoresAndItsLeaderBoard() {
        startAndBind(true);
        // Signed in, getUserAchievements returns the achievements as text and also opens
        // AchievementActivity with the list dialog.
        assertTrue(call(s -> s.getUserAchievements(PKG)).contains("name='Coin collector'"));
        AchievementActivity list = open(nextStarted(), AchievementActivity.class);
        assertTrue(dialog(list, AchievementListDialogFragment.FRAGMENT_NAME).endsWith("First jump | Coin collector | Marathon"));

        call(s -> s.unlockAchievement(PKG, "1"));
        assertEquals("Achievement First jump unlocked", dialog(open(nextStarted(), AchievementActivity.class), UnlockAchievementDialogFragment.FRAGMENT_NAME));
        // Adding 5 steps to achievement 2 reports takenSteps=5, the dialog shows 5 of 100, and the
        // body sent to the server still marks it not unlocked.
        assertTrue(call(s -> s.incrementAchievement(PKG, "2", 5)).contains("takenSteps=5"));
        assertEquals("Achievement Coin collector unlocked | 5 of 100", dialog(open(nextStarted(), AchievementActivity.class), UnlockAchievementDialogFragment.FRAGMENT_NAME));
        assertTrue(server.lastRequestBody("sdk/game_user_achievement").contains("\"is_unlocked\":false"));

        call(s -> s.submitScore(PKG, "1", 500));
        assertEquals("You scored High score | 1", dialog(open(nextStarted(), AchievementActivity.class), SubmitScoreDialogFragment.FRAGMENT_NAME));
        // openLeaderBoard returns nothing, so the lambda returns null to fit Call.
        call(s -> {
            s.openLeaderBoard(PKG, "1", "WEEKLY");
            return null;
        });
        LeaderBoardActivity board = open(nextStarted(), LeaderBoardActivity.class);
        // The ranking loads after the activity starts; the wait ends once the last visible text is
        // the submitted score of 500.
        waitFor("the ranking", () -> screenText(board).endsWith("| 500"));
        // The player's name depends on the account, so only the word Player and some digits are
        // matched.
        assertTrue(screenText(board), screenText(board).matches(".*High score \\| 1 \\| Leaderboard \\| Weekly \\| 1 \\| Player \\d+ \\| 500"));
    }

    @Test
    public void signedOutGameServicesOpenSignIn() {
        startAndBind(false);
        // Signed out, getUserAchievements hands back just the package and the next three calls
        // return null. Each of the five calls starts SignInActivity, and nothing else is started.
        assertEquals(PKG, call(s -> s.getUserAchievements(PKG)));
        assertNull(call(s -> s.unlockAchievement(PKG, "1")));
        assertNull(call(s -> s.incrementAchievement(PKG, "2", 1)));
        assertNull(call(s -> s.submitScore(PKG, "1", 10)));
        call(s -> {
            s.openLeaderBoard(PKG, "1", null);
            return null;
        });
        for (int i = 0; i < 5; i++) assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void aSignedOutRateUsClosesWithoutSignInAndOpensTheCommentDialogAfterIt() {
        startApp();
        // The rate deep link carries the game's package as its id query parameter.
        Intent rate = new Intent(Intent.ACTION_EDIT, Uri.parse("bazik://rate?id=" + PKG));
        AchievementActivity unsigned = Robolectric.buildActivity(AchievementActivity.class, rate).setup().get();
        waitFor("the sign-in dialog", () -> unsigned.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME) != null);
        ((DialogFragment) unsigned.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME)).dismiss();
        // Dismissing the sign-in dialog without signing in has to close the activity, since it has
        // nothing else to show.
        waitFor("the empty screen to close", unsigned::isFinishing);

        // A second start with the same link goes through sign-in: a phone number, a code request,
        // then the code the server recorded, after which the comment dialog opens.
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class, rate).setup().get();
        waitFor("the sign-in dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME) != null);
        View signIn = dialogView(activity, SignInDialogFragment.FRAGMENT_NAME);
        ((EditText) signIn.findViewById(R.id.sign_in_phone_number_edit_text)).setText("09121230001");
        signIn.findViewById(R.id.sign_in_get_verification_code_button).performClick();
        // The code field's container becomes visible only after the server answers the code
        // request.
        waitFor("the code step", () -> signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        ((EditText) signIn.findViewById(R.id.sign_in_verification_edit_text)).setText(server.lastVerificationCode("09121230001"));
        findText(signIn, "ارسال").performClick();
        waitFor("the comment dialog", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProductCommentFragment));
    }

    @Test
    public void gameRateUsOpensTheCommentDialogForThatGame() {
        startApp();
        signIn(MOBILE);
        Intent rate = new Intent(Intent.ACTION_EDIT, Uri.parse("bazik://rate?id=" + PKG));
        // Checks the manifest routes the rate link to AchievementActivity before the test builds
        // that activity directly.
        assertEquals(AchievementActivity.class.getName(), context().getPackageManager().resolveActivity(rate, 0).activityInfo.name);
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class, rate).setup().get();
        // The comment dialog is the first fragment added; after a rating of 4 is sent, the
        // server's last body for comment/101 must carry rate 4.
        waitFor("the comment dialog", () -> activity.getSupportFragmentManager().getFragments().size() > 0);
        View view = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        ((RatingBar) view.findViewById(R.id.product_comment_rating_bar)).setRating(4);
        findText(view, "Send").performClick();
        waitFor("the comment", () -> server.lastRequestBody("comment/101") != null);
        assertTrue(server.lastRequestBody("comment/101").contains("\"rate\":4"));
    }
}
