/*
 * Sends the detail screen's network requests: a user's video list, a user's profile and a diamond
 * payment that unlocks one media item. Each call gets a Retrofit service from RetrofitManager,
 * applies NetworkRx's scheduler transformer and then a result transformer, and subscribes the
 * caller's observer, so results arrive only through that observer.
 */
package com.example.module_details.model

import android.util.ArrayMap
import com.example.module_details.bean.DetailsResult
import com.live.base.bean.MediaEntity
import app.details.api.DetailsApi
import app.details.api.MediaApi
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager

class DetailsModel  {

    /**
     * Uses the MediaVip service through getService, not DetailsApi through resolveService.
     */
    fun getMedia(uid: String, observer: BaseObserver<ArrayList<MediaEntity>>) {
        val api =
            RetrofitManager.getInstance().getService(MediaApi::class.java)
        // Sends the literal 1 and "video" alongside uid.
        api.fetchMediaList(uid, 1, "video")
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    fun getUserInfoShow(uid: String, observer: BaseObserver<DetailsResult>) {
        RetrofitManager.getInstance().resolveService(true, DetailsApi::class.java)
            .fetchDetails(uid)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    fun payMediaLock(mediaId: Long, uid: Int, diamonds: Int, observer: BaseObserver<String>) {
        // The keys mid, uid and diamonds form the body for payLockedMedia; the Any value type lets
        // the Long and Int values share one map.
        val paramMap = ArrayMap<String, Any>()
        paramMap["mid"] = mediaId
        paramMap["uid"] = uid
        paramMap["diamonds"] = diamonds
        // Unlike the other calls, this one composes unwrapTransformer instead of transformer.
        RetrofitManager.getInstance().getService(MediaApi::class.java)
            .payLockedMedia(paramMap)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }

}
