package com.live.module_home;

import static org.junit.Assert.assertTrue;

import app.home.binding.HomeBridge;
import app.profile.ProfileSync;
import app.services.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HomeApp and PersonApp, run by the app's start, register the home bridge and the profile sync. */
@RunWith(RobolectricTestRunner.class)
public class HomePersonInitTest {

    @Test
    public void homeAndPersonInitsRegisterTheirServices() {
        ServiceLocator locator = ServiceLocator.Companion.getInstance();
        assertTrue(locator.getCallService() instanceof HomeBridge);
        assertTrue(locator.getTextHandler() instanceof ProfileSync);
    }
}
