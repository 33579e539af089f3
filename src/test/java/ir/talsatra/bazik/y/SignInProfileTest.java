package ir.talsatra.bazik.y;

import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.repository.UserRepository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInProfileTest extends AppTestBase {

    /** The profile tab binds the download service: Robolectric hands out the service's own binder. */
    @Before
    public void bindDownloadService() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadService.class), Robolectric.setupService(DownloadService.class).onBind(null));
    }

    /** The dialog shown last, as the user sees it. */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        waitFor("the tap", () -> true);
    }

    @Test
    public void phoneSignInFromTheProfileTabLastsAcrossARestart() {
        String mobile = "09121110001";
        MainActivity main = startApp().get();
        main.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile tab", () -> findText(main, "Sign in to see your profile") != null);
        click(main, "Sign in to see your profile");
        View signIn = dialog();
        type(signIn, R.id.sign_in_phone_number_edit_text, "12");
        tap(signIn, R.id.sign_in_get_verification_code_button);
        assertNotNull(findText(dialog(), main.getString(R.string.please_enter_phone_number_correctly)));
        ShadowDialog.getLatestDialog().dismiss();

        type(signIn, R.id.sign_in_phone_number_edit_text, mobile);
        tap(signIn, R.id.sign_in_get_verification_code_button);
        waitFor("the code step", () -> signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        type(signIn, R.id.sign_in_verification_edit_text, "0");
        findText(signIn, "ارسال").performClick();
        waitFor("the refusal", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signIn.findViewById(R.id.sign_in_send_verification_container).isShown());
        assertFalse(UserRepository.getInstance().isAuthorized());

        type(signIn, R.id.sign_in_verification_edit_text, server.lastVerificationCode(mobile));
        findText(signIn, "ارسال").performClick();
        waitFor("the signed-in profile", () -> findText(main, mobile) != null);
        assertFalse(signIn.isShown());

        UserRepository.getNewInstance().loadUserFromDatabase();
        MainActivity again = startApp().get();
        again.findViewById(R.id.tab_profile).performClick();
        waitFor("the profile after a restart", () -> findText(again, mobile) != null);
        assertTrue(UserRepository.getInstance().isAuthorized());
    }
}
