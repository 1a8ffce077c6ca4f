package com.live.module_recharge.bean

/**
 * Reply of order/create: uid is the new order's id (callers parse it with toLong), payInfo the
 * page of a payment made outside Google Play.
 */
class OrderIdEntity {
    var uid: String = ""
    var payInfo: PayInfoBean? = null
}
