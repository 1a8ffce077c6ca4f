/*
 * Same shape as Countrys, but its payments list holds SubPayMentModel.
 */
package com.live.module_recharge.bean

class SubCountrys {
    var countryName: String? = null
    var country = 0
    var currency = 0
    var payments: List<SubPayMentModel>? = null
    var nationalFlagPath: String? = null
    var payUrl: String? = null

    /**
     * The output starts with the Countrys label, so a log line alone won't tell this type apart
     * from Countrys.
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
