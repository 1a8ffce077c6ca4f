/*
 * Video entry where equality compares path, cover and mid, while hashing uses mid alone.
 */
package com.live.base.bean

data class VideoBean(
    var path: String? = "",
    var cover: String? = "",
    var mid: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (VideoBean::class.java != other?.javaClass) {
            return false
        }

        other as VideoBean

        if (path != other.path) {
            return false
        }
        if (cover != other.cover) {
            return false
        }
        return mid == other.mid
    }

    /**
     * Equal objects share mid, so this stays consistent with equals, and two mid-5 videos both
     * hash to 5.
     */
    override fun hashCode(): Int {
        return mid
    }
}
