/*
 * Sends recharge-related requests through the Retrofit OrderApi service: order creation,
 * payment-method lookups, order-state polling, and purchase notifications. Each method follows the
 * same chain: call the service, compose a response transformer, compose the scheduler transformer,
 * then subscribe. Results go to the observer the caller passes in, except in queryOrderStates,
 * which hands them to an OrderStateObserver. Two methods, createOrder and verifyPurchase, fill one
 * shared params map and clear it before every fill.
 */
package app.recharge.order

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.PayMethod
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMethod

/**
 * The params map belongs to the singleton and is reused across calls instead of being created per
 * request.
 */
object OrderRepository {

    //统一参数实体
    private val params = ArrayMap<String, Any>()

    /**
     * 创建订单
     */
    fun createOrder(
        uid: String,
        payType: Int,
        channelType: Int = 0,
        areaType: String = "-1",
        observer: BaseObserver<OrderIdEntity>
    ) {
        // Clearing first stops keys left by verifyPurchase, inAppPurchaseData and signature, from
        // being sent with the order.
        params.clear()
        params["uid"] = uid
        params["payType"] = payType
        params["areaType"] = areaType
        params["channelType"] = channelType
        // need is always sent as 1, whatever the caller passes.
        params["need"] = 1

        // The transformer result goes to the caller's observer. verifyPurchase and reportPurchase
        // use unwrapTransformer instead and deliver a String.
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .createOrder(params)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    /**
     * Queries with fixed leading arguments 0 and 1 plus the currency code; the result goes to the
     * observer.
     */
    fun fetchPayMethods(
        priceCurrencyCode: String,
        lifecycle: LifecycleOwner,
        observer: BaseObserver<PayMethod>
    ) {
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .getPayMethod(0, 1, priceCurrencyCode)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    /**
     * Same shape as fetchPayMethods, but the leading fixed arguments are 1 and 1.
     */
    fun fetchSubPayMethods(
        priceCurrencyCode: String,
        lifecycle: LifecycleOwner,
        observer: BaseObserver<SubPayMethod>
    ) {
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .getSubPayMethod(1, 1, priceCurrencyCode)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    /**
     * Builds two things from the list: a comma-joined id string and a map from oid to order. Oids
     * 11, 12 and 13 give "11,12,13". An empty list gives "" and an empty map. A repeated oid
     * appears twice in the string, but the map keeps only the last order.
     */
    fun queryOrderStates(orders: List<OrderInfo>) {
        val size = orders.size
        val orderMap = ArrayMap<Long, OrderInfo>(size)
        val builder = StringBuilder()
        orders.forEachIndexed { index, order ->
            orderMap.put(order.oid, order)
            builder.append(order.oid)
            if (index < size - 1) {
                builder.append(",")
            }
        }

        // No caller observer is involved; OrderStateObserver matches returned states to orders
        // through orderMap.
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .getOrders(builder.toString())
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(OrderStateObserver(orderMap))
    }

    fun verifyPurchase(
        inAppPurchaseData: String,
        signature: String,
        observer: BaseObserver<String>
    ) {
        // Shares the same map as createOrder, so it is cleared before the receipt fields go in.
        params.clear()
        params["inAppPurchaseData"] = inAppPurchaseData
        params["signature"] = signature
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .notifyGooglePay(params)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    //新建订单
    fun createSubOrder(
        cid: String,
        payType: String,
        channelType: Int = 0,
        areaType: String = "-1",
        observer: BaseObserver<SubOrderEntity>
    ) {
        // Arguments go straight to the service rather than through params; the constant 1 is fixed
        // here.
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .createSubscriptionOrder(cid, payType, 1, channelType, areaType)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    //支付成功回调
    /**
     * 上报支付购买事件，通知服务器完成购买流程。
     *
     * @param purchaseData 内购收据数据
     * @param signature 签名数据
     * @param observer 结果回调的观察者
     */
    fun reportPurchase(
        purchaseData: String,
        signature: String,
        observer: BaseObserver<String>
    ) {
        // Purchase data and signature are sent as two separate arguments instead of through the
        // shared map.
        RetrofitManager.getInstance().getService(OrderApi::class.java)
            .notifySubscriptionGooglePay(purchaseData, signature)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }
}
