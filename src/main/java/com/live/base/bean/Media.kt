/*
 * Describes an image or video item with a diamond price and a lock state.
 */
package com.live.base.bean

class Media {
    var coverUrl: String? = null
    var diamonds: Int = 0
    var id: Long = 0
    var resUrl: String? = null
    var type: Int = 0

    /**
     * 0 已解锁  1 未解锁
     */
    var locked: Int = 1

    /**
     * The locked field starts at LOCK_TRUE, which is the value 1.
     */
    companion object {
        const val TYPE_IMAGE: Int = 0
        const val TYPE_VIDEO: Int = 1

        const val LOCK_FALSE: Int = 0
        const val LOCK_TRUE: Int = 1
    }
}
