/*
 * Sends deep links through LinkNavigator and reads the Activity intent each one starts. Full http
 * links go to the web screen, and known app paths open their screens. The user path starts
 * nothing.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;

import android.content.Intent;

import com.example.module_web.ui.WebActivity;
import com.live.module_home.ui.FiltrateActivity;
import com.live.module_recharge.ui.DiamondsActivity;
import com.live.module_recharge.ui.VipRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;

/** Where a banner's deep link leads. */
@RunWith(RobolectricTestRunner.class)
public class LinkNavigatorTest {

    @Before
    public void begin() {
        // AppFlow.begin and end wrap each test in a fresh app session.
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void webLinksOpenTheWebScreenAndAppLinksTheirScreens() {
        LinkNavigator.INSTANCE.navigate("https://promo.example/app/pay/summer");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), nameOf(web));
        // The whole URL is passed unchanged as web_url. It goes to the web screen even though its
        // path contains /app/pay.
        assertEquals("https://promo.example/app/pay/summer", web.getStringExtra("web_url"));

        LinkNavigator.INSTANCE.navigate("/app/pay");
        assertEquals(DiamondsActivity.class.getName(), nameOf(nextStarted()));
        LinkNavigator.INSTANCE.navigate("/app/sub");
        assertEquals(VipRechargeActivity.class.getName(), nameOf(nextStarted()));
        // The path is matched as written, capital H included.
        LinkNavigator.INSTANCE.navigate("/Home/filtrate");
        assertEquals(FiltrateActivity.class.getName(), nameOf(nextStarted()));

        LinkNavigator.INSTANCE.navigate("/app/user?id=100001");
        // Lets any delayed start happen before checking that none occurred.
        AppFlow.settle(200);
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }
}
