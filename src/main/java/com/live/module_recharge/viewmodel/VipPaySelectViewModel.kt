/*
 * Runs the subscription purchase screen, where choosing a payment model through ViewStyle sets
 * payType, the first commodity and purchaseId, and later calls read these. Command.onTopUp shows
 * the loading dialog. For payType 0 it queries owned subscriptions and creates an order only if
 * there are none. Other pay types create an order straight away. dispatchOrder then either posts
 * the order to liveData.subOrderEntity (payType 0) or opens its pay URL. Every created order is
 * also recorded in OrderStore.
 */
package com.live.module_recharge.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import app.livedata.SingleEventLiveData
import app.network.BaseObserver
import app.manager.AppActivityStack
import app.manager.KvStore
import app.recharge.BR
import app.recharge.order.OrderRepository
import recharge.pricing.OrderStore
import recharge.pricing.PriceFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.module_recharge.R
import com.live.module_recharge.bean.OrderInfo
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubCountrys
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew

class VipPaySelectViewModel(application: Application) : BaseViewModel(application) {
    val command by lazy { Command() }
    val viewStyle by lazy { ViewStyle() }
    val liveData by lazy { LiveData() }
    /**
     * Written only by the payModel setter. 0 leads to the billing-library subscription path, and
     * any other value leads to URL-based payment.
     */
    private var payType = 0
    /**
     * Mirrors the selected commodity's cid, and is empty when no commodity is selected.
     */
    private var purchaseId = ""

    /*
    * 调用支付方法
    * */
    private fun dispatchOrder(orderEntity: SubOrderEntity) {
        if (payType == 0) {
            liveData.subOrderEntity.value = orderEntity
        } else {
            // For URL-based payment, a null payInfo or url means nothing is opened.
            orderEntity.payInfo?.url?.let {
                openPayUrl(it)
            }
        }
    }

    /*
    * 打开支付方式
    * */
    private fun openPayUrl(url: String) {
        //主要通过外浏览器支付
        if (viewStyle.payModel?.outside == 1) {
            // Only outside == 1 opens an external browser. Any other value, or a null payModel,
            // uses the in-app /web/pay route with the diamond value defaulting to "0".
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Uses the top activity from the stack because this view model holds only an
            // Application.
            val activity: Activity = AppActivityStack.getInstance().currentActivity()
            activity.startActivity(intent)
        } else {
            //主要通过内置链接支付
            ARouter.getInstance().build("/web/pay")
                .withString("web_diamond", viewStyle.commodity?.value ?: "0")
                .withString("web_url", url).navigation()
        }
    }

    /**
     * Hides the dialog and starts the subscription purchase for the current purchaseId, passing
     * the given order id and the stored "my_userid" value.
     */
    fun toBuy(activity: FragmentActivity, orderId : String) {
        showDialogLiveData.value = false
        val message = "makePurchase   purchaseId= $purchaseId"
        val from = KvStore.getString("my_userid")
        GoogleBillingUtilsNew.getInstance().purchaseSub(activity, purchaseId,orderId,from)
    }
    fun createOrder(){
        // Sends payType as a string, with channelType defaulting to 0 and the country converted
        // through PriceFormatter (country defaults to 0).
        OrderRepository.createSubOrder(purchaseId,payType.toString()  , viewStyle.payModel?.channelType ?: 0, PriceFormatter.toCountryCode(viewStyle.countrys?.country ?:0), object : BaseObserver<SubOrderEntity>(showDialogLiveData) {
            override fun onNext(t: SubOrderEntity) {
                val message = "subCreateOrder     orderid=${t.oid}"
                showDialogLiveData.value = false
                // The order is dispatched before it is saved to OrderStore, using a price default
                // of 0 and a currency fallback.
                dispatchOrder(t)
                OrderStore.addOrder(OrderInfo(0,t.oid,System.currentTimeMillis(),1,purchaseId,viewStyle.commodity?.price ?:0, PriceFormatter.getCurrencyOrDefault(viewStyle.commodity?.priceCurrencyCode),"0"))
            }
        })
    }

    fun queryOwnedPurchases() {
        val message = "toBuy     $purchaseId"
        GoogleBillingUtilsNew.getInstance().querySubPurchases {
            it?.forEach { pp ->
                pp.toString()
            }
            // A null or empty result means no owned subscription, so an order is created.
            // Otherwise the user gets the already-VIP toast and the dialog is hidden.
            if (it.isNullOrEmpty()) {
                createOrder()
            }else{
                toastIntLiveData.value = R.string.recharge_already_vip_tip
                showDialogLiveData.value = false
            }
        }
    }

    inner class ViewStyle : BaseObservable() {
        @get:Bindable
        var payModel: SubPayMentModel? = null
            set(value) {
                field = value
                // Setting a null model resets payType to 0.
                payType = value?.payType ?: 0
                // Assigning commodity runs its setter, which also updates purchaseId. A null model
                // or list clears both.
                commodity = value?.commodities?.get(0)
                notifyPropertyChanged(BR.payModel)
            }

        @get:Bindable
        var countrys: SubCountrys?= null
            set(value) {
                field = value
                notifyPropertyChanged(BR.countrys)
            }

        @get:Bindable
        var commodity: SubCommoditie? = null
            set(value) {
                field = value
                purchaseId = value?.cid ?: ""
                notifyPropertyChanged(BR.commodity)
            }

        @get:Bindable
        var visible = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.visible)
            }
    }

    inner class Command {
        val onItemClick: (SubPayMentModel) -> Unit = {
            it.toString()
            if (viewStyle.payModel == it) {
                onTopUp()
            } else {
                viewStyle.payModel = it
            }
        }
        /**
         * The dialog is shown before the asynchronous query or order call, and those callbacks
         * hide it again.
         */
        val onTopUp: () -> Unit = {
            showDialogLiveData.value = true
            if (payType==0){
                queryOwnedPurchases()
            }else{
                createOrder()
            }
            val message = "订阅支付方式：$payType"
        }
        val onSelectCountry: () -> Unit = {
            liveData.showDialog.value = 1
        }

    }

    inner class LiveData {
        /**
         * SingleEventLiveData is used so these values act as one-time events.
         */
        val subOrderEntity by lazy { SingleEventLiveData<SubOrderEntity>() }
        val showDialog by lazy { SingleEventLiveData<Int>() }
    }


}
