/*
 * Implements VideoCallApi by handing call and chat requests to MessageController for sending,
 * RongYunManager for the chat connection, and LiveBoxStore for stored data. Several getters return
 * fixed codes from VideoCallStatusMessage.Status instead of reading any live state. setToken
 * parses the server settings and initialises RongYunManager, and bindLifecycle connects and keeps
 * reconnecting. release walks the stored virtual video calls. It drops expired ones, prefetches
 * uncached media and may open the incoming-call screen for one of them.
 */
package app.feature.messagechat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.call.api.VideoCallApi
import app.chat.rongyun.MessageDbManager
import app.chat.rongyun.RongYunManager
import app.collections.CollectionUtils
import app.download.DiskCacheManager
import app.download.Downloader
import app.manager.LiveBoxStore
import app.services.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.RtmMessage
import com.example.module_message_chat.bean.VideoCallStatusMessage
import com.example.module_message_chat.utils.MessageController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseApp
import com.live.base.bean.Gift
import com.live.base.bean.RongSet
import com.live.base.utils.GsonTools
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class RongMessageBridge:VideoCallApi {
    override fun getStatusMessage(context: Context): String {
        return context.getString(R.string.name_assistant)
    }

    override fun sendCallMessage(toUid: String, type: Int, duration: String) {
        MessageController.sendVideoCallStatus(toUid, type, duration)
    }

    /**
     * Stops if the content is not valid RtmMessage JSON, has no inner message, or saveMessage
     * returns false. Otherwise it resends by type: 1 as text, 2 as image and 8 as gift, with a
     * null image sent as an empty string. Any other type is saved but not sent.
     */
    override fun setCallId(uid: String, cotent: String) {
        val message: RtmMessage = GsonTools.fromJson2(cotent, RtmMessage::class.java)
            ?: return
        val m = message.message
        if (m == null || !MessageDbManager.saveMessage(m)) {
            return
        }
        when (m.type) {
            1 -> MessageController.sendTextMessageAt(uid, m.content, m.time)
            2 -> MessageController.sendImageMessage(uid, m.image ?: "", m.time)
            8 -> MessageController.sendGiftMessage(uid, m.image ?: "", m.content, m.time)
            else -> {}
        }
    }

    /**
     * These getters ignore their names and return fixed status codes.
     */
    override fun getCallState(): Int = VideoCallStatusMessage.Status.NOT_PICK_UP.status

    override fun getNetworkQuality(): Int = VideoCallStatusMessage.Status.PICK_UP.status

    override fun hangUp() {
        RongYunManager.logout2()
    }

    /**
     * The reconnect observer is added only when an owner is given and is tied to that owner's
     * lifecycle. connectWithToken runs immediately either way and again on every reconnect event.
     */
    override fun bindLifecycle(owner: LifecycleOwner?) {
        if (owner != null) {
            LiveEventBus.get<Any>(RongYunManager.getReconnectKey()).observe(owner) { any ->
                RongYunManager.connectWithToken()
            }
        }
        RongYunManager.connectWithToken()
        RongYunManager.registerConnectionListener()
    }

    /**
     * Messages are checked in store order, and a message is skipped without removal when it
     * belongs to another broadcaster uid or its media is not yet cached.
     */
    override fun release() {
        // Virtual calls older than 8 hours are discarded
        var timeOut: Long = 28800000L
        val list = LiveBoxStore.getVideoVirtualMessages()
        val log = "获取到的消息个数  " + list.size.toString() + " "
        val broadcaster = LiveBoxStore.getBroadcaster()
        for (message in list) {
            // Expired messages are removed and never open a call screen.
            if (System.currentTimeMillis() - message.receivedTime > timeOut) {
                LiveBoxStore.removeVideoVirtual(message)
                continue
            }
            if (broadcaster?.uid != message.myUid) {
                continue
            }
            val diskCache = DiskCacheManager.getDiskCache(BaseApp.INSTANCE)
            // A null disk cache also counts as not cached, and prefetch then receives a null URL.
            if (diskCache?.isCached(message.url) != true) {
                // Not cached yet: fetch it for a later run
                Downloader.prefetch(diskCache?.getProxyUrl(message.url))
                continue
            }
            // Reaching this point always ends the loop, even when no screen opens. That message
            // stays stored and is checked again on the next call.
            val activityHook = ServiceLocator.getInstance().getLifecycleHandler()
            // The screen opens only if the lifecycle handler reports exactly false for foreground
            // and the missed-call notifier reports exactly false for connected. The broadcaster
            // must also not be valid, and a freshly read broadcaster must have isDND exactly
            // false. A null handler or notifier skips it.
            if (activityHook?.isInForeground() == false) {
                if (ServiceLocator.getInstance()
                        .getMissedCallNotifier()?.isConnected() == false
                ) {
                    if (broadcaster?.isValid != true) {
                        val broadcaster1 = LiveBoxStore.getBroadcaster()
                        val dnd =
                            broadcaster1?.isDND == false
                        if (dnd) {
                            ARouter.getInstance().build("/video/called")
                                .withString("callUid", message.uid).withInt("isCall", 5)
                                .withString("key_virtual", message.url).navigation()
                            // After the call screen opens, the message is handed to
                            // removeVideoVirtual, as expired ones are.
                            LiveBoxStore.removeVideoVirtual(message)
                        }
                    }
                }
            }
            // Only the first cached message of this broadcaster is handled
            break
        }
    }

    override fun getCallType(): Int = VideoCallStatusMessage.Status.USER_NOT_DIAMONDS.status

    /**
     * Strips every backslash before parsing, so {\"a\":1} becomes {"a":1}. configureServer runs
     * even when parsing fails, then with nulls, while init runs only when an app id is present.
     */
    override fun setToken(json: String) {
        val json2 = json.replace("\\", "")
        val set = GsonTools.fromJson2(json2, RongSet::class.java)
        val log = "rongyun ---------${set}"
        RongYunManager.configureServer(
            set?.naviServer, set?.fileServer
        )
        set?.rongCloudAppId?.let {
            RongYunManager.init(BaseApp.INSTANCE, it)
        }
    }

    override fun getCallDuration(): Int = VideoCallStatusMessage.Status.MY_HANG_UP.status

    override fun getPeerCount(): Int = VideoCallStatusMessage.Status.USER_BUSY.status

    override fun getRetryCount(): Int = VideoCallStatusMessage.Status.NET_ERR.status

    override fun getVideoState(): Int = VideoCallStatusMessage.Status.OTHER_HANG_UP.status

    /**
     * Reports the total unread count. A successful null result never calls back, and any error
     * reports 0.
     */
    override fun setOnStateChanged(back: ((Int) -> Unit)) {
        RongYunManager.getUnreadCount2(object :
            RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(integer: Int?) {
                val log = "获取到总未读消息数为   " + integer
                if (integer != null) {
                    back.invoke(integer)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                val log = "获取总未读消息数错误   ：" + errorCode?.message
                back.invoke(0)
            }
        })
    }

    override fun getRoomId(): String = "10000"

    /**
     * Returns a string resource id only for the not-picked-up type: flag true gives the no-answer
     * text and false the cancel text. Other types give null.
     */
    override fun getVolume(flag: Boolean, type: Int): Int? {
        return if (type == VideoCallStatusMessage.Status.NOT_PICK_UP.status) {
            if (flag) R.string.message_video_call_status_no_answer else R.string.message_video_call_status_cancel_by
        } else {
            null
        }
    }

    override fun reportCallError(toUid: String, type: Int, duration: String) {
        MessageController.sendVideoCallStatusNow(toUid, type, duration)
    }

    /**
     * Parses the JSON as a Gift and sends it to toUid.
     */
    override fun setCallStatus(toUid: String, it: String) {
        val log = "发送提示消息给 $toUid    消息内容为  $it"
        val gift: Gift? = GsonTools.fromJson2(it, Gift::class.java)
        MessageController.sendGift(toUid, gift!!)
    }

    override fun joinCall(
        toUid: String, msgContent: String, autoProcess: Boolean,
        isOne: Boolean
    ) {
        val log = "发送提示消息给 $toUid    消息内容为  $msgContent"
        MessageController.sendTipsMessage(toUid, msgContent, autoProcess, isOne)
    }

    /**
     * Asks getHistoryMessages2 for at most one message with the given arguments. The callback gets
     * true when the returned list has elements, and false on an empty or null list or an error.
     */
    override fun checkPermission(uid: String, back: (Boolean) -> Unit) {
        RongYunManager.getHistoryMessages2(uid, -1, 1,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    back.invoke(CollectionUtils.isNotEmpty(list))
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    back.invoke(false)
                }
            })
    }

    override fun setRemoteUser(toUid: String, msgContent: String) {
        val log = "发送消息给 $toUid    消息内容为  $msgContent"
        MessageController.sendTextMessage(toUid, msgContent)
    }

    override fun sendVideoCallStatusMessage(
        toUid: String, type: Int, duration: String,
        overDate: Boolean
    ) {
        MessageController.sendVideoCallMessage(toUid, type, duration, overDate)
    }
}
