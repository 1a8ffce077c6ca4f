/*
 * Covers the account screens for a logged-in user: a guest binds an email with the code the server
 * mailed and then logs out, a non-guest bind is refused, the nickname is saved with its digits
 * starred, and one of my photos is deleted. MeFlow logs users in and re-reads the current account,
 * and AppFlow.SERVER holds the mailed codes and stored files. SettingsJobsTest.tap is reused to
 * press rows by their visible text.
 */
package com.live.module_persion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.manager.KvStore;
import app.manager.LiveBoxStore;

import com.live.base.bean.Broadcaster;
import com.live.base.bean.MediaEntity;
import com.live.module_login.model.LoginEmailModel;
import com.live.module_login.ui.LoginActivity;
import com.live.module_login.ui.LoginEmailActivity;
import com.live.module_persion.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tools.AppFlow;
import tools.MeFlow;

/** My account: binding a guest account, logging out, my nickname, my photos. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndPhotosTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void aGuestBindsAnEmailWithTheMailedCodeThenLogsOut() throws InterruptedException {
        // The test starts from a guest login, because only a LOGIN_DEVICE account is offered the
        // bind path.
        assertEquals(Broadcaster.LOGIN_DEVICE, MeFlow.logInAsGuest().getLoginSystem());
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        SettingsJobsTest.tap(account, "Set email");
        Intent bind = nextStarted();
        // The bind screen is the ordinary email login activity, started with account_type 1001 so
        // that it binds instead of logging in.
        assertEquals(1001, bind.getIntExtra("account_type", 0));
        LoginEmailActivity email = open(bind, LoginEmailActivity.class);
        ((EditText) email.findViewById(com.live.module_login.R.id.login_email_input)).setText("new@mail.example");
        email.findViewById(com.live.module_login.R.id.login_send_code).performClick();
        String[] code = new String[1];
        assertTrue(await(() -> (code[0] = AppFlow.SERVER.mailedCode("new@mail.example")) != null));
        ((EditText) email.findViewById(com.live.module_login.R.id.login_code_input)).setText(code[0]);
        // Waiting 600 ms clears the commit button's half-second throttle before the click.
        Thread.sleep(600); // the button takes one click per half second
        email.findViewById(com.live.module_login.R.id.login_btn_commit).performClick();
        assertTrue(await(() -> "new@mail.example".equals(MeFlow.account().getEmail())));
        // After binding, the account carries the new email and login system 14 instead of
        // LOGIN_DEVICE.
        assertEquals(14, MeFlow.account().getLoginSystem());

        // A fresh AccountActivity is built so that it reads the bound account and not the guest
        // one.
        account = Robolectric.buildActivity(AccountActivity.class).setup().get(); // the screen as the user comes back to it
        SettingsJobsTest.tap(account, "Log out");
        ShadowDialog.getLatestDialog().findViewById(com.galnenor.idialog.R.id.tv_dialog_common_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        // Confirming the logout dialog clears the API key to an empty string and returns to
        // LoginActivity.
        assertEquals("", KvStore.INSTANCE.getString("apikey"));
    }

    @Test
    public void onlyAGuestAccountCanBeBound() {
        MeFlow.logIn("rina@ysee.example");
        // The bind request comes from a normal email login, so the refusal arrives as a toast, and
        // the callback's result is ignored.
        new LoginEmailModel().bindEmail("other@mail.example", new MeFlow.Ignored<>());
        assertTrue(await(() -> "Only a guest account can be bound".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aNicknameIsSavedWithItsDigitsStarredAndAnEmptyOneIsNotSent() {
        MeFlow.logIn("budi@ysee.example");
        PersonSettingNickNameActivity nickname = Robolectric.buildActivity(PersonSettingNickNameActivity.class).setup().get();
        EditText field = nickname.findViewById(R.id.ev_persion_seravh);
        // An empty nickname sent from the keyboard is not submitted, and after 500 ms the stored
        // name is still "Budi".
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppFlow.settle(500);
        assertEquals("Budi", MeFlow.account().getNickname());

        field.setText("Budi2024x");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(await(nickname::isFinishing));
        // In "Budi2024x" the digit run 2024 comes back as one star, giving "Budi*x", and the
        // screen finishes once the name is saved.
        assertEquals("Budi*x", MeFlow.account().getNickname());
    }

    @Test
    public void myPhotoIsDeletedOnceAndNotAgain() {
        MeFlow.logIn("rina@ysee.example");
        MediaEntity photo = new MediaEntity();
        // The photo belongs to user 2, and its url points at a file that the server holds.
        photo.uid = 2;
        photo.type = "photo";
        photo.url = AppFlow.SERVER.url() + "files/avatar/layla.png";
        LiveBoxStore.INSTANCE.putMediaEntity(photo);
        // There are two passes over the same photo: the first expects a clean delete, and the
        // second expects the server's "does not exist" toast.
        for (String expected : new String[] {null, "This photo does not exist"}) {
            MinePhotosActivity photos = Robolectric.buildActivity(MinePhotosActivity.class).setup().get();
            photos.findViewById(com.live.base.R.id.toolber_iv_right).performClick();
            // The main looper is idled so that the menu dialog opened by the toolbar button is
            // showing before its delete entry is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_persion_dialog_camera).performClick();
            if (expected == null) {
                assertTrue(await(() -> LiveBoxStore.INSTANCE.getMediaEntities().isEmpty()));
                // The photo is put back with its id reset to 0, so the second pass finds it stored
                // locally while the server has already dropped it.
                photo.id = 0;
                LiveBoxStore.INSTANCE.putMediaEntity(photo);
            } else {
                assertTrue(await(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
                // A failed delete leaves the local copy where it is.
                assertEquals(1, LiveBoxStore.INSTANCE.getMediaEntities().size());
            }
        }
    }
}
