/*
 * Handles the message list screen's data. It fetches the RongCloud token and user profiles through
 * MessageApi with the NetworkRx transformers, and passes conversation and history queries to
 * RongYunManager with the caller's callback.
 */
package com.example.module_message_chat.model

import app.manager.KvStore
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.feature.messagechat.api.MessageApi
import app.chat.rongyun.RongYunManager
import com.live.base.bean.RCToken
import com.live.base.bean.SimpleBroadcaster
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class MessageModel {


    /**
     * Sends the locally stored nick_name and portrait with the token request, so both must already
     * be saved in KvStore.
     */
    fun getRCToken(observer: BaseObserver<RCToken>) {

        val nickName=KvStore.getString("nick_name")
        val portrait=KvStore.getString("portrait")

        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getRongCloudToken(nickName,portrait)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }


    /**
     * Uses the getChatUserInfo endpoint, unlike getUserInfo, which calls getUserInfo with false.
     */
    fun getSimpleUserInfo(uid: String, observer: BaseObserver<SimpleBroadcaster>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getChatUserInfo(uid)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
    fun getUserInfo(uid: String, observer: BaseObserver<SimpleBroadcaster>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getUserInfo(uid, false)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
    //获取会话
    public fun getConversation(targetId:String,callback : RongIMClient.ResultCallback<Conversation>){
        RongYunManager.getConversation2(targetId,callback)
    }

    public fun getConversationList(timeStamp:Long,callback : RongIMClient.ResultCallback<MutableList<Conversation>>){
        RongYunManager.getConversationList(timeStamp,callback)
    }


    /**
     * Delivers a list of messages, not a number. It passes -1 as the oldest message id and 3 as
     * the count to getHistoryMessages2.
     */
    public fun getMessageCount(uid:String,callback : RongIMClient.ResultCallback<MutableList<Message>>){
        RongYunManager.getHistoryMessages2(uid,-1,3,callback)
    }
}
