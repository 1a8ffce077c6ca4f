/*
 * Signs in through the login screen's Facebook button with a scripted account, then has the test
 * server end that session. The next call, loadVipList, must clear apikey and start LoginActivity
 * again.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;

import android.content.Intent;

import app.manager.KvStore;

import com.facebook.login.LoginManager;
import com.facebook.login.StandInFacebookAccounts;
import com.live.model_vip.viewmodel.VipViewModel;
import com.live.module_login.R;
import com.live.module_login.ui.LoginActivity;
import com.live.module_main.ui.LookingUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;

/** A session the server ended (the account logged in elsewhere) sends the app back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        // Cancels the scripted account and logs Facebook out, so the next test does not start
        // signed in.
        StandInFacebookAccounts.cancel();
        LoginManager.getInstance().logOut();
        AppFlow.end();
    }

    @Test
    public void theNextCallAfterTheServerEndsTheSessionOpensTheLogin() {
        // Put in before the login screen opens.
        KvStore.INSTANCE.putString("SP_FACEBOOK_KEY", "facebook-app");
        StandInFacebookAccounts.signIn("standin-fb-100006", "standin-fb-token-sari");
        AppFlow.open(new Intent(AppFlow.app(), LoginActivity.class), LoginActivity.class)
                .findViewById(R.id.login_btn_facebook).performClick();
        // A successful sign-in moves on to LookingUserActivity and stores an apikey.
        assertEquals(LookingUserActivity.class.getName(), nameOf(nextStarted()));
        String appkey = KvStore.INSTANCE.getString("apikey");
        assertFalse(appkey.isEmpty());

        // Tells the test server to end the session held by this appkey.
        SERVER.control("POST", "endSession", "appkey", appkey);
        // Any authenticated call would do; this one is simply the next call after the session
        // ended.
        new VipViewModel(AppFlow.app()).loadVipList(0);
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        assertEquals("", KvStore.INSTANCE.getString("apikey"));
    }
}
