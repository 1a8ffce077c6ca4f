/*
 * Drives each login route (guest device, Google, Facebook, emailed code) through its real screens
 * under Robolectric, then checks that an API key and a user id were stored and that the next
 * activity started is LookingUserActivity. AppFlow.begin and AppFlow.end wrap every test, and
 * SERVER is the shared backend that the tests prime with accounts and read mailed codes from. The
 * email tests also cover the short-code tip, a wrong code and the commit button's click throttle,
 * and the error screen's retry is checked to start LoginActivity only once.
 */
package com.live.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import app.manager.KvStore;
import app.services.ServiceLocator;

import com.facebook.login.LoginManager;
import com.facebook.login.StandInFacebookAccounts;
import com.google.android.gms.auth.api.signin.StandInGoogleAccounts;
import com.live.module_login.ui.LoginActivity;
import com.live.module_login.ui.LoginEmailActivity;
import com.live.module_login.ui.LoginError;
import com.live.module_main.ui.LookingUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tools.AppFlow;

/** The ways in, each ending with a stored session on the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        // Both Google and Facebook sign-ins are cancelled and the Facebook session is logged out
        // before AppFlow.end, so a signed-in account cannot carry over into the next test.
        StandInGoogleAccounts.cancel();
        StandInFacebookAccounts.cancel();
        LoginManager.getInstance().logOut();
        AppFlow.end();
    }

    private static LoginActivity loginScreen() {
        return open(new Intent(AppFlow.app(), LoginActivity.class), LoginActivity.class);
    }

    /**
     * Both keys must be non-empty, which a failed or half-finished login would not leave, and the
     * started activity must be LookingUserActivity.
     */
    private static void assertLoggedInOnTheWayToMain() {
        assertEquals(LookingUserActivity.class.getName(), nameOf(nextStarted()));
        assertFalse(KvStore.INSTANCE.getString("apikey").isEmpty());
        assertFalse(KvStore.INSTANCE.getString("my_userid").isEmpty());
    }

    @Test
    public void guestLoginOnOlderAndroidLogsTheDeviceIn() {
        // Lowering SDK_INT to P makes the app take its older-Android path, in which the login
        // provider's onStop logs the device in as a guest.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            ServiceLocator.Companion.getInstance().getLoginProvider().onStop();
            assertLoggedInOnTheWayToMain();
        } finally {
            // The finally block resets SDK_INT even when the assertion fails, so later tests do
            // not run with the lowered version.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void googleAccountIsRegisteredAndLoggedIn() {
        // The Google account is primed before the login screen opens, so the click below finds it
        // ready to sign in.
        StandInGoogleAccounts.signIn("g-200", "google-id-token-0123456789abcdef0123456789", "lin@mail.example", "Lin");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_btn_google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // This takes the sign-in screen's start off the app's queue, so the next started activity
        // checked below is the main screen.
        shadowOf(AppFlow.app()).getNextStartedActivity(); // the sign-in screen itself
        // The request intent is fed back as the result data with RESULT_OK, as if the user had
        // finished choosing the account.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        assertLoggedInOnTheWayToMain();
        assertEquals("Lin", KvStore.INSTANCE.getString("nick_name"));
    }

    @Test
    public void facebookAccountLogsIn() {
        // The Facebook app key is stored before the click because the login button reads it, and
        // the server is told which user the token belongs to.
        KvStore.INSTANCE.putString("SP_FACEBOOK_KEY", "facebook-app");
        SERVER.facebookAccount("fb-token-7", "fb-7", "Maya");
        StandInFacebookAccounts.signIn("fb-7", "fb-token-7");
        loginScreen().findViewById(R.id.login_btn_facebook).performClick();
        assertLoggedInOnTheWayToMain();
        assertEquals("Maya", KvStore.INSTANCE.getString("nick_name"));
    }

    @Test
    public void emailLoginTakesOnlyTheCodeThatWasMailed() throws InterruptedException {
        loginScreen().findViewById(R.id.login_btn_email).performClick();
        LoginEmailActivity email = open(nextStarted(), LoginEmailActivity.class);
        ((EditText) email.findViewById(R.id.login_email_input)).setText("mia@mail.example");
        email.findViewById(R.id.login_send_code).performClick();
        // A one-element array lets the await lambda store the code it finds, since a lambda cannot
        // assign a local variable.
        String[] mailed = new String[1];
        assertTrue(await(() -> (mailed[0] = SERVER.mailedCode("mia@mail.example")) != null));

        EditText code = email.findViewById(R.id.login_code_input);
        // A two-character code must be refused on the screen itself, with the verification-code
        // tip, before any request is sent.
        code.setText("12");
        email.findViewById(R.id.login_btn_commit).performClick();
        TextView tip = email.findViewById(R.id.login_email_tip);
        String tooShort = email.getString(R.string.login_input_verification_code);
        assertTrue(await(() -> tooShort.contentEquals(tip.getText())));

        // The wrong code is picked so that it always differs from the mailed one: "111111" if the
        // mail held "000000", otherwise "000000".
        code.setText(mailed[0].equals("000000") ? "111111" : "000000");
        email.findViewById(R.id.login_btn_commit).performClick();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        // After a wrong code only a toast appears, and no activity starts and no API key is
        // stored.
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        assertTrue(KvStore.INSTANCE.getString("apikey").isEmpty());

        code.setText(mailed[0]);
        // Waiting 600 ms clears the 500 ms window, so this third click is not dropped as a repeat.
        Thread.sleep(600); // the button takes one click per half second
        email.findViewById(R.id.login_btn_commit).performClick();
        assertLoggedInOnTheWayToMain();
    }

    /** A registered address checked after a new one still gets its code, under the login scene. */
    @Test
    public void aRegisteredAddressAfterANewOneGetsItsCode() {
        loginScreen().findViewById(R.id.login_btn_email).performClick();
        LoginEmailActivity email = open(nextStarted(), LoginEmailActivity.class);
        // The view model is called directly, skipping the input field, so the second check runs
        // right after the first one has finished.
        email.getViewModel().checkEmailUsed("mia@mail.example");
        assertTrue(await(() -> SERVER.mailedCode("mia@mail.example") != null));
        email.getViewModel().checkEmailUsed("rina@ysee.example");
        assertTrue(await(() -> SERVER.mailedCode("rina@ysee.example") != null));
    }

    @Test
    public void loginErrorTriesAgainOnce() {
        LoginError error = open(new Intent(AppFlow.app(), LoginError.class), LoginError.class);
        error.findViewById(R.id.btn_again).performClick();
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        // A second click, even after 500 ms of settling, starts nothing more.
        error.findViewById(R.id.btn_again).performClick();
        AppFlow.settle(500);
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }
}
