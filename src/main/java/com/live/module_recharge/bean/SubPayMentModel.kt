/*
 * Same shape as PayMentModel, but its list holds SubCommoditie items.
 */
package com.live.module_recharge.bean

class SubPayMentModel {
    var paymentName: String? = null

    var payType = 0

    var channelType = 0
    var commodities: List<SubCommoditie>? = null
    var payIconPath: String? = null
    var outside: Int = -1

    /**
     * The text carries the PayMentModel label, and outside is left out.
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
