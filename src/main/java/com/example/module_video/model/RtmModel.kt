/*
 * Requests an RTM token from VideoCallApi and passes the result to the caller's observer after
 * NetworkRx.transformer() is applied. No state is kept.
 */
package com.example.module_video.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import video.chat.api.VideoCallApi
import com.live.module_video_chat.bean.RtmToken

class RtmModel  {
    fun getRTMToken(observer: BaseObserver<RtmToken>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).getRtmToken()
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

}
