/*
 * Gathers the chat-screen data operations. Uploads, gift sending, user lookup and message
 * responses go through Retrofit services wrapped by NetworkRx. History and unread state go through
 * RongYunManager, and the gift catalog comes from LiveBoxStore.
 */
package com.example.module_message_chat.model

import android.util.ArrayMap
import app.common.api.ApiService
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.feature.messagechat.api.MessageApi
import app.chat.rongyun.RongYunManager
import com.live.base.bean.Gift
import com.live.base.bean.GiftUid
import com.live.base.bean.SimpleBroadcaster
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import okhttp3.RequestBody

class MessageChatModel {


    fun Upload(body: RequestBody, filename: String, type: Int, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .uploadFile(body, filename, type)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
    //sendGift
    public fun sendGift(giftUid: String, receiverId: String, observable: BaseObserver<GiftUid>) {
        // The response transformer runs before the scheduler transformer here, the reverse of the
        // other calls. The third argument is fixed at 1.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .sendGift(giftUid, receiverId, 1)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observable)
    }

    /**
     * Reads the gift list stored in LiveBoxStore; no request is made.
     */
    public fun getGifts():List<Gift>{
        return LiveBoxStore.getGifts()
    }

    /**
     * Asks for 10 history messages relative to oldestMessageId, then clears unread at once. The
     * clear does not wait for the callback, so it runs even if loading fails.
     */
    public fun getConversationList(uid:String,oldestMessageId:Int,callback : RongIMClient.ResultCallback<List<Message>>){
        RongYunManager.getHistoryMessages2(uid,oldestMessageId,10,callback)
        clearMessageUnreadStatus(uid)
    }
    //清除未读
    fun clearMessageUnreadStatus(uid: String, rePort:Boolean = false){
        RongYunManager.clearUnread(uid,rePort)
    }

    fun getUserInfo(uid: String, observer: BaseObserver<SimpleBroadcaster>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getUserInfo(uid, false)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    /**
     * Sends userId and aid as a map body. The observer ignores both the result and any error, so
     * callers get no feedback.
     */
    public fun respondMessage(userId: Int, aid: Int) {
        val map=ArrayMap<String,Any>()
        map["userId"]=userId
        map["aid"]=aid

        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .respondMessage(map)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(object :BaseObserver<String>(){
                override fun onError(e: Throwable) {
                }

                override fun onNext(t: String) {
                }

            })
    }
}
