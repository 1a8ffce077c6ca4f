/*
 * Lists path strings in nested objects by area, laid out like RouterActivityPath but with values
 * of its own.
 */
package com.live.library_router_and_eventbus.roter

class RouterFragmentPath {
    object Main{
        /**
         * The first segment does not always follow the object name: VIP, MESSAGE and MINE here
         * begin with "/vip", "/message" and "/personal", and NEAR under Found begins with
         * "/found2".
         */
        const val MAIN = "/main1"
        const val HOME = "/main1/home"
        const val VIP = "/vip/vip"
        const val MESSAGE = "/message/message"
        const val MINE = "/personal/mine"
    }
    object Found{
        const val FOUND = "/found1/found"
        const val FOUND_GROUP = "/found"
        const val DYNAMIC = "/found/dynamic"
        const val NEAR = "/found2/near"
    }
    object Feed{
        const val FEED_DETAILS = "/feed/detailsFeed"
    }
    object Mine{
        const val MINE = "/Mine"
        const val ACCOUNT = "/Mine/account"
    }
    object Pay{
        const val PAY = "/pay"
        const val PAY_SELECT = "/pay/paySelectDialog"
        const val PAY_VIP_SELECT = "/pay/Vip_paySelectDialog"
        const val PAY_VIP_DIALOG = "/pay/VIP_pay_dialog"
        const val PAY_DIALOG_DIAMONDS = "/pay/pay_dialog_diamonds"
        const val COMMODITY = "/pay/commodity"
        const val PAY_GIFT_DIAMONDS = "/pay/pay_gift_diamonds"
    }

}
