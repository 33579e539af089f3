/*
 * Robolectric tests for downloading and installing games. The app's DownloadManager hands files to
 * the system download manager, shadowed here. The test plays the host: it sets progress, fetches
 * the bytes from the test server, delivers package broadcasts and runs the sync adapter. Before
 * each test, host() mounts external storage, installs the downloads provider package and binds
 * DownloadService to a real service instance. Tasks are found by product id, and request() maps a
 * task to its current system request. That is the data file's request while it is still pending,
 * otherwise the APK's.
 */
package ir.talsatra.bazik.y;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.SyncResult;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import ir.talsatra.bazik.y.account.ContactSyncAdapter;
import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.account.SyncService;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.InstalledAppDao;
import ir.talsatra.bazik.y.fragment.DownloadsFragment;
import ir.talsatra.bazik.y.fragment.UpdatesFragment;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.model.InstalledApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTestBase {
    /**
     * The phone number every test signs in with.
     */
    private static final String MOBILE = "09121234567";

    /** The host's pieces: mounted storage, the system downloads provider, and binding to the app's DownloadService. */
    @Before
    public void host() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app finds the downloads provider as an installed package before it uses the system
        // download manager.
        install("com.android.providers.downloads", 1);
        // bindService for DownloadService receives the binder of a service Robolectric has
        // created, so the app talks to its real service code.
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(new Intent()));
    }

    @Test
    public void downloadFromAGamePageShowsProgressThereAndInTheListsAndInstalls() throws Exception {
        signIn(MOBILE);
        MainActivity main = startApp().get();
        DetailActivity detail = openGame(main, "Sample Game");
        tap(detail, "Start");
        waitFor("the download to start", () -> findText(detail, "Pause") != null);
        assertEquals(server.baseUrl() + "/download_apk/1001?file_type=apk", request(101).getUri().toString());
        // 50 of 200 bytes shows as 25% on the game's page.
        progress(101, 50, 200);
        waitFor("its progress on the page", () -> screenText(detail).contains("۲۵%"));
        tap(detail, "Pause");
        assertNotNull(findText(detail, "Start"));
        // Pausing removes the request from the system download manager, leaving none.
        assertEquals(0, shadowOf(systemDownloads()).getRequestCount());

        tap(detail, "Start");
        main.findViewById(R.id.tab_profile).performClick();
        // Resuming creates a new request; 100 of 200 bytes then shows as 50% in the profile's
        // list.
        progress(101, 100, 200);
        waitFor("its progress in the profile's list", () -> screenText(main).contains("Sample Game | ۵۰%"));
        click(main, "Downloads");
        View downloads = main.getSupportFragmentManager().findFragmentByTag(DownloadsFragment.FRAGMENT_NAME).getView();
        waitFor("the downloads list", () -> visibleTexts(downloads).contains("Sample Game"));
        hostDownloads(101);
        waitFor("the finished download", () -> findText(downloads, "Install") != null);
        // Once the file is in place the app starts the installer by itself; that pending intent is
        // consumed here before "Install" is tapped.
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(main).getNextStartedActivity().getAction());
        findText(downloads, "Install").performClick();
        Intent installer = shadowOf(main).getNextStartedActivity();
        // The installer receives a content URI from the app's file provider, not a file path.
        assertEquals("content://ir.talsatra.bazik.y.file_provider/apps/com.example.samplegame.apk", installer.getData().toString());
        assertTrue(new File(context().getExternalFilesDir("apps"), "com.example.samplegame.apk").length() > 0);
    }

    @Test
    public void aGameWithADataFileFetchesTheDataFirstThenTheApk() throws Exception {
        signIn(MOBILE);
        // Gives the account enough balance to buy the game that costs 5,000 Tomans.
        server.addBalance(MOBILE, 50000, 0, 0);
        // The data file goes to the shared obb directory, which needs the write permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startApp().get();
        DetailActivity detail = openGame(main, R.id.tab_premium, "Road Rush", "Buy for ۵٬۰۰۰ Tomans");
        tap(detail, "Buy for ۵٬۰۰۰ Tomans");
        waitFor("the purchase", () -> findText(detail, "Start") != null);
        tap(detail, "Start");
        waitFor("the data download", () -> findText(detail, "Download data") != null);
        // While the data file is pending, request() returns its request, so the URI and
        // destination are the data file's.
        assertEquals(server.baseUrl() + "/files/main.3.com.example.roadrush.obb", request(103).getUri().toString());
        assertTrue(request(103).getDestination().getPath().endsWith("/Android/obb/com.example.roadrush/main.3.com.example.roadrush.obb"));
        hostDownloads(103);
        waitFor("the game download", () -> findText(detail, "Download game") != null);
        // With the data file finished, the same helper now returns the APK's request.
        assertEquals(server.baseUrl() + "/download_apk/1003?file_type=apk", request(103).getUri().toString());
        hostDownloads(103);
        waitFor("the finished download", () -> findText(detail, "Install") != null);
    }

    @Test
    public void aSecondDownloadWaitsInTheQueueAndCancelTakesItOff() {
        signIn(MOBILE);
        MainActivity main = startApp().get();
        DetailActivity first = openGame(main, "Sample Game");
        tap(first, "Start");
        // Tapping another game on the first game's page opens its detail page.
        tap(first, "Shadow Ninja");
        DetailActivity second = follow(first, DetailActivity.class).get();
        waitFor("the second game's page", () -> findText(second, "Start") != null);
        tap(second, "Start");
        waitFor("the queued download", () -> findText(second, "Preparing download…") != null);
        // With one download running, the second game's task waits as PENDING.
        assertEquals(DownloadTask.Status.PENDING, task(105).getDownloadState());
        // Tapping the pending label cancels it: the task is deleted and only the first game's
        // system request remains.
        tap(second, "Preparing download…");
        waitFor("the download taken off the queue", () -> findText(second, "Start") != null);
        assertNull(task(105));
        assertEquals(1, shadowOf(systemDownloads()).getRequestCount());
    }

    @Test
    public void packageAddedMarksTheGameInstalledItsButtonOpensItAndRemovalForgetsIt() throws Exception {
        signIn(MOBILE);
        MainActivity main = startApp().get();
        DetailActivity detail = openGame(main, "Sample Game");
        tap(detail, "Start");
        hostDownloads(101);
        waitFor("the finished download", () -> findText(detail, "Install") != null);
        // Installs version 12 and delivers the package-added broadcast the system would send.
        install("com.example.samplegame", 12);
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.samplegame");
        waitFor("the installed game", () -> findText(detail, "Run") != null);
        assertEquals(DownloadTask.Status.INSTALLED, task(101).getDownloadState());
        assertEquals(12, installedApp("com.example.samplegame").getVersionCode());
        // The downloaded APK is deleted once the game is installed.
        assertFalse(new File(context().getExternalFilesDir("apps"), "com.example.samplegame.apk").exists());
        tap(detail, "Run");
        // "Run" launches the game's own package through the launcher activity that install()
        // registered.
        assertEquals("com.example.samplegame", shadowOf(detail).getNextStartedActivity().getComponent().getPackageName());

        // A removal with EXTRA_REPLACING set is an update, so the installed-app record must stay.
        Intent update = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.samplegame")).putExtra(Intent.EXTRA_REPLACING, true);
        for (BroadcastReceiver r : shadowOf((Application) context()).getReceiversForIntent(update)) r.onReceive(context(), update);
        assertNotNull("an update keeps the game", installedApp("com.example.samplegame"));

        // A real uninstall removes the package and then broadcasts. The task and the record are
        // then gone, and the page offers "Start" again.
        shadowOf(context().getPackageManager()).deletePackage("com.example.samplegame");
        packageBroadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.samplegame");
        assertNull(task(101));
        assertNull(installedApp("com.example.samplegame"));
        assertNotNull(findText(openGame(main, "Sample Game"), "Start"));
    }

    @Test
    public void myGamesSyncsTheDeviceAppsAndUpdatesOneOfThem() throws Exception {
        signIn(MOBILE);
        // Version 10 of one game and version 7 of another are on the device before the app starts.
        install("com.example.samplegame", 10);
        install("com.example.puzzlegarden", 7);
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();
        controller.newIntent(new Intent(SyncService.FINISHED)); // MainActivity's route to my games
        waitFor("my games", () -> findText(main, "My games") != null);
        int requests = syncRequests();
        // Tapping the zero count on my games must request a sync from the content resolver.
        click(main, "۰");
        assertTrue("no sync requested", syncRequests() > requests);
        // The sync reports the device's packages to the server; the request body must name the
        // second installed game.
        runAppsSync();
        assertTrue(server.lastRequestBody("device_apps/33").contains("\"package_name\":\"com.example.puzzlegarden\""));
        waitFor("the synced games", () -> screenText(main).contains("Sample Game") && screenText(main).contains("Puzzle Garden"));
        // After the sync the count reads one, matching the single entry in the updates list.
        assertNotNull(findText(main, "۱"));
        tap(main, "Updates");
        View updates = main.getSupportFragmentManager().findFragmentByTag(UpdatesFragment.FRAGMENT_NAME).getView();
        assertEquals(Arrays.asList("Sample Game", "Version 1.2", "Update"), visibleTexts(updates));
        findText(updates, "Update").performClick();
        DetailActivity detail = follow(main, DetailActivity.class).get();
        waitFor("the update offer", () -> findText(detail, "Update") != null);
        tap(detail, "Update");
        waitFor("the update to download", () -> findText(detail, "Pause") != null);
        // Updating downloads the same APK URL as a first download.
        assertEquals(server.baseUrl() + "/download_apk/1001?file_type=apk", request(101).getUri().toString());
    }

    @Test
    public void theStoresOwnUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // publishStoreVersion returns the previous version, which the finally block restores so
        // later tests see the store unchanged.
        int published = server.publishStoreVersion(2107);
        try {
            signIn(MOBILE);
            MainActivity main = startApp().get();
            waitFor("the store's update", () -> task(1813) != null);
            main.findViewById(R.id.tab_profile).performClick();
            waitFor("it in the downloads", () -> screenText(main).contains("Store update | ۰% | Pause"));
            hostDownloads(1813);
            waitFor("the finished download", () -> task(1813).getDownloadState() == DownloadTask.Status.FINISHED);
            // When the store's own APK finishes, it is handed to the installer through the file
            // provider under the store's package name.
            assertEquals("content://ir.talsatra.bazik.y.file_provider/apps/ir.talsatra.bazik.y.apk",
                    shadowOf(main).getNextStartedActivity().getData().toString());
        } finally {
            server.publishStoreVersion(published);
        }
    }

    // ---- helpers: the user's taps and the host's side ----

    /** Taps the row that shows the text: the nearest clickable view around it. */
    static void tap(Activity activity, String text) {
        // Climbs to the nearest clickable ancestor. It stops with null at the root, so a missing
        // text or a missing clickable ancestor fails the assertion and shows the screen's text.
        View v = findText(activity, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("no \"" + text + "\" to tap on " + screenText(activity), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DetailActivity openGame(MainActivity main, String name) {
        // The default route: the home tab, with "Start" as the button that marks the page as
        // loaded.
        return openGame(main, R.id.tab_home, name, "Start");
    }

    /** Opens a game's page from a tab of the store and waits for its download button. */
    static DetailActivity openGame(MainActivity main, int tab, String name, String button) {
        main.findViewById(tab).performClick();
        waitFor("the store's rows", () -> findText(main, name) != null);
        tap(main, name);
        DetailActivity detail = follow(main, DetailActivity.class).get();
        waitFor("the game's page", () -> findText(detail, button) != null);
        return detail;
    }

    static DownloadTask task(int productId) {
        // Null when the app has no task for the product.
        return DownloadManager.getInstance(context()).getDownloadTask((long) productId);
    }

    static android.app.DownloadManager systemDownloads() {
        return (android.app.DownloadManager) context().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
    }

    /**
     * Sets the total before the bytes so the app reads a consistent fraction on its next poll.
     */
    static void progress(int productId, long bytes, long total) {
        request(productId).setTotalSize(total);
        request(productId).setBytesSoFar(bytes);
    }

    static ShadowDownloadManager.ShadowRequest request(int productId) {
        DownloadTask task = task(productId);
        // Picks the data file's download id while the task has one that isn't finished, otherwise
        // the APK's id.
        android.app.DownloadManager.Request r = shadowOf(systemDownloads()).getRequest(
                task.hasObbFile() && !task.isObbDownloaded() ? task.getObbDownloadId() : task.getDownloadId());
        assertNotNull("no system download for " + task, r);
        return shadowOf(r);
    }

    /** Plays the system download service: fetches the running request from the server with its headers into its destination. */
    static void hostDownloads(int productId) throws Exception {
        ShadowDownloadManager.ShadowRequest r = request(productId);
        // Copies the request's headers onto the connection so the server sees the same request the
        // app built.
        HttpURLConnection c = (HttpURLConnection) new URL(r.getUri().toString()).openConnection();
        for (android.util.Pair<String, String> h : r.getRequestHeaders()) c.setRequestProperty(h.first, h.second);
        // Only a 200 reply counts as success; any other code marks the request failed and writes
        // nothing.
        if (c.getResponseCode() == 200) {
            File to = new File(r.getDestination().getPath());
            // Creates the destination's directories, such as the obb folder, which may not exist
            // yet.
            to.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream()) {
                // The copied byte count becomes the total size, and bytes-so-far is then set equal
                // to it so the download reads as complete.
                r.setTotalSize(Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING));
            }
            r.setBytesSoFar(r.getTotalSize());
            r.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        } else {
            r.setStatus(android.app.DownloadManager.STATUS_FAILED);
        }
    }

    /** A package the host has installed, with a launcher activity. */
    static void install(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // setLongVersionCode stores the version the app later reads from the package manager.
        info.setLongVersionCode(versionCode);
        shadowOf(context().getPackageManager()).installPackage(info);
        // Registers a MAIN/LAUNCHER activity so the app can build a launch intent for the package.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    static InstalledApp installedApp(String packageName) {
        // unique() returns null when the app keeps no record for the package.
        return MainApplication.getDaoSession().getInstalledAppDao().queryBuilder()
                .where(InstalledAppDao.Properties.PackageName.eq(packageName)).unique();
    }

    static int syncRequests() {
        // The number of sync requests for the apps authority; compare it before and after an
        // action to see whether one was made.
        return ShadowContentResolver.getStatus(GenericAccountService.getAccount(), ContactSyncAdapter.APPS_AUTHORITY).syncRequests;
    }

    /** Plays the host's sync manager: runs the app's sync adapter for the apps authority. */
    static void runAppsSync() {
        // Runs the sync on the test thread with a null provider and a fresh SyncResult, then idles
        // the looper so results posted to the main thread reach the screen.
        new ContactSyncAdapter(context(), true).onPerformSync(GenericAccountService.getAccount(), new Bundle(),
                ContactSyncAdapter.APPS_AUTHORITY, null, new SyncResult());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric registers manifest receivers by action alone, so the system's delivery of a package broadcast is played here. */
    static void packageBroadcast(String action, String packageName) {
        // The intent carries the package in its data, while receivers are looked up by the bare
        // action.
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        for (BroadcastReceiver r : shadowOf((Application) context()).getReceiversForIntent(new Intent(action))) {
            r.onReceive(context(), intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
