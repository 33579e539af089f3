/*
 * Robolectric tests that drive MainActivity through the store's browsing screens against the test
 * server: home rows, per-row product lists, categories, collections, search, and the rows on a
 * product's page. The static helpers find views by their visible text. They tap the nearest
 * clickable ancestor, as a finger would, and read the fragment currently in the main container.
 * Server replies arrive asynchronously, so every check that depends on them polls through waitFor.
 * Each test then asserts on the texts, fragment types and intents that result.
 */
package ir.talsatra.bazik.y;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ir.talsatra.bazik.y.fragment.CategoriesFragment;
import ir.talsatra.bazik.y.fragment.CollectionFragment;
import ir.talsatra.bazik.y.fragment.ProductListFragment;
import ir.talsatra.bazik.y.fragment.SearchFragment;
import ir.talsatra.bazik.y.model.Product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestBase {

    /**
     * Starts the app on the home tab and returns once the server's rows are on screen. It returns
     * the controller, not the activity, so a test can later deliver new intents to the same
     * MainActivity.
     */
    static ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();
        // Selecting the tab explicitly means the rows waited on below come from the home screen,
        // whichever tab the app opens on.
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the server's home rows", () -> screenText(main).contains("Sample Game"));
        return controller;
    }

    /** The screen MainActivity shows on top. */
    static Fragment top(MainActivity main) {
        // Whatever fragment occupies main_container now, so after a tap it is the screen that tap
        // opened; null if the container is empty.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    static List<String> texts(Fragment screen) {
        return visibleTexts(screen.getView());
    }

    /** A finger's tap: it lands on the nearest clickable view holding this one. */
    static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // The condition is already true, so this only lets the click's posted work run through
        // waitFor before the caller reads the screen.
        waitFor("the tap", () -> true);
    }

    /** Flings the list to its end until the text shows (the next page arrives meanwhile). */
    static void scrollUntil(RecyclerView list, String text) {
        // Each poll scrolls 10000 px further, which keeps the list at its end so the next page
        // gets loaded. It repeats until the text shows or waitFor gives up.
        waitFor(text + " after scrolling", () -> {
            list.scrollBy(0, 10000);
            return visibleTexts(list).contains(text);
        });
    }

    /**
     * Climbs from the view until its subtree contains the text. From a row's title this yields the
     * row holding that title, so a lookup inside it can't hit another row's "More". Precondition:
     * some ancestor must hold the text.
     */
    static View rowHolding(View view, String text) {
        while (findText(view, text) == null) view = (View) view.getParent();
        return view;
    }

    @Test
    public void homeRowsShowTheServersProductsBannersAndCategories() {
        MainActivity main = startApp().get();
        // Waits for the first screen's content before switching tabs, so the home tab is not
        // requested while the app is still loading.
        waitFor("the premium row", () -> screenText(main).contains("Castle Defense"));
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the server's home rows", () -> screenText(main).contains("Sample Game"));
        RecyclerView rows = main.findViewById(R.id.home_recycler_view);
        Set<String> seen = new HashSet<>();
        // A RecyclerView binds only the rows on screen, so every position is scrolled into view in
        // turn and its texts are gathered into one set.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            waitFor("row " + i, () -> true);
            seen.addAll(visibleTexts(rows));
        }
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Club", "Action", "Sports", "New games", "Tap Square",
                "Popular", "Game of the week", "Best puzzles", "How the game club works")));
        // Counts the rows whose view type is 7; exactly one such row must be present.
        int categoryStrips = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++)
            if (rows.getAdapter().getItemViewType(i) == 7) categoryStrips++;
        assertEquals(1, categoryStrips);
        // The loop left the list at its last row, so it goes back to the top where "Club" is bound
        // before tapping it.
        rows.scrollToPosition(0);
        waitFor("the top", () -> findText(main, "Club") != null);
        tap(findText(main, "Club"));
        // The "Club" row opens a URL under the server's address. getNextStartedActivity consumes
        // that intent, so it is no longer pending.
        assertEquals(System.getProperty("bazik.server") + "/pages/gameclub/", shadowOf(main).getNextStartedActivity().getDataString());
        tap(findText(main, "Shadow Ninja"));
        // The detail screen carries the product parceled with Parceler under the "Product" extra;
        // id 105 is the product that was tapped.
        Product shown = Parcels.unwrap(follow(main, DetailActivity.class).get().getIntent().getParcelableExtra("Product"));
        assertEquals(105, shown.getId());
        // Switching to another tab and back must rebuild the same rows, not append a second copy:
        // the item count is compared before and after.
        int count = rows.getAdapter().getItemCount();
        main.findViewById(R.id.tab_news).performClick();
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the home tab again", () -> screenText(main).contains("Sample Game"));
        assertEquals(count, ((RecyclerView) main.findViewById(R.id.home_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void showAllOnARowListsItsProductsPageByPage() {
        MainActivity main = home().get();
        ((RecyclerView) main.findViewById(R.id.home_recycler_view)).scrollToPosition(5);
        waitFor("the row", () -> findText(main, "Popular") != null);
        tap(findText(rowHolding(findText(main, "Popular"), "More"), "More"));
        Fragment list = top(main);
        assertTrue(list instanceof ProductListFragment);
        waitFor("the first page", () -> texts(list).contains("Shadow Ninja"));
        assertTrue(texts(list).contains("Popular"));
        RecyclerView products = list.getView().findViewById(R.id.show_more_content_recycler_view);
        // The first page holds 10 products; scrolling to the end must then load "Darts Master"
        // from a later page.
        assertEquals(10, products.getAdapter().getItemCount());
        scrollUntil(products, "Darts Master");
    }

    @Test
    public void aFeatureRowOpensItsListFromItsTitleAndShowsNoDeadLabel() {
        MainActivity main = home().get();
        ((RecyclerView) main.findViewById(R.id.home_recycler_view)).scrollToPosition(3);
        waitFor("the feature row", () -> findText(main, "New games") != null);
        // A feature row shows no "More" label; its title is the way into the list, as the next tap
        // checks.
        assertNull(findText(rowHolding(findText(main, "New games"), "Tap Square"), "More"));
        tap(findText(main, "New games"));
        assertTrue(top(main) instanceof ProductListFragment);
        waitFor("its products", () -> texts(top(main)).contains("Tap Square"));
    }

    @Test
    public void categoriesOpenTheirProductsAndTheFullList() {
        MainActivity main = home().get();
        tap(findText(main, "Sports"));
        assertTrue(top(main) instanceof ProductListFragment);
        waitFor("the category's products", () -> texts(top(main)).contains("Goal Kick"));
        // Back pops the category's list and returns to the home rows, where "All categories" is
        // found.
        main.onBackPressed();
        tap(findText(main, "All categories"));
        Fragment all = top(main);
        assertTrue(all instanceof CategoriesFragment);
        // The texts are passed as the failure message so a mismatch shows what was on screen.
        assertTrue(texts(all).toString(), texts(all).containsAll(Arrays.asList("Action", "Racing", "Premium games")));
        tap(findText(all.getView(), "Premium games"));
        waitFor("that category's products", () -> texts(top(main)).contains("Sky Pilot"));
    }

    @Test
    public void aCollectionOpensWithItsProducts() {
        MainActivity main = home().get();
        ((RecyclerView) main.findViewById(R.id.home_recycler_view)).scrollToPosition(7);
        waitFor("the collections row", () -> findText(main, "Best puzzles") != null);
        tap(findText(main, "Best puzzles"));
        assertTrue(top(main) instanceof CollectionFragment);
        waitFor("its products", () -> texts(top(main)).containsAll(Arrays.asList("Best puzzles", "Puzzle Garden", "Word Hunt", "Tap Square")));
    }

    /**
     * Types a query into the search screen's field and submits it as the keyboard's action key
     * would. The field must be visible, or the assertion fails first.
     */
    static void search(Fragment screen, String query) {
        EditText input = screen.getView().findViewById(R.id.main_app_search_input_edit_text);
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText(query);
        // IME_MASK_ACTION keeps only the action id from imeOptions and drops the flag bits, so
        // onEditorAction receives the same id the keyboard would send.
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void searchShowsMatchesInPagesOfTenAndAnEmptyState() {
        MainActivity main = home().get();
        // The last menu button on the home screen opens the SearchFragment.
        tap(main.findViewById(R.id.main_app_last_menu_item_image_button));
        Fragment screen = top(main);
        assertTrue(screen instanceof SearchFragment);
        // "zzz" matches no product and must show the empty state. "a" then matches enough for a
        // first page of exactly 10, and "Darts Master" only appears after scrolling.
        search(screen, "zzz");
        waitFor("the empty state", () -> texts(screen).contains("Nothing found"));
        search(screen, "a");
        waitFor("the first page", () -> texts(screen).contains("Sample Game"));
        RecyclerView results = screen.getView().findViewById(R.id.search_result_recycler_view);
        assertEquals(10, results.getAdapter().getItemCount());
        scrollUntil(results, "Darts Master");
    }

    @Test
    public void aProductsProducerAndRelatedRowsOpenTheirLists() {
        ActivityController<MainActivity> controller = home();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.main_app_last_menu_item_image_button));
        search(top(main), "darts");
        waitFor("the result", () -> texts(top(main)).contains("Darts Master"));
        tap(findText(top(main).getView(), "Darts Master"));
        DetailActivity detail = follow(main, DetailActivity.class).get();
        // The producer's row loads after the page opens, so the test waits before climbing to it.
        waitFor("the producer's row", () -> findText(detail, "Producer's products") != null);
        tap(findText(rowHolding(findText(detail, "Producer's products"), "More"), "More"));
        // "More" on the detail page starts MainActivity. newIntent delivers that intent to the
        // running MainActivity, which shows the list in its container.
        controller.newIntent(shadowOf(detail).getNextStartedActivity());
        waitFor("the producer's list", () -> texts(top(main)).containsAll(Arrays.asList("Products of Puzzle Works", "Puzzle Garden")));
        // The detail activity stays current, so its "Related products" row is still reachable
        // after the first list opens.
        tap(findText(rowHolding(findText(detail, "Related products"), "More"), "More"));
        controller.newIntent(shadowOf(detail).getNextStartedActivity());
        waitFor("the related list", () -> texts(top(main)).containsAll(Arrays.asList("Related to Darts Master", "Goal Kick")));
    }
}
