/*
 * Issues the account network requests. Each method gets a Retrofit service from RetrofitManager,
 * makes one call, applies the scheduler transformer and then a result transformer, and subscribes
 * the caller's observer, so results and errors arrive only through that observer. No state is kept
 * between calls. The introduction and setDND calls finish with NetworkRx.transformer. Both binding
 * calls share the bindVisitorAccount endpoint and finish with unwrapTransformer instead.
 */
package com.live.module_persion.model

import com.live.module_persion.bean.DndBean
import com.live.module_persion.bean.IntroductionBean

import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.persion.api.AccountApi

import androidx.collection.ArrayMap

class AccountModel {
    /**
     * 获取自我介绍
     *
     */
    fun getIntroductionList(
        observer: BaseObserver<MutableList<IntroductionBean>>
    ) {
        // The arguments 0 and 100 are fixed, so every caller sends exactly the same request.
        val service: AccountApi = RetrofitManager.getInstance().getService(AccountApi::class.java)
        val observable =
            service.getIntroductionList(0, 100)

        observable
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer()).subscribe(observer)
    }

    /**
     * 设置隐私模式
     *
     * @param isDnd 是否隐私
     */
    fun setDND(isDnd: Boolean, observer: BaseObserver<DndBean>) {
        // Sent as a map with the single key isDND, holding a Boolean rather than a string.
        val params = ArrayMap<String, Any>()
        params["isDND"] = isDnd

        RetrofitManager.getInstance().getService(AccountApi::class.java).
        updateDnd(params).compose(NetworkRx.schedulersTransformer()).compose(NetworkRx.transformer()).subscribe(observer)
    }



    /**
     * fb绑定
     * @param token String
     * @param observer BaseObserver<String>
     */
    fun bindFacebook(token: String, observer: BaseObserver<String>) {
        val params = ArrayMap<String, String>()

        // The type key tells the shared bind endpoint which provider this is; bindGoogle calls the
        // same endpoint with type google and different keys.
        params["type"] = "facebook"
        params["accessToken"] = token


        val service = RetrofitManager.getInstance()
            .getService(ApiService::class.java)
        val observable = service.bindVisitorAccount(params)
        observable.compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }

    /**
     * Google绑定
     * @param googleId String
     * @param token String
     * @param observer BaseObserver<String>
     */
    fun bindGoogle(googleId: String,token: String, observer: BaseObserver<String>) {
        val params = ArrayMap<String, String>()
        params["type"] = "google"
        params["googleId"] = googleId
        params["token"] = token


        val service = RetrofitManager.getInstance()
            .getService(ApiService::class.java)
        val observable = service.bindVisitorAccount(params)
        observable.compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }


}
