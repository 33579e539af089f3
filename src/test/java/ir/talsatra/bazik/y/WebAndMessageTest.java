/*
 * Robolectric tests for the store's web content and messages: HTML5 games in a web view, deep
 * links to product pages, the promotion video player, the start-up message dialog, the about
 * pages, support and onboarding on MIUI. Each test starts the app against the test server and
 * follows the activities it launches, checking the URLs loaded, the intents started and the
 * dialogs shown. Clicks go through tap, which runs the main looper until it is idle, so a click's
 * results can be checked at once. The message tests count the server's hits on the message
 * endpoint to know which start's reply they wait for.
 */
package ir.talsatra.bazik.y;

import android.preference.PreferenceManager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import ir.talsatra.bazik.y.databinding.FragmentProductDetailBinding;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.fragment.ProductDetailFragment;
import ir.talsatra.bazik.y.fragment.ProfileFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.fragment.SplashScreenActivity;
import ir.talsatra.bazik.y.fragment.WebViewFragment;
import ir.talsatra.bazik.y.fragment.XiaomiSettingConfirmDialogFragment;
import ir.talsatra.bazik.y.message.IntroMessage;
import ir.talsatra.bazik.y.message.MessageDialog;
import ir.talsatra.bazik.y.message.MessageHandler;
import ir.talsatra.bazik.y.view.Player;
import ir.talsatra.bazik.y.view.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen 1200dp wide and 3000dp tall, so long pages and lists lay out more of their items at
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h3000dp")
public class WebAndMessageTest extends AppTestBase {
    /**
     * The path of the server's message endpoint. Tests read server.hits for it before starting the
     * app, then wait for counts above that.
     */
    private static final String MESSAGE = "get_store_message/33";

    /** Taps the item showing this text, as a finger on the text would. */
    private static void tap(Activity activity, String text) {
        // Climbs from the text view to the nearest ancestor that has a click listener, since a
        // row's text often has none of its own. It then runs the main looper until nothing is left
        // to do.
        View v = findText(activity, text);
        assertNotNull("no \"" + text + "\" on " + screenText(activity), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // A hidden button fails this assertion instead of being clicked unseen.
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the home tab, waits for the named row, taps it and follows the app into
     * DetailActivity.
     */
    private static DetailActivity openProduct(MainActivity main, String name) {
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the home rows", () -> findText(main, name) != null);
        tap(main, name);
        return follow(main, DetailActivity.class).get();
    }

    /** The store's message on this activity once the server has answered the given request, or null. */
    private static MessageDialog message(MainActivity main, int request) {
        FragmentManager fm = main.getSupportFragmentManager();
        // Waits until the server has had at least request message requests, then gives the dialog
        // up to 1.5 s of wall time to appear. Null after that window means no message was shown
        // for that reply.
        waitFor("the message request", () -> server.hits(MESSAGE) >= request);
        long until = System.currentTimeMillis() + 1500;
        waitFor("the reply", () -> fm.findFragmentByTag(MessageDialog.FRAGMENT_NAME) != null || System.currentTimeMillis() > until);
        return (MessageDialog) fm.findFragmentByTag(MessageDialog.FRAGMENT_NAME);
    }

    @Before
    public void messageNotSeenYet() {
        // Clears the stored LAST_VISIBLE_MESSAGE entry, so each test starts as if no message had
        // been seen.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().remove(MessageDialog.LAST_VISIBLE_MESSAGE).commit();
    }

    @Test
    public void html5GamePlaysFullScreenOnTheServersUrl() {
        MainActivity main = startApp().get();
        signIn("09121234567");
        DetailActivity detail = openProduct(main, "Tap Square");
        waitFor("the game's page", () -> findText(detail, "اجرای بازی") != null);
        tap(detail, "اجرای بازی");
        GameActivity game = follow(detail, GameActivity.class).get();
        WebView view = game.findViewById(R.id.game_web_view);
        ShadowWebView web = shadowOf(view);
        String url = server.baseUrl() + "/games/tap-square/";
        // The game must load the server's URL for tap-square, lock the screen to portrait and set
        // the full-screen flag that hides the status bar.
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
        assertTrue((game.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        // web links stay in the game; others go to another app as browsable intents
        WebViewClient client = web.getWebViewClient();
        // A link under the game's URL is loaded in the same view.
        assertTrue(client.shouldOverrideUrlLoading(view, url + "level2"));
        assertEquals(url + "level2", web.getLastLoadedUrl());
        // An intent: link starts an activity instead of loading. Although the link names a
        // component, the started intent has none and is marked browsable.
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://pay#Intent;scheme=bazik;component=a.b/.C;end"));
        Intent out = shadowOf(game).getNextStartedActivity();
        assertTrue(out.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(out.getComponent());
    }

    @Test
    public void aLinkedHtml5GamePlaysLikeTheOneOpenedFromItsRow() {
        startApp();
        signIn("09121234568");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bazik://details?id=109"))).setup().get();
        waitFor("the game's page", () -> findText(detail, "اجرای بازی") != null);
        tap(detail, "اجرای بازی");
        WebView view = follow(detail, GameActivity.class).get().findViewById(R.id.game_web_view);
        assertEquals(server.baseUrl() + "/games/tap-square/", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aLinkWithAnIdTooLargeStillOpensAProductPage() {
        startApp();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bazik://details?id=99999999999"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.detail_container) instanceof ProductDetailFragment);
    }

    @Test
    public void promotionVideoPlaysInThePlayerWithMuteAndUnmute() {
        DetailActivity detail = openProduct(startApp().get(), "Sample Game");
        // findBinding takes any view of the page, here the Example Studio text, and returns the
        // page's data binding, which exposes the play button as a field.
        FragmentProductDetailBinding page = DataBindingUtil.findBinding(findText(detail, "Example Studio"));
        waitFor("the video promotion", () -> page.detailFeaturePlayImageView.isShown());
        tap(page.detailFeaturePlayImageView);
        VideoPlayerActivity video = follow(detail, VideoPlayerActivity.class).get();
        // The Player is the first child of the first view in the activity's content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        ShadowVideoView player = shadowOf((Player) root.getChildAt(0));
        assertEquals(server.baseUrl() + "/files/trailer101.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        MediaPlayer media = new MediaPlayer();
        // The prepared callback is fired by hand with a new MediaPlayer, which the volume buttons
        // then act on.
        player.getOnPreparedListener().onPrepared(media);
        // 🔊 is shown while sound is on, and tapping it mutes to 0; 🔇 then brings the volume back
        // to 1.
        click(video, "🔊");
        assertEquals(0f, shadowOf(media).getLeftVolume(), 0f);
        click(video, "🔇");
        assertEquals(1f, shadowOf(media).getLeftVolume(), 0f);
    }

    @Test
    public void storeMessageShowsAsOftenAsItsCountSaysAndSignsIn() {
        int asked = server.hits(MESSAGE);
        // Four starts in a row: the message is expected on the first three and not on the fourth.
        // Each start waits for one more request than the count read before the loop.
        for (int start = 1; start <= 4; start++) {
            MainActivity main = startApp().get();
            MessageDialog message = message(main, asked + start);
            assertEquals("start " + start, start <= 3, message != null);
            // On the third start the message's HTML is checked, and its action button must open
            // the sign-in dialog and remove the message.
            if (start == 3) {
                assertTrue(shadowOf((WebView) message.getDialog().findViewById(R.id.message_webview))
                        .getLastLoadDataWithBaseURL().data.contains("sample store"));
                tap(message.getDialog().findViewById(R.id.message_action_btn));
                assertNotNull(main.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME));
                assertFalse(message.isAdded());
            } else if (message != null) {
                tap(message.getDialog().findViewById(R.id.message_close));
            }
        }
    }

    @Test
    public void dontShowKeepsTheMessageAwayAndItsActionsOpenTheLinkOrTheProduct() {
        int asked = server.hits(MESSAGE);
        MainActivity main = startApp().get();
        DialogFragment message = message(main, asked + 1);
        // Ticking the box before closing is the don't-show choice; the final line checks that the
        // next start shows nothing.
        tap(message.getDialog().findViewById(R.id.message_check_box));
        tap(message.getDialog().findViewById(R.id.message_close));
        // A message built in the test with both a URL and product 109, shown once for each action
        // directly through MessageHandler.
        IntroMessage other = new IntroMessage();
        other.setDetail(new IntroMessage.Detail());
        other.getDetail().setUrl(server.baseUrl() + "/pages/site/");
        other.getDetail().setProductId(109);
        for (IntroMessage.Action action : new IntroMessage.Action[]{IntroMessage.Action.url, IntroMessage.Action.product}) {
            other.getDetail().setAction(action);
            MessageHandler.getInstance().showMessage(other, main);
            shadowOf(Looper.getMainLooper()).idle();
            // Each round looks the dialog up again by its tag after showing it.
            message = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MessageDialog.FRAGMENT_NAME);
            tap(message.getDialog().findViewById(R.id.message_action_btn));
            if (action == IntroMessage.Action.url) {
                Intent view = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(server.baseUrl() + "/pages/site/", view.getDataString());
            } else {
                DetailActivity detail = follow(main, DetailActivity.class).get();
                waitFor("the product", () -> findText(detail, "Tap Square") != null);
            }
        }
        // A new start after the don't-show choice: the server gets its asked + 2 request, but no
        // dialog appears.
        assertNull(message(startApp().get(), asked + 2));
    }

    @Test
    public void aboutItemsOpenTheServersAboutPages() throws Exception {
        MainActivity main = startApp().get();
        // On the screen the app opens with, the first menu button opens the premium about page.
        assertEquals(server.baseUrl() + "/pages/premium/about/", about(main, R.id.main_app_first_menu_item_image_button));
        main.onBackPressed();
        tap(main.findViewById(R.id.tab_home));
        String home = about(main, R.id.main_app_first_menu_item_image_button);
        assertEquals(server.baseUrl() + "/pages/bazinamaplus/about/", home);
        // Fetches the home about URL directly from the test server; the \A delimiter reads the
        // whole page as one token.
        try (Scanner page = new Scanner(new URL(home).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("A small game store"));
        }
        main.onBackPressed();
        tap(main.findViewById(R.id.tab_club));
        // On the club tab the about page sits behind the navigation button instead of the first
        // menu item.
        assertEquals(server.baseUrl() + "/pages/gameclub/", about(main, R.id.main_app_bar_navigation_image_button));
    }

    private static String about(MainActivity main, int item) {
        // Taps the item and reads the URL last loaded by the WebViewFragment, whose root view is
        // the WebView itself.
        tap(main.findViewById(item));
        WebView web = (WebView) main.getSupportFragmentManager().findFragmentByTag(WebViewFragment.FRAGMENT_NAME).getView();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void supportOpensFromTheProfileAndTheSignInDialog() {
        MainActivity main = startApp().get();
        tap(main.findViewById(R.id.tab_profile));
        tap(main, "Sign in to see your profile");
        // The sign-in dialog sits two fragment managers deep: the main container's fragment holds
        // the profile fragment, which holds the dialog.
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.main_container)
                .getChildFragmentManager().findFragmentByTag(ProfileFragment.FRAGMENT_NAME);
        DialogFragment signIn = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME);
        tap(signIn.getDialog().findViewById(R.id.support));
        follow(main, SupportActivity.class);
        // After the dialog is dismissed and the user signs in, switching to home and back reloads
        // the profile, which then lists Support itself.
        signIn.dismiss();
        signIn("09121234567");
        tap(main.findViewById(R.id.tab_home));
        tap(main.findViewById(R.id.tab_profile));
        click(main, "Support");
        follow(main, SupportActivity.class);
    }

    @Test
    public void onboardingShowsBothPagesAndOnMiuiAsksForPopUpsBeforeTheStore() {
        // Overriding ro.miui.ui.version.name makes the app treat the device as MIUI.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor("the onboarding", () -> findText(splash.get(), "Next") != null);
        ViewPager pager = splash.get().findViewById(R.id.viewpager);
        assertNotNull(findText(pager, context().getString(R.string.onboarding_step_one)));
        click(splash.get(), "Next");
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(findText(pager, context().getString(R.string.onboarding_step_two)));
        click(splash.get(), "Start");
        DialogFragment ask = (DialogFragment) splash.get().getSupportFragmentManager()
                .findFragmentByTag(XiaomiSettingConfirmDialogFragment.FRAGMENT_NAME);
        // Until the pop-up dialog is answered, no activity is started.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        tap(ask.getDialog().findViewById(R.id.xiaomi_setting_button));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash.get()).getNextStartedActivity().getAction());
        // Pausing and resuming acts as the return from the settings screen. After 150 ms of
        // main-looper time, the splash is expected to move on to MainActivity.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(150, TimeUnit.MILLISECONDS);
        follow(splash.get(), MainActivity.class);
    }
}
