/*
 * Default ChatSession that reports itself running and connected and returns a fixed token text.
 * start, stop, reset and requestVerify do nothing.
 */
package app.services.impl

import app.call.api.ChatSession

/**
 * Description: 默认的 missed call
 */
class DefaultMissedCallNotifier : ChatSession {
    override fun getToken(): String {
        return "miss call ";
    }

    override fun isRunning(): Boolean {
        return true;
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun isConnected(): Boolean {
        return true
    }

    /**
     * callback is never invoked, so a verification request gets no answer.
     */
    override fun requestVerify(uid: String, callback: (Boolean) -> Unit) {
    }

    override fun reset() {
    }

    override fun uploadFile(
        uid: String,
        messageId: String,
        message: String,
        success: (String) -> Unit,
        failure: (String) -> Unit
    ) {
        TODO("Not yet implemented")
    }
}
