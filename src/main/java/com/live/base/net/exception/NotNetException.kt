/*
 * Exception that carries a message together with a mutable integer code.
 */
package com.live.base.net.exception

class NotNetException(message: String, var code: Int) : Exception(message)
