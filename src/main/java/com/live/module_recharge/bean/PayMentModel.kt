/*
 * One payment option carrying its Commoditie list; outside starts at -1 until set.
 */
package com.live.module_recharge.bean

class PayMentModel {
    var paymentName: String? = null

    var payType = 0

    var channelType = 0
    var commodities: List<Commoditie>? = null
    var payIconPath: String? = null
    var outside: Int = -1

    /**
     * Every field except outside is printed, and each Commoditie in the list is printed by its own
     * toString.
     */
    override fun toString(): String {
        return "PayMentModel{" +
                "paymentName='" + paymentName + '\''.toString() +
                ", payIconPath='" + payIconPath + '\''.toString() +
                ", payType=" + payType +
                ", channelType=" + channelType +
                ", commodities=" + commodities +
                '}'.toString()
    }
}
