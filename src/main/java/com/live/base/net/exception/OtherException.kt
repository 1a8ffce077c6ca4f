package com.live.base.net.exception

/**
 * Carries the server's message and result code of a reply that was not a success.
 */
class OtherException(message: String?, var code: Int) : Exception(message)
