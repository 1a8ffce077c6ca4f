package com.live.base.bean

/**
 * The IM (RongCloud) token the server hands out at login and on request.
 */
class RCToken {
    var token: String? = null
}
