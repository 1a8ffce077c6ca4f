// Stand-in for RongCloud IM (native SDK, not served): not part of the SDK. Its receive entry plays
// the other side of a conversation, as RongCloud's server would deliver that user's message.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public final class StandInIm {
    private StandInIm() {
    }

    /**
     * fromUserId sends content to this user in their private conversation: it is stored as
     * received and unread, then every registered receive listener hears it.
     */
    public static void receive(String fromUserId, MessageContent content) {
        RongIMClient.getInstance().receive(Conversation.ConversationType.PRIVATE, fromUserId, content);
    }

    /** fromUserId starts typing a message of that object name (e.g. "RC:TxtMsg"), or stops (null). */
    public static void typing(String fromUserId, String typingContentType) {
        RongIMClient.getInstance().typing(Conversation.ConversationType.PRIVATE, fromUserId, typingContentType);
    }

    /** The conversations this user told of their typing, in order. */
    public static java.util.List<String> typingSentTo() {
        return RongIMClient.getInstance().typingSentTo();
    }
}
