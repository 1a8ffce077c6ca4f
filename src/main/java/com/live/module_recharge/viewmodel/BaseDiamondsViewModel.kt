/*
 * Loads the diamond recharge catalogue, either from cached JSON under "sp_diamonds_commoditie" or
 * from OrderRepository.fetchPayMethods. It then fills in Google Play prices on background
 * coroutines and publishes a payment option through baseLiveData.commodities. Item clicks go
 * through BaseCommand.onItemClick: without a valid broadcaster a dialog offers navigation to
 * "/recharge/vip"; otherwise the item becomes selectedCommodity and is either sent to a
 * payment-choice dialog or ordered directly. placeOrder sets purchaseId before createOrder runs,
 * and makePurchase reads that same purchaseId, so it belongs after the order id has arrived.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.base.utils.GsonTools
import com.live.module_recharge.R
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.bean.PayMethod
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew
import app.collections.CollectionUtils
import app.collections.toJsonOrDefault
import android.view.View
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog
import app.livedata.SingleEventLiveData
import app.network.BaseObserver
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.recharge.BR
import app.recharge.order.OrderRepository
import recharge.pricing.OrderStore
import recharge.pricing.PriceFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.collections.ArrayList

open class BaseDiamondsViewModel(application: Application) : BaseViewModel(application) {

    val baseViewStyle: BaseViewStyle by lazy { BaseViewStyle() }

    val baseLiveData: BaseLiveData by lazy { BaseLiveData() }

    val baseCommand: BaseCommand by lazy { BaseCommand() }

    /**
     * Depends on purchaseId being set beforehand by placeOrder; the stored OrderInfo takes price
     * and currency from selectedCommodity, falling back to 0 and PriceFormatter's default currency
     * when nothing is selected.
     */
    private fun createOrder() {
        OrderRepository.createOrder(purchaseId, 0, observer = object : BaseObserver<OrderIdEntity>(showDialogLiveData) {
            override fun onNext(t: OrderIdEntity) {
                baseLiveData.orderId.value = t
                OrderStore.addOrder(
                    OrderInfo(
                        0,
                        t.uid.toLong(),
                        System.currentTimeMillis(),
                        0,
                        purchaseId,
                        selectedCommodity?.price ?: 0L,
                        PriceFormatter.getCurrencyOrDefault(selectedCommodity?.priceCurrencyCode),
                        "0"
                    )
                )
            }
        })
    }

    var selectedPayMethod: PayMethod? = null

    /**
     * Does nothing unless countrys is non-empty; the first country sets country, needsPaySelect
     * and the published commodities, while later countries only have their commodity prices filled
     * in place.
     */
    private fun dealCommodities(model: PayMethod) {
        if (CollectionUtils.isNotEmpty(model.countrys)) {
            selectedPayMethod = model
            model.countrys?.get(0)?.let {
                country = it.country

                val size = it.payments?.size ?: 0
                it.payments?.forEachIndexed { index, paymentModel ->
                    paymentModel.toJsonOrDefault()
                    // Cleared only when the first country has at most one payment and it is Google
                    // (payType 0); with two payments it stays true even if one of them is Google.
                    if (size <= 1 && paymentModel.payType == 0) { //只要是google支付就不需要弹框展示支付方式
                        needsPaySelect = false
                    }
                    if (index == 0) {
                        baseLiveData.commodities.value = paymentModel //默认选中第一个
                    }
                    if (paymentModel.payType == 0) {
                        // Prices are written into the commodities in place off the main thread, so
                        // postValue re-publishes the same model once it carries Google prices; for
                        // index 0 this is a second emission of the value set above.
                        viewModelScope.launch(Dispatchers.IO) {
                            paymentModel.commodities?.let {
                                googlePrice(it)
                            }
                            baseLiveData.commodities.postValue(paymentModel)
                        }
                    }
                }
            }
            // query Google prices for the remaining countries
            viewModelScope.launch(Dispatchers.IO) {
                // Starts at 1 because the first country was handled above; with a single country
                // the range 1 until 1 is empty and nothing runs.
                for (i in 1 until (model.countrys?.size ?: 1)) {
                    val payments = model.countrys?.get(i)?.payments
                    for (index in 0 until (payments?.size ?: 0)) {
                        if (payments!![index].payType == 0) {
                            payments[index].commodities?.let {
                                googlePrice(it)
                            }
                        }
                    }
                }
            }
        }
    }

    var selectedCommodity: Commoditie? = null
    var country: Int = 0
    override fun onStart() {
        super.onStart()
        // Shows the broadcaster's deposit, or an empty string when there is no broadcaster or no
        // deposit.
        baseViewStyle.text = LiveBoxStore.getBroadcaster()?.deposit?.toString() ?: ""
    }

    fun loadPayMethod(lifecycle: LifecycleOwner) {
        // selectedPayMethod is only set by dealCommodities when countrys is non-empty, so a method
        // list without countries is fetched again on the next call.
        if (selectedPayMethod != null) return // already load
        val string = KvStore.getString("sp_diamonds_commoditie")
        val model = GsonTools.fromJson2(string, PayMethod::class.java) //从缓存里取值
        // A cached model returns here without raising showDialogLiveData or calling the network.
        if (model != null) {
            dealCommodities(model) //选中
            return
        }
        showDialogLiveData.value = true
        val userCurrency = KvStore.getString("SP_USER_CURRENCY_CODE")
        OrderRepository.fetchPayMethods(userCurrency, lifecycle, object : BaseObserver<PayMethod>(showDialogLiveData) {
            override fun onNext(t: PayMethod) {
                showDialogLiveData.value = false
                dealCommodities(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    var needsPaySelect = true
    /**
     * Queries SKU details for every commodity that has a uid, then copies price and currency back
     * only when the returned list has exactly list.size entries; otherwise every commodity keeps
     * its existing price.
     */
    private suspend fun googlePrice(list: List<Commoditie>) {
        val map = ArrayMap<String, Commoditie>()
        val productIds = ArrayList<String>()
        for (index in list.indices) {
            val product = list[index]
            product.uid?.let {
                productIds.add(it)
                map[it] = product
            }
        }
        val queryInAppSkuDetails = GoogleBillingUtilsNew.getInstance().queryInAppSkuDetails(productIds)
        queryInAppSkuDetails?.takeIf {
            CollectionUtils.isNotEmpty(it.skuDetailsList)
        }?.skuDetailsList?.takeIf { it.size == list.size }?.let { result ->
            list.forEachIndexed { index, _ ->
                val skuItem = result[index]
                // Results are matched to commodities by sku through the map, not by position, so
                // the order of the returned list does not matter; the index only bounds the loop.
                map[skuItem.sku]?.apply {
                    // priceAmountMicros is in millionths of the currency unit, so dividing by
                    // 10000 stores hundredths: 4990000 micros becomes 499.
                    price = skuItem.priceAmountMicros / 10000
                }?.apply {
                    priceCurrencyCode = skuItem.priceCurrencyCode
                }
            }
        }
    }

    /**
     * orderId is set when createOrder succeeds, commodities holds the payment option currently
     * shown, and showPaySelectDialog carries the clicked commodity when a payment method still has
     * to be chosen.
     */
    inner class BaseLiveData {
        val orderId by lazy { MutableLiveData<OrderIdEntity>() }

        val commodities by lazy { MutableLiveData<PayMentModel>() }

        val showPaySelectDialog by lazy { SingleEventLiveData<Commoditie>() }
    }

    /**
     * Each setter calls notifyPropertyChanged so bound views refresh; text holds the deposit
     * balance and hint the uid of the last clicked item.
     */
    inner class BaseViewStyle : BaseObservable() {

        var text: String = ""
            @Bindable
            get() {
                return field
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.text)
            }

        var hint: String? = ""
            @Bindable
            get() {
                return field
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.hint)
            }
    }

    inner class BaseCommand {
        fun placeOrder(uid: String) {//放置订单
            // Raises the loading dialog before the request; createOrder hands showDialogLiveData
            // to its BaseObserver.
            showDialogLiveData.value = true
            purchaseId = uid
            createOrder()
        }

        //item点击 选中
        val onItemClick: (item: Commoditie) -> Unit = onItemClick@{ item ->
            baseViewStyle.hint = item.uid
            var broadcaster = LiveBoxStore.getBroadcaster()
            // A missing or invalid broadcaster stops the click here, leaving selectedCommodity and
            // purchaseId unchanged, although hint was already updated above.
            if (broadcaster == null || !broadcaster.getIsValid()) {
                val context = AppActivityStack.getInstance().currentActivity()
                CommonDialog.CommonBuilder(context).apply {
                    setTitle(context.getString(R.string.dialog_recharge_not_vip_content))
                    setCancelButton(context.getString(R.string.dialog_recharge_cancel), object : ButtonClickListener {
                        override fun onClick(view: View) = true
                    })
                    setConfirmButton(context.getString(R.string.dialog_recharge_goto), object : ButtonClickListener {
                        override fun onClick(view: View): Boolean {
                        ARouter.getInstance().build("/recharge/vip")
                            .withTransition(R.anim.slide_in_bottom, R.anim.fixation_out_anim)
                            .navigation(AppActivityStack.getInstance().currentActivity())
                        return true
                    }})
                    setConfirmTextColor(context.resources.getColor(R.color.text_color_5))
                    show2()
                }
                return@onItemClick
            }
            // Items without a uid are ignored entirely after the broadcaster check.
            item.uid?.let {
                selectedCommodity = item
                if (needsPaySelect) {
                    postSelectedCommodity(item)
                } else {
                    placeOrder(it)//充值选中时充值
                }
            }
        }
    }


    /**
     * Shared between createOrder and makePurchase; it stays empty until the first placeOrder call.
     */
    private var purchaseId = ""
    private fun postSelectedCommodity(item: Commoditie?) {
        baseLiveData.showPaySelectDialog.setValue(item)
    }

    /**
     * Starts the Google purchase for the most recently ordered uid, together with the server order
     * id and the stored user id.
     */
    fun makePurchase(activity: FragmentActivity, orderId: String) {
        GoogleBillingUtilsNew.getInstance()
            .purchaseInApp(activity, purchaseId, orderId, KvStore.getString("my_userid"))
    }
}
