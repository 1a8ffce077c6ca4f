/*
 * Backs the nearby-users screen. loadNearby fetches the list through NearModel and publishes it to
 * liveData.nearby, which views observe. Command exposes click handlers as function values that
 * views invoke with the tapped item. The greeting handler either opens a call dialog, passing the
 * permission computed by canBroadcast, or routes to the chat screen. The details handler routes to
 * a profile page. model, liveData and command are each created lazily on first access.
 */
package com.example.module_near.viewModel

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.manager.AppActivityStack
import app.manager.BroadcasterStore
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.services.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_near.R
import com.example.module_near.bean.Nearby
import com.example.module_near.bean.NearbyResult
import com.example.module_near.model.NearModel
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.bean.SimpleBroadcaster

class NearViewModel(application: Application): BaseViewModel(application) {

    val model by lazy { NearModel() }
    val liveData: LiveData by lazy { LiveData() }
    val command by lazy { Command() }

    /**
     * 获取附近用户
     */
    fun loadNearby() {
        model.getNearBy(object : BaseObserver<NearbyResult>() {
            override fun onNext(t: NearbyResult) {
                val message = "获取附近用户  ${t.nearby?.size}"
                // Only the success path is overridden here, so a failed request never touches the
                // list and observers keep whatever value they had before.
                liveData.nearby.value = t.nearby
            }
        })
    }

    fun canBroadcast(): Boolean {
        val broadcaster = LiveBoxStore.getBroadcaster()
        // Returns false when no broadcaster is stored. Otherwise it returns true if the
        // broadcaster is valid or if its auth equals USER_IS_SHOW, so either condition alone is
        // enough.
        return (broadcaster != null && broadcaster.isValid) ||
                (broadcaster != null && broadcaster.auth == Broadcaster.USER_IS_SHOW)
    }

    inner class LiveData {
        val nearby by lazy { MutableLiveData<List<Nearby>>() }
    }

    inner class Command {
        /**
         * 打招呼
         */
        val gotoMessage: (View, Nearby) -> Unit = { v, nearby ->
            if (nearby.hi) {
                // When hi is set, the target's nickname, uid and avatar are saved to
                // BroadcasterStore before the call dialog opens.
                val broadcaster = SimpleBroadcaster()
                broadcaster.nickname = nearby.nickName
                broadcaster.uid = nearby.uid.toString()
                broadcaster.portrait = nearby.avatar
                BroadcasterStore.saveWithExistingId(broadcaster)

                // getCallService may return null, in which case no dialog appears and hi stays
                // true, so the next tap takes this branch again.
                ServiceLocator.getInstance().getCallService()?.showCallDialog(
                    AppActivityStack.getInstance().currentActivity(),
                    canBroadcast(),
                    nearby.uid.toString(),
                    nearby.avatar ?: ""
                ) {
                    // Runs from the dialog's callback. Clearing hi and swapping an ImageView to
                    // the message icon makes the next tap on this item route to chat instead.
                    nearby.hi = false
                    if (v is ImageView) v.setImageResource(R.mipmap.base_icon_message)
                }
            } else {
                ARouter.getInstance().build("/message/messageChat")
                        .withString("uid", nearby.uid.toString())
                        .withString("nickname", nearby.nickName)
                        .navigation()
            }
        }

        /**
         * 查看详情
         */
        val gotoDetails: (Nearby?) -> Unit = {
            if (it != null) {
                // A null item is ignored. Otherwise the uid is converted to a string and passed as
                // base_uid to the details route.
                ARouter.getInstance().build("/details/details")
                        .withString("base_uid", it.uid.toString())
                        .navigation()
            }
        }
    }
}
