/*
 * Logs a user in, builds MainActivity and switches to the Me tab. From there it adds a photo
 * through the Album picker and follows the customer-service row. The photo is checked through
 * LiveBoxStore and the account portrait, and the link through the intent it starts.
 */
package app.person.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.manager.KvStore;
import app.manager.LiveBoxStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.base.bean.MediaEntity;
import com.live.module_main.R;
import com.live.module_main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import tools.AppFlow;
import tools.MeFlow;

/** The Me tab's own jobs: adding a photo through the picture picker, and the customer-service link. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest {

    @Before
    public void begin() {
        AppFlow.begin();
        // Each test starts signed in, since both jobs belong to a user.
        MeFlow.logIn("rina@ysee.example");
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /**
     * Selects the Me tab; the idle lets the fragment transaction commit before the lookup by tag.
     */
    private static Fragment meTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("/personal/mine");
    }

    @Test
    public void aPickedPictureIsCroppedUploadedAndBecomesMyPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = meTab(main).getView();
        tab.findViewById(com.live.module_persion.R.id.person_iv_add_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks Album in the chooser dialog that the add button opened.
        AppFlow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Album").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The picker was started for a result with ACTION_GET_CONTENT; its intent is needed to
        // deliver the result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A temp copy of a bundled test image stands as the picked file.
        File picture = File.createTempFile("picked", ".png");
        Files.copy(MeTabJobsTest.class.getResourceAsStream("/stubs/server/files/avatar/budi.png"), picture.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Returning RESULT_OK with the file Uri sets off the crop and upload.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload finishes in the background, so this waits until the store holds the one
        // photo.
        assertTrue(AppFlow.await(() -> LiveBoxStore.INSTANCE.getMediaEntities().size() == 1));
        MediaEntity photo = LiveBoxStore.INSTANCE.getMediaEntities().get(0);
        assertTrue(photo.url, photo.url.contains("/files/uploads/"));
        // The portrait update comes after the photo is stored, so this waits before comparing.
        AppFlow.settle(1000);
        assertEquals(photo.url, MeFlow.account().getPortrait());
    }

    @Test
    public void customerServiceOpensWhatsAppWithTheConfiguredNumber() {
        KvStore.INSTANCE.putString("sp_whatsapp", "6280000000000"); // what the start stores from app/config
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = meTab(main).getView();
        // Drains the intents the main screen started by itself, so nextStarted later gives the
        // customer-service intent.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // what the main screen started on its own
        }
        // The label may not be clickable itself, so this climbs to the nearest clickable parent
        // row.
        View row = AppFlow.withText(tab, "Customer service");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent whatsApp = AppFlow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The link carries the number stored under sp_whatsapp, followed by a text query.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/6280000000000?text="));
    }
}
