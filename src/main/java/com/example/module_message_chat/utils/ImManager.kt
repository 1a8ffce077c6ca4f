package com.example.module_message_chat.utils

import app.chat.rongyun.RongYunManager
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.TextMessage

/**
 * The chat screen's IM calls: the peer's uid of a conversation, read marks, quoting and typing.
 */
object ImManager {

    fun getUid(targetId: String): String = RongYunManager.extractUserId(targetId)

    fun markRead(targetId: String) {
        RongYunManager.clearUnread(getUid(targetId), true)
    }

    /** Sends a text that quotes the message: the summary of the quoted one, with its id in extra. */
    fun quoteMessage(message: Message, summary: String?) {
        val quote = TextMessage.obtain("「${summary ?: ""}」")
        quote.userInfo = RongYunManager.currentUser
        quote.extra = message.messageId.toString()
        RongYunManager.sendMessageWithPush(getUid(message.targetId), quote, quote.content)
    }

    /** Tells the peer that this user is typing a text. */
    fun sendTypingStatus(targetId: String) {
        RongIMClient.getInstance().sendTypingStatus(
            Conversation.ConversationType.PRIVATE, targetId,
            TextMessage::class.java.getAnnotation(MessageTag::class.java)?.value
        )
    }

    /** Null stops the callbacks. */
    fun setTypingStatusListener(listener: ((Conversation.ConversationType?, String?, Collection<TypingStatus>?) -> Unit)?) {
        RongIMClient.setTypingStatusListener(if (listener == null) null else RongIMClient.TypingStatusListener { type, targetId, set ->
            listener(type, targetId, set)
        })
    }
}
