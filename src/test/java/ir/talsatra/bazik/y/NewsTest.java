/*
 * Drives the news tab end to end against the test server: the post list, a post's HTML body and
 * related posts, sharing, sentiment and comment posting after sign-in, and opening a post from
 * search. news() starts the app on the news tab, and open() taps a post title and follows the
 * started DetailActivity. shown() and body() read that activity's container fragment and the HTML
 * its WebView was given.
 */
package ir.talsatra.bazik.y;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.talsatra.bazik.y.fragment.BlogCommentFragment;
import ir.talsatra.bazik.y.fragment.BlogDetailFragment;
import ir.talsatra.bazik.y.fragment.SearchFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;

import static ir.talsatra.bazik.y.BrowseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTestBase {

    /**
     * Waiting for a known title keeps later findText calls from running before the server's list
     * is shown.
     */
    static MainActivity news() {
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_news).performClick();
        waitFor("the server's posts", () -> findText(main, "Five tips for Sample Game") != null);
        return main;
    }

    /**
     * The post must be visible in main; the detail page must open on BlogDetailFragment, not on a
     * comment or other fragment.
     */
    static DetailActivity open(MainActivity main, String post) {
        tap(findText(main, post));
        DetailActivity detail = follow(main, DetailActivity.class).get();
        assertTrue(shown(detail) instanceof BlogDetailFragment);
        return detail;
    }

    /**
     * The fragment in detail_container changes as the page moves between the post and the comment
     * form, so callers re-read it each time.
     */
    static Fragment shown(DetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.detail_container);
    }

    /**
     * Robolectric's WebView shadow records the last loadDataWithBaseURL call; the body arrives
     * after the detail loads, so this waits until a call is recorded and returns its HTML.
     */
    static String body(DetailActivity detail) {
        WebView web = detail.findViewById(R.id.blog_detail_description_web_view);
        waitFor("the post's body", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aPostShowsItsBodyRelatedPostsAndShare() {
        MainActivity main = news();
        String posts = screenText(main);
        // The pipes are escaped because the regex expects " | " between the title, the count, a
        // percentage and the date; any digits are allowed in the percentage.
        assertTrue("the post's date in the app's language: " + posts, posts.matches("Five tips for Sample Game \\| ۴۲۰ \\| [۰-۹]+% \\| ۱۲ مه ۲۰۲۴ .*"));
        DetailActivity detail = open(main, "Five tips for Sample Game");
        assertTrue(body(detail).contains("<li>Jump late.</li>"));
        waitFor("the related posts", () -> findText(detail, "How the game club works") != null);
        tap(detail.findViewById(R.id.main_app_last_menu_item_image_button));
        // The share goes out as a chooser, so the real ACTION_SEND intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Five tips for Sample Game"));
        tap(findText(detail, "How the game club works"));
        DetailActivity related = follow(detail, DetailActivity.class).get();
        assertTrue(body(related).contains("<i>club gifts</i>"));
    }

    @Test
    public void aSentimentAsksForSignInThenItsCommentIsSentAndShown() {
        DetailActivity detail = open(news(), "Five tips for Sample Game");
        // A sentiment tapped while signed out must not go to the comment form; the sign-in dialog
        // sits in the post fragment's child fragment manager, not the activity's.
        tap(findText(detail, "Great"));
        DialogFragment signInDialog = (DialogFragment) shown(detail).getChildFragmentManager()
                .findFragmentByTag(SignInDialogFragment.FRAGMENT_NAME);
        assertNotNull(signInDialog);
        signInDialog.dismiss();
        // Signing in through the helper, not the dialog, keeps this test on the comment flow.
        signIn("09121110119");
        tap(findText(detail, "Good"));
        assertTrue(shown(detail) instanceof BlogCommentFragment);
        ((EditText) detail.findViewById(R.id.add_blog_comment_edit_text_view)).setText("Nice tips");
        tap(findText(detail, "Send"));
        waitFor("the post with the comment", () -> shown(detail) instanceof BlogDetailFragment && findText(detail, "Nice tips") != null);
        // The recorded body shows the "Good" sentiment is sent as rate 4 together with the typed
        // text.
        assertEquals("{\"rate\":4,\"content\":\"Nice tips\"}", server.lastRequestBody("comment/201"));
        // With this as the post's only sentiment, the score shown reaches 100%.
        waitFor("the sentiment scores (100% good)", () -> findText(detail, "۱۰۰%") != null);
    }

    @Test
    public void aBlogResultOfSearchOpensThePost() {
        MainActivity main = news();
        // On the news tab the last toolbar button opens search, which BrowseTest.top reads as the
        // top fragment.
        tap(main.findViewById(R.id.main_app_last_menu_item_image_button));
        Fragment search = BrowseTest.top(main);
        assertTrue(search instanceof SearchFragment);
        BrowseTest.search(search, "tips");
        waitFor("the blog result", () -> BrowseTest.texts(search).contains("Five tips for Sample Game"));
        // The search results live inside main, so open() taps the result there and follows the
        // detail started from main.
        assertTrue(body(open(main, "Five tips for Sample Game")).contains("<h2>Five tips</h2>"));
    }
}
