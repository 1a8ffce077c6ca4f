package com.live.module_recharge.bean

import io.objectbox.annotation.Entity

/**
 * 订单相关
 */
@Entity
data class OrderInfo(
    var id: Long = 0,
    var oid: Long = 0,
    var creationTime: Long = 0,
    var type: Int = 0,
    var productId: String? = null,
    var price: Long = 0,
    var currency: String? = null,
    var channelType: String = ""
)
