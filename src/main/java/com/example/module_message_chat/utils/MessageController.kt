/*
 * Routes chat messages between the RongIM wrapper (RongYunManager), local chat history, the local
 * message database and a secondary RTM upload path. Outgoing helpers build a message, stamp it
 * with the current user and a millisecond timestamp, then either send it over the network or only
 * insert it into local history as read, unread, outgoing or incoming. handleReceivedMessage is the
 * inbound entry point. It drops the user's own messages and robot senders and caches sender
 * profiles. It dispatches system conversations by content type and private ones by content class,
 * dedupes text, image and gift messages against MessageDbManager, and posts the rest on
 * LiveEventBus.
 */
package com.example.module_message_chat.utils

import android.content.Context
import android.net.Uri
import app.manager.BroadcasterStore
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.ReportStore
import app.network.BaseObserver
import app.collections.isDigits
import app.collections.isNotEmpty
import app.collections.toJsonOrDefault
import app.services.ServiceLocator
import app.chat.rongyun.MessageDbManager
import app.chat.rongyun.RongYunManager
import app.download.DiskCacheManager
import app.download.Downloader
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.CallVideoMessage
import com.example.module_message_chat.bean.GiftMessage
import com.example.module_message_chat.bean.LocalMessage
import com.example.module_message_chat.bean.RecallMessage
import com.example.module_message_chat.bean.RobotChatEndMessage
import com.example.module_message_chat.bean.RtmMessage
import com.example.module_message_chat.bean.RtmMessageContent
import com.example.module_message_chat.bean.SystemMessage
import com.example.module_message_chat.bean.TipsMessage
import com.example.module_message_chat.bean.UserExtra
import com.example.module_message_chat.bean.VideoCallStatusMessage
import com.example.module_message_chat.bean.VideoMessage
import com.example.module_message_chat.model.MessageChatModel
import com.example.module_message_chat.model.MessageModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseApp
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.bean.SimpleBroadcaster
import com.live.base.bean.VideoVirtualMessage
import com.live.base.language.ServiceUtils
import com.live.base.model.BaseModel
import com.live.base.utils.GsonTools
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MessageController {
    /**
     * Created on the first handleReceivedMessage call and used only there for profile lookups;
     * reading it before that call would throw UninitializedPropertyAccessException.
     */
    private lateinit var mModel: MessageModel

    // 匹配含连续5位数字的内容
    private val reg by lazy { Regex("^.*\\d{5}.*$") }

    /** 先发送融云消息，再发送 rtm 消息
     * 含连续5位数字（如手机号码）的内容只插入本地
     */
    fun sendTextMessage(toUid: String, msgContent: String) {
        // Spaces and hyphens are stripped before matching, so "12 34-5" becomes "12345" and
        // matches, while "1234a5" has no five-digit run and goes the normal network path.
        val numbersOnly = msgContent.replace(" ", "").replace("-", "")
        val isFiveOrMoreDigits = reg.matches(numbersOnly)
        if (isFiveOrMoreDigits) {
            // A flagged message only lands in the sender's own local history; nothing goes to
            // RongIM delivery or to the RTM path.
            sendTextNow(toUid,msgContent)
        }else{
            // One timestamp string serves as the text's extra, the push send time and the RTM
            // message time, so all copies carry the same send time; the receiving
            // handleReceivedMessage reads the extra as that time to dedupe.
            val currentTimeString = getCurrentTimeString()
            val textMessage = TextMessage.obtain(msgContent)
            textMessage.userInfo = RongYunManager.currentUser
            textMessage.extra = currentTimeString
            RongYunManager.sendMessageWithPush(toUid, textMessage, msgContent, currentTimeString)
            // toLong cannot throw here because the string was produced from currentTimeMillis.
            sendRtmMessage(toUid, createTextRtmMessage(currentTimeString.toLong(), msgContent))
        }

    }

    /*--------------文本消息-----------------*/

    fun sendTextNow(toUid: String, msgContent: String) {
        // Local outgoing insert only. The extra is stamped from one clock read and the insert time
        // from a second read, so the two values can differ by a few milliseconds.
        val textMessage = TextMessage.obtain(msgContent)
        textMessage.userInfo = RongYunManager.currentUser
        val currentTimeString = getCurrentTimeString()
        textMessage.extra = currentTimeString
        RongYunManager.insertOutgoingMessage2(toUid, textMessage, getCurrentTimeMillis())
    }

    /**
     * Inserts an already-read text at a caller-supplied time; the extra holds that same time as
     * digits, matching the format the receive path treats as a send time.
     */
    fun sendTextMessageAt(toUid: String, msgContent: String, currentTimeMillis: Long) {
        val textMessage = TextMessage.obtain(msgContent)
        textMessage.userInfo = RongYunManager.currentUser
        textMessage.extra = currentTimeMillis.toString()
        RongYunManager.insertReadMessage(toUid, textMessage, currentTimeMillis)
    }

    /*--------------系统提示-----------------*/

    fun sendTipsNow(toUid: String, msgContent: String) {
        // Same as sendTipsMessageAt with "now" as the time.
        val currentTimeString = getCurrentTimeString()
        sendTipsMessageAt(toUid, msgContent, currentTimeString)
    }

    /**
     * time must be a plain decimal string, because toLong throws NumberFormatException otherwise;
     * the tip is inserted as unread into toUid's conversation and never sent.
     */
    fun sendTipsMessageAt(toUid: String, msgContent: String, time: String) {
        val tipsMessage = TipsMessage()
        tipsMessage.sendTime = time
        tipsMessage.content = msgContent
        tipsMessage.userInfo = RongYunManager.currentUser
        RongYunManager.insertUnreadMessage(toUid, tipsMessage, time.toLong())
    }

    /**
     * Unlike the insert helpers, this sends over the network with msgContent as push text. isPush
     * controls the push. A true sendVideoCallStatus makes the receiving handleReceivedMessage
     * delete the tip instead of showing it.
     */
    fun sendTipsMessage(toUid: String, msgContent: String, isPush: Boolean, sendVideoCallStatus: Boolean) {
        val tipsMessage = TipsMessage()
        tipsMessage.sendTime = getCurrentTimeString()
        tipsMessage.content = msgContent
        tipsMessage.isSendVideoCallStatus = sendVideoCallStatus
        tipsMessage.userInfo = RongYunManager.currentUser
        RongYunManager.sendMessageToUser(toUid, tipsMessage, msgContent, isPush)
    }

    /*--------------视频状态-----------------*/

    fun sendVideoCallStatusNow(toUid: String, callStatus: Int, duration: String) {
        // The three video-call-status helpers build the same payload and differ only in delivery:
        // this one inserts it locally as unread, sendVideoCallStatus inserts it locally as
        // outgoing, and sendVideoCallMessage sends it over the network with the video_call string
        // as push text.
        val videoCallStatusMessage = VideoCallStatusMessage()
        videoCallStatusMessage.callStatus = callStatus
        videoCallStatusMessage.duration = duration
        videoCallStatusMessage.userInfo = RongYunManager.currentUser
        RongYunManager.insertUnreadMessage(toUid, videoCallStatusMessage, getCurrentTimeMillis())
    }

    fun sendVideoCallStatus(toUid: String, callStatus: Int, duration: String) {
        val videoCallStatusMessage = VideoCallStatusMessage()
        videoCallStatusMessage.callStatus = callStatus
        videoCallStatusMessage.duration = duration
        videoCallStatusMessage.userInfo = RongYunManager.currentUser
        RongYunManager.insertOutgoingMessage2(toUid, videoCallStatusMessage, getCurrentTimeMillis())
    }

    fun sendVideoCallMessage(toUid: String, callStatus: Int, duration: String, isPush: Boolean) {
        val videoCallStatusMessage = VideoCallStatusMessage()
        videoCallStatusMessage.callStatus = callStatus
        videoCallStatusMessage.duration = duration
        videoCallStatusMessage.userInfo = RongYunManager.currentUser
        RongYunManager.sendMessageToUser(
            toUid,
            videoCallStatusMessage,
            BaseApp.INSTANCE.getString(R.string.video_call),
            isPush
        )
    }

    /*--------------声音消息-----------------*/

    fun sendVoiceMessage(toUid: String, voiceFile: File, voiceTime: Int) {
        // The recording is referenced by a file Uri, and voiceTime goes to VoiceMessage.obtain as
        // the duration. No extra timestamp is set and no RTM copy is made, so the receiver's
        // time-based dedupe never applies to voice.
        val voiceMessage = VoiceMessage.obtain(Uri.fromFile(voiceFile), voiceTime)
        voiceMessage.userInfo = RongYunManager.currentUser
        RongYunManager.sendMessageWithPush(toUid, voiceMessage, BaseApp.INSTANCE.getString(R.string.voice))
    }

    /*--------------礼物消息-----------------*/

    fun sendGiftMessage(
        toUid: String,
        icon: String,
        msgContent: String,
        currentTimeMillis: Long
    ) {
        // Local read insert only; no userInfo is attached, and sendTime is the caller's time as
        // digits.
        val giftMessage = GiftMessage()
        giftMessage.content = msgContent
        giftMessage.imageUrl = icon
        giftMessage.sendTime = "$currentTimeMillis"
        RongYunManager.insertReadMessage(toUid, giftMessage, currentTimeMillis)
    }

    /*--------------礼物-----------------*/

    fun sendGift(toUid: String, it: Gift) {
        // Three steps share one timestamp: a network gift notice for the recipient, an RTM copy
        // two seconds later, and a local outgoing entry with shorter text for the sender's own
        // history.
        val giftMessage = GiftMessage()
        val time = getCurrentTimeString()
        // The recipient text is formatted with the stored my_userid, the gift name and diamonds
        // times ten; a 5-diamond gift shows 50 here, while the sender's local copy below shows 5.
        val content = BaseApp.INSTANCE.getString(
            R.string.message_gift_host,
            KvStore.getString("my_userid"),
            it.name,
            it.diamonds * 10
        )
        giftMessage.content = content
        giftMessage.imageUrl = it.icon
        giftMessage.giftId = it.gid
        giftMessage.giftName = it.name
        giftMessage.userInfo = RongYunManager.currentUser
        giftMessage.sendTime = time
        // Sent with push enabled, the gift_tag string as push text and the shared time passed
        // explicitly.
        RongYunManager.sendMessageToUser(
            toUid,
            giftMessage,
            BaseApp.INSTANCE.getString(R.string.gift_tag),
            true,
            time
        )

        // GlobalScope is not bound to any screen or lifecycle, so the delayed RTM send still runs
        // after this method returns or the chat closes, and it follows the RongIM send by at least
        // 2000 ms.
        GlobalScope.launch {
            delay(2000)
            sendRtmMessage(toUid, createGiftRtmMessage(time.toLong(), it, content))
        }

        // A separate GiftMessage for the sender's view: it is inserted as outgoing at the same
        // time and never sent.
        val giftMessage2 = GiftMessage()
        giftMessage2.content =
            BaseApp.INSTANCE.getString(
                R.string.message_gift,
                it.name,
                it.diamonds
            )
        giftMessage2.imageUrl = it.icon
        giftMessage2.giftId = it.gid
        giftMessage2.giftName = it.name
        giftMessage2.userInfo = RongYunManager.currentUser
        giftMessage2.sendTime = time
        RongYunManager.insertOutgoingMessage2(toUid, giftMessage2, time.toLong())
    }

    /**
     * Epoch milliseconds as a decimal string; appending "" leaves it unchanged. Callers turn it
     * back into a number with toLong.
     */
    fun getCurrentTimeString(): String {
        return System.currentTimeMillis().toString() + ""
    }

    private fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    private fun dismissCurrentDialog(context: Context, extra: String?) {
        // Does nothing when no lifecycle handler is registered, since the safe call then skips
        // dismissCurrentDialog.
        ServiceLocator.getInstance().getLifecycleHandler()?.dismissCurrentDialog()
    }

    fun onMessageRecalled(message: Message) {
        // The sender id is taken from targetId, the conversation the recalled message lives in.
        val senderUid: String = RongYunManager.extractUserId(message.targetId)
        // 1. 发送系统提示
        val tipContent = BaseApp.INSTANCE.getString(R.string.message_recalled_tip)
        // The tip is inserted first, carrying the recalled message's own sentTime, and only then
        // is the original removed by its local id.
        sendSystemTip(senderUid, tipContent, message.sentTime)
        // 2. 移除消息
        deleteMessageById(message.messageId)
    }

    fun deleteMessageById(messageId: Int) {
        // Wraps a single local message id in an array for the batch delete call.
        RongYunManager.deleteMessages2(intArrayOf(messageId))
    }

    fun forwardMessage(message: Message) {
        // Used for system messages and rewritten location messages: the content is re-inserted as
        // incoming in the sender's conversation at its original sentTime. The literal 8 is passed
        // unchanged to insertIncomingMessage2.
        val senderUid: String = RongYunManager.extractUserId(message.targetId)
        // 插入接收的消息
        RongYunManager.insertIncomingMessage2(senderUid, message.content, 8, message.sentTime)
    }

    /*--------------图片消息-----------------*/
    fun sendImageMessage(toUid: String, localUrl: String, currentTimeMillis: Long) {
        // Local read insert; the given local path is stored as remoteUri, no userInfo is set, and
        // the extra holds the caller's time.
        val imageMessage = ImageMessage()
        imageMessage.remoteUri = Uri.parse(localUrl)
        imageMessage.extra = currentTimeMillis.toString() + ""
        RongYunManager.insertReadMessage(toUid, imageMessage, currentTimeMillis)
    }

    fun sendSystemTip(toUid: String, msgContent: String, time: Long) {
        // Local outgoing tip at the caller's time; onMessageRecalled uses it to mark where a
        // recalled message was.
        val tipsMessage = TipsMessage()
        tipsMessage.sendTime = time.toString() + ""
        tipsMessage.content = msgContent
        tipsMessage.userInfo = RongYunManager.currentUser
        RongYunManager.insertOutgoingMessage2(toUid, tipsMessage, time)
    }

    // 调用rtm 接口发送消息
    private fun sendRtmMessage(toUid: String, message: RtmMessage) {
            // Nothing happens unless getServiceRegion returns 2 and a missed-call notifier is
            // registered; in every other case the message is dropped without error.
            if (ServiceUtils.getServiceRegion() == 2) {
                ServiceLocator.getInstance().getMissedCallNotifier()?.apply {
                    // uploadFile receives the recipient, the message id (empty when absent) and
                    // the JSON form. The first lambda loads a RongIM message whose id is stored in
                    // KvStore under the user-suffixed key derived from its argument; the second
                    // resets that key to 0.
                    uploadFile(
                        toUid, message.message?.messageID ?: "",
                        message.toJsonOrDefault(),
                        {
                            RongYunManager.getMessageById(
                                KvStore.getInt(
                                    KvStore.suffixWithUserId(it)
                                )
                            )
                        },
                        {
                            KvStore.putInt(KvStore.suffixWithUserId(it),0)
                        }
                    )
                }
            }
    }

    //Rtm
    private fun createGiftRtmMessage(
        timeStamp: Long,
        gift: Gift,
        content: String
    ): RtmMessage {
        // The event "gift" and request "-3" match what handleReceivedMessage stores for an
        // incoming gift. The id comes from the timestamp alone, and type 8 is set only on this
        // sending side.
        val rtmMessage = RtmMessage()
        val messageContent = RtmMessageContent()
        messageContent.event = "gift"
        messageContent.messageID = RtmMessage.getMessageID(timeStamp)
        messageContent.request = "-3"
        messageContent.content = content
        messageContent.image = gift.icon
        messageContent.time = timeStamp
        messageContent.type = 8
        rtmMessage.message = messageContent
        return rtmMessage
    }

    /**
     * A plain text entry: type 1, with no event or request.
     */
    private fun createTextRtmMessage(timeStamp: Long, content: String): RtmMessage {
        val rtmMessage = RtmMessage()
        val messageContent = RtmMessageContent()
        messageContent.messageID = RtmMessage.getMessageID(timeStamp)
        messageContent.content = content
        messageContent.time = timeStamp
        messageContent.type = 1
        rtmMessage.message = messageContent
        return rtmMessage
    }

    private fun createImageRtmMessage(
        timeStamp: Long,
        content: String,
        imageUrl: String
    ): RtmMessage {
        // Type 2 is the same value the receive path stores for incoming images.
        val rtmMessage = RtmMessage()
        val messageContent = RtmMessageContent()
        messageContent.messageID = RtmMessage.getMessageID(timeStamp)
        messageContent.image = imageUrl
        messageContent.content = content
        messageContent.time = timeStamp
        messageContent.type = 2
        rtmMessage.message = messageContent
        return rtmMessage
    }

    fun removeRecalledMessage(message: RecallMessage, recieverId: String) {
        // Fetches the recaller's conversation history through RongYunManager, passing -1 and 50,
        // then scans the returned messages.
        RongYunManager.getHistoryMessages2(
            RongYunManager.extractUserId(recieverId),
            -1,
            50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    if (messages != null && !messages.isEmpty()) {
                        // The loop does not stop at the first hit: if two history texts both equal
                        // the recalled "hi", both get a tip and are deleted.
                        for (mMessage /*单个消息*/ in messages) {
                            var isDelete = false
                            val wMessage = mMessage.content
                            //判断消息时什么类型
                            when (message.messageType) {
                                // 文本
                                0 -> if (wMessage is TextMessage
                                    && message.context == wMessage.content
                                ) {
                                    isDelete = true
                                }
                                // 图片
                                3 -> if (wMessage is ImageMessage
                                    && message.context == wMessage.remoteUri.path
                                ) {
                                    isDelete = true
                                }
                                // 视频
                                4 -> if (wMessage is VideoMessage
                                    && message.context == wMessage.link
                                ) {
                                    isDelete = true
                                }
                                // 语音
                                5 -> if (wMessage is VoiceMessage
                                    && message.context == wMessage.uri.path
                                ) {
                                    isDelete = true
                                }

                            }

                            //删除消息并发送提示
                            if (isDelete) {
                                // Adds a local recall tip at the matched message's time, then
                                // deletes that message.
                                onMessageRecalled(mMessage)
                            }
                        }
                    }
                }

                // History fetch errors are ignored; the caller still deletes the recall notice
                // itself.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })

    }

    /**
     * Every path returns false. Early returns mark messages that are consumed here and never reach
     * the send_recevied event.
     */
    fun handleReceivedMessage(message: Message, context: Context):Boolean {
        if (!::mModel.isInitialized) {
            mModel = MessageModel()
        }
        val senderUid: String = RongYunManager.extractUserId(message.targetId)
        val receivedMessage: String = message.toJsonOrDefault("解析错误")
        // A message whose sender equals the stored own user id has its conversation removed and
        // goes no further.
        if (senderUid == KvStore.getString("my_userid")) {
            RongYunManager.removeConversation2(message.targetId)
            return false
        }else {
            // The sender's userInfo extra is parsed as UserExtra. When the local broadcaster is
            // valid and the sender has isRobot equal to 1, the conversation is removed. A missing
            // extra or a failed parse skips this check.
            message.content?.userInfo?.extra ?.let { extra ->
                val userextra= GsonTools.fromJson2(extra,UserExtra::class.java)
                if (LiveBoxStore.isBroadcasterValid()) {
                    if(userextra?.extra?.isRobot==1){
                        RongYunManager.removeConversation2(message.targetId)
                        return false
                    }
                }
            }
        }
        // Profiles are cached only for senders other than "9999" and "10000" who are not yet in
        // BroadcasterStore. The message's own name, userId and portrait are used when all three
        // are non-empty; otherwise the profile is fetched asynchronously and processing goes on
        // without waiting.
        if (senderUid != "9999" && senderUid != "10000" && BroadcasterStore.findByUid(senderUid) == null) {
            val userInfo = message.content.userInfo
            if (userInfo != null && isNotEmpty(userInfo.name) && isNotEmpty(
                    userInfo.userId
                ) && isNotEmpty(userInfo.portraitUri?.toString())
            ) {
                SimpleBroadcaster().run {
                    uid = senderUid
                    nickname = userInfo.name
                    portrait = userInfo.portraitUri.toString()
                    BroadcasterStore.save(this)
                }
            } else {
                // Fetch errors are dropped; on success the profile is stored for later lookups.
                mModel.getSimpleUserInfo(senderUid,
                    object : BaseObserver<SimpleBroadcaster>() {
                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onNext(t: SimpleBroadcaster) {
                            BroadcasterStore.save(t)
                        }
                    })
            }
        }
        // System messages are first copied into the sender's local conversation. Only TextMessage
        // bodies are then parsed as SystemMessage JSON, and unparseable bodies trigger nothing
        // more.
        if (message.conversationType == Conversation.ConversationType.SYSTEM) {
            forwardMessage(message)
            if (message.content is TextMessage) {
                val textMessage = message.content as TextMessage
                val systemLog = "融云系统消息" + textMessage.content
                val systemMessage: SystemMessage? =
                    GsonTools.fromJson2(textMessage.content, SystemMessage::class.java)
                if (systemMessage != null) {
                    when (systemMessage.contentType) {
                        // Sets sp_new_create_VIP once when sp_new_create_time is under 86,400,000
                        // ms (24 h) old: created 3 h ago gives 10,800,000, which qualifies. It
                        // then closes any dialog, opens /vip/recommended, refreshes the user info
                        // and posts sub_successful.
                        21 -> {
                            if (System.currentTimeMillis() - KvStore.getLong("sp_new_create_time") < 86400000L && !KvStore.getBoolean(
                                    "sp_new_create_VIP"
                                )
                            ) {
                                KvStore.putBoolean("sp_new_create_VIP", true)
                            }
                            dismissCurrentDialog(context, textMessage.extra)
                            ARouter.getInstance().build("/vip/recommended").navigation()
                            BaseModel().getUseInfo(
                                object : BaseObserver<Broadcaster>() {
                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onNext(t: Broadcaster) {
                                        LiveBoxStore.saveBroadcaster(t)
                                        LiveEventBus.get<Any>("sub_successful").post(1)
                                    }
                                })
                        }
                        // Uses the same 24-hour window for the recharge flag, then closes any
                        // dialog and hands the parsed SystemMessage to message_system listeners.
                        20 -> {
                            if (System.currentTimeMillis() - KvStore.getLong("sp_new_create_time") < 86400000L && !KvStore.getBoolean(
                                    "sp_new_create_recharge"
                                )
                            ) {
                                KvStore.putBoolean("sp_new_create_recharge", true)
                            }
                            dismissCurrentDialog(context, textMessage.extra)
                            LiveEventBus.get("message_system", SystemMessage::class.java)
                                .post(systemMessage)
                        }
                        10 -> {
                            // Calls onOpen only if a text handler is registered. Other contentType
                            // values do nothing beyond the forward above.
                            ServiceLocator.getInstance().getTextHandler()?.onOpen()
                        }
                    }
                }
            }
        } else if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            //撤回消息
            if (message.content is RecallMessage) {
                val recallMessage = message.content as RecallMessage

                // Removes the matching history entries, then deletes the recall notice itself so
                // it never shows.
                removeRecalledMessage(recallMessage, message.targetId)
                deleteMessageById(message.messageId)
                return false
            }

            //取消喜欢
            if (message.content is RobotChatEndMessage) {
                val robotChatEndMessage = message.content as RobotChatEndMessage
                // Replaces the incoming message with a local unread tip naming the sender from its
                // userInfo, then deletes the original.
                val giftText = context.getString(
                    R.string.canceled_like_you,
                    robotChatEndMessage.userInfo?.name
                )
                sendTipsNow(toUid = senderUid, msgContent = giftText)
                deleteMessageById(message.messageId)
                return false

            }


            // 礼物消息入库
            if (message.content is GiftMessage) {
                val giftMessage = message.content as GiftMessage
                // send_gift is posted with the sender and gift id before the dedupe check, so
                // listeners also hear about gifts that are later dropped as duplicates.
                LiveEventBus.get("send_gift", Array<String>::class.java).post(
                    arrayOf(
                        senderUid,
                        giftMessage.giftId.toString()
                    )
                )

                // Dedupe runs only when sendTime is all digits. The id is derived from sender and
                // time. An existing id, or a failed save, deletes the RongIM copy and stops; a
                // non-numeric sendTime skips the check and the gift is posted as normal.
                if (giftMessage.sendTime.isDigits()) {
                    val messageId: String = RtmMessage.getMessageID(senderUid, giftMessage.sendTime.toLong())
                    if (MessageDbManager.countByMessageId(messageId) != 0L) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                    val messageContent = RtmMessageContent()
                    messageContent.messageID = messageId
                    messageContent.event = "gift"
                    messageContent.request = "-3"
                    messageContent.content = giftMessage.content
                    messageContent.image = giftMessage.imageUrl
                    messageContent.time = giftMessage.sendTime.toLong()
                    if (!MessageDbManager.saveMessage(messageContent)) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                }
            }
            // 本机位置处理
            else if (message.content is LocalMessage) {
                // The province is preferred, then the country: an empty province with a country of
                // "X" yields "X". With neither, the message is only deleted and nothing is shown.
                var address: String = ""
                val broadcaster = LiveBoxStore.getBroadcaster()
                if (!broadcaster?.geoProvince.isNullOrEmpty()) {
                    address = broadcaster?.geoProvince!!
                } else if (!broadcaster?.geoCountry.isNullOrEmpty()) {
                    address = broadcaster?.geoCountry!!
                }

                if (address.isNotEmpty()) {
                    val localMessage = message.content as LocalMessage
                    // Fills the {local} placeholder and turns the message into a plain text
                    // stamped with the receive time. It is re-inserted as incoming, and the
                    // original is deleted below.
                    val textContent = localMessage.content.replace("{local}", address)
                    val textMessage = TextMessage.obtain(textContent)
                    textMessage.userInfo = localMessage.userInfo
                    textMessage.extra = getCurrentTimeString()
                    message.content = textMessage
                    forwardMessage(message)
                }
                deleteMessageById(message.messageId)
                return false
            }
            // 呼叫视频消息处理
            else if (message.content is CallVideoMessage) {
                val callLog = "呼叫消息====================================================" +
                        message.targetId + "    " + message.sentTime + "   "
                // Calls are allowed only when the local broadcaster is not valid; otherwise the
                // message is deleted at the end whatever its type.
                val canCall = !LiveBoxStore.isBroadcasterValid()
                val videoMessage = message.content as CallVideoMessage
                if (videoMessage.type == 0) {
                    // A type 0 invite counts only within 60,000 ms of sentTime: one sent 45 s ago
                    // qualifies. The call screen opens only in the background, when the notifier
                    // explicitly reports not connected (a missing notifier gives null, not false),
                    // and when DND is off.
                    if (getCurrentTimeMillis() <= message.sentTime + 60000) {
                        val lifecycleHandler = ServiceLocator.getInstance().getLifecycleHandler()
                        if (lifecycleHandler != null && !lifecycleHandler.isInForeground && ServiceLocator.getInstance().getMissedCallNotifier()?.isConnected() == false && canCall) {
                            LiveBoxStore.getBroadcaster()?.let {
                                if (!it.isDND) {
                                    ARouter.getInstance().build("/video/called")
                                        .withString("callUid", senderUid)
                                        .withInt(
                                            "isCall",
                                            4
                                        )
                                        .navigation()
                                }
                            }
                        }
                    }
                } else {
                    // Other types carry a video URL: it is prefetched through the disk-cache proxy
                    // and saved as a VideoVirtualMessage for this user, then the chat message
                    // itself is deleted.
                    if (isNotEmpty(videoMessage.url)) {
                        val diskCache = DiskCacheManager.getDiskCache(context)
                        Downloader.prefetch(diskCache?.getProxyUrl(videoMessage.url))
                        val videoVirtualMessage = VideoVirtualMessage().apply {
                            uid = senderUid
                            url = videoMessage.url
                            myUid = LiveBoxStore.getBroadcaster()?.uid
                            receivedTime = getCurrentTimeMillis()
                        }
                        LiveBoxStore.saveVideoVirtual(videoVirtualMessage)
                    }
                    deleteMessageById(message.messageId)
                }
                if (!canCall) {
                    deleteMessageById(message.messageId)
                }
                return false
            }
            // 普通消息处理
            else if (message.content is TipsMessage) {
                // Tips sent with isSendVideoCallStatus true by sendTipsMessage are deleted here
                // and never shown.
                if ((message.content as TipsMessage).isSendVideoCallStatus == true) {
                    deleteMessageById(message.messageId)
                    return false
                }
            } else if (message.content is TextMessage) {
                val textMessage = message.content as TextMessage
                val sendTime = textMessage.extra
                // Same dedupe as gifts, with the text's extra as the send time. The stored entry
                // keeps the content and time without setting a type.
                if (sendTime.isDigits()) {
                    val messageId: String = RtmMessage.getMessageID(senderUid, sendTime.toLong())
                    if (MessageDbManager.countByMessageId(messageId) != 0L) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                    val messageContent = RtmMessageContent()
                    messageContent.messageID = messageId
                    messageContent.content = textMessage.content
                    messageContent.time = textMessage.extra.toLong()
                    if (!MessageDbManager.saveMessage(messageContent)) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                }
            } else if (message.content is ImageMessage) {
                val imageMessage = message.content as ImageMessage
                val sendTime = imageMessage.extra
                // Image dedupe also reads the extra. The stored image is the remote URI, else the
                // thumbnail, else empty; the type is 2 to match createImageRtmMessage.
                if (sendTime.isDigits()) {
                    val messageId: String = RtmMessage.getMessageID(senderUid, sendTime.toLong())
                    if (MessageDbManager.countByMessageId(messageId) != 0L) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                    val messageContent = RtmMessageContent()
                    messageContent.messageID = messageId
                    messageContent.image =
                        imageMessage.remoteUri?.toString() ?: imageMessage.thumUri?.toString() ?: ""
                    messageContent.content = ""
                    messageContent.time = sendTime.toLong()
                    messageContent.type = 2
                    if (!MessageDbManager.saveMessage(messageContent)) {
                        deleteMessageById(message.messageId)
                        return false
                    }
                }
            }
            val normalLog = "普通消息====================================================" + message.targetId

            // 已举报用户的消息标记已读
            ReportStore.reports?.map { it.uid }?.let {
                if (it.contains(senderUid))
                    MessageChatModel().clearMessageUnreadStatus(senderUid, true)
            }

            // Only private messages that survived every early return reach listeners here;
            // system-conversation messages are never posted on this event.
            LiveEventBus.get("send_recevied", Message::class.java).post(message)
        }
        return false
    }

    fun sendImageWithUpload(
        toUid: String,
        localUrl: String,
        callback: RongIMClient.SendImageMessageWithUploadListenerCallback
    ) {
        // Both the thumbnail and the local URI point at the picked file. Upload progress and
        // results arrive through callback, and the extra timestamp lets the receiver dedupe. No
        // RTM copy is sent here.
        val imageMessage = ImageMessage()
        imageMessage.thumUri = Uri.parse(localUrl)
        imageMessage.localUri = Uri.parse(localUrl)
        imageMessage.userInfo = RongYunManager.currentUser
        imageMessage.extra = getCurrentTimeString()
        RongYunManager.sendImageToUser(toUid, imageMessage, callback)
    }

    fun sendImageRtmMessage(toUid: String, time: Long, msgContent: String, imageUrl: String) {
        // Sends the image's RTM copy separately, through the same region check as the other RTM
        // sends.
        sendRtmMessage(toUid, createImageRtmMessage(time, msgContent, imageUrl))
    }
}
