/*
 * Mutable row model for a message list with value semantics. equals, hashCode and toString all
 * cover the same eleven fields, so two items holding identical data compare equal.
 */
package com.example.module_message_chat.bean

class MessageListItem {
    var uid: String? = null
    var isValid: Boolean = false
    var auth: Int = 0
    var portrait: String = ""
    var nickname: String = ""
    var sendTime: Long = 0
    var unreadMessageCount: Int = 0
    var message: String = ""
    var targetId: String = ""
    var latestMessageId: Int = 0
    var isTop: Boolean = false

    /**
     * Only an object of exactly this class can be equal, so a subclass instance fails the
     * javaClass check even with matching fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageListItem

        if (uid != other.uid) return false
        if (isValid != other.isValid) return false
        if (auth != other.auth) return false
        if (portrait != other.portrait) return false
        if (nickname != other.nickname) return false
        if (sendTime != other.sendTime) return false
        if (unreadMessageCount != other.unreadMessageCount) return false
        if (message != other.message) return false
        if (targetId != other.targetId) return false
        if (latestMessageId != other.latestMessageId) return false
        if (isTop != other.isTop) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with multiplier 31, in the same order that equals checks them, so
        // equal items always share a hash, and a null uid contributes 0. Because every field
        // counts, changing any one of them, such as unreadMessageCount, changes the hash of an
        // item already held in a hash-based set or map.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + isValid.hashCode()
        result = 31 * result + auth
        result = 31 * result + portrait.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sendTime.hashCode()
        result = 31 * result + unreadMessageCount
        result = 31 * result + message.hashCode()
        result = 31 * result + targetId.hashCode()
        result = 31 * result + latestMessageId
        result = 31 * result + isTop.hashCode()
        return result
    }

    /**
     * Quotes the string fields but not uid, which may be null.
     */
    override fun toString(): String {
        return "MessageListItem(uid=$uid, isValid=$isValid, auth=$auth, portrait='$portrait', nickname='$nickname', sendTime=$sendTime, unreadMessageCount=$unreadMessageCount, message='$message', targetId='$targetId', latestMessageId=$latestMessageId, isTop=$isTop)"
    }


}
