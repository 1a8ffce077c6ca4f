package com.example.module_message_chat;

import static org.junit.Assert.assertTrue;

import app.feature.messagechat.RongMessageBridge;
import app.services.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start runs MessageChatApp, which registers the RongCloud bridge as the IM service. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatAppTest {

    @Test
    public void theImServiceIsTheRongBridge() {
        assertTrue(ServiceLocator.Companion.getInstance().getImService() instanceof RongMessageBridge);
    }
}
