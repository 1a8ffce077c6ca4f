/*
 * Order status record filled by Gson, with one status constant.
 */
package com.live.module_recharge.bean

import com.google.gson.annotations.SerializedName

class OrderState {
    /**
     * Gson reads the JSON key uid into oid.
     */
    @SerializedName("uid")
    var oid: Long = 0

    var status = 0
    var diamonds = 0

    companion object {
        const val STATUS_OK = 1
    }
}
