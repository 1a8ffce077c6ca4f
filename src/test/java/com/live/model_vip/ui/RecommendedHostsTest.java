/*
 * Checks that a system message whose content type is 21, handed to
 * MessageController.handleReceivedMessage, starts VIPRecommendedActivity. It also checks that the
 * screen lists two hosts and that tapping one finishes it. PayFlow.email runs with a test address
 * first. A bare AppCompatActivity serves as the activity the controller is given.
 */
package com.live.model_vip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_message_chat.utils.MessageController;
import com.live.model_vip.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import tools.AppFlow;
import tools.PayFlow;

/** The system message of a new subscription (21) opens the recommended hosts; a host opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedHostsTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void a_subscription_message_shows_the_recommended_hosts() {
        PayFlow.email("ana@mail.example");
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageController.INSTANCE.handleReceivedMessage(
                Message.obtain("10000", Conversation.ConversationType.SYSTEM, TextMessage.obtain("{\"contentType\":21}")), chat);
        Intent started = AppFlow.nextStarted();
        assertEquals(VIPRecommendedActivity.class.getName(), AppFlow.nameOf(started));

        VIPRecommendedActivity hosts = AppFlow.open(started, VIPRecommendedActivity.class);
        RecyclerView list = hosts.findViewById(R.id.recycler);
        // The host list loads asynchronously, so the test waits for both items before tapping a
        // host by its shown name.
        assertTrue(AppFlow.await(() -> list.getAdapter().getItemCount() == 2));
        PayFlow.tap(list, "Rina");
        assertTrue(hosts.isFinishing());
    }
}
