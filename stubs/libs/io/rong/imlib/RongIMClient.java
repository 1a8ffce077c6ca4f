// Stand-in for RongCloud IM (native SDK, not served); only has the members the app calls.
// Conversations and messages are kept in memory for the life of the process. The other side of
// every conversation is played by whoever calls StandInIm.receive. Callbacks are answered at once,
// on the caller's thread.
package io.rong.imlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;

/**
 * Answers the client calls from in-memory lists instead of a RongCloud server. Sending and
 * inserting go through store, which gives each message the next id, its direction, sender, status
 * and time, and adds its conversation under a "type/targetId" key. The conversation objects,
 * unread counts and pages are rebuilt from the message list on every call, so they always match
 * it. The package-private receive and typing methods play the peer; receive also broadcasts the
 * push intent that the app's receiver listens for.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;
    /** Where the push of a received message is broadcast (set by init). */
    private static Context appContext;
    private final List<String> typingSentTo = new ArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    /** Every message, oldest first; a message's id is its place in the order of storing. */
    private final List<Message> messages = new ArrayList<>();
    /** The conversations in the list, by type and target id. */
    private final Map<String, Conversation.ConversationType> conversations = new LinkedHashMap<>();
    private int lastMessageId;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: no server is reached. */
    public static void init(Context context, String appKey) {
        // The appKey is ignored here, whereas the RongCloud SDK uses it to pick the app whose
        // server it connects to.
        appContext = context.getApplicationContext();
    }

    /** Nothing to set up: no server is reached. */
    public static void setServerInfo(String naviServer, String fileServer) {
    }

    /**
     * Any non-empty token connects. There is no token server, so the token stands for the user
     * id it would name.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = token;
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    /**
     * Only the user id is cleared. Messages and conversations stay in this object, so the next
     * connect, under any token, sees them, whereas the real SDK keeps a separate local store for
     * each user.
     */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Stored as sent at once; the other side gets nothing unless a test plays it. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            store(message, Message.MessageDirection.SEND, Message.SentStatus.SENDING, System.currentTimeMillis());
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * Stored as sending; the app uploads the picture itself and reports through the listener it
     * is handed: success sends it with that remote uri, error marks it failed.
     */
    public void sendImageMessage(Message message, String pushContent, String pushData, final SendImageMessageWithUploadListenerCallback callback) {
        synchronized (this) {
            store(message, Message.MessageDirection.SEND, Message.SentStatus.SENDING, System.currentTimeMillis());
        }
        callback.onAttached(message, new UploadImageStatusListener() {
            @Override
            public void success(Uri remoteUri) {
                ((ImageMessage) message.getContent()).setRemoteUri(remoteUri);
                message.setSentStatus(Message.SentStatus.SENT);
                callback.onSuccess(message);
            }

            @Override
            public void error() {
                message.setSentStatus(Message.SentStatus.FAILED);
                callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
            }

            @Override
            public void update(int progress) {
                callback.onProgress(message, progress);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            store(message, Message.MessageDirection.SEND, sentStatus, sentTime);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            storeIncoming(message, senderUserId, receivedStatus, sentTime);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** A message from the other side: stored as received and unread, then every receive listener hears it. */
    void receive(Conversation.ConversationType type, String fromUserId, MessageContent content) {
        Message message = Message.obtain(fromUserId, type, content);
        synchronized (this) {
            storeIncoming(message, fromUserId, new Message.ReceivedStatus(0), System.currentTimeMillis());
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceived(message, 0, false, false);
        }
        if (appContext != null) {
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            appContext.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED)
                    .setPackage(appContext.getPackageName())
                    .putExtra(PushMessageReceiver.EXTRA_SENDER, fromUserId)
                    .putExtra(PushMessageReceiver.EXTRA_CONTENT, content instanceof TextMessage
                            ? ((TextMessage) content).getContent() : tag == null ? "" : tag.value()));
        }
    }

    /** This user's typing is what the peer would be told of; kept for the caller of StandInIm to read. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        synchronized (this) {
            typingSentTo.add(targetId);
        }
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** The peer types (an empty set: stopped); the listener hears it. */
    void typing(Conversation.ConversationType type, String fromUserId, String typingContentType) {
        TypingStatusListener listener = typingStatusListener;
        if (listener == null) {
            return;
        }
        List<TypingStatus> status = new ArrayList<>();
        if (typingContentType != null) {
            status.add(new TypingStatus(fromUserId, typingContentType, System.currentTimeMillis()));
        }
        listener.onTypingStatusChanged(type, fromUserId, status);
    }

    synchronized List<String> typingSentTo() {
        return new ArrayList<>(typingSentTo);
    }

    /** Newest first: up to count messages older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                Message message = messages.get(i);
                if (inConversation(message, type, targetId)
                        && (oldestMessageId < 0 || message.getMessageId() < oldestMessageId)) {
                    page.add(message);
                }
            }
        }
        callback.onSuccess(page);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message found = null;
        synchronized (this) {
            for (Message message : messages) {
                if (message.getMessageId() == messageId) {
                    found = message;
                }
            }
        }
        if (found == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
        } else {
            callback.onSuccess(found);
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            messages.removeIf(message -> Arrays.stream(messageIds).anyMatch(id -> id == message.getMessageId()));
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Map.Entry<String, Conversation.ConversationType> entry : conversations.entrySet()) {
                count += unreadCount(entry.getValue(), targetOf(entry.getKey()));
            }
        }
        callback.onSuccess(count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message message : messages) {
                if (inConversation(message, type, targetId) && message.getReceivedStatus() != null) {
                    message.getReceivedStatus().setRead();
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Null when the conversation is not in the list. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.containsKey(key(type, targetId)) ? conversation(type, targetId) : null;
        }
        callback.onSuccess(conversation);
    }

    /** Newest first: up to count conversations whose latest message is older than timeStamp (0: from the newest). */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Conversation.ConversationType> entry : conversations.entrySet()) {
                if (!Arrays.asList(types).contains(entry.getValue())) {
                    continue;
                }
                Conversation conversation = conversation(entry.getValue(), targetOf(entry.getKey()));
                if (timeStamp <= 0 || conversation.getSentTime() < timeStamp) {
                    list.add(conversation);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(new ArrayList<>(list.subList(0, Math.min(count, list.size()))));
    }

    /** Takes the conversation off the list; its messages stay in the history and no longer count as unread. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
            for (Message message : messages) {
                if (inConversation(message, type, targetId) && message.getReceivedStatus() != null) {
                    message.getReceivedStatus().setRead();
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    private void storeIncoming(Message message, String senderUserId, Message.ReceivedStatus receivedStatus, long sentTime) {
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(receivedStatus);
        message.setReceivedTime(System.currentTimeMillis());
        store(message, Message.MessageDirection.RECEIVE, null, sentTime);
    }

    private void store(Message message, Message.MessageDirection direction, Message.SentStatus sentStatus, long sentTime) {
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(direction);
        if (direction == Message.MessageDirection.SEND) {
            message.setSenderUserId(currentUserId);
            message.setSentStatus(sentStatus);
        }
        message.setSentTime(sentTime);
        messages.add(message);
        conversations.put(key(message.getConversationType(), message.getTargetId()), message.getConversationType());
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId) {
        Conversation conversation = new Conversation();
        conversation.setConversationType(type);
        conversation.setTargetId(targetId);
        conversation.setUnreadMessageCount(unreadCount(type, targetId));
        conversation.setReceivedStatus(new Message.ReceivedStatus(0));
        for (Message message : messages) {
            if (inConversation(message, type, targetId)
                    && (conversation.getLatestMessage() == null || message.getSentTime() >= conversation.getSentTime())) {
                conversation.setLatestMessage(message.getContent());
                conversation.setLatestMessageId(message.getMessageId());
                conversation.setSentTime(message.getSentTime());
            }
            if (inConversation(message, type, targetId) && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                conversation.setReceivedStatus(message.getReceivedStatus());
                conversation.setReceivedTime(message.getReceivedTime());
            }
        }
        return conversation;
    }

    private int unreadCount(Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message message : messages) {
            if (inConversation(message, type, targetId) && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead()) {
                count++;
            }
        }
        return count;
    }

    private static boolean inConversation(Message message, Conversation.ConversationType type, String targetId) {
        return message.getConversationType() == type && message.getTargetId().equals(targetId);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static String targetOf(String key) {
        return key.substring(key.indexOf('/') + 1);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum ErrorCode {
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MSG_SEND_FAIL(30003, "send fail");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, UNCONNECTED
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface UploadImageStatusListener {
        void update(int progress);

        void error();

        void success(Uri remoteUri);
    }

    public abstract static class SendImageMessageWithUploadListenerCallback {
        public abstract void onAttached(Message message, UploadImageStatusListener listener);

        /** The newer core listener's flavour; this stand-in calls the one above. */
        public void onAttached(Message message, IRongCoreListener.UploadImageStatusListener listener) {
        }

        public abstract void onError(Message message, ErrorCode errorCode);

        public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        }

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }
}
