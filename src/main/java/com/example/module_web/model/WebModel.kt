/*
 * Queries a transaction's payment status through the CodaPayApi service and delivers the string
 * result to the caller's observer.
 */
package com.example.module_web.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.pay.coda.api.CodaPayApi

class WebModel {
    /**
     * 支付结果查询
     */
    fun codaPayCheck(txnId: String, observer: BaseObserver<String>) {
        // The request starts only when subscribe is called, after both NetworkRx transformers are
        // composed in order.
        RetrofitManager.getInstance()
            .getService(CodaPayApi::class.java)
            .queryPayStatus(txnId)
            .compose(NetworkRx.transformer<String>())
            .compose(NetworkRx.schedulersTransformer<String>())
            .subscribe(observer)
    }

}
