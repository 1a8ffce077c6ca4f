package com.live.module_recharge;

import static org.junit.Assert.assertTrue;

import app.services.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start runs PayApp, which registers PayService as the lifecycle handler. */
@RunWith(RobolectricTestRunner.class)
public class PayAppStartTest {

    @Test
    public void startRegistersPayServiceAsLifecycleHandler() {
        assertTrue(ServiceLocator.Companion.getInstance().getLifecycleHandler() instanceof PayService);
    }
}
