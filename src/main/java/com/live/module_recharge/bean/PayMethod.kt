/*
 * Holds two nullable lists of Countrys entries; toString prints both.
 */
package com.live.module_recharge.bean

class PayMethod {
    var countrys: List<Countrys>? = null
    var offlineChannels: List<Countrys>? = null

    override fun toString(): String {
        return "PayMethod(" +
                "countrys=" + countrys +
                ", offlineChannels=" + offlineChannels +
                ')'.toString()
    }
}
