/*
 * Fetches one page of recommended visitors from the VisitorApi Retrofit service, passes it through
 * both NetworkRx transformers, and delivers the resulting IndexData to the caller's observer.
 */
package com.example.module_visitors.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.live.base.bean.IndexData
import visitors.net.VisitorApi

class VisitorModel {
    fun getVisitors(
        begin: String,
        count: String,
        observer: BaseObserver<IndexData>
    ) {
        RetrofitManager.getInstance().getService(VisitorApi::class.java)
            .fetchRecommend(begin, count)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
}
