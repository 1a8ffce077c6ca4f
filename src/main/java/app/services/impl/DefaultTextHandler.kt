/*
 * Default ConnectionListener that ignores both the connection opening and incoming text messages.
 */
package app.services.impl

import app.call.api.ConnectionListener

/**
 * Description: 默认的文本处理器实现
 */
class DefaultTextHandler: ConnectionListener {
    override fun onOpen() {
    }

    override fun onMessage(text: String) {
    }

}
