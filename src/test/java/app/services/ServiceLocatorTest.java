/*
 * Robolectric test that reads each getter of the ServiceLocator singleton and checks which
 * concrete class stands behind it, so a getter wired to a different registration fails here.
 * Several getter names differ from their implementing class, for example the call service is a
 * HomeBridge and the text handler a ProfileSync. The test pins those pairings as they stand.
 */
package app.services;

import static org.junit.Assert.assertTrue;

import app.feature.messagechat.RongMessageBridge;
import app.home.binding.HomeBridge;
import app.improve.binding.InterestListProvider;
import app.login.LoginProvider;
import app.main.MainProvider;
import app.profile.ProfileSync;

import com.example.module_video.VideoService;
import com.live.module_recharge.PayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the module inits register at the app's start is what ServiceLocator's getters hand out. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void everyModuleInitsRegistrationReachesItsGetter() {
        // No setup runs before this call, so every registration checked below must already be in
        // place once the Robolectric application has started.
        ServiceLocator locator = ServiceLocator.Companion.getInstance();
        assertTrue(locator.getLoginProvider() instanceof LoginProvider);
        assertTrue(locator.getPermissionProvider() instanceof InterestListProvider);
        assertTrue(locator.getActivityHelper() instanceof MainProvider);
        assertTrue(locator.getCallService() instanceof HomeBridge);
        assertTrue(locator.getTextHandler() instanceof ProfileSync);
        assertTrue(locator.getImService() instanceof RongMessageBridge);
        assertTrue(locator.getMissedCallNotifier() instanceof VideoService);
        assertTrue(locator.getLifecycleHandler() instanceof PayService);
    }
}
