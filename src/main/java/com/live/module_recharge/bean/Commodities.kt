/*
 * Wraps a nullable list of Commoditie items, null until set.
 */
package com.live.module_recharge.bean

class Commodities {
    var commodities: List<Commoditie>? = null
}
