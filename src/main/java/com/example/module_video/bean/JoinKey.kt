/*
 * Carries a nullable key, a deposit, and the own and peer remaining seconds, plus an expiry kept
 * as plain text. toString prints all five fields.
 */
package com.example.module_video.bean

import java.io.Serializable

class JoinKey : Serializable {


    /**
     * key : 密钥
     * sustain : 剩余多少通话时间（秒）
     * peerSustain : 女方剩余多少通话时间（秒）
     * expireAt : 下次更新密钥的时间
     */
    var key: String? = null
    var deposit: Long = 0
    var sustain: Int = 0
    var peerSustain: Int = 0
    /**
     * expireAt is an empty string until it is set. It is never parsed into a time here.
     */
    var expireAt = ""

    override fun toString(): String {
        return "JoinKey(key=$key, deposit=$deposit, sustain=$sustain, peerSustain=$peerSustain, expireAt='$expireAt')"
    }
}
