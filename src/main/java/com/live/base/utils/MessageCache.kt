package com.live.base.utils

import app.manager.KvStore

/**
 * Which local IM message a message id of the RTM copy stands for (kept in the app's key-value store).
 */
object MessageCache {
    fun keyOf(messageId: String): String = "message_cache_$messageId"

    fun save(key: String, localMessageId: Int) {
        KvStore.putInt(key, localMessageId)
    }
}
