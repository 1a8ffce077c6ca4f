/*
 * Integer constants naming two notice kinds, 0 and 1.
 */
package com.live.module_main.bean

object NoticeType {
    const val TYPE_DIAMOND = 0
    const val TYPE_VIP = 1
}
