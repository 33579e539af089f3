/*
 * Exercises the payment flows against the test server: raising credit through each gateway, buying
 * a paid game only once the balance covers it, and the premium sign-in and subscription paths.
 * Operator purchases are stubbed through the static IabHelper.testPurchaseSource; when it is null
 * the purchase fails, and when it returns a Purchase the flow goes on with that token. The
 * after-hook resets it so a test that sets it cannot make a later test's purchase succeed. tap(),
 * dialog() and toastAfter() read the latest dialog and toasts. Each test counts its own toasts and
 * passes that count to toastAfter.
 */
package ir.talsatra.bazik.y;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.fragment.PhoneNumberDialogFragment;
import ir.talsatra.bazik.y.repository.UserRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends AppTestBase {

    /** Robolectric binds services to nothing; the profile and product pages bind the download service. */
    /** Back to unpaid. */
    @After
    public void reset() {
        // The field is static and outlives the test, so it must be cleared or later tests would
        // see purchases succeed.
        IabHelper.testPurchaseSource = null;
    }

    /** Taps a text as a finger would: the nearest clickable view around it gets the click. */
    static void tap(View root, String text) {
        View v = findText(root, text);
        assertTrue("no visible \"" + text + "\" in " + visibleTexts(root), v != null);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        waitFor("the tap", () -> true);
    }

    /**
     * Flows here open dialogs one after another, and each step works on the one opened most
     * recently.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * shown is the number of toasts the caller has already seen; e.g. after one toast pass 1, so
     * this waits for the second and returns its text.
     */
    static String toastAfter(int shown) {
        waitFor("a toast", () -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void increaseCreditListsUnitsAndEveryGatewayEndsUnpaid() {
        MainActivity main = startApp().get();
        signIn("09120000011");
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile", () -> screenText(main).contains("Increase credit"));
        // The bonus-credit row opens an explanatory dialog instead of a purchase.
        tap(main.getWindow().getDecorView(), "Bonus credit: ۰ Tomans");
        waitFor("the how-to", () -> findText(dialog(), "Special credit comes with operator bundles; it is not sold in this store.") != null);
        click(main, "Increase credit");
        View units = dialog();
        waitFor("the credit units", () -> visibleTexts(units).containsAll(java.util.Arrays.asList("5,000 tomans", "10,000 tomans", "20,000 tomans")));
        tap(units, "10,000 tomans");
        // Picking a unit starts PaymentActivity, which shows its gateways in a dialog of its own.
        PaymentActivity pay = follow(main, PaymentActivity.class).get();
        View gateways = dialog();
        waitFor("the gateways", () -> findText(gateways, "Bank card") != null);
        // With no purchase source set, the operator gateway fails and reports that nothing was
        // charged; this is the test's first toast.
        tap(gateways, "Mobile operator");
        assertEquals("the operator did not confirm the payment for 10,000 tomans; nothing was charged", toastAfter(0));
        tap(gateways, "Irancell");
        assertEquals(pay.getString(R.string.theres_something_wrong), toastAfter(1));
        // The bank gateway hands off to a browser with the unit and count in the URL and the
        // user's token in Browser.EXTRA_HEADERS.
        tap(gateways, "Bank card");
        Intent bank = shadowOf(pay).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/bank_payment/credit_10000/1", bank.getDataString());
        Bundle headers = bank.getBundleExtra(Browser.EXTRA_HEADERS);
        assertEquals("TOKEN " + UserRepository.getInstance().getAuthorizationToken(), headers.getString("Authorization"));
        // This user already has a phone number, so the wallet gateway must not ask for one.
        tap(gateways, "Fino wallet");
        assertNull("a user with a phone number is not asked for one",
                pay.getSupportFragmentManager().findFragmentByTag(PhoneNumberDialogFragment.class.getName()));
        // None of the gateways above completed a payment, so the server's cash stays 0.
        assertTrue(server.userState("09120000011").contains("\"cash\":0,"));
        tap(gateways, "Cancel");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paidGameIsBoughtOnlyWhenTheBalanceCoversIt() {
        MainActivity main = startApp().get();
        signIn("09120000012");
        main.findViewById(R.id.tab_home).performClick();
        waitFor("the home", () -> findText(main, "Racing") != null);
        tap(main.getWindow().getDecorView(), "Racing");
        waitFor("the racing games", () -> findText(main, "Road Rush") != null);
        tap(main.getWindow().getDecorView(), "Road Rush");
        DetailActivity detail = follow(main, DetailActivity.class).get();
        String buy = "Buy for ۵٬۰۰۰ Tomans";
        waitFor("the price", () -> findText(detail, buy) != null);
        tap(detail.getWindow().getDecorView(), buy);
        assertEquals("not enough credit: 5000 tomans needed", toastAfter(0));
        View units = dialog();
        waitFor("the credit units", () -> findText(units, "5,000 tomans") != null);
        tap(units, "Cancel");
        server.addBalance("09120000012", 60000, 0, 0);
        tap(detail.getWindow().getDecorView(), buy);
        assertEquals("Road Rush bought", toastAfter(1));
        // The test expects the server to leave cash at 10000 after the purchase.
        assertTrue(server.userState("09120000012").contains("\"cash\":10000,"));
        // Once bought, the button no longer offers the price.
        waitFor("the bought game", () -> findText(detail, buy) == null);
    }

    /** Types the number into the premium sign-in dialog and asks for the code (login_and_pay step 1). */
    static void loginAndPay(String mobile) {
        View signIn = dialog();
        ((EditText) signIn.findViewById(R.id.sign_in_phone_number_edit_text)).setText(mobile);
        tap(signIn, "دریافت کد تأیید");
    }

    @Test
    public void premiumSignedOutLogsInAndPaysInTheSignInDialog() {
        // Runs signed out with the force_login overlay up; the first attempt has no purchase
        // source, so step 1 is sent but the login fails and the overlay stays.
        MainActivity main = startApp().get();
        waitFor("the premium rows", () -> findText(main, "Castle Defense") != null);
        View overlay = main.findViewById(R.id.force_login);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        loginAndPay("09120000013");
        assertEquals("خطا مواجه شد، لطفا مجددا تلاش کنید", toastAfter(0));
        assertTrue(server.lastRequestBody("login_and_pay/step1").contains("\"mobile\":\"09120000013\""));
        assertFalse(UserRepository.getInstance().isAuthorized());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The stub hands back a subscription Purchase for whatever sku is asked, carrying a token
        // the test then looks for in the step 2 request.
        IabHelper.testPurchaseSource = sku -> new Purchase(sku, main.getPackageName(), "operator-token-13", "subs");
        // The dialog stays open after the failed attempt, so the same button is tapped again.
        tap(dialog(), "دریافت کد تأیید");
        waitFor("the overlay to lift", () -> overlay.getVisibility() == View.GONE);
        assertTrue(UserRepository.getInstance().isAuthorized());
        assertTrue(server.lastRequestBody("login_and_pay/step2").contains("operator-token-13"));
    }

    @Test
    public void premiumSubscriberSignsInWithTheTextedCode() {
        // Signing in, adding the subscription and logging out leaves an existing subscriber signed
        // out, so the dialog goes on to ask for the texted code.
        signIn("09120000014");
        server.addSubscription("09120000014", "033P183899");
        UserRepository.getInstance().logout();
        MainActivity main = startApp().get();
        loginAndPay("09120000014");
        View signIn = dialog();
        waitFor("the code field", () -> signIn.findViewById(R.id.sign_in_verification_edit_text).isShown());
        ((EditText) signIn.findViewById(R.id.sign_in_verification_edit_text)).setText(server.lastVerificationCode("09120000014"));
        tap(signIn, "ارسال");
        waitFor("the overlay to lift", () -> main.findViewById(R.id.force_login).getVisibility() == View.GONE);
        assertTrue(UserRepository.getInstance().isAuthorized());
    }

    @Test
    public void premiumSignedInBuysTheSubscriptionWithCharkhune() {
        // Signed in without a subscription, startup shows an error toast and keeps the overlay.
        signIn("09120000015");
        MainActivity main = startApp().get();
        View overlay = main.findViewById(R.id.force_login);
        assertEquals("خطا مواجه شد، لطفا مجددا تلاش کنید", toastAfter(0));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The subscription is added only after that toast, so the later attempts see a subscriber.
        server.addSubscription("09120000015", "0000033MC3");
        click(main, "Sign in");
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && findText(dialog(), "تأیید") != null);
        tap(dialog(), "تأیید");
        // Confirming without a purchase source fails before anything is sent to consume_charkhune.
        assertEquals("خطا مواجه شد، لطفا مجددا تلاش کنید", toastAfter(1));
        assertNull(server.lastRequestBody("consume_charkhune"));
        // With the stub set, the second confirm goes through and its token reaches
        // consume_charkhune.
        IabHelper.testPurchaseSource = sku -> new Purchase(sku, main.getPackageName(), "operator-token-15", "subs");
        click(main, "Sign in");
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && findText(dialog(), "تأیید") != null);
        tap(dialog(), "تأیید");
        waitFor("the overlay to lift", () -> overlay.getVisibility() == View.GONE);
        assertTrue(server.lastRequestBody("consume_charkhune").contains("operator-token-15"));
    }
}
