/*
 * Serves one home list item, with its click actions held as lambda properties that a layout or
 * adapter can call. report, page and like push the tapped SimpleBroadcaster into single-event
 * LiveData for an observer to act on. gotoMessage either opens a call dialog through the located
 * call service or routes to the chat screen, depending on the item's hi flag. gotoVideoCall routes
 * to the video call screen. canChat reads the current broadcaster from LiveBoxStore and is passed
 * into the call dialog.
 */
package com.live.module_home.viewModel

import android.view.View
import android.widget.ImageView
import app.livedata.SingleEventLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.bean.Broadcaster
import com.live.base.bean.SimpleBroadcaster
import com.live.module_home.R
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.services.ServiceLocator

class HomeItemViewModel {

    //添加数据观察
    val reportData by lazy { SingleEventLiveData<SimpleBroadcaster>() }
    /**
     * Each stream is created lazily on first access, so observers and setters share the same
     * instance.
     */
    val pageData by lazy { SingleEventLiveData<SimpleBroadcaster>() }
    val goLike by lazy { SingleEventLiveData<SimpleBroadcaster>() }

    val report: ((SimpleBroadcaster) -> Unit) = {
        reportData.setValue(it)
    }

    val page: ((SimpleBroadcaster) -> Unit) = {
        pageData.setValue(it)
    }

    /**给用户发送消息*/
    val gotoMessage: (view: View, broadcaster: SimpleBroadcaster) -> Unit = { view, broadcaster ->
        if (broadcaster.hi) {
            //打电话功能
            val b1 = ServiceLocator.getInstance().getCallService()
            // When no call service is available, tapping a hi item does nothing.
            if (b1 != null) {
                b1.showCallDialog(
                    AppActivityStack.getInstance().currentActivity(),
                    canChat(),
                        broadcaster.uid,
                        broadcaster.portraitSmall
                ) {
                    // Runs after the dialog's callback: clearing hi makes the next tap route to
                    // chat, and the icon changes only if the view is an ImageView.
                    broadcaster.hi = false
                    if (view is ImageView) {
                        view.setImageResource(R.mipmap.base_icon_message)
                    }
                }
            }
        } else {
            // The chat screen receives the item's uid and nickname as string extras.
            ARouter.getInstance()
                .build("/message/messageChat")
                .withString("uid", broadcaster.uid)
                .withString("nickname", broadcaster.nickname).navigation()
        }
    }

    /**打开微聊*/
    val gotoVideoCall: (broadcaster: SimpleBroadcaster) -> Unit = {broadcaster->
        ARouter.getInstance()
            .build("/video/call")
            .withString("callUid",broadcaster.uid)
            .withInt("isCall",1)
            .navigation()
    }

    /**
     * Toggles like between 0 and 1 only when the view is an ImageView, and any nonzero value
     * becomes 0. goLike is posted even for other view types, with like unchanged.
     */
    val like: (view: View, broadcaster: SimpleBroadcaster) -> Unit = { view, broadcaster ->
        if (view is ImageView) {
            if (broadcaster.like == 0) {
                broadcaster.like = 1
                view.setImageResource(R.mipmap.details_icon_heart)
            } else {
                broadcaster.like = 0
                view.setImageResource(R.mipmap.details_icon_dislike_heart)
            }
        }
        goLike.setValue(broadcaster)
    }




    fun canChat(): Boolean {
        val broadcaster = LiveBoxStore.getBroadcaster()
        // True only when a broadcaster exists and is either valid or has auth equal to
        // USER_IS_SHOW.
        return null != broadcaster && broadcaster.isValid || null != broadcaster && broadcaster.auth == Broadcaster.USER_IS_SHOW
    }
}
