/*
 * Opens one ObjectBox store named pay_1_box and reads and writes OrderInfo records through the box
 * that store hands out.
 */
package recharge.pricing

import android.content.Context
import com.live.library_router_and_eventbus.Constants
import com.live.module_recharge.bean.MyObjectBox
import com.live.module_recharge.bean.OrderInfo
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

/**
 * Holds the ObjectBox [BoxStore] used for orders; [init] has to be called before any other use.
 */
object OrderStore {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var boxStore: BoxStore

    /**
     * Queries the whole box on each access and returns a new list.
     */
    val allOrders: List<OrderInfo>?
        get() = boxStore.boxFor(OrderInfo::class.java).all

    fun init(context: Context) {
        val builder = MyObjectBox.builder()
        builder.name("pay_1_box")
        builder.androidContext(context)
        if (Constants.DEBUG) {
            builder.debugRelations()
            val versionInfo = "Using ObjectBox " + BoxStore.getVersion() + " (" + BoxStore.getVersionNative() + ") "
        }
        boxStore = builder.build()
        // The debug object browser takes the built store, so it can start only after build().
        if (Constants.DEBUG) {
            val browserInfo = "Using ObjectBox  Started:" + AndroidObjectBrowser(boxStore).start(context)
        }
    }

    fun addOrder(orderInfo: OrderInfo) {
        // An entity whose id is 0 is inserted and given a new id; a nonzero id overwrites the
        // stored record.
        boxStore.boxFor(OrderInfo::class.java).put(orderInfo)
    }

    fun updateOrder(orderInfo: OrderInfo) {
        boxStore.boxFor(OrderInfo::class.java).remove(orderInfo)
    }
}
