/*
 * Holds an order id, total fee and nullable PayInfoBean details.
 */
package com.live.module_recharge.bean

class SubOrderEntity {
    var oid: Long = 0
    var totalFee = 0
    var payInfo: PayInfoBean? = null

}
