package app.services;

import static org.junit.Assert.assertTrue;

import app.improve.binding.InterestListProvider;
import app.login.LoginProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the module inits register at the app's start is what ServiceLocator's getters hand out. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void moduleInitsRegistrationsReachTheGetters() {
        ServiceLocator locator = ServiceLocator.Companion.getInstance();
        assertTrue(locator.getLoginProvider() instanceof LoginProvider);
        assertTrue(locator.getPermissionProvider() instanceof InterestListProvider);
    }
}
