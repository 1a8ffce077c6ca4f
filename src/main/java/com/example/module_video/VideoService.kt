/*
 * Implements ChatSession for video calls on top of the Agora RTM manager and the KvStore key-value
 * store. reset logs in to RTM on a background thread with the uid and token held in KvStore, and
 * refreshes the token when login reports certain progress values; stop logs out. requestVerify
 * asks the server for a call channel and stores its id under channel_id. start uploads locally
 * saved call records. isConnected and isRunning judge call state from which activities are on the
 * stack.
 */
package com.example.module_video

import app.rtm.call.AgoraRtmManager
import app.common.callback.StatusCallback
import app.collections.CollectionUtils
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.call.api.ChatSession
import com.example.module_video.bean.ChannelData
import com.example.module_video.model.RtmModel
import com.example.module_video.model.VideoCallModel
import com.example.module_video.model.VideoRecordModel
import com.example.module_video.utils.VideoCallRecordUtils
import com.live.base.base.BaseApp
import com.live.base.expanding.runInBackground
import com.live.module_video_chat.bean.RtmToken

/**
 * 视频通话服务
 */
class VideoService : ChatSession {

    override fun isRunning(): Boolean {
        // Returns false only when no call screen is open and a valid broadcaster is stored. For
        // example, with no call activity and isValid true the result is false, while an open
        // VideoCallActivity gives true whatever the broadcaster is.
        if (!isConnected()) {
            val broadcaster = LiveBoxStore.getBroadcaster()
            if (broadcaster != null && broadcaster.isValid) {
                return false
            }
        }
        return true
    }

    override fun requestVerify(uid: String, callback: (Boolean) -> Unit) {
        // The previous channel id is cleared before the request, so a failed request leaves it
        // empty. On success the new channel is stored and the callback gets true; on error it gets
        // false.
        KvStore.putString("channel_id", "")
        VideoCallModel().videoCall(uid, object : BaseObserver<ChannelData>() {
            override fun onNext(t: ChannelData) {
                KvStore.putString("channel_id", t.channel)
                callback.invoke(true)
            }

            override fun onError(e: Throwable) {
                callback.invoke(false)
            }
        })
    }

    override fun start() {
        val records = VideoCallRecordUtils.getRecords()
        if (CollectionUtils.isNotEmpty(records)) {
            // Records are cleared only after the server accepts the upload, so a failed report
            // keeps them for the next start.
            VideoRecordModel().reportVideoRecord(records, object : BaseObserver<String>() {
                override fun onNext(t: String) {
                    VideoCallRecordUtils.clearRecords()
                }
            })
        }
    }

    override fun stop() {
        AgoraRtmManager.getInstance().logout()
    }

    override fun isConnected(): Boolean {
        // Matches activities by name; any one of these four call screens on the stack counts as
        // connected.
        return AppActivityStack.getInstance().hasActivity("VideoChatViewActivity") ||
                AppActivityStack.getInstance().hasActivity("VideoCallActivity") ||
                AppActivityStack.getInstance().hasActivity("VideoCalledActivity") ||
                AppActivityStack.getInstance().hasActivity("VirtualVideoCallActivity")
    }

    override fun reset() {
        // uid and token are read on the calling thread before the background work begins.
        val uid = KvStore.getString("my_userid")
        val token = KvStore.getString("token")
        val info = "uid=" + uid + "      token=" + token
        runInBackground {
            // 已登录则不再重复登录
            if (AgoraRtmManager.getInstance().isLoggedIn()) {
                return@runInBackground
            }
            AgoraRtmManager.getInstance().init(BaseApp.INSTANCE)
            AgoraRtmManager.getInstance().setStatusCallback(object : StatusCallback {

                override fun onMessage(uid: String) {
                    val info = "uid$uid===>RTM登录成功"
                }

                override fun onProgress(progress: Int) {
                    val info = "uid$uid===>" + progress + "RTM登录失败"
                    // For progress values 5, 6 or 7, a fresh RTM token is fetched and stored under
                    // token, then reLogin is called. Other values take no action.
                    if (progress == 5 || progress == 6 || progress == 7) {
                        RtmModel().getRTMToken(object : BaseObserver<RtmToken>() {
                            override fun onNext(t: RtmToken) {
                                //每次去重新获取最新的token存储到本地，然后重新登录
                                KvStore.putString("token", t.token)
                                AgoraRtmManager.getInstance().reLogin()
                            }
                        })
                    }
                }

                override fun onError(progress: Int) {
                    progress.toString()
                }
            })
            // Login starts only after init and the status callback are in place, so progress
            // reports from this attempt reach the handler above.
            AgoraRtmManager.getInstance().login(uid, token)
        }
    }

    override fun getToken(): String {
        // Despite the method's name, returns the video_call_not_answer string from the current
        // activity's resources.
        return AppActivityStack.getInstance().currentActivity().getString(R.string.video_call_not_answer)
    }

    override fun uploadFile(uid: String, messageId: String, message: String, success: (String) -> Unit, failure: (String) -> Unit) {
        // Forwards straight to RTM sendMessage, passing the success and failure callbacks through
        // unchanged.
        AgoraRtmManager.getInstance().sendMessage(uid, messageId, message, success, failure)
    }
}
