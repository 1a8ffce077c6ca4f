/*
 * Holds one VIP list user as mutable fields; equality and hashing use uid alone, so two entries
 * with the same uid count as one in sets, maps and list lookups.
 */
package com.live.model_vip.bean

class ViplistUserInfo {
    var uid = 0
    var charge = 0

    var state = 0

    var lastActiveAt: Long = 0
    var likeCount = 0
    var auth = 0
    var nickname: String = ""
    var portrait: String = ""

    var gender = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val that = other as ViplistUserInfo
        return uid == that.uid
    }

    override fun hashCode(): Int {
        // The uid itself is the hash, matching equals.
        return uid
    }
}
