/*
 * Loads two user lists, the followed users and the followers. Each is one MessageApi request with
 * fixed arguments 0 and 100, passed through the NetworkRx scheduler and response transformers
 * before the caller's observer gets the list.
 */
package com.example.module_message_chat.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.feature.messagechat.api.MessageApi
import com.live.base.bean.SimpleBroadcaster

class LikeMeModel {

    public fun getFollowedList(observer: BaseObserver<List<SimpleBroadcaster>>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getFollowedUser(0, 100)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
    /**
     * Works the same way as getFollowedList; only the endpoint differs.
     */
    public fun getFollowerList(observer: BaseObserver<List<SimpleBroadcaster>>) {
        RetrofitManager.getInstance().getService(MessageApi::class.java)
            .getFollower(0, 100)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

}
