/*
 * Drives a payment selection screen. Bindable state tracks the chosen country, payment method and
 * commodity, and setting the payment cascades into payType, the first commodity and purchaseId.
 * Tapping the already selected method, or the top-up action, creates an order through
 * OrderRepository with those values. On success the order is recorded in OrderStore; for payType 0
 * it is posted to liveData.orderId, otherwise its pay URL is opened. makePurchase starts an in-app
 * purchase for purchaseId through GoogleBillingUtilsNew. Country changes are requested through the
 * showDialog event.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import app.livedata.SingleEventLiveData
import app.manager.AppActivityStack
import app.manager.KvStore
import app.network.BaseObserver
import app.recharge.BR
import app.recharge.order.OrderRepository
import recharge.pricing.OrderStore
import recharge.pricing.PriceFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.Countrys
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew

class PaySelectViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Mirrors the selected payment's payType, set from PaySelectState.payment. 0 hands the order
     * to orderId observers; any other value opens the returned pay URL.
     */
    private var payType = 0

    /**
     * Product id sent with the order. It is set by createOrderWithId or by the commodity setter,
     * and is empty when no commodity is chosen.
     */
    private var purchaseId = ""

    fun createOrderWithId(cid: String) {
        purchaseId = cid
        createOrder()
    }

    private fun createOrder() {
        // A missing payment or country falls back to 0 for the channel type and for the country
        // code input. BaseObserver receives showDialogLiveData, which onTopUp sets to true before
        // calling here.
        OrderRepository.createOrder(
            purchaseId,
            payType,
            state.payment?.channelType ?: 0,
            PriceFormatter.toCountryCode(state.country?.country ?: 0),
            object : BaseObserver<OrderIdEntity>(showDialogLiveData) {
                override fun onNext(t: OrderIdEntity) {
                    // The order is handled before it is stored, and the record reads state when
                    // the response arrives. Price defaults to 0, and the currency goes through
                    // getCurrencyOrDefault when no commodity is set.
                    handleOrder(t)
                    // Record the new order
                    OrderStore.addOrder(
                        OrderInfo(
                            oid = t.uid.toLong(),
                            creationTime = System.currentTimeMillis(),
                            type = 0,
                            productId = purchaseId,
                            price = state.commodity?.price ?: 0L,
                            currency = PriceFormatter.getCurrencyOrDefault(
                                state.commodity?.priceCurrencyCode
                            ),
                            channelType = "0",
                        )
                    )
                }
            }
        )
    }

    private fun handleOrder(entity: OrderIdEntity) {
        when (payType) {
            // Payment type 0 leaves the purchase to observers of orderId. Other types do nothing
            // when payInfo or its url is null.
            0 -> liveData.orderId.value = entity

            else -> entity.payInfo?.url?.let(this::openPayUrl)
        }
    }

    fun openPayUrl(url: String) {
        // outside == 1 opens the URL in an external viewer via the current activity. Any other
        // value, including no payment, opens the in-app /web/pay route with the commodity value,
        // which defaults to "0".
        if (state.payment?.outside == 1) {
            val uri: Uri = Uri.parse(url)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            AppActivityStack.getInstance().currentActivity().startActivity(intent)
        } else {
            ARouter
                .getInstance()
                .build("/web/pay")
                .withString("web_diamond", state.commodity?.value ?: "0")
                .withString("web_url", url)
                .navigation()
        }
    }

    fun makePurchase(activity: FragmentActivity, orderId: String) {
        // Reads the current purchaseId, so the commodity selection must not change between
        // creating the order and this call.
        GoogleBillingUtilsNew.getInstance().purchaseInApp(
            activity, purchaseId, orderId,
            KvStore.getString("my_userid")
        )
    }

    val command by lazy {
        Command()
    }

    inner class Command {
        val onSelectCountry = {
            liveData.showDialog.value = 1
        }
        /**
         * The first tap on a method selects it; tapping the already selected one starts the
         * top-up. The comparison uses PayMentModel's equals.
         */
        val onItemClick: (PayMentModel) -> Unit = {
            if (state.payment == it) {
                onTopUp()
            } else {
                state.payment = it
            }
        }
        /**
         * Both branches end in createOrder. For payType 0, createOrderWithId first reassigns
         * purchaseId to its own value.
         */
        val onTopUp = {
            showDialogLiveData.value = true
            if (payType == 0) createOrderWithId(purchaseId) else createOrder()
        }

    }

    val state by lazy {
        PaySelectState()
    }

    inner class PaySelectState : BaseObservable() {

        var loading: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.loading)
            }

        var country: Countrys? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.country)
            }

        var payment: PayMentModel? = null
            set(value) {
                field = value
                // Setting a payment also selects its first commodity, which in turn updates
                // purchaseId. A null payment resets payType to 0 and purchaseId to empty.
                payType = value?.payType ?: 0
                commodity = value?.commodities?.get(0)
                notifyPropertyChanged(BR.payment)
            }

        var commodity: Commoditie? = null
            set(value) {
                field = value
                purchaseId = value?.uid ?: ""
                notifyPropertyChanged(BR.commodity)
            }
    }

    val liveData by lazy {
        LiveData()
    }

    inner class LiveData {

        //订单
        val orderId by lazy {
            SingleEventLiveData<OrderIdEntity>()
        }

        //切换国家
        val showDialog by lazy {
            SingleEventLiveData<Int>()
        }
    }
}
