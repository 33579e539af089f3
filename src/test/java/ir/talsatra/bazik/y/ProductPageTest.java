/*
 * Tests the product detail page: opening a product from a store tab or a link, the about tab's
 * server data and star image, description and promotions pages, sharing, recreation, price,
 * bookmarks, comments with their paging, and the friends, leaderboard and achievement tabs.
 * openFromStore() starts the app, taps a product and waits until the about fragment has a binding.
 * tap() clicks through the nearest clickable ancestor and then runs the main looper's queued work.
 * detail() and about() find the detail and about fragments by tag, and binding() returns null
 * until a fragment has a view. Server state is shared between tests, so values that other tests
 * change, such as the rank, are read back from the server.
 */
package ir.talsatra.bazik.y;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.databinding.FragmentAboutProductDetailBinding;
import ir.talsatra.bazik.y.databinding.FragmentProductCommentDialogBinding;
import ir.talsatra.bazik.y.databinding.FragmentProductDetailBinding;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.fragment.CommentsFragment;
import ir.talsatra.bazik.y.fragment.DescriptionFragment;
import ir.talsatra.bazik.y.fragment.ProductCommentFragment;
import ir.talsatra.bazik.y.fragment.ProductDetailAboutFragment;
import ir.talsatra.bazik.y.fragment.ProductDetailFragment;
import ir.talsatra.bazik.y.fragment.ProductListFragment;
import ir.talsatra.bazik.y.fragment.PromotionsFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.iab.BillingInteractions;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductPageTest extends AppTestBase {

    /** Opens a product from a store tab, as a user taps it, and waits for the server's detail. */
    private static DetailActivity openFromStore(int tab, String name) {
        MainActivity main = startApp().get();
        main.findViewById(tab).performClick();
        waitFor("the home rows", () -> findText(main, name) != null);
        tap(main, name);
        DetailActivity d = follow(main, DetailActivity.class).get();
        waitFor("the detail", () -> about(d) != null);
        return d;
    }

    /** Taps the view showing the text through its nearest clickable ancestor, as a finger would. */
    static void tap(Activity a, String text) {
        View v = findText(a, text);
        assertNotNull("no visible \"" + text + "\" on " + screenText(a), v);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /**
     * Idling the main looper runs work the click posted, such as fragment transactions, before the
     * caller asserts.
     */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment top(DetailActivity d) {
        return d.getSupportFragmentManager().findFragmentById(R.id.detail_container);
    }

    /**
     * Returning null while a fragment is absent or has no view lets waitFor conditions poll
     * about(d) != null without throwing.
     */
    static <T extends ViewDataBinding> T binding(Fragment f) {
        return f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
    }

    static FragmentProductDetailBinding detail(DetailActivity d) {
        return binding(d.getSupportFragmentManager().findFragmentByTag(ProductDetailFragment.class.getName()));
    }

    static FragmentAboutProductDetailBinding about(DetailActivity d) {
        return binding(d.getSupportFragmentManager().findFragmentByTag(ProductDetailAboutFragment.FRAGMENT_NAME));
    }

    /**
     * Reads the resource id a view's drawable was created from, its image for an ImageView and its
     * background otherwise, so it can be compared with R.drawable ids.
     */
    static int drawableId(View v) {
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void productFromTheStoreShowsTheServersDetailAndItsPages() throws Exception {
        // Robolectric binds services to nothing unless told; this makes binding DownloadService
        // deliver the binder of a service Robolectric set up.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadService.class), Robolectric.setupService(DownloadService.class).onBind(null));
        DetailActivity d = openFromStore(R.id.tab_home, "Sample Game");
        String screen = screenText(d);
        for (String s : new String[]{"Sample Game", "Example Studio", "+ 2000", "۱۵٫۰ MB", "Start", "Games", "Action"})
            assertTrue(s + " in " + screen, screen.contains(s));
        // other tests' ratings move the rank: the stars follow the server's
        int quarters = (int) (ServiceGenerator.createService(ApiService.class).getDetail(101).execute().body().getRank() * 4);
        // The rank is cut to whole quarters and the remainder becomes 0, 25, 50 or 75; e.g. a rank
        // of 3.8 gives 15 quarters and "star_3_75", and 4.0 gives "star_4_0".
        String star = "star_" + quarters / 4 + "_" + (quarters % 4 == 0 ? "0" : String.valueOf(quarters % 4 * 25));
        assertEquals(star, d.getResources().getResourceEntryName(drawableId(about(d).detailRankContainer)));

        tap(d, "Show more");
        assertTrue(top(d) instanceof DescriptionFragment);
        TextView description = d.findViewById(R.id.description_fragment_content_text_view);
        assertEquals("A sample arcade game with in-app items, achievements and score boards.", description.getText().toString().trim());
        // Going back pops the description; the detail's views come back, so the test waits before
        // using the about binding again.
        d.onBackPressed();
        waitFor("the detail again", () -> about(d) != null && findText(d, "Show more") != null);

        // In this server's data the second promotion opens PromotionsFragment and the first plays
        // a video in VideoPlayerActivity.
        tap(about(d).detailPromotionsRecyclerView.getChildAt(1));
        assertTrue(top(d) instanceof PromotionsFragment);
        d.onBackPressed();
        waitFor("the detail again", () -> about(d) != null);
        tap(about(d).detailPromotionsRecyclerView.getChildAt(0));
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        tap(detail(d).detailProductToolbarShareImageView);
        // The share is a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Sample Game\nhttps://store.example/detail?id=101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPageRecreatedOnAnyTabComesBackOnItsAboutTab() {
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the home rows", () -> findText(main, "Sample Game") != null);
        tap(main, "Sample Game");
        ActivityController<DetailActivity> page = follow(main, DetailActivity.class);
        // Each tab is selected and the activity recreated; whichever tab was selected, the
        // recreated page must show the About tab's "Show more". The loop ends on About itself.
        for (String tab : new String[]{"Friends", "Leaderboard", "Achievements", "About"}) {
            waitFor("the detail", () -> about(page.get()) != null);
            tap(page.get(), tab);
            page.recreate();
            waitFor("the About tab after " + tab, () -> findText(page.get(), "Show more") != null);
        }
    }

    @Test
    public void aPaidProductShowsItsPrice() {
        assertTrue(screenText(openFromStore(R.id.tab_premium, "Sky Pilot")).contains("Buy for ۳٬۰۰۰ Tomans"));
    }

    @Test
    public void linksOpenTheProductByIdPackageOrPath() {
        // One link per form the page accepts: a web link with a numeric id, the app scheme with a
        // package name, and a web path ending in the package name.
        String[] links = {"https://store.example/detail?id=102", "bazik://details?id=com.example.wordhunt",
                "https://store.example/app/com.example.goalkick"};
        String[] names = {"Puzzle Garden", "Word Hunt", "Goal Kick"};
        for (int i = 0; i < links.length; i++) {
            DetailActivity d = Robolectric.buildActivity(DetailActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(links[i]))).setup().get();
            String name = names[i];
            waitFor(name, () -> about(d) != null && findText(d, name) != null);
            // For the package-name link the share text carries the numeric id 106, which the page
            // gets from the server.
            if (i == 1) {
                tap(detail(d).detailProductToolbarShareImageView);
                Intent share = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(d.getString(R.string.product_share_intent_message, name, 106), share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void anIntentWithoutProductOrLinkIsRefused() {
        // An ACTION_VIEW intent with no data and no product must make setup throw.
        Robolectric.buildActivity(DetailActivity.class, new Intent(Intent.ACTION_VIEW)).setup();
    }

    @Test
    public void bookmarkAsksSignedOutUsersToSignInAndTogglesForSignedIn() {
        // Tapped while signed out, the bookmark opens the sign-in dialog and nothing is
        // bookmarked.
        DetailActivity d = openFromStore(R.id.tab_home, "Shadow Ninja");
        ImageView icon = detail(d).detailProductToolbarBookmarkImageView;
        tap(icon);
        DialogFragment signInDialog = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME);
        assertNotNull(signInDialog);
        signInDialog.dismiss();
        signIn("09120000011");
        tap(icon);
        waitFor("the bookmark", () -> drawableId(icon) == R.drawable.icon_bookmark_on);
        // The server records the bookmark by product id, so the toggle reached the server and not
        // just the icon.
        assertTrue(server.userState("09120000011").contains("\"bookmarks\":[105]"));
        MainActivity main = startApp().get();
        tap(main.findViewById(R.id.tab_profile));
        waitFor("the profile's bookmark row", () -> findText(main, "Shadow Ninja") != null);
        tap(main, "Bookmarks");
        View list = main.getSupportFragmentManager().findFragmentByTag(ProductListFragment.FRAGMENT_NAME).getView();
        waitFor("the bookmarks list", () -> findText(list, "Shadow Ninja") != null);
        // The detail activity d is still alive while main shows the profile, so its icon can
        // toggle the bookmark off.
        tap(icon);
        waitFor("the bookmark removed", () -> drawableId(icon) == R.drawable.icon_bookmark_off);
        assertTrue(server.userState("09120000011").contains("\"bookmarks\":[]"));
    }

    @Test
    public void commentNeedsSignInAndTheGameInstalledAndARatingThenShows() {
        DetailActivity d = openFromStore(R.id.tab_premium, "Sky Pilot");
        // Three gates in order: signed out opens the sign-in dialog, signed in without the game
        // installed shows a toast, and only with the package installed does the comment dialog
        // open.
        tap(d, "Write a comment");
        ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME)).dismiss();
        signIn("09120000012");
        tap(d, "Write a comment");
        assertEquals(d.getString(R.string.comment_enabled_just_for_installed_apps), ShadowToast.getTextOfLatestToast());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.skypilot";
        // Installing the package in Robolectric's package manager is what the page checks before
        // allowing a comment.
        shadowOf(d.getPackageManager()).installPackage(game);
        tap(d, "Write a comment");
        FragmentProductCommentDialogBinding dialog = binding(d.getSupportFragmentManager().findFragmentByTag(ProductCommentFragment.class.getName()));
        dialog.productCommentContentTextView.setText("Great rooftops");
        tap(dialog.productCommentSubmitButton);
        // Submitting without stars shows a toast and sends no request, as the null request body
        // shows.
        assertEquals(d.getString(R.string.you_have_to_set_one_start_at_least), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequestBody("comment/107"));
        dialog.productCommentRatingBar.setRating(4);
        tap(dialog.productCommentSubmitButton);
        waitFor("the comment sent", () -> d.getString(R.string.comment_submitted_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened page must fetch the new comment from the server.
        DetailActivity again = openFromStore(R.id.tab_premium, "Sky Pilot");
        waitFor("the new comment", () -> findText(again, "Great rooftops") != null);
    }

    @Test
    public void allCommentsArePaged() throws Exception {
        signIn("09120000013");
        ApiService api = ServiceGenerator.createService(ApiService.class);
        // Twelve comments are sent straight through the API, so the newest one is "Siege 12".
        for (int i = 1; i <= 12; i++) assertTrue(api.sendComment(108, new Comment(0, "Siege " + i)).execute().isSuccessful());
        DetailActivity d = openFromStore(R.id.tab_premium, "Castle Defense");
        // The page shows only the newest comments; "Siege 12" and "Siege 10" must be there and
        // "Siege 9" must not.
        waitFor("the first comments", () -> findText(d, "Siege 12") != null && findText(d, "Siege 10") != null);
        assertNull(findText(d, "Siege 9"));
        tap(d, "All comments");
        assertTrue(top(d) instanceof CommentsFragment);
        RecyclerView list = d.findViewById(R.id.comments_recycler_view);
        // The comments list loads ten at a time; scrolling far past the end asks for the next
        // page, which brings the count to 12.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void tabsListFriendsWithTheGameScoreBoardsAndAchievements() throws Exception {
        signIn("09120000014");
        // The score goes through BillingInteractions so the leaderboard has a value of 750 for
        // this user.
        new BillingInteractions(context()).submitScore("com.example.samplegame", "1", 750);
        DaoSession db = MainApplication.getDaoSession();
        // The game and a friend joined to it are written straight into the local database, so the
        // Friends tab can list her.
        App game = new App(null, 101, "com.example.samplegame", null, "Sample Game");
        db.getAppDao().insert(game);
        db.getFriendDao().insert(new Friend(7L, "Sara", "sara", null));
        db.getJoinFriendsWithAppsDao().insert(new JoinFriendsWithApps(null, 7, game.getId()));
        DetailActivity d = openFromStore(R.id.tab_home, "Sample Game");
        tap(d, "Friends");
        waitFor("the friend", () -> findText(d, "Sara") != null);
        tap(d, "Achievements");
        waitFor("the achievements", () -> findText(d, "First jump") != null && findText(d, "Marathon") != null);
        tap(d, "Leaderboard");
        waitFor("the score boards", () -> findText(d, "Fastest run") != null);
        tap(d, "High score");
        LeaderBoardActivity board = follow(d, LeaderBoardActivity.class).get();
        waitFor("the ranking", () -> screenText(board).contains("750"));
        Spinner scope = board.findViewById(R.id.leader_board_header_scope_spinner);
        // Position 3 of the scope spinner selects the all-time ranking, which must still include
        // the 750 score.
        scope.setSelection(3);
        waitFor("the all-time ranking", () -> screenText(board).contains("All time") && screenText(board).contains("750"));
    }
}
