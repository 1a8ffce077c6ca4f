/*
 * Uploads a batch of call records in one request. The list goes into a map under the key "calls"
 * and is sent through reportCall. The reply is unwrapped and then scheduled by NetworkRx before it
 * reaches the observer, and no state is kept between calls.
 */
package com.example.module_video.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import video.chat.api.VideoCallApi
import com.example.module_video.bean.VideoCallRecordBean
import androidx.collection.ArrayMap

class VideoRecordModel {

    fun reportVideoRecord(list: MutableList<VideoCallRecordBean>, observable: BaseObserver<String>) {
        val params = ArrayMap<String, MutableList<VideoCallRecordBean>>()
        params["calls"] = list
        RetrofitManager.getInstance().getService(VideoCallApi::class.java)
            .reportCall(params)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)

    }

}
