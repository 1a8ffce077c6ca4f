/*
 * Holds a module-wide DEBUG flag, which is fixed to false.
 */
package com.live.library_router_and_eventbus

object Constants {

    val DEBUG: Boolean = false // 开启关闭DEBUG模式,发布版本注意关闭DEBUG模式

}
