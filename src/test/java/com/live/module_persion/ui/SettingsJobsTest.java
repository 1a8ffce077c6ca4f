/*
 * Opens the settings screen and each screen it leads to against a user logged in before every
 * test, and checks what each action stores, sends or starts. The tap helper presses rows by their
 * visible text, idling the main looper around the click, and AccountAndPhotosTest uses it too. The
 * tests cover feedback validation, the notification switches with their VIP gate, the hidden uid
 * on the about screen, and a language choice that restarts the main screen.
 */
package com.live.module_persion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.manager.KvStore;

import com.example.module_language.ui.LanguageActivity;
import com.live.base.bean.Broadcaster;
import com.live.base.language.LanguageConfig;
import com.live.base.language.MultiLanguage;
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

/** Settings and the screens it opens: feedback, notifications, about, the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * This is the user logged in by begin, and its uid is needed by the VIP and about tests.
     */
    private Broadcaster me;

    @Before
    public void begin() {
        AppFlow.begin();
        me = MeFlow.logIn("layla@ysee.example");
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /** Clicks the row that shows this text, as a finger on it would. */
    static void tap(Activity screen, String text) {
        // Idling first lets pending layout and posted work finish, so the text is on screen before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        View view = AppFlow.withText(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idling after the click runs whatever the click posted, such as starting an activity or
        // showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsOpensEachEntryAndTheRatingPromptsDislikeOpensFeedback() {
        PersonSettingActivity settings = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        // Each pair is a row label and the activity it should start, and the label is used as the
        // failure message.
        String[][] entries = {{"Feedback", ComplaintsActivity.class.getName()}, {"Notifications", PushActivity.class.getName()},
                {"Language", LanguageActivity.class.getName()}, {"Account", AccountActivity.class.getName()}};
        for (String[] entry : entries) {
            tap(settings, entry[0]);
            assertEquals(entry[0], entry[1], nameOf(nextStarted()));
        }
        tap(settings, "Rate us");
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // In the rating prompt, the dislike button leads to the feedback screen.
        rating.findViewById(com.live.module_main.R.id.btn_dislike).performClick();
        assertEquals(ComplaintsActivity.class.getName(), nameOf(nextStarted()));
    }

    @Test
    public void feedbackNeedsAReasonAndATextThenIsSent() {
        ComplaintsActivity feedback = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        feedback.findViewById(R.id.btn_create).performClick();
        String noReason = feedback.getString(R.string.persion_complaints);
        // Submitting with no reason chosen shows a local toast.
        assertTrue(await(() -> noReason.equals(ShadowToast.getTextOfLatestToast())));

        ((RadioButton) feedback.findViewById(R.id.rb_complaint_2)).setChecked(true);
        feedback.findViewById(R.id.btn_create).performClick();
        // With a reason but no text, the server's "missing parameter text" error surfaces as a
        // toast, and the screen stays open.
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("missing parameter text")));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.searchEdit)).setText("The video freezes");
        feedback.findViewById(R.id.btn_create).performClick();
        assertTrue(await(feedback::isFinishing));
    }

    @Test
    public void notificationSwitchesAreStoredAndBroadcastsStayOnWithoutVip() {
        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        ((SwitchCompat) push.findViewById(R.id.sw_switch_2)).setChecked(false);
        // The read defaults to true, so a false result proves the switch wrote the value.
        assertFalse(KvStore.INSTANCE.getBoolean("sp_is_no_visitor_me", true));

        SwitchCompat broadcasts = push.findViewById(R.id.sw_switch_1);
        broadcasts.setChecked(false);
        // Without VIP, turning broadcasts off springs back on, keeps the stored value true and
        // shows the VIP offer.
        assertTrue(broadcasts.isChecked());
        assertTrue(KvStore.INSTANCE.getBoolean("sp_is_no_broadcast", true));
        assertTrue("the VIP offer shows", ShadowDialog.getLatestDialog().isShowing());
        AppFlow.SERVER.paid(Integer.parseInt(me.getUid()), 0, true);
        // MeFlow.account re-reads the account, so the payment just recorded on the server is seen
        // before the switch is tried again.
        MeFlow.account();
        broadcasts.setChecked(false);
        assertFalse(KvStore.INSTANCE.getBoolean("sp_is_no_broadcast", true));
    }

    @Test
    public void aboutRevealsMyUidAfterTenTapsAndOpensItsPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View logo = about.findViewById(R.id.iv_logo);
        // Nine taps leave the uid blank, and the tenth tap reveals it.
        for (int i = 0; i < 9; i++) logo.performClick();
        TextView uid = about.findViewById(R.id.tv_uid);
        assertEquals("", uid.getText().toString());
        logo.performClick();
        assertEquals(me.getUid(), uid.getText().toString());

        about.findViewById(R.id.cl_persion_privacy).performClick();
        android.content.Intent web = nextStarted();
        assertTrue(nameOf(web), nameOf(web).endsWith("WebActivity"));
        // The privacy row opens a WebActivity whose web_url contains Privacy_Policy.
        assertTrue(web.getStringExtra("web_url").contains("Privacy_Policy"));
    }

    @Test
    public void aChosenLanguageIsStoredAndTheMainScreenOpensAgain() {
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = languages.findViewById(com.example.module_language.R.id.mine_language_list);
        // The language is read from index 2, the same row that is clicked below.
        String arabic = LanguageConfig.INSTANCE.getLANGUAGES()[2];
        shadowOf(list).performItemClick(2);
        ShadowDialog.getLatestDialog().findViewById(com.galnenor.idialog.R.id.tv_dialog_common_confirm).performClick();
        // After the confirm, the stored locale type matches that language, and MainActivity is
        // started again.
        assertEquals(MultiLanguage.INSTANCE.getLanguageType(arabic), MultiLanguage.INSTANCE.getLocaleType());
        assertEquals("com.live.module_main.ui.MainActivity", nameOf(nextStarted()));
    }
}
