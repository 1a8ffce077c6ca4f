/*
 * Mutable holder for one recharge item: price is a Long while value stays text, and tag and payUrl
 * default to empty strings rather than null.
 */
package com.live.module_recharge.bean

class Commoditie {
    //产品id
    var uid: String? = null
    var name: String? = null

    //价格单位:分
    var price: Long = 0

    //金币数
    var value: String? = null
    var icon: String? = null

    //赠送的
    var bonus = 0

    var vipDays = 0
    var priceCurrencyCode: String? = null
    var isVipForFirstTopUp = false

    var tag: String = ""
    var payUrl: String = ""
}
