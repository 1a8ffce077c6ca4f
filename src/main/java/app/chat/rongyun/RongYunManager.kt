/*
 * Wraps RongIMClient for one-to-one chats and reports most outcomes through LiveEventBus keys
 * instead of return values, so screens learn of logins, sends, inserts and reconnects by observing
 * those keys. The usual order is init with the app key, optionally configureServer, then
 * connectWithToken, which reads the stored token and, on success, fills currentUser from stored
 * profile fields. registerConnectionListener hands every received message to MessageController and
 * turns a lost network into a reconnect event. The rest forward a user id as the private
 * conversation's target, with the SDK's callbacks passed through or replaced by one of the bus
 * keys.
 */
package app.chat.rongyun

import android.app.Application
import android.net.Uri
import app.manager.KvStore
import com.example.module_message_chat.bean.MessageListItem
import com.example.module_message_chat.utils.MessageController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseApp
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage

/**
 * The app's one wrapper of RongCloud IM. Every conversation is private and its target id is the
 * other user's id.
 */
object RongYunManager {
    /**
     * Set when the connection succeeds, from the stored profile; null before and after logout.
     */
    var currentUser: UserInfo? = null

    /**
     * Without this guard a second call would add a second receive listener, and each incoming
     * message would reach MessageController twice.
     */
    private var listenersRegistered = false

    fun init(application: Application, appKey: String) {
        RongIMClient.init(application, appKey)
    }

    /**
     * Servers that are missing keep the SDK's own.
     */
    fun configureServer(naviServer: String?, fileServer: String?) {
        if (!naviServer.isNullOrEmpty() && !fileServer.isNullOrEmpty()) {
            RongIMClient.setServerInfo(naviServer, fileServer)
        }
    }

    /**
     * Connects with the token saved at login; nothing happens without one.
     */
    fun connectWithToken() {
        // An empty string means no token was stored; connect is then skipped, nothing is posted,
        // and observers of the login key keep waiting.
        val token = KvStore.getString("RONGYUN_TOKEN")
        if (token.isEmpty()) {
            return
        }
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                // The profile comes from the stored id, nickname and portrait, not from the userId
                // the SDK returns; the portrait string is parsed into a Uri as it is.
                currentUser = UserInfo(
                    KvStore.getString("my_userid"),
                    KvStore.getString("nick_name"),
                    Uri.parse(KvStore.getString("portrait"))
                )
                // Screens observing this key learn that the connection is up and currentUser is
                // set.
                LiveEventBus.get<Any>("rongyun_login_sucess").post(true)
            }

            // A failed connect posts nothing and leaves currentUser as it was.
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
            }
        })
    }

    /**
     * Once per process: received messages go to MessageController, and a lost network posts the
     * reconnect key.
     */
    fun registerConnectionListener() {
        if (listenersRegistered) {
            return
        }
        listenersRegistered = true
        // Only NETWORK_UNAVAILABLE is acted on; every other status is ignored, and observers of
        // the reconnect key decide what to do.
        RongIMClient.setConnectionStatusListener { status ->
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                LiveEventBus.get<Any>(getReconnectKey()).post(true)
            }
        }
        RongIMClient.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                // MessageController's result is returned to the SDK as this listener's answer for
                // the message.
                return MessageController.handleReceivedMessage(message, BaseApp.INSTANCE)
            }
        })
    }

    /**
     * The status listener posts under this key and observers subscribe to it, so both sides must
     * read the same string.
     */
    fun getReconnectKey(): String {
        return "rongyun_reconnect"
    }

    /**
     * listenersRegistered is not reset here, so a later registerConnectionListener call returns at
     * once.
     */
    fun logout2() {
        RongIMClient.getInstance().logout()
        currentUser = null
    }

    /**
     * Since a private target id is the other user's id, it is returned unchanged.
     */
    fun extractUserId(targetId: String): String {
        return targetId
    }

    /**
     * The total across all conversations goes straight to the caller's callback.
     */
    fun getUnreadCount2(callback: RongIMClient.ResultCallback<Int>) {
        RongIMClient.getInstance().getTotalUnreadCount(callback)
    }

    fun getConversation2(targetId: String, callback: RongIMClient.ResultCallback<Conversation>) {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, callback)
    }

    /**
     * A page of 20 conversations older than timeStamp (0 for the newest), private and system.
     */
    fun getConversationList(timeStamp: Long, callback: RongIMClient.ResultCallback<MutableList<Conversation>>) {
        // Adapts the SDK's List callback to the caller's MutableList one: a null list stays null
        // and errors pass through. With timeStamp 0 the first 20 conversations come back.
        RongIMClient.getInstance().getConversationListByPage(
            object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(list: List<Conversation>?) {
                    callback.onSuccess(list?.toMutableList())
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    callback.onError(errorCode)
                }
            },
            timeStamp, 20, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM
        )
    }

    /**
     * Newest first, up to count messages older than oldestId (-1 for the newest).
     */
    fun getHistoryMessages2(
        uid: String, oldestId: Int, count: Int,
        callback: RongIMClient.ResultCallback<out List<Message>>
    ) {
        // The parameter accepts a callback of any List subtype; the cast lets it be passed where
        // the SDK wants List<Message>, and it is unchecked because generic types are erased at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, uid, oldestId, count,
            callback as RongIMClient.ResultCallback<List<Message>>
        )
    }

    /**
     * With report, the message list is told to refresh its unread marks when the conversation had any
     * (the list clears a reported user's unread on every load, so telling it of nothing would reload it forever).
     */
    fun clearUnread(uid: String, report: Boolean) {
        // Without report the unread marks are cleared directly, with no callback and no event.
        if (!report) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, uid, null)
            return
        }
        // The conversation is read first to learn its unread count before clearing it. Example: 3
        // unread clears and posts the event; 0 unread or a null conversation only clears.
        getConversation2(uid, object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(conversation: Conversation?) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, uid, null)
                if ((conversation?.unreadMessageCount ?: 0) > 0) {
                    LiveEventBus.get<Any>("clearMessagesUnreadStatus").post(true)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                // When the lookup fails the unread marks are still cleared, but no event is
                // posted.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, uid, null)
            }
        })
    }

    /**
     * "Ignore all": every listed conversation is marked read, then the message list is told once.
     */
    fun clearUnreadStatusList(items: List<MessageListItem>) {
        // Each item passes report = false so no per-item event is posted; the single event follows
        // the loop, and is posted even for an empty list.
        items.forEach { clearUnread(it.targetId, false) }
        LiveEventBus.get<Any>("clearMessagesUnreadStatus").post(true)
    }

    /**
     * The null callback means the removal's outcome is not reported.
     */
    fun removeConversation2(targetId: String) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null)
    }

    /**
     * With the default null callback the lookup still runs, but its result is dropped.
     */
    fun getMessageById(messageId: Int, callback: RongIMClient.ResultCallback<Message>? = null) {
        RongIMClient.getInstance().getMessage(messageId, object : RongIMClient.ResultCallback<Message>() {
            override fun onSuccess(message: Message?) {
                callback?.onSuccess(message)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                callback?.onError(errorCode)
            }
        })
    }

    /**
     * The null callback means the deletion's outcome is not reported.
     */
    fun deleteMessages2(messageIds: IntArray) {
        RongIMClient.getInstance().deleteMessages(messageIds, null)
    }

    /**
     * receivedStatus carries the SDK's flags (1 = read).
     */
    fun insertIncomingMessage2(uid: String, content: MessageContent, receivedStatus: Int, sentTime: Long) {
        // uid is passed as both target and sender, since an incoming private message comes from
        // the other user; the result goes to insertCallback.
        RongIMClient.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE, uid, uid,
            Message.ReceivedStatus(receivedStatus), content, sentTime, insertCallback
        )
    }

    fun insertReadMessage(uid: String, content: MessageContent, sentTime: Long) {
        // Status 1 stores the message as already read.
        insertIncomingMessage2(uid, content, 1, sentTime)
    }

    fun insertUnreadMessage(uid: String, content: MessageContent, sentTime: Long) {
        // Status 0 stores the message as unread.
        insertIncomingMessage2(uid, content, 0, sentTime)
    }

    fun insertOutgoingMessage2(uid: String, content: MessageContent, sentTime: Long) {
        // The message is stored locally with status SENT, so it shows as sent; its result goes to
        // the same insertCallback as incoming inserts.
        RongIMClient.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, uid, Message.SentStatus.SENT,
            content, sentTime, insertCallback
        )
    }

    /**
     * Without isPush the SDK's default push text is used; time goes along as push data.
     */
    fun sendMessageToUser(uid: String, content: MessageContent, pushText: String, isPush: Boolean, time: String? = null) {
        // Builds a private-conversation message addressed to uid.
        val message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, content)
        // pushText goes as the push content only when isPush is true, otherwise null; time goes as
        // push data.
        RongIMClient.getInstance().sendMessage(
            message, if (isPush) pushText else null, time,
            object : IRongCallback.ISendMessageCallback {
                // Nothing is done when the SDK attaches the message before sending.
                override fun onAttached(message: Message) {
                }

                override fun onSuccess(message: Message) {
                    // Success and failure both post the message itself; observers tell them apart
                    // only by key.
                    LiveEventBus.get<Any>("send_message_success").post(message)
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
                    LiveEventBus.get<Any>("send_message_error").post(message)
                }
            })
    }

    fun sendMessageWithPush(uid: String, content: MessageContent, pushText: String, time: String? = null) {
        // Same send with isPush fixed to true, so pushText becomes the push content.
        sendMessageToUser(uid, content, pushText, true, time)
    }

    fun sendImageToUser(
        uid: String, imageMessage: ImageMessage,
        callback: RongIMClient.SendImageMessageWithUploadListenerCallback
    ) {
        val message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, imageMessage)
        // Push content and push data are null; upload progress and the result go only to the
        // caller's callback, not to the event bus.
        RongIMClient.getInstance().sendImageMessage(message, null, null, callback)
    }

    /**
     * Shared by every insert method; success posts the inserted message, and a failure posts
     * nothing.
     */
    private val insertCallback = object : RongIMClient.ResultCallback<Message>() {
        override fun onSuccess(message: Message?) {
            LiveEventBus.get<Any>("insert_message_sucess").post(message)
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }
    }
}
