package com.live.module_recharge.bean

/**
 * Payment page of an order paid outside Google Play.
 */
class PayInfoBean {
    var url: String? = null
}
