/*
 * Runs the chat wrapper under Robolectric. Before each test it stores an IM token and connects,
 * then sends or receives text messages and reads them back through the wrapper's callback queries.
 * Result keeps what a callback delivered, so a test can read it right after the call returns. This
 * works only if the callback has already fired by then. The helpers history and unread turn those
 * callbacks into plain lists and counts.
 */
package app.chat.rongyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.manager.KvStore;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.StandInIm;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The IM rules the app relies on, through its wrapper: what is sent comes back in the history, newest
 * first; what the other side sends (played by StandInIm) counts as unread until cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class RongYunManagerTest {

    /** Holds what a callback was given. */
    static class Result<T> extends RongIMClient.ResultCallback<T> {
        /**
         * Stays null until onSuccess runs; the helpers read it right after the query, so an
         * undelivered result fails with a NullPointerException.
         */
        T value;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            // Any IM error fails the test at once instead of leaving value null.
            throw new AssertionError(errorCode);
        }
    }

    @Before
    public void connect() {
        // Touching the application makes Robolectric create it, so the app's start runs before the
        // token is stored.
        RuntimeEnvironment.getApplication();
        // Stored under RONGYUN_TOKEN, one of the keys KvStore.clearUserData empties, before
        // connecting.
        KvStore.INSTANCE.putString("RONGYUN_TOKEN", "token-1");
        RongYunManager.INSTANCE.connectWithToken();
    }

    /**
     * With oldestId -1 the newest messages come back; with a message id only older ones do. Every
     * content is cast to TextMessage, so the conversation must hold text only.
     */
    private static List<String> history(String uid, int oldestId, int count) {
        Result<List<Message>> history = new Result<>();
        RongYunManager.INSTANCE.getHistoryMessages2(uid, oldestId, count, history);
        List<String> texts = new ArrayList<>();
        for (Message message : history.value) {
            texts.add(((TextMessage) message.getContent()).getContent());
        }
        return texts;
    }

    private static int unread(String uid) {
        Result<Conversation> conversation = new Result<>();
        RongYunManager.INSTANCE.getConversation2(uid, conversation);
        return conversation.value.getUnreadMessageCount();
    }

    @Test
    public void sentMessagesComeBackInTheHistoryNewestFirst() {
        RongYunManager.INSTANCE.sendMessageToUser("201", TextMessage.obtain("one"), "one", false, null);
        RongYunManager.INSTANCE.sendMessageWithPush("201", TextMessage.obtain("two"), "two", null);
        // Sent to another uid, so it must not show up in 201's history: the history is kept per
        // conversation.
        RongYunManager.INSTANCE.sendMessageToUser("202", TextMessage.obtain("elsewhere"), "x", true, null);

        Result<List<Message>> newest = new Result<>();
        // -1 with count 1 gives just the newest message, "two".
        RongYunManager.INSTANCE.getHistoryMessages2("201", -1, 1, newest);
        Message last = newest.value.get(0);
        assertSame(Message.MessageDirection.SEND, last.getMessageDirection());
        assertSame(Message.SentStatus.SENT, last.getSentStatus());

        assertEquals(List.of("two", "one"), history("201", -1, 10));
        // Asking for messages older than "two" leaves only "one".
        assertEquals(List.of("one"), history("201", last.getMessageId(), 10));
    }

    @Test
    public void aReceivedMessageIsUnreadUntilCleared() {
        StandInIm.receive("301", TextMessage.obtain("hello"));
        StandInIm.receive("301", TextMessage.obtain("are you there"));
        assertEquals(2, unread("301"));
        assertEquals(List.of("are you there", "hello"), history("301", -1, 10));

        Result<Integer> total = new Result<>();
        RongYunManager.INSTANCE.getUnreadCount2(total);
        // Read first, because other conversations may already hold unread messages; only the drop
        // is checked.
        int before = total.value;

        RongYunManager.INSTANCE.clearUnread("301", false);
        assertEquals(0, unread("301"));
        RongYunManager.INSTANCE.getUnreadCount2(total);
        // Clearing 301 removes exactly its two messages from the total, for example 5 before and 3
        // after.
        assertEquals(before - 2, (int) total.value);
    }
}
