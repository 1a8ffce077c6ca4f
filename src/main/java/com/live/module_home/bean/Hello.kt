/*
 * Result of the hello-user fetch, giving a cost and a list of broadcasters.
 */
package com.live.module_home.bean

import com.live.base.bean.SimpleBroadcaster

class Hello {
    var cost = 0
    var data: List<SimpleBroadcaster>? = null
}
