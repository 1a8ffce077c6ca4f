/*
 * Fetches the tag list and submits the chosen tags for an anchor. Both calls get VideoTagApi
 * through resolveService with true. Each applies NetworkRx.transformer() and then
 * schedulersTransformer(), and delivers the result to the given observer. The class keeps no
 * state, so the calls can come in any order.
 */
package com.example.module_video.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import video.chat.api.VideoTagApi
import com.example.module_video.bean.TagResult

class VideoSettlementModel  {


    fun getTags(observable: BaseObserver<TagResult>) {

        RetrofitManager.getInstance().resolveService(true, VideoTagApi::class.java).getTags()
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * @param anchorId 系统推荐 设置标签 要填主播id
     */
    fun setTags(anchorId: String, tagIds: String, observable: BaseObserver<String>) {
        RetrofitManager.getInstance().resolveService(true, VideoTagApi::class.java).submitTags(anchorId, tagIds)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

}
