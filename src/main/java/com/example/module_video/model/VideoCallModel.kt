package com.example.module_video.model

import app.common.api.ApiService
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import video.chat.api.VideoCallApi
import com.example.module_video.bean.ChannelData
import com.example.module_video.bean.JoinEndBean
import com.example.module_video.bean.JoinKey
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.bean.GiftUid
import androidx.collection.ArrayMap

/**
 * Most calls here read the channel from KvStore under channel_id, so it must be stored before they
 * run. videoCall, getGift, sendGift and loadMenberInfoShow do not read it.
 */
class VideoCallModel  {
    fun RenewKey(observable: BaseObserver<JoinKey>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java)
            .getRenewKey(KvStore.getString("channel_id"), System.currentTimeMillis())
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    fun createCall(key: String, expireAt: String, observable: BaseObserver<JoinKey>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java)
            .createCall(KvStore.getString("channel_id"), key, expireAt)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    fun getGift(giftUid: String, observable: BaseObserver<Gift>) {

        RetrofitManager.getInstance().getService(VideoCallApi::class.java).getGift(giftUid)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * Reads gifts from LiveBoxStore directly, with no network request, and returns on the calling
     * thread.
     */
    fun getGifts(): List<Gift> {
        return LiveBoxStore.getGifts()

    }


    /**
     * Uses unwrapTransformer because the observer takes a plain String instead of a parsed bean.
     * joinRefuse, joinRefuseAIB and newUserPay do the same.
     */
    fun joinCancel(observable: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).cancelCall(KvStore.getString("channel_id"))
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * reason is passed to endCall as is. The observer receives the call totals in JoinEndBean.
     */
    fun joinEnd(reason: Int, observable: BaseObserver<JoinEndBean>) {

   RetrofitManager.getInstance().getService(VideoCallApi::class.java).endCall(KvStore.getString("channel_id"), reason)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    fun joinGetKey(observable: BaseObserver<JoinKey>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).joinNewCall(KvStore.getString("channel_id"))
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    fun joinRefuse(type: Int, observable: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).refuseCallWithType(KvStore.getString("channel_id"), type)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * params is sent whole as the refuseCall body, holding channel, type and sendId.
     */
    fun joinRefuseAIB(isZero: Boolean, remoteUid: String,observable: BaseObserver<String>) {
        val params = ArrayMap<String, Any>()
        params["channel"] = KvStore.getString("channel_id")
        //是否是正常拒绝 1 是的 0不是
        params["type"] = if (isZero) 1 else 0
        params["sendId"] = remoteUid
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).refuseCall(params)
                .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)

    }

    fun loadMenberInfoShow(observable: BaseObserver<Broadcaster>, uid: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .getNewAccount(1, uid)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * No observer is passed in for this request, so callers learn neither the result nor a
     * failure.
     */
    fun newUserPay() {
        RetrofitManager.getInstance().getService(VideoCallApi::class.java).payNewUser(KvStore.getString("channel_id")).compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe()
    }


    fun sendGift(giftUid: String, receiverId: String, observable: BaseObserver<GiftUid>) {
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .sendGift(giftUid, receiverId, 1)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)

    }

    fun videoCall(uid: String, observable: BaseObserver<ChannelData>) {

        RetrofitManager.getInstance().getService(VideoCallApi::class.java).startCall(uid)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)

    }


}
