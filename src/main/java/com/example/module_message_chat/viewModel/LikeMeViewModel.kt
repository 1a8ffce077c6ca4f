/*
 * Drives a broadcaster list screen. loadFollowers raises showDialogLiveData, fetches the list
 * through LikeMeModel, marks every entry as liked, saves it to BroadcasterStore, publishes it on
 * liveData.followeds and clears the flag. Command holds lambdas that route by uid to the details,
 * video call and chat screens through ARouter. Its like lambda flips a broadcaster's like flag,
 * updates the heart icon and, once the call service answers, posts the new state on an event bus.
 */
package com.example.module_message_chat.viewModel

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_message_chat.R
import com.example.module_message_chat.model.LikeMeModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseViewModel
import com.live.base.bean.SimpleBroadcaster
import app.manager.BroadcasterStore
import app.network.BaseObserver
import app.services.ServiceLocator

class LikeMeViewModel(application: Application) : BaseViewModel(application) {
    val mModel by lazy { LikeMeModel() }
    val liveData by lazy { LiveData() }
    val command by lazy { Command() }
    fun loadFollowers() {
        showDialogLiveData.value = true
        mModel.getFollowerList(object : BaseObserver<List<SimpleBroadcaster>>(showDialogLiveData) {

            override fun onNext(data: List<SimpleBroadcaster>) {
                for (broadcaster in data) {
                    // Each entry is forced to like = 1, whatever the server sent, which is the 0/1
                    // flag that Command.like later toggles.
                    broadcaster.like = 1
                }
                BroadcasterStore.saveAll(data)
                liveData.followeds.value = data
                showDialogLiveData.value = false
            }
        })
    }

    inner class LiveData {
        val followeds: MutableLiveData<List<SimpleBroadcaster>> by lazy { MutableLiveData() }
    }

    inner class Command {
        val gotoDetails: (SimpleBroadcaster) -> Unit = {
            ARouter.getInstance().build("/details/details").withString("base_uid", it.uid).navigation();
        }
        val gotoVideoCall: (SimpleBroadcaster) -> Unit = {
            ARouter.getInstance().build("/video/call").withString("callUid", it.uid)
                .withInt("isCall", 1)
                .navigation()
        }
        val like: (View, SimpleBroadcaster) -> Unit = { v, it ->
            if (v is ImageView) {
                // A like of 0 becomes 1 with the filled heart, and any other value becomes 0; the
                // flag only changes when v is an ImageView.
                if (it.like == 0) {
                    it.like = 1
                    v.setImageResource(R.mipmap.details_icon_heart)
                } else {
                    it.like = 0
                    v.setImageResource(R.mipmap.details_icon_dislike_heart)
                }
            }
            val callController = ServiceLocator.getInstance().getCallService()
            if (callController != null) {
                // 通知其他页面该用户的关注状态已变更
                callController.queryCallStatus(it.like, it.uid) { _ ->
                    val state = arrayOf(it.uid.toInt(), it.like)
                    // Posts [uid, like], e.g. uid "42" just liked gives [42, 1]. The post happens
                    // only inside the queryCallStatus callback, so nothing is sent when no call
                    // service is available.
                    LiveEventBus.get<Array<Int>>("like_user_state").post(state)
                }
            }
        }
        val gotoMessageChat: (SimpleBroadcaster) -> Unit = {
            ARouter.getInstance().build("/message/messageChat")
                .withString("uid", it.uid)
                .withString("nickname", it.nickname)
                .navigation()
        }
    }
}
