/*
 * Checks under Robolectric that two text messages received from one peer before the main screen
 * starts appear on the message tab as one conversation row whose unread badge reads 2.
 * AppFlow.begin and AppFlow.end bracket every test. The messages are fed in through StandInIm
 * before MainActivity is built. The tab is then chosen on the bottom navigation, and the main
 * looper is drained before the fragment is looked up by its router tag.
 */
package com.example.module_message_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.module_message_chat.ui.MessageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.library_router_and_eventbus.roter.RouterFragmentPath;
import com.live.module_main.ui.MainActivity;

import io.rong.imlib.StandInIm;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;

/** The main screen's third tab is the conversation list, with what the other side sent still unread. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theMessageTabListsAReceivedConversationWithItsUnreadCount() {
        StandInIm.receive("7301", TextMessage.obtain("hello"));
        StandInIm.receive("7301", TextMessage.obtain("are you there"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(com.live.module_main.R.id.main_navigation);
        tabs.setSelectedItemId(com.live.module_main.R.id.main_tab_message);
        // Selecting the tab only posts the fragment change; idling the main looper runs it, so
        // findFragmentByTag and the visibility checks below see the added fragment.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(RouterFragmentPath.Main.MESSAGE);
        assertTrue(tab instanceof MessageFragment);
        assertTrue(tab.isAdded() && tab.isVisible());
        assertTrue(tab.getView().isShown());

        View[] row = new View[1];
        // The list fills asynchronously, so await polls until a view with the latest message text
        // appears; the one-element array carries that view out of the lambda, which cannot assign
        // a local variable.
        assertTrue(AppFlow.await(() -> (row[0] = AppFlow.withText(tab.getView(), "are you there")) != null));
        // The badge is searched for in the text view's parent, the row, rather than in the whole
        // tab, so the count read belongs to this conversation.
        View item = (View) row[0].getParent();
        TextView unread = item.findViewById(R.id.message_item_unread);
        assertNotNull(unread);
        assertTrue(unread.isShown());
        assertEquals("2", unread.getText().toString());
    }
}
