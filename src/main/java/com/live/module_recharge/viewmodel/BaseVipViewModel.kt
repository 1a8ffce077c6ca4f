/*
 * Drives a subscription purchase screen. It loads the pay-method setup from a cached JSON string
 * or from the server, shows the first country's payments through LiveData, and fills in Google
 * Play prices on background coroutines. The view picks a commodity through BaseCommand. Then
 * either a pay-selection dialog is raised, or, when Google Play is the only choice, existing
 * subscriptions are checked and a server order is created. The order comes back through
 * subOrderEntity. makePurchase then starts the Play flow using the purchaseId stored in
 * toGoogleSub, so it depends on that step having run first.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collections.CollectionUtils
import app.collections.printJson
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
import com.live.base.utils.GsonTools
import com.live.module_recharge.R
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.bean.SubPayMethod
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses share the LiveData, the observable selection and the command lambdas defined here, so
 * a screen binds to these three objects instead of to the methods.
 */
open class BaseVipViewModel(application: Application) : BaseViewModel(application) {

    val mBaseViewStyle by lazy { CommodityObservable() }
    val mLiveData by lazy { BaseLiveDatas() }
    val baseCommand by lazy { BaseCommand() }

    /**
     * Written only inside toGoogleSub, and read by createOrder and makePurchase; until then it
     * stays empty.
     */
    private var purchaseId = ""
    var country = 0
        private set

    var payMethod: SubPayMethod? = null
        private set

    var commodity: SubCommoditie? = null
        set(value) {
            field = value
        }

    /**
     * Starts true and can only be switched off by dealCommodities; nothing here turns it back on.
     */
    private var payChoiceEnabled = true

    val isPayChoiceEnabled: Boolean
        get() = payChoiceEnabled

    fun setAgreementText(context: Context, tv: TextView) {

        val ssb = SpannableStringBuilder()

        val sb1 = context.getString(R.string.vip_text_1)
        val sbText = context.getString(R.string.person_set_item_text_7)

        ssb.append(sb1)
        ssb.append(sbText)

        val tosSpan = TosClickableSpan()

        // The span starts where the first string ends, so only the second string is clickable; for
        // example, 10 and 5 characters give a span over 10 to 15.
        ssb.setSpan(tosSpan, sb1.length, (sb1 + sbText).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would draw the span but ignore taps on it.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ssb

    }

    private fun dealCommodities(method: SubPayMethod) {

        var paySize = 0

        // An empty or null country list leaves payMethod null, so a later loadPayMethod call will
        // try to load again.
        if (!CollectionUtils.isNotEmpty(method.countrys)) return

        this.payMethod = method

        var i = 0

        // Only the first country feeds the UI; the other countries are handled by the coroutine
        // below.
        method.countrys?.get(0)?.apply {
            paySize = payments?.size ?: 0
            this@BaseVipViewModel.country = country
            payments?.apply {
                for (payment in this) {

                    // Pay choice is turned off only when this country has at most one payment and
                    // that payment is Google Play (payType 0).
                    if (paySize <= 1 && payment.payType == 0) {
                        payChoiceEnabled = false
                    }

                    // The first payment is published at once, before prices load, so the screen
                    // has data to show immediately.
                    if (i == 0) {
                        mLiveData.Subcommodities.value = payment
                    }

                    i++
                    if (payment.payType == 0) {
                        // Google Play payments are published again from the IO thread with
                        // postValue, after googlePrice has written the store prices into the same
                        // objects.
                        viewModelScope.launch(Dispatchers.IO) {
                            payment.commodities?.let { googlePrice(it) }
                            mLiveData.Subcommodities.postValue(payment)
                        }
                    }

                }
            }
        }

        // Load Google prices for the first Google Play payment of every other country
        viewModelScope.launch(Dispatchers.IO) {

            // If countrys is null the size falls back to 1, which makes the loop below run zero
            // times.
            val countryCommoditiesSize = method.countrys?.size ?: 1
            for (i in 1 until  countryCommoditiesSize) {
                method.countrys?.get(i)?.payments?.apply {
                    for (j in 0 until size) {
                        if (get(j).payType == 0) {
                            get(j).commodities?.let { googlePrice(commodities = it) }
                            break
                        }
                    }
                }

            }

        }

    }

    // Copies the Google Play price and currency onto the commodities with the matching sku
    private suspend fun googlePrice(commodities: List<SubCommoditie>) {
        // Maps sku to commodity because the store may return details in a different order than the
        // requested ids.
        val map = ArrayMap<String, SubCommoditie>()
        val skuIds = ArrayList<String>()
        for (i in 0 until commodities.size) {
            val commoditie = commodities[i]
            commoditie.cid?.let {
                skuIds.add(it)
                map[it] = commoditie
            }
        }
        val result = GoogleBillingUtilsNew.getInstance().querySubSkuDetails(skuIds)
        if (result != null && CollectionUtils.isNotEmpty(result.skuDetailsList)) {
            // Prices are copied only when the store returns exactly one entry per commodity; any
            // other count leaves every price as it was.
            if (result.skuDetailsList?.size == commodities.size) {
                for (i in 0 until commodities.size) {
                    val details = result.skuDetailsList!![i]
                    val commoditie = map[details.sku]
                    // The price is the micros amount divided by 10000; for example, 4990000 micros
                    // becomes 499.
                    commoditie?.price = details.priceAmountMicros / 10000
                    commoditie?.priceCurrencyCode = details.priceCurrencyCode
                }
            }
        }
    }

    private fun startPurchase(commoditie: SubCommoditie) {
        commoditie.printJson()
        mLiveData.showPaySelectDialog.value = commoditie
    }


    fun loadPayMethod(lifecycle: LifecycleOwner) {

        if (payMethod != null) return


        // The return inside let exits loadPayMethod, so a readable cached value skips the network
        // request and the loading dialog.
        GsonTools.fromJson2(KvStore.getString("sp_sub_commoditie"), SubPayMethod::class.java)
            ?.let {
                dealCommodities(it)
                return
            }

        // The loading dialog is cleared in onNext; the LiveData is also handed to BaseObserver.
        showDialogLiveData.value = true
        val country = KvStore.getString("SP_USER_CURRENCY_CODE")
        OrderRepository.fetchSubPayMethods(country, lifecycle, object : BaseObserver<SubPayMethod>(showDialogLiveData) {
            override fun onNext(json: SubPayMethod) {
                showDialogLiveData.value = false
                dealCommodities(json)
            }
        })

    }

    inner class BaseLiveDatas {

        /**
         * Holds the order created by createOrder; the screen watches it to get the order id for
         * makePurchase.
         */
        val subOrderEntity: MutableLiveData<SubOrderEntity> by lazy { SingleEventLiveData() }
        val Subcommodities: MutableLiveData<SubPayMentModel> by lazy { MutableLiveData() }
        val showPaySelectDialog: SingleEventLiveData<SubCommoditie> by lazy { SingleEventLiveData<SubCommoditie>() }

    }

    inner class CommodityObservable : BaseObservable() {
        var commodity: SubCommoditie? = null
            set(value) {
                field = value
                // Notifies data binding so views bound to BR.commodity refresh whenever select
                // changes the choice.
                notifyPropertyChanged(BR.commodity)

            }
    }

    inner class BaseCommand {

        private fun createOrder(skuId: String) {
            // The sku passed in is sent as the order's sku, and purchaseId goes along with it.
            OrderRepository.createSubOrder(purchaseId, skuId, 0, "-1", object : BaseObserver<SubOrderEntity>() {
                override fun onNext(json: SubOrderEntity) {
                    mLiveData.subOrderEntity.value = json
                    // The order is stored locally, using the chosen commodity's price or 0 and its
                    // currency code run through PriceFormatter.
                    val orderInfo = OrderInfo(
                        0L,
                        json.oid,
                        System.currentTimeMillis(),
                        1,
                        purchaseId,
                        commodity?.price ?: 0L,
                        PriceFormatter.getCurrencyOrDefault(commodity?.priceCurrencyCode),
                        "0"
                    )
                    OrderStore.addOrder(orderInfo)
                }
            })
        }

        /**
         * uid receives the selected sku id from gotoBuy; it is kept as purchaseId only after the
         * subscription query answers.
         */
        private fun toGoogleSub(uid: String) {
            if (uid.isEmpty()) {
                return
            }
            GoogleBillingUtilsNew.getInstance()
                .querySubPurchases { purchase ->
                    this@BaseVipViewModel.purchaseId = uid
                    // Any existing subscription purchase stops the flow with a notice instead of
                    // creating a second order.
                    if (!purchase.isNullOrEmpty()) {
                        toastIntLiveData.value = R.string.recharge_already_vip_tip
                        showDialogLiveData.value = false
                        return@querySubPurchases
                    }
                    createOrder("0")
                }
        }

        /**
         * Selects the commodity first, so gotoBuy reads the new choice.
         */
        val gotoBuyUntil: (SubCommoditie) -> Unit = {
            select(it)
            gotoBuy()
        }
        val select: (SubCommoditie) -> Unit = {
            mBaseViewStyle.commodity = it
        }
        /**
         * Does nothing when no commodity is selected or it has no cid. Otherwise it copies the
         * choice into commodity, which createOrder reads for the stored price.
         */
        val gotoBuy: () -> Unit = {
            val skuId = mBaseViewStyle.commodity?.cid
            if (skuId != null) {
                commodity = mBaseViewStyle.commodity
                if (isPayChoiceEnabled) {
                    mBaseViewStyle.commodity?.also {
                        startPurchase(it)
                    }
                } else {
                    toGoogleSub(skuId)
                }
            }
        }

        /**
         * Opens the store's subscription management page with a VIEW intent started from the
         * activity currently on top of AppActivityStack.
         */
        val unsubscribe: () -> Unit = {
            val viewIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            AppActivityStack.getInstance().currentActivity().startActivity(viewIntent)
        }
        /**
         * Uses purchaseId as the product and the user id read from KvStore; orderId should be the
         * oid from subOrderEntity.
         */
        fun makePurchase(activity: FragmentActivity, orderId: String) {
            val userId = KvStore.getString("my_userid")
            GoogleBillingUtilsNew.getInstance().purchaseSub(activity, purchaseId, orderId, userId)
        }
    }

    class TosClickableSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            // Opens the terms page through the ARouter web route, passing its address as web_url.
            ARouter.getInstance().build("/web/Web").withString("web_url", "https://app.example/pages/tos.html").navigation()
        }
    }

}
