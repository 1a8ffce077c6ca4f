/*
 * Holds one entry of the SubPayMentModel list, with price as a Long and the day count also
 * readable as text through days.
 */
package com.live.module_recharge.bean

class SubCommoditie {
    var name: String? = null
    var level: String? = null
    var price: Long = 0
    var value: String? = null
    var icon: String? = null
    var discount: String? = null
    var cid: String? = null
    var most: Boolean = false
    var day = 0

    // 天数至少为 1
    var days: String = ""
        get() {
            // The getter ignores the stored string: day 0 or -3 gives "1", day 30 gives "30".
            return if (day <= 0) {
                "1"
            } else day.toString()
        }

    var priceCurrencyCode: String? = null
    /**
     * This prints the raw day, not days, so day 0 shows as '0'; priceCurrencyCode is left out.
     */
    override fun toString(): String {
        return "SubCommoditie(" +
                "cid=" + cid +
                ", name=" + name +
                ", price=" + price +
                ", level=" + level +
                ", icon=" + icon +
                ", discount=" + discount +
                ", value=" + value +
                ", most=" + most +
                ", day='" + day + '\''.toString() +
                ')'.toString()
    }
}
