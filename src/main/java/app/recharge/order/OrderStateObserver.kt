/*
 * Handles the order states returned for a batch of locally known orders. Each state is matched to
 * its order by oid; unknown oids are skipped. A status of 1 records a purchase event and updates
 * the stored order. Other statuses update the order only once it is older than 43,200,000 ms,
 * which is 12 hours.
 */
package app.recharge.order

import androidx.collection.ArrayMap
import app.network.BaseObserver
import recharge.pricing.OrderStore
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.OrderState
import com.live.module_recharge.utils.AppsflyerUtils

//复验订单DATA
class OrderStateObserver(private val orderMap: ArrayMap<Long, OrderInfo>) : BaseObserver<List<OrderState>>() {

    /**
     * Failures are ignored: no order is updated.
     */
    override fun onError(e: Throwable) {
    }

    override fun onNext(t: List<OrderState>) {
        val currentTime = System.currentTimeMillis()
        t.forEach { orderState ->
            orderMap[orderState.oid]?.let { order ->
                //1代表支付成功
                if (orderState.status == 1) {
                    AppsflyerUtils.trackPurchase(order)
                    OrderStore.updateOrder(order)
                } else if (currentTime - order.creationTime > 43200000) {
                    OrderStore.updateOrder(order)
                }
            }
        }
    }
}
