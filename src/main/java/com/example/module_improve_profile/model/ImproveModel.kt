/*
 * Wraps two Retrofit calls, a file upload and an account nickname update, in the same Rx chain.
 * Each call gets the service from RetrofitManager, applies the scheduler transformer and then the
 * response transformer, and hands the result to the caller's BaseObserver.
 */
package com.example.module_improve_profile.model

import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.profile.api.UploadApi
import com.live.base.bean.Broadcaster
import androidx.collection.ArrayMap
import okhttp3.RequestBody

class ImproveModel {
    /**
     * Passes body, filename and index straight to uploadFile; nothing is stored here, so every
     * call starts a new request.
     */
    fun Upload(body: RequestBody, filename: String, index: Int, observer: BaseObserver<String>) {
        RetrofitManager.getInstance()
            .getService(UploadApi::class.java)
            .uploadFile(body,filename,index)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)

    }

    fun setNickName(nickname:String, observer: BaseObserver<Broadcaster>) {
        // The update body is a one-entry map whose key nickname holds the new value, and it is
        // updateAccount's only argument.
        val map= ArrayMap<String, Any>()
        map.put("nickname", nickname)
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .updateAccount(map)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
}
