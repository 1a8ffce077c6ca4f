/*
 * Describes one country with its own PayMentModel list; PayMethod groups these into two lists.
 */
package com.live.module_recharge.bean

class Countrys {
    var countryName: String? = null
    var country = 0
    var currency = 0
    var payments: List<PayMentModel>? = null
    var nationalFlagPath: String? = null
    var payUrl: String? = null

    /**
     * Nested payments are printed through each PayMentModel's own toString, and the text fields
     * are wrapped in single quotes.
     */
    override fun toString(): String {
        return "Countrys{" +
                "countryName='" + countryName + '\''.toString() +
                ", country=" + country +
                ", currency=" + currency +
                ", payments=" + payments +
                ", nationalFlagPath='" + nationalFlagPath + '\''.toString() +
                ", payUrl='" + payUrl + '\''.toString() +
                '}'.toString()
    }
}
