package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tools.AppFlow.SERVER;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.live.module_login.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;
import tools.PlayStore;

/** The install referrer read at the start is uploaded by the login screen and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class InstallAttributionTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    private static JsonArray received() {
        return SERVER.control("GET", "adStatistics").getAsJsonArray("data");
    }

    @Test
    public void theStoresReferrerReachesTheServerFromTheLoginScreen() {
        // no store on the device: no referrer, nothing to upload
        InstallReferrerHelper.getInstance().connect(AppFlow.app());
        AppFlow.open(new Intent(AppFlow.app(), LoginActivity.class), LoginActivity.class);
        AppFlow.settle(500);
        assertEquals(0, received().size());

        // with the store, the referrer arrives while the login screen shows
        PlayStore.install(AppFlow.app(), "utm_source=promo&utm_campaign=summer");
        InstallReferrerHelper.getInstance().connect(AppFlow.app());
        assertTrue(AppFlow.await(() -> received().size() > 0));
        assertTrue(received().get(0).getAsJsonObject().get("afInfo").getAsString()
                .contains("\"install_referrer\":\"utm_source=promo&utm_campaign=summer\""));
    }
}
