package com.example.module_message_chat.utils

/**
 * Accounts of the app itself rather than users: customer service (10000) and the assistant (9999).
 */
object ChatUserUtils {
    fun isServiceAccount(targetId: String): Boolean = targetId == "10000" || targetId == "9999"
}
