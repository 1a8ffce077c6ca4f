/*
 * Mirrors PayMethod with SubCountrys lists; toString prints the PayMethod label.
 */
package com.live.module_recharge.bean

class SubPayMethod {
    var countrys: List<SubCountrys>? = null
    var offlineChannels: List<SubCountrys>? = null

    override fun toString(): String {
        return "PayMethod(" +
                "countrys=" + countrys +
                ", offlineChannels=" + offlineChannels +
                ')'.toString()
    }
}
