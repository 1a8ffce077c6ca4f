/*
 * Ties an activity's lifecycle to Google Play Billing and to the server's order and pay-method
 * endpoints. Binding opens the billing connection and installs a callback whose connect and
 * disconnect events are relayed through LiveEventBus. A successful connection first reads the
 * store currency from one product and then fetches pay methods; a failed one fetches them with an
 * empty code. Pay-method responses are cached as JSON in KvStore. Reported purchases are sent to
 * the server, and only after it answers are they consumed (in-app) or acknowledged
 * (subscriptions).
 */
package com.live.module_recharge

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.call.api.ActivityHook
import app.collections.CollectionUtils
import app.manager.AppActivityStack
import app.manager.KvStore
import app.network.BaseObserver
import app.recharge.order.OrderRepository
import com.android.billingclient.api.Purchase
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.expanding.showToast
import com.live.base.model.BaseModel
import com.live.base.utils.GsonTools
import com.live.module_recharge.bean.PayMethod
import com.live.module_recharge.bean.SubPayMethod
import com.live.module_recharge.ui.DiamondsActivity
import com.live.module_recharge.ui.VipRechargeActivity
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import recharge.pricing.OrderStore

class PayService : ActivityHook {

    // --- lifecycle ---

    override fun bindActivity(context: AppCompatActivity) {
        GoogleBillingUtilsNew.getInstance().startConnection(context)
        // listener is set on the class rather than an instance, so each bindActivity call replaces
        // the callback left by any earlier PayService.
        GoogleBillingUtilsNew.listener = purchasesUpdateCallBack

        // These observers are bound to the activity's lifecycle, so the relayed billing events
        // reach this activity only while it is alive.
        LiveEventBus.get<Any?>("google_billing_reconnect")
            .observe(context) { GoogleBillingUtilsNew.getInstance().startConnection(context) }
        LiveEventBus.get<Any?>("GOOGLE_BILLING_CONNECT_SUCCESS")
            .observe(context) { loadCommodities(context) }
        // An empty currency code still lets the pay-method lists load when billing cannot connect.
        LiveEventBus.get<Any?>("GOOGLE_BILLING_CONNECT_ERROR")
            .observe(context) { fetchOrders(context, "") }
    }

    override fun onResume() {
        // Both purchase types are queried on every resume; the subscription query is given an
        // empty callback.
        GoogleBillingUtilsNew.getInstance().querySubPurchases { }
        GoogleBillingUtilsNew.getInstance().queryInAppPurchases()
    }

    override fun onPause() {
        val list = OrderStore.allOrders
        // A null or empty order list returns early, so no state query is sent.
        if (list.isNullOrEmpty()) return
        OrderRepository.queryOrderStates(list)
    }

    override fun onDestroy() {
        GoogleBillingUtilsNew.getInstance().endConnection()
    }

    /**
     * Matches either recharge screen in the activity stack by its simple class name.
     */
    override fun isInForeground(): Boolean {
        return AppActivityStack.getInstance().hasActivity(DiamondsActivity::class.java.simpleName) ||
                AppActivityStack.getInstance().hasActivity(VipRechargeActivity::class.java.simpleName)
    }

    // --- market data ---

    fun loadCommodities(lifecycle: LifecycleOwner) {
        // Runs on an IO thread outside any lifecycle scope, so fetchOrders is also called from
        // that thread. If the product query returns nothing, currencyCode stays empty, just as on
        // the connect-error path.
        GlobalScope.launch(Dispatchers.IO) {
            var currencyCode = ""
            // One product is queried only to learn the store's currency code
            val result = GoogleBillingUtilsNew.getInstance().queryInAppSkuDetails(arrayListOf("3102"))
            if (result != null && CollectionUtils.isNotEmpty(result.skuDetailsList)) {
                // The first product's currency code is saved, pushed to BaseModel and passed on to
                // the order fetch.
                currencyCode = result.skuDetailsList!![0].priceCurrencyCode
                KvStore.putString("SP_USER_CURRENCY_CODE", currencyCode)
                BaseModel().updetaCurrency(currencyCode)
            }
            fetchOrders(lifecycle, currencyCode)
        }
    }

    private val requestIntervalMs = 2000
    private var lastRequestTime = 0L
    // Requests closer together than requestIntervalMs are skipped
    private fun fetchOrders(lifecycle: LifecycleOwner, code: String) {
        // lastRequestTime starts at 0, so the first call always passes. After a call at 10000 ms,
        // a call at 11500 ms (gap 1500) is dropped and one at 12001 ms passes. This drops a second
        // trigger, such as a connect-error followed quickly by a connect-success.
        if (System.currentTimeMillis() - lastRequestTime > requestIntervalMs) {
            lastRequestTime = System.currentTimeMillis()
            OrderRepository.fetchPayMethods(code, lifecycle, PayMethodObserver())
            OrderRepository.fetchSubPayMethods(code, lifecycle, SubPayMethodObserver())
        }
    }

    private class PayMethodObserver : BaseObserver<PayMethod>() {
        override fun onNext(t: PayMethod) {
            // Each response overwrites the previously cached JSON under the same key.
            KvStore.putString("sp_diamonds_commoditie", GsonTools.toJson2(t))
        }
    }

    private class SubPayMethodObserver : BaseObserver<SubPayMethod>() {
        override fun onNext(t: SubPayMethod) {
            KvStore.putString("sp_sub_commoditie", GsonTools.toJson2(t))
        }
    }

    // --- billing ---

    private val googleOrderList: ArrayList<String> by lazy { ArrayList() }

    private val purchasesUpdateCallBack by lazy {
        object : GoogleBillingUtilsNew.BillingCallback {
            override fun onPurchaseReceived(purchase: Purchase) {
                // Deduplicates by orderId, so the success screen opens once per order for this
                // instance. The list is never cleared.
                if (!googleOrderList.contains(purchase.orderId)) {
                    googleOrderList.add(purchase.orderId)
                    ARouter.getInstance().build("/recharge/Recharge_success").navigation()
                }
            }

            override fun onConnected() {
                LiveEventBus.get<Any?>("GOOGLE_BILLING_CONNECT_SUCCESS").post(1)
            }

            override fun onDisconnected() {
                LiveEventBus.get<Any?>("GOOGLE_BILLING_CONNECT_ERROR").post(1)
            }

            override fun onUserCanceled() {}

            override fun onPurchaseUpdated(purchase: Purchase, productType: String?) {
                // Any product type other than "inapp" or "subs" is ignored.
                if ("inapp" == productType) {
                    sendBuyPurchase(purchase)
                } else if ("subs" == productType) {
                    sendSubPurchase(purchase)
                }
            }

            override fun onError(errorCode: Int) {
                val message = "google error code= $errorCode"
                // The toast is shown on whichever activity is currently on top of the stack.
                val activeActivity: Activity = AppActivityStack.getInstance().currentActivity()
                activeActivity.showToast("Google Billing Error Code : $errorCode")
            }
        }
    }

    private fun sendBuyPurchase(purchase: Purchase) {
        val purchaseData = purchase.originalJson
        val signature = purchase.signature
        val message = "sendBuy  PurchaseData=$purchaseData   \n   signature=$signature"
        // In-app purchases go through verifyPurchase, while subscriptions use reportPurchase.
        OrderRepository.verifyPurchase(purchaseData, signature, BuyPurchaseSyncObserver(purchase))
    }

    private fun sendSubPurchase(purchase: Purchase) {
        val purchaseData = purchase.originalJson
        val signature = purchase.signature
        val message = "sendSub   PurchaseData=$purchaseData   \n   signature=$signature"
        OrderRepository.reportPurchase(purchaseData, signature, SubPurchaseSyncObserver(purchase))
    }

    private class BuyPurchaseSyncObserver(private val purchase: Purchase) : BaseObserver<String>() {
        override fun onError(e: Throwable) {
            val message = "服务器同步失败  " + e.message
        }

        override fun onNext(t: String) {
            val message = "sendBuy 服务器同步成功 " + purchase.originalJson
            // Consumption happens only after the server reports success. On error nothing is
            // consumed, and the purchase stays unconsumed in the store.
            GoogleBillingUtilsNew.getInstance().consumePurchase(purchase)
        }
    }

    private class SubPurchaseSyncObserver(private val purchase: Purchase) : BaseObserver<String>() {
        override fun onError(e: Throwable) {
            val message = "服务器同步失败  " + e.message
        }

        override fun onNext(t: String) {
            val message = "sendBuy  服务器同步成功 " + purchase.originalJson
            // Subscriptions are acknowledged rather than consumed, so they remain owned.
            GoogleBillingUtilsNew.getInstance().acknowledgePurchase(purchase)
        }
    }
}
