/*
 * Plain mutable record of one nearby user; online holds ONLINE (1) or OFFLINE (0).
 */
package com.example.module_near.bean

class Nearby {
    var uid: Long = 0
    var nickName: String? = null
    var avatar: String? = null
    var slogan: String? = null
    var distance: Double = 0.0
    var online: Int = 0
    var hi: Boolean = false

    companion object {
        const val ONLINE: Int = 1
        const val OFFLINE: Int = 0
    }
}
