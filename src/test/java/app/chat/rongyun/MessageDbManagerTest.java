/*
 * Runs on Robolectric against the app's MessageDbManager singleton. The test saves two messages
 * with the same id and one with another id, then counts the rows per id.
 */
package app.chat.rongyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.module_message_chat.bean.RtmMessageContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MessageDbManager, opened by the app's start, keeps a message id once: a second copy is refused. */
@RunWith(RobolectricTestRunner.class)
public class MessageDbManagerTest {

    @Before
    public void startApp() {
        // Asking for the application makes Robolectric create it before each test.
        RuntimeEnvironment.getApplication();
    }

    private static RtmMessageContent message(String id, String content) {
        RtmMessageContent message = new RtmMessageContent();
        message.setMessageID(id);
        message.setContent(content);
        return message;
    }

    @Test
    public void aMessageIdIsSavedOnce() {
        MessageDbManager db = MessageDbManager.INSTANCE;
        // The test expects no row for this id yet when it starts.
        assertEquals(0L, db.countByMessageId("7_1000"));

        assertTrue(db.saveMessage(message("7_1000", "hi")));
        // The second copy is refused even though its content differs, so duplicates are found by
        // message id alone.
        assertFalse(db.saveMessage(message("7_1000", "hi again")));
        assertTrue(db.saveMessage(message("7_1001", "other")));

        // The refused copy left no row, and the other id has its own single row.
        assertEquals(1L, db.countByMessageId("7_1000"));
        assertEquals(1L, db.countByMessageId("7_1001"));
    }
}
