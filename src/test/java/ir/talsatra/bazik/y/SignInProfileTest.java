/*
 * Robolectric tests that drive the profile tab and its sign-in, edit, friends and list screens
 * against the server object from AppTestBase. Each test checks both what the screen shows and what
 * the server stored. Every test signs in with a different mobile number, so their users on the
 * shared server do not clash. Small helpers find the newest dialog, type into fields, tap rows and
 * drag wheel pickers. OneRow answers the contacts and media queries with a single row, and its
 * static columns and row must be set before the app queries it.
 */
package ir.talsatra.bazik.y;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.vending.billing.IInAppBillingService;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.account.ContactSyncAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.account.GenericAccountService;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.fragment.EditProfileFragment;
import ir.talsatra.bazik.y.fragment.SplashScreenActivity;
import ir.talsatra.bazik.y.iab.PackageInfo;
import ir.talsatra.bazik.y.iab.SetPurchaseCallable;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.repository.UserRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageFileShadow.class)
public class SignInProfileTest extends AppTestBase {

    /** The profile tab binds the download service: Robolectric hands out the service's own binder. */
    @Before
    public void bindDownloadService() {
        // Robolectric's bindService on the application returns the binder registered here for
        // DownloadService's component. This runs before each test, so each test's profile tab gets
        // the binder of a newly set-up DownloadService; onBind is given a null intent.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadService.class), Robolectric.setupService(DownloadService.class).onBind(null));
    }

    /** The dialog shown last, as the user sees it. */
    private static View dialog() {
        // Robolectric records dialogs as they are shown. After a tap that opens an error dialog,
        // this returns that dialog and not the sign-in one, so tests keep a reference to the
        // sign-in view before such taps.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    /**
     * Replaces whatever text the field already holds, which the retries in the sign-in test rely
     * on.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // The condition holds at once, so this waitFor ends on its first check; it waits for
        // nothing and is there for whatever waitFor does around that check.
        waitFor("the tap", () -> true);
    }

    @Test
    public void phoneSignInFromTheProfileTabLastsAcrossARestart() {
        // Each test uses its own number from 09121110001 upward, so its user on the test server is
        // new.
        String mobile = "09121110001";
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile tab", () -> findText(main, "Sign in to see your profile") != null);
        click(main, "Sign in to see your profile");
        View signIn = dialog();
        // "12" is too short. The app shows the please-enter-correctly message in a new dialog,
        // which dialog() returns from here on in place of the sign-in one.
        type(signIn, R.id.sign_in_phone_number_edit_text, "12");
        tap(signIn, R.id.sign_in_get_verification_code_button);
        assertNotNull(findText(dialog(), main.getString(R.string.please_enter_phone_number_correctly)));
        // Closes only the message dialog; signIn still refers to the sign-in dialog's view, which
        // stays open for the next attempt.
        ShadowDialog.getLatestDialog().dismiss();

        type(signIn, R.id.sign_in_phone_number_edit_text, mobile);
        tap(signIn, R.id.sign_in_get_verification_code_button);
        waitFor("the code step", () -> signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        // A code of 0 is refused: the test expects a toast, the code step still shown and no
        // authorized user.
        type(signIn, R.id.sign_in_verification_edit_text, "0");
        findText(signIn, "ارسال").performClick();
        waitFor("the refusal", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        assertFalse(UserRepository.getInstance().isAuthorized());

        // The code the test server issued for this number, read straight from the server object.
        type(signIn, R.id.sign_in_verification_edit_text, server.lastVerificationCode(mobile));
        // Saves the live value of bazik.server, then points it at port 1 on the local host, where
        // the test expects the request to fail.
        String live = System.getProperty("bazik.server");
        System.setProperty("bazik.server", "http://127.0.0.1:1");
        View send = findText(signIn, "ارسال");
        send.performClick();
        try {
            // The send button becoming enabled again marks the end of the failed attempt. The
            // finally puts the live server back even if waitFor fails, so the retry below and
            // later tests reach it.
            waitFor("the failure offline", send::isEnabled);
        } finally {
            System.setProperty("bazik.server", live);
        }
        assertTrue("offline, the code step stays", signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        assertFalse(UserRepository.getInstance().isAuthorized());
        // The same code is sent again, now to the live server, and the profile is expected to show
        // the number once signed in.
        findText(signIn, "ارسال").performClick();
        waitFor("the signed-in profile", () -> findText(main, mobile) != null);
        assertFalse(signIn.isShown());

        // Rebuilds the repository from the database before the second start. The profile after the
        // restart can then only come from what was stored, not from the earlier in-memory state.
        UserRepository.getNewInstance().loadUserFromDatabase();
        MainActivity again = startApp().get();
        again.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile after a restart", () -> findText(again, mobile) != null);
        assertTrue(UserRepository.getInstance().isAuthorized());
    }

    @Test
    public void aGameAskingForSignInOpensTheSignInScreen() throws Exception {
        String mobile = "09121110002";
        // Binds the billing service in-process and asks for achievements while no user is signed
        // in. The test expects this to start an activity rather than answer, and takes that
        // activity's intent.
        IInAppBillingService.Stub.asInterface(Robolectric.setupService(InAppBillingService.class).onBind(new Intent()))
                .getUserAchievements("com.example.samplegame");
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // SignInActivity is built from the very intent the service started, so whatever extras it
        // carries reach it.
        SignInActivity signInActivity = Robolectric.buildActivity(SignInActivity.class, asked).setup().get();
        View signIn = dialog();
        type(signIn, R.id.sign_in_phone_number_edit_text, mobile);
        tap(signIn, R.id.sign_in_get_verification_code_button);
        waitFor("the code step", () -> signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        type(signIn, R.id.sign_in_verification_edit_text, server.lastVerificationCode(mobile));
        findText(signIn, "ارسال").performClick();
        // The activity finishing marks a completed sign-in. It is then expected to have started
        // MainActivity.
        waitFor("the sign-in", () -> signInActivity.isFinishing());
        assertTrue(UserRepository.getInstance().isAuthorized());
        assertEquals(MainActivity.class.getName(), shadowOf(signInActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileTabShowsTheServersProfile() throws Exception {
        String mobile = "09121110003";
        signIn(mobile);
        // The credit entry below expects the added 125000 to show as a tenth of it, 12,500, in
        // Persian digits with a Persian thousands separator.
        server.addBalance(mobile, 125000, 0, 0);
        JsonObject nickname = new JsonObject();
        nickname.addProperty("nickname", "Dara");
        // Sets the nickname through the API client before the app starts, so the profile tab must
        // load it from the server.
        ServiceGenerator.createService(ApiService.class).setProfile(nickname).execute();
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile", () -> findText(main, "Dara") != null);
        // Checks each label on its own, and the assertion message names the one that is missing.
        for (String entry : new String[]{"Credit: ۱۲٬۵۰۰ Tomans", "Edit profile", "Subscriptions", "Transactions", "Bookmarks", "Downloads"})
            assertNotNull(entry, findText(main, entry));
    }

    /** A content provider with the one row a test puts there: the phone's contacts or a picture in its gallery. */
    public static class OneRow extends ContentProvider {
        /**
         * These fields are shared by every instance and stay set between tests. A test assigns
         * both before registering the provider, and columns must name as many columns as row holds
         * values, or addRow throws.
         */
        static String[] columns;
        static Object[] row;

        /**
         * Reports the provider ready; there is nothing to open.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and sort order, so every query gets the same
            // single row.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void sync(String authority) {
        // Runs the contact sync adapter on the test's thread for the given authority, with the
        // account from GenericAccountService, without going through the system's sync scheduler.
        new ContactSyncAdapter(context(), true).onPerformSync(GenericAccountService.getAccount(), new Bundle(), authority, null, new SyncResult());
    }

    @Test
    public void afterAContactsSyncTheProfileShowsFriendsAndTheirGames() {
        // Installs a package named com.example.wordhunt in Robolectric's package manager; the test
        // expects the server to know it as Word Hunt.
        android.content.pm.PackageInfo game = new android.content.pm.PackageInfo();
        game.packageName = "com.example.wordhunt";
        game.applicationInfo = new ApplicationInfo();
        shadowOf(context().getPackageManager()).installPackage(game);
        signIn("09121110005");
        // While 09121110005 is signed in, an apps sync is expected to report that user's installed
        // games to the server, so Word Hunt becomes a game of 0005.
        sync(ContactSyncAdapter.APPS_AUTHORITY);
        // Then 0006 signs in. The only contact is Sara, with 0005's number written in
        // international form (+98 and the leading 0 dropped), which the app must match to
        // 09121110005.
        signIn("09121110006");
        OneRow.columns = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        OneRow.row = new Object[]{"Sara", "+98 912 111 0005"};
        Robolectric.setupContentProvider(OneRow.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile", () -> findText(main, "09121110006") != null);
        // The contacts sync runs while the profile is already shown. Leaving for the home tab and
        // coming back makes the profile load again and list the new friend.
        sync(ContactSyncAdapter.CONTACTS_AUTHORITY);
        waitFor("the sync notice", () -> "Contacts synced".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the friend", () -> findText(main, "Sara") != null);
        ((View) findText(main, "Sara").getParent()).performClick();
        waitFor("the friend's games", () -> findText(main, "Word Hunt") != null);
    }

    /**
     * A row takes clicks on the label's parent, not on the label itself.
     */
    private static void tapRow(Activity activity, String label) {
        ((View) findText(activity, label).getParent()).performClick();
        waitFor("the tap", () -> true);
    }

    /**
     * Works only when the newest dialog is a support-library AlertDialog, since the cast would
     * fail on any other dialog.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Drags a wheel picker up by whole rows (40dp each), holds still and lets go. */
    private static void spin(View root, int id, int rows) {
        View wheel = root.findViewById(id);
        // The drag ends rows × 40dp above its start at y 5000. At Robolectric's default density of
        // 1, 75 rows give 5000 − 3000 = 2000 px.
        float y = 5000 - rows * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        // The second move at the same point 800 ms later keeps the finger still. The release at
        // t+1000 then carries no fling speed, and the wheel settles on the dragged row instead of
        // spinning on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, y, 0));
        // As in tap, the condition is already true; the wheel's posted work has whatever waitFor
        // does around that check before the next wheel is moved.
        waitFor("the wheel", () -> true);
    }

    /**
     * Signs in, opens the profile and then its edit page. Log out is an entry of that page, so its
     * text appearing marks the page as loaded.
     */
    private static MainActivity editProfile(String mobile) {
        signIn(mobile);
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile", () -> findText(main, mobile) != null);
        click(main, "Edit profile");
        waitFor("the edit page", () -> findText(main, "Log out") != null);
        return main;
    }

    @Test
    public void editNicknameGenderBirthDateAndEmail() {
        String mobile = "09121110007";
        MainActivity main = editProfile(mobile);
        tapRow(main, "Nickname");
        type(dialog(), R.id.nickname_dialog_edit_text, "Dara");
        // Confirms through the dialog's positive button; the profile is expected to show the new
        // value only after the app has handled it.
        ok();
        waitFor("the new nickname", () -> findText(main, "Dara") != null);
        tapRow(main, "Gender");
        tap(dialog(), R.id.gender_male_radio_button);
        ok();
        waitFor("the gender", () -> findText(main, "Male") != null);
        tapRow(main, "Birth date");
        View picker = dialog();
        // Moves the year, month and day wheels by 75, 11 and 29 rows. The test expects these to
        // land on 1375-12-30 in the Persian calendar, shown in Persian digits, which is 20 March
        // 1997 and is stored on the server as 1997-3-20.
        spin(picker, R.id.birthdate_dialog_year_loop_view, 75);
        spin(picker, R.id.birthdate_dialog_month_loop_view, 11);
        spin(picker, R.id.birthdate_dialog_day_loop_view, 29);
        ok();
        waitFor("the birth date 1375-12-30", () -> findText(main, "۱۳۷۵-۱۲-۳۰") != null);
        tapRow(main, "Email");
        type(dialog(), R.id.email_address_edit_text, "dara@example.com");
        type(dialog(), R.id.email_password_edit_text, "secret1");
        ok();
        // The email is checked in the server's stored user. The password is checked only in the
        // last profile request body, and the other edits are checked in the stored user below.
        waitFor("the email", () -> server.userState(mobile).contains("dara@example.com"));
        assertTrue(server.lastRequestBody("profile").contains("\"password\":\"secret1\""));
        String state = server.userState(mobile);
        assertTrue(state, state.contains("\"nickname\":\"Dara\"") && state.contains("\"gender\":\"MALE\"") && state.contains("\"birth\":\"1997-3-20\""));
    }

    @Test
    public void changeThePhoneNumberWithItsCode() {
        String mobile = "09121110008", next = "09121110009";
        MainActivity main = editProfile(mobile);
        tapRow(main, "Phone number");
        View phone = dialog();
        type(phone, R.id.phone_number_edit_text_view, next);
        findText(phone, "Send").performClick();
        waitFor("the code dialog", () -> findText(dialog(), "Confirm") != null);
        View code = dialog();
        // Keeps the field so its error can be read after the tap.
        EditText codeText = code.findViewById(R.id.verification_code_edit_text_view);
        codeText.setText("0");
        findText(code, "Confirm").performClick();
        // A wrong code leaves the dialog open and sets an error on the field rather than a toast.
        waitFor("the refusal", () -> codeText.getError() != null);
        codeText.setText(server.lastVerificationCode(next));
        findText(code, "Confirm").performClick();
        waitFor("the new number", () -> findText(main, next) != null);
        // The server must now hold the user under the new number and nothing under the old one.
        assertTrue(server.userState(next).contains("\"id\""));
        assertNull(server.userState(mobile));
    }

    @Test
    public void aPickedPhotoIsCroppedAndUploaded() throws Exception {
        File picture = new File(context().getCacheDir(), "picked.png");
        // Writes a real 60×40 PNG, all black since a new RGB BufferedImage starts zeroed, so the
        // cropper has an image file to read.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        OneRow.columns = new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        // The media row gives the file's name, its path in DATA and its size in bytes.
        OneRow.row = new Object[]{"picked.png", picture.getPath(), picture.length()};
        Robolectric.setupContentProvider(OneRow.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String mobile = "09121110010";
        MainActivity main = editProfile(mobile);
        View page = main.getSupportFragmentManager().findFragmentByTag(EditProfileFragment.FRAGMENT_NAME).getView();
        ((View) first(page, CircleImageView.class).getParent()).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent cropIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The app then starts the cropper for a result. The crop activity is run on that intent,
        // and its own result code and data are handed back to the main activity, as the system
        // would do.
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("the upload", () -> "Photo uploaded".equals(ShadowToast.getTextOfLatestToast()));
        // The stored user is expected to refer to an uploaded file whose name contains avatar_.
        assertTrue(server.userState(mobile).contains("avatar_"));
    }

    /**
     * Searches depth-first in pre-order: a matching view is returned before its children are
     * searched, and null means no view of that type was found. The loop condition ends at once for
     * a view that is not a ViewGroup.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void transactionsAndSubscriptionsListsAndUnsubscribing() throws Exception {
        String mobile = "09121110011";
        signIn(mobile);
        // Gives the user 60000 of credit and records a purchase of the vip_monthly subscription
        // for the sample game, so both lists have an entry.
        server.addBalance(mobile, 60000, 0, 0);
        SetPurchaseCallable.fireUp(context(), 1, new PackageInfo("com.example.samplegame", "vip_monthly", "subs", "", 0));
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile", () -> findText(main, mobile) != null);
        click(main, "Transactions");
        // The transactions text is expected to contain the row as "VIP pass", two spaces, −5000 in
        // Persian digits and two spaces.
        waitFor("the transactions", () -> screenText(main).contains("VIP pass  -۵۰۰۰  "));
        main.onBackPressed();
        click(main, "Subscriptions");
        waitFor("the subscriptions", () -> findText(main, "VIP pass") != null);
        // After confirming, the test expects a toast, the main activity finishing and the user
        // signed out.
        click(main, "Unsubscribe");
        assertNotNull(findText(dialog(), "Unsubscribe from VIP pass?"));
        findText(dialog(), "OK").performClick();
        waitFor("the unsubscription", () -> "Unsubscribed from VIP pass".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main.isFinishing());
        assertFalse(UserRepository.getInstance().isAuthorized());
    }

    @Test
    public void logoutClearsTheUserAndFriendsAndReturnsToTheSplash() {
        MainActivity main = editProfile("09121110012");
        // Stores a friend directly in the database, so the log out can be seen to empty that
        // table.
        MainApplication.getDaoSession().getFriendDao().insert(new Friend(7L, "Sara", "sara", null));
        click(main, "Log out");
        findText(dialog(), "OK").performClick();
        waitFor("the splash", () -> main.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A repository rebuilt from the database must find no signed-in user, and the friend table
        // must hold 0 rows.
        assertFalse(UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized());
        assertEquals(0, MainApplication.getDaoSession().getFriendDao().count());
    }
}
