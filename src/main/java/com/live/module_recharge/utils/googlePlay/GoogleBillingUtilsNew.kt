/*
 * Wraps one shared Google Play BillingClient for one-time products and subscriptions: it connects
 * it, looks up product details, launches purchases, and acknowledges or consumes the results.
 * Purchase results come in two ways. Play pushes new purchases to purchaseUpdateListener, and
 * queryPurchases pulls existing ones after each successful connection. Both paths classify each
 * purchase with getSkuType, report it through notifyListener and acknowledge paid one-time items.
 * Failed connections go to scheduleReconnect, which posts a delayed "google_billing_reconnect"
 * event with a growing delay; reconnectCount is cleared once setup succeeds.
 */
package com.live.module_recharge.utils.googlePlay

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.expanding.showToast
import com.live.module_recharge.R
import app.collections.CollectionUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import billing.query.SkuDetailsResult
import billing.query.acknowledgePurchase
import billing.query.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleBillingUtilsNew {
    /**
     * All of this state lives in the companion, so every instance shares one client, one callback
     * and one set of SKU registries. getInstance gives the lazily created singleton.
     */
    companion object {
        private val instanceHolder: GoogleBillingUtilsNew by lazy { GoogleBillingUtilsNew() }
        fun getInstance() = instanceHolder
        private var billingClient: BillingClient? = null
        var listener: BillingCallback? = null
        /**
         * The two SKU sets only grow, and only through the query methods. getSkuType can classify
         * a purchase only if its SKU was queried earlier in this process.
         */
        val inappSkus = linkedSetOf<String>()
        val subSkus = linkedSetOf<String>()
        private var reconnectCount: Int = 0
    }

    /**
     * A purchase whose first SKU was never queried gets a null type here. notifyListener then
     * ignores it and it is not acknowledged, so only onPurchaseReceived fires for it.
     */
    private val purchaseUpdateListener by lazy {
        PurchasesUpdatedListener { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) { //已内购
                for (purchase in purchaseList) {
                    listener?.onPurchaseReceived(purchase)
                    // Only the first SKU of a purchase decides its type.
                    val skuType = getSkuType(purchase.skus[0])
                    notifyListener(skuType, purchase)
                    if (purchase.purchaseState == 1) { //已经付款
                        if (BillingClient.SkuType.INAPP == skuType) {
                            //一次性购买的未确认的自动确认订单（订阅不做确认）
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase(purchase)
                            }
                        }
                    } else if (purchase.purchaseState == 2) { //未确定的订单
                        logMessage("付款中的订单 google orderId=${purchase.orderId}  \n  MyOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId}")
                    }

                }
            } else if (billingResult.responseCode ==
                BillingClient.BillingResponseCode.USER_CANCELED
            ) {
                // Results other than OK or cancel, and OK with a null list, all reach onError with
                // the raw response code.
                listener?.onUserCanceled()
            } else {
                listener?.onError(billingResult.responseCode)
            }
        }
    }

    interface BillingCallback {
        fun onConnected()
        fun onDisconnected()
        fun onError(code: Int)
        fun onUserCanceled()
        fun onPurchaseUpdated(purchase: Purchase, skuType: String?)
        fun onPurchaseReceived(purchase: Purchase)
    }


    /**
     * Returns null when no client exists yet; callers treat null as an initialization failure.
     * Otherwise the query runs on the IO dispatcher.
     */
    private suspend fun querySkuDetails(
        skuList: ArrayList<String>, @BillingClient.SkuType skuType: String
    ): SkuDetailsResult? {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(skuType)
        return withContext(Dispatchers.IO) {
            if (billingClient != null) {
                billingClient?.querySkuDetails(params.build())
            } else {
                null
            }
        }
    }

    suspend fun queryInAppSkuDetails(skuList: ArrayList<String>): SkuDetailsResult? {
        // The SKUs are registered before the query and stay registered even if the query fails or
        // returns nothing.
        inappSkus.addAll(skuList)
        return querySkuDetails(skuList, BillingClient.SkuType.INAPP)
    }

    suspend fun querySubSkuDetails(skuList: ArrayList<String>): SkuDetailsResult? {
        // If a SKU is in both sets, getSkuType reports it as INAPP, because that set is checked
        // first.
        subSkus.addAll(skuList)
        return querySkuDetails(skuList, BillingClient.SkuType.SUBS)
    }


    /**
     * @desc:   查询 一次性购买
     */
    fun queryInAppPurchases() {
        // The result list is ignored. Connected purchases are still reported and acknowledged
        // inside queryPurchases.
        queryPurchases(BillingClient.SkuType.INAPP) { }
    }

    /**
     *  @desc:   查询 订阅购买 参数    回调
     */
    fun querySubPurchases(onPurchaseList: (List<Purchase>?) -> Unit) {
        queryPurchases(BillingClient.SkuType.SUBS, onPurchaseList)
    }

    private fun queryPurchases(
        @BillingClient.SkuType skuType: String, onPurchaseList: (List<Purchase>?) -> Unit,
    ) {
        // If the client is not ready, connectBillingClient starts connecting and returns false.
        // The callback gets null right away, and the purchase query runs again from the setup
        // callback once connected.
        if (connectBillingClient()) {
            billingClient!!.queryPurchasesAsync(skuType) { billingResult, purchaseList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (CollectionUtils.isNotEmpty(purchaseList)) {
                        // Every INAPP purchase in state 1 is sent to acknowledgePurchase here,
                        // even if it is already acknowledged. Other states are only logged.
                        purchaseList.forEach {
                            notifyListener(skuType, it)
                            if (it.purchaseState == 1) { //已经付款
                                if (BillingClient.SkuType.INAPP == skuType) {
                                    //只确认一次性商品
                                    acknowledgePurchase(it)
                                }
                            } else {
                                logMessage("未支付的订单:googleOrderId = ${it.orderId}      myOrderId=${it.accountIdentifiers?.obfuscatedAccountId}")
                            }
                        }
                        onPurchaseList(purchaseList)
                        return@queryPurchasesAsync
                    } else {
                        logMessage("没有已经购买并未消耗的商品or 未确定的订阅")
                        //未确定的订阅  已经购买并未消耗的商品
                    }
                }
                // Reached for a non-OK result or an empty list, so the callback never sees an
                // empty list, only null.
                onPurchaseList(null)
            }
        } else {
            onPurchaseList(null)
        }
    }

    /**
     * @desc:   断开连接
     */
    fun endConnection() {
        // A client that exists but is not ready is kept, so a later startConnection reuses it
        // rather than building a new one.
        if (isBillingReady()) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    /**
     * Needs billingClient to be non-null; the !! throws inside the coroutine otherwise. The
     * outcome is only logged and never reported to the listener.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val build = AcknowledgePurchaseParams.newBuilder()
        build.setPurchaseToken(purchase.purchaseToken)
        GlobalScope.launch {
            val result = withContext(Dispatchers.IO) {
                billingClient!!.acknowledgePurchase(build.build())
            }
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                logMessage("确认订单  成功  Google orderId=${purchase.orderId}   myOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId}")
            } else {
                logMessage("确认订单  失败  Google orderId=${purchase.orderId}   myOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId}")
            }
        }
    }

    /**
     *
     * @desc:   初始化连接
     */
    fun startConnection(activity: Context) {
        // Locking on the singleton keeps two callers from each building a client. The client is
        // built with the purchase listener attached and pending purchases enabled.
        synchronized(getInstance()) {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(activity)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases()
                    .build()
            }
            connectBillingClient()
        }
    }


    /**
     * @desc:  是否已连接
     */
    fun isBillingReady(): Boolean = billingClient != null && billingClient!!.isReady

    /**
     * @desc:   连接结果
     */

    private fun connectBillingClient(): Boolean {
        // Returns true only when already connected. Every other path returns false, and the caller
        // has to wait for onBillingSetupFinished.
        if (billingClient == null) {
            logMessage("初始化失败:mBillingClient==null")
            scheduleReconnect()
            return false
        }
        if (billingClient!!.isReady) {
            return true
        }
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logMessage("连接成功:onBillingSetupFinished:code=${billingResult.responseCode}")
                    // A successful setup resets the backoff. It then queries both purchase types
                    // so that purchases finished while disconnected are reported and acknowledged.
                    reconnectCount = 0
                    listener?.onConnected()
                    queryInAppPurchases()
                    querySubPurchases { }
                } else {
                    scheduleReconnect()
                    logMessage("初始化失败:onBillingSetupFinished:code=${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                logMessage("连接失败，重新连接")
                scheduleReconnect()
            }
        })
        return false
    }


    /**
     * onDisconnected fires only on the first failure since the last success. Each call also
     * lengthens the delay by 5 s: the third failure in a row posts the event after 3 × 5 × 1000 =
     * 15000 ms.
     */
    private fun scheduleReconnect() {
        if (reconnectCount == 0) {
            listener?.onDisconnected()
        }
        reconnectCount++
        logMessage("数据${reconnectCount % 30}")
        LiveEventBus.get<Any?>("google_billing_reconnect")
            .postDelay(1, reconnectCount * 5 * 1000L)
    }

    /**
     * Only purchases in state 1 are consumed and those in state 2 are logged; other states do
     * nothing. Needs a non-null billingClient.
     */
    fun consumePurchase(purchase: Purchase) {
        if (purchase.purchaseState == 1) {
            val params = ConsumeParams.newBuilder()
            params.setPurchaseToken(purchase.purchaseToken)
            billingClient!!.consumeAsync(params.build()) { billingResult, outToken ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logMessage("消耗商品  成功 Google orderId=${purchase.orderId}   myOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId} ")
                } else {
                    logMessage("消耗商品  失败 Google orderId=${purchase.orderId}   myOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId} ")
                }
            }
        } else if (purchase.purchaseState == 2) {
            logMessage("付款中的订单 google orderId=${purchase.orderId}  \n  MyOrderId = ${purchase.accountIdentifiers?.obfuscatedAccountId}")
        }
    }

    /**
     * @desc:   商品的购买
     */
    fun purchaseInApp(activity: FragmentActivity, skuId: String, orderId: String, account: String) {
        // When not connected, the user sees the init-failure toast and a reconnect is scheduled;
        // nothing is queued to retry the purchase.
        if (!isBillingReady()) {
            scheduleReconnect()
            activity.showToast(R.string.recharge_google_billing_init_failure)
            return
        }
        // Runs in the activity's lifecycleScope, so the lookup and the flow launch are dropped if
        // that lifecycle is destroyed first. The detail query switches to IO on its own.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val skuIdList = arrayListOf<String>()
            skuIdList.add(skuId)
            // Registers skuId as INAPP, so the purchase that comes back through
            // purchaseUpdateListener can be classified.
            val skuDetailsResult = queryInAppSkuDetails(skuIdList)
            handlePurchaseResult(activity, skuDetailsResult, orderId, account)
        }
    }

    fun purchaseSub(activity: FragmentActivity, skuId: String, orderId: String, account: String) {
        if (!isBillingReady()) {
            scheduleReconnect()
            activity.showToast(R.string.recharge_google_billing_init_failure)
            return
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val skuIdList = arrayListOf<String>()
            skuIdList.add(skuId)
            // Registers skuId as SUBS for the same reason as the in-app path.
            val skuDetailsResult = querySubSkuDetails(skuIdList)
            handlePurchaseResult(activity, skuDetailsResult, orderId, account)
        }
    }

    fun handlePurchaseResult(
        activity: Activity,
        skuDetailsResult: SkuDetailsResult?,
        orderId: String,
        account: String,
    ) {
        // Picks a toast message, or returns early with no toast. Null details mean no client, so a
        // reconnect is scheduled and the init-failure text is shown. An OK result with details
        // launches the flow. An OK result with an empty list shows not-found. Any other code goes
        // to onError only.
        val string = when {
            skuDetailsResult == null -> {
                scheduleReconnect()
                R.string.recharge_google_billing_init_failure
            }
            skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                if (CollectionUtils.isNotEmpty(skuDetailsResult.skuDetailsList)) {
                    //跳转购买
                    val flowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedProfileId(orderId)
                        .setObfuscatedAccountId(account)
                        .setSkuDetails(skuDetailsResult.skuDetailsList!![0])
                        .build()
                    val responseCode = billingClient!!.launchBillingFlow(
                        activity, flowParams
                    ).responseCode
                    // Only ITEM_ALREADY_OWNED gets the pending toast here. Any other launch code
                    // returns silently, and the actual purchase outcome arrives later through
                    // purchaseUpdateListener.
                    if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        logMessage("购买失败，因为该物品已被拥有")
                        R.string.recharge_google_billing_pending
                    } else {
                        return
                    }
                } else {
                    logMessage("商品id 不对  orderId=$orderId")
                    R.string.recharge_google_billing_goods_not_find
                }
            }
            else -> {
                listener?.onError(skuDetailsResult.billingResult.responseCode)
                return;
            }
        }
        activity.showToast(string)
    }

    /**
     *  @desc:  调试信息输出，当前为空实现
     */
    private fun logMessage(msg: String) {
    }

    /**
     * One-time purchases are always reported. Subscriptions are reported only while
     * unacknowledged, and a null type reports nothing.
     */
    private fun notifyListener(
        @BillingClient.SkuType skuType: String?,
        purchase: Purchase,
    ) {
        if (BillingClient.SkuType.INAPP == skuType) {
            listener?.onPurchaseUpdated(purchase, skuType)
        } else if (BillingClient.SkuType.SUBS == skuType) {
            //回掉未确定的正在进行的订阅
            if (!purchase.isAcknowledged) {
                listener?.onPurchaseUpdated(purchase, skuType)
            }
        }
    }

    /**
     * 查询Sku类型 一次性购买还是订阅购买
     */
    fun getSkuType(sku: String): String? {
        // Returns null for a SKU that no query in this process has registered.
        if (inappSkus.contains(sku)) {
            return BillingClient.SkuType.INAPP
        }
        if (subSkus.contains(sku)) {
            return BillingClient.SkuType.SUBS
        }
        return null
    }
}
