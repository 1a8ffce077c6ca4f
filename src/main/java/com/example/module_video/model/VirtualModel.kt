/*
 * Sends two requests to VirtualVideoApi, one carrying a user id and the other an Int time. Each
 * reply is unwrapped and scheduled by NetworkRx and then reported as a String to the caller's
 * observer. No state is held between calls.
 */
package com.example.module_video.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import video.chat.api.VirtualVideoApi

//虚拟匹配
class VirtualModel {


    ///取消匹配
    fun videoCancel(userId: String, observer: BaseObserver<String>) {
        // Passes userId to requestChannel. The observer receives only the unwrapped String result.
        RetrofitManager
            .getInstance()
            .getService(VirtualVideoApi::class.java)
            .requestChannel(userId)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    //取消虚拟通话
    fun videoEnd(time: Int, observer: BaseObserver<String>) {
        // The time argument goes unchanged to endVirtualVideo.
        RetrofitManager
            .getInstance()
            .getService(VirtualVideoApi::class.java)
            .endVirtualVideo(time)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }


}
