/*
 * Reports a completed purchase to Facebook, AppsFlyer and Adjust. Revenue is derived once from the
 * order price. Each tracker then multiplies it by a per-currency rate and rounds half-up to two
 * decimals. Rates and the Adjust config come from JSON in KvStore and are read lazily, so they are
 * parsed only once per process. Facebook and AppsFlyer skip the event when their stored key is
 * empty. Adjust skips it when there is no config or no event token.
 */
package com.live.module_recharge.utils

import android.os.Bundle
import android.util.ArrayMap
import app.manager.KvStore
import recharge.pricing.PriceFormatter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.live.base.base.BaseApp
import com.live.base.bean.AFScale
import com.live.base.bean.AdJustConfig
import com.live.base.utils.GsonTools
import com.live.module_recharge.bean.OrderInfo
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

object AppsflyerUtils {

    private val scale by lazy {
        // Backslashes are removed before parsing. A null result leaves both rate tables with only
        // their default entries.
        KvStore.getString("SP_UPDETE_SCALE_KEY").replace("\\", "").let {
            val message = "AppsflyerUtils     json=$it"
            GsonTools.fromJson2(it, AFScale::class.java)
        }
    }

    private val adJustConfig by lazy {
        GsonTools.fromJson2(KvStore.getString("sp_adjust_key"), AdJustConfig::class.java)
    }

    /**
     * Maps currency code to rate, plus an "afDefault" entry that falls back to 1.0. A list holding
     * only USD→0.9, with no default, gives {USD: 0.9, afDefault: 1.0}.
     */
    private val afList by lazy {
        val arrayMap = ArrayMap<String, Float>()
        scale?.afList?.forEach {
            arrayMap[it.currency] = it.value
        }
        arrayMap["afDefault"] = scale?.afdefault ?: 1.0f
        arrayMap
    }

    private val fbList by lazy {
        val arrayMap = ArrayMap<String, Float>()
        scale?.fbList?.forEach {
            arrayMap[it.currency] = it.value
        }
        arrayMap["fbDefault"] = scale?.fbdefault ?: 1.0f
        arrayMap
    }

    fun trackPurchase(orderInfo: OrderInfo) {
        val revenue =
            PriceFormatter.formatCurrencyAmount(orderInfo.currency ?: "", orderInfo.price).toDouble()

        trackFacebookPurchase(orderInfo, revenue)
        trackAppsFlyerPurchase(orderInfo, revenue)
        trackAdjustPurchase(orderInfo, revenue)
    }

    private fun trackAdjustPurchase(info: OrderInfo, revenue: Double) {
        adJustConfig?.let {
            // Adjust revenue uses the AppsFlyer rate table. The order's currency is tried first,
            // then the default, then 1.0.
            val rate = afList[info.currency ?: ""] ?: afList["afDefault"] ?: 1.0f
            // The float goes through toString so that 0.9f becomes exactly 0.9. A revenue of 4.99
            // times 0.9 is 4.491, which rounds to 4.49.
            val finalRevenue = BigDecimal(revenue).multiply(BigDecimal(rate.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

            val message = "AppsflyerUtils   ${info.currency}    系数为=$rate    得到的结果为=$finalRevenue      ${fbList.size}"

            // Without an event token, no Adjust event is sent.
            it.eventToken?.let { eventToken ->

                val adjustEvent = AdjustEvent(eventToken).apply {
                    setRevenue(finalRevenue, info.currency)
                    setOrderId(info.oid.toString())
                }
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    private fun trackAppsFlyerPurchase(info: OrderInfo, revenue: Double) {
        val appsKey = KvStore.getString("sp_appsflyer_key")
        if (appsKey.isEmpty()) {
            return
        }
        val rate = afList[info.currency ?: ""] ?: afList["afDefault"] ?: 1.0f
        val finalRevenue = BigDecimal(revenue).multiply(BigDecimal(rate.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

        val message = "AppsflyerUtils   ${info.currency}    系数为=$rate    得到的结果为=$finalRevenue      ${afList.size}"

        val eventParams = HashMap<String, Any>()
        eventParams["af_revenue"] = finalRevenue
        eventParams["af_content_type"] = info.type
        // A null product id or currency is sent as an empty string.
        eventParams["af_content_id"] = info.productId ?: ""
        eventParams["af_currency"] = info.currency ?: ""

        AppsFlyerLib.getInstance().trackEvent(BaseApp.INSTANCE, "af_purchase", eventParams)
    }

    private fun trackFacebookPurchase(info: OrderInfo, revenue: Double) {
        val fbKey = KvStore.getString("SP_FACEBOOK_KEY")
        if (fbKey.isEmpty()) {
            return
        }
        // Facebook revenue uses its own rate table, looked up the same way with "fbDefault" as the
        // fallback.
        val rate = fbList[info.currency ?: ""] ?: fbList["fbDefault"] ?: 1.0f
        val finalRevenue = BigDecimal(revenue).multiply(BigDecimal(rate.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

        val message = "AppsflyerUtils   ${info.currency}    系数为=$rate    得到的结果为=$finalRevenue      ${fbList.size}"

        // Currency.getInstance expects an ISO 4217 code and throws IllegalArgumentException for
        // one it does not recognise.
        val currency = Currency.getInstance(info.currency)
        val logger = AppEventsLogger.newLogger(BaseApp.INSTANCE)

        val parameters = Bundle().apply {
            putString("fb_content_id", info.productId)
            putString("fb_content_type", info.channelType)
            // Each purchase is reported as a single item with payment info available.
            putInt("fb_num_items", 1)
            putInt("fb_payment_info_available", 1)
        }
        logger.logPurchase(BigDecimal.valueOf(finalRevenue), currency, parameters)
    }

}
