/*
 * Wraps three feed endpoints of DynamicApi as RxJava calls. Each method resolves the service from
 * RetrofitManager, applies NetworkRx's scheduler transformer and then a result transformer, and
 * hands the stream to the caller's observer. Nothing is returned or cached, so results arrive only
 * through the observer.
 */
package com.example.module_dynamic.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.dynamic.api.DynamicApi
import com.example.module_dynamic.bean.DynamicBean

class DynamicModel {
    fun getDynamic(id: Long, observer: BaseObserver<DynamicBean>) {
        val api = RetrofitManager.getInstance()
            .resolveService(true, DynamicApi::class.java)
        // The page size is fixed at 10 here, while getFeed lets the caller choose it.
        api.getFeed(id, 10).compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer<DynamicBean>()).subscribe(observer)
    }

    fun getFeed(anchorId: String, id: Long, size: Int, observer: BaseObserver<DynamicBean>) {
        RetrofitManager.getInstance().resolveService(true, DynamicApi::class.java)
            .getUserFeed(anchorId, id, size)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer<DynamicBean>())
            .subscribe(observer)
    }

    /**
     * Unlike the two feed calls, this one applies unwrapTransformer and delivers a String to the
     * observer instead of a DynamicBean.
     */
    fun feedLike(id: Long, liked: Int, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().resolveService(true, DynamicApi::class.java)
            .likeFeed(id, liked)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }

}
