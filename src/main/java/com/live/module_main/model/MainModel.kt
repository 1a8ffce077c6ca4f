/*
 * Sends LookingApi requests. callAIB sends an AI call whose result goes to the caller's observer.
 * heartbeat and startRole are fire-and-forget: their replies and errors are dropped. Each chain
 * applies the NetworkRx scheduler transformer before subscribing.
 */
package com.live.module_main.model

import app.collections.toJsonOrDefault
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import looking.main.api.LookingApi
import com.live.base.base.BaseApp
import com.live.base.bean.Broadcaster
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainModel {

    fun callAIB(type: String, observer: BaseObserver<Broadcaster>) {
        RetrofitManager.getInstance().getService(LookingApi::class.java).callAi(type)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    fun heartbeat() {
        // The standby field is added only when BaseApp.ONSTART is set; otherwise the map is sent
        // with no fields.
        val params: MutableMap<String, Any> = HashMap()
        if (BaseApp.ONSTART != null) {
            params["standby"] = BaseApp.ONSTART!!
        }
        RetrofitManager.getInstance().getService(LookingApi::class.java)
            .sendHeartbeat(
                params.toJsonOrDefault().toRequestBody(
                    "application/json;charset=UTF-8".toMediaTypeOrNull()
                )
            )
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {
                // Both handlers are empty. A failed beat is not reported, and HeartbeatService
                // sends the next one on its next tick.
                override fun onNext(t: String) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Sends startRole with no parameters; like heartbeat, its reply and errors are ignored.
     */
    fun startRole() {
        RetrofitManager.getInstance().getService(LookingApi::class.java)
            .startRole()
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {
                override fun onNext(t: String) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
