package com.live.module_recharge.bean

/**
 * 在订单创建后，多久内有效和服务器再比较
 * 超过这个时间直接失效
 */
object OrderInfoEffectiveTime {
    //12小时
    const val effectiveTime: Long = 12 * 60 * 60 * 1000
}
