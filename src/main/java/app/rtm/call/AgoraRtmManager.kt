/*
 * Wraps one Agora RTM client as a shared singleton that handles peer messages, call invitations,
 * login and token renewal. init must run first: it creates the client with the app id read from
 * KvStore and then registers the call event listener, and until then every other call is a no-op
 * through safe calls. Incoming peer text is tried as gift JSON, then as warning JSON, and is
 * posted to LiveEventBus or handed to the IM service. At most one pending incoming invitation and
 * one outgoing invitation are held, and accept, refuse and cancel act only when channel and peer
 * id match them. Login and logout results go to the StatusCallback, and call events go to the
 * MediaCallback listener.
 */
package app.rtm.call

import android.content.Context
import android.util.Log
import app.collections.toJsonOrDefault
import app.common.callback.StatusCallback
import app.network.BaseObserver
import app.manager.KvStore
import app.services.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.bean.LiveWarnMessage
import com.example.module_video.model.RefuseResponseModel
import com.example.module_video.model.RtmModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.Broadcaster
import com.live.base.utils.GsonTools
import com.live.module_video_chat.bean.RtmGiftMessage
import com.live.module_video_chat.bean.RtmGiftMessageContent
import com.live.module_video_chat.bean.RtmToken
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions

class AgoraRtmManager {

    /**
     * Stays null until initClient succeeds, so methods called before init do nothing.
     */
    private var rtmClient: RtmClient? = null
    var listener: MediaCallback? = null
    var callback: StatusCallback? = null
        private set
    /**
     * The single pending incoming invitation; a new one overwrites it, and a successful accept or
     * refuse clears it.
     */
    private var remoteInvitation: RemoteInvitation? = null
    /**
     * Last outgoing invitation; it is not cleared on cancel, so a second endInvitation with the
     * same ids cancels it again.
     */
    private var localInvitation: LocalInvitation? = null
    /**
     * Written by connection state changes, a successful logout and setLoggedIn.
     */
    private var loggedIn = false
    private var appId = ""

    /**
     * The order matters: registerCallListener reads rtmCallManager from rtmClient, so registering
     * first would attach no listener.
     */
    fun init(context: Context) {
        initClient(context)
        registerCallListener()
    }

    private fun initClient(context: Context) {
        // The app id must already be stored under this key before init runs.
        appId = KvStore.getString("AGORA_APPID")
        try {
            // Any creation failure is rethrown as a RuntimeException carrying the stack trace, so
            // init fails loudly instead of leaving rtmClient null.
            rtmClient = RtmClient.createInstance(context, appId, object :
                RtmClientListener {
                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    // States 3 and 4 count as logged in
                    loggedIn = when (state) {
                        1, 2 -> false
                        3, 4 -> true
                        else -> false
                    }
                }

                override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
                    // Both parses run on the same text; the gift check below runs first, so text
                    // that matches it never reaches the warning or IM branches.
                    val gift = GsonTools.fromJson2(message?.text, RtmGiftMessage::class.java)
                    val liveWarn = GsonTools.fromJson2(message?.text, LiveWarnMessage::class.java)
                    // A gift is a payload with a message field and no isRongCloud value; it posts
                    // [peerId, content] to "send_gift", using empty strings for nulls.
                    if(gift?.message != null && gift?.message?.isRongCloud == null){
                        LiveEventBus.get("send_gift", Array<String>::class.java).post(arrayOf(peerId ?: "",gift?.message?.content ?: ""))
                        return
                    }
                    // Only push types 100 and 101 go to "message_blur"; other warnings fall
                    // through to the IM branch.
                    if(liveWarn?.push != null && liveWarn.push?.type == 100 || liveWarn?.push != null && liveWarn.push?.type == 101){
                        LiveEventBus.get("message_blur", LiveWarnMessage::class.java).post(liveWarn)
                        return
                    }
                    // Everything else with a peer id and non-null text goes to the IM service's
                    // setCallId.
                    if (null != peerId) {
                        message?.let {
                            it.text?.let { b ->
                                ServiceLocator.getInstance().getImService()?.setCallId(peerId, b)
                            }
                        }
                    }
                }

                override fun onMediaUploadingProgress(
                    progress: RtmMediaOperationProgress?,
                    requestId: Long
                ) {

                }

                override fun onMediaDownloadingProgress(
                    progress: RtmMediaOperationProgress?,
                    requestId: Long
                ) {

                }

                // Fetches a fresh token from the server; RenewTokenObserver stores it and hands it
                // to the client.
                override fun onTokenExpired() {
                    RtmModel().getRTMToken(RenewTokenObserver(this@AgoraRtmManager))
                }

                override fun onPeersOnlineStatusChanged(status: Map<String, Int>?) {

                }

                override fun onImageMessageReceivedFromPeer(
                    message: RtmImageMessage?,
                    peerId: String?
                ) {

                }

                override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {

                }
            })
        } catch (e: Exception) {
            Log.getStackTraceString(e)
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        }
    }

    private fun registerCallListener() {
        // Call events reach the listener as the code maps them: a local failure goes to onProgress
        // with the error code, accepted to onError, refused to onFinish and a remote cancel to
        // onStart, each with channel and peer id.
        rtmClient?.rtmCallManager?.setEventListener(object : RtmCallEventListener {
            override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {

            }

            override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
            }

            override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
                listener?.onProgress(invitation?.channelId, invitation?.calleeId, errorCode)
            }

            override fun onLocalInvitationAccepted(invitation: LocalInvitation?, response: String?) {
                listener?.onError(invitation?.channelId, invitation?.calleeId)
            }

            override fun onLocalInvitationRefused(invitation: LocalInvitation?, response: String?) {
                listener?.onFinish(invitation?.channelId, invitation?.calleeId)
            }

            override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {
                // If getMissedCallNotifier returns null, the comparison with false is false, so
                // the invitation takes the refuse branch.
                if (ServiceLocator.getInstance().getMissedCallNotifier()?.isRunning() == false) {
                    remoteInvitation = invitation
                    navigateToCall(invitation?.channelId, invitation?.callerId, invitation?.content)
                } else {
                    handleIncomingInvitation(invitation)
                }

            }

            override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {}
            override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {}

            override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {

            }

            override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {
                listener?.onStart(invitation?.channelId, invitation?.callerId)
            }
        })
    }

    /**
     * Accepts only the stored invitation with matching ids and then clears it, so a repeat call
     * does nothing.
     */
    fun acceptInvitation(channelID: String, account: String) {
        if (remoteInvitation != null && remoteInvitation?.channelId == channelID && remoteInvitation?.callerId == account) {
            rtmClient?.rtmCallManager?.acceptRemoteInvitation(remoteInvitation, null)
            remoteInvitation = null
        }
    }

    /**
     * Cancels only when both callee and channel match the last outgoing invitation; any other pair
     * is ignored.
     */
    fun endInvitation(channelID: String, account: String) {
        localInvitation?.let {
            if (it.calleeId == account && it.channelId == channelID) {
                rtmClient?.rtmCallManager?.cancelLocalInvitation(localInvitation, null)
            }
        }
    }

    /**
     * Storing first lets refuseInvitation's id match pass, so the invitation is refused with the
     * default response JSON.
     */
    fun handleIncomingInvitation(invitation: RemoteInvitation?) {
        remoteInvitation = invitation
        refuseInvitation(invitation?.channelId!!, invitation?.callerId!!)
    }

    /**
     * An empty response sends the default RefuseResponseModel JSON; a non-empty one is sent as
     * given.
     */
    fun refuseInvitation(channelID: String, account: String, response: String = "") {
        if (remoteInvitation == null) {
            return
        }
        remoteInvitation?.let {
            if (it.channelId == channelID && it.callerId == account) {
                if (response.isNotEmpty()) {
                    remoteInvitation?.response = response
                } else {
                    it.response = RefuseResponseModel().toJsonOrDefault()
                }
                rtmClient?.rtmCallManager?.refuseRemoteInvitation(remoteInvitation, null)
                remoteInvitation = null
            }
        }
    }

    fun sendInvitation(channelID: String, account: String, extra: String) {
        // Replaces any earlier outgoing invitation without cancelling it, so endInvitation can
        // then reach only the newest one.
        localInvitation = rtmClient?.rtmCallManager?.createLocalInvitation(account)
        localInvitation?.content = extra
        localInvitation?.channelId = channelID

        rtmClient?.rtmCallManager?.sendLocalInvitation(localInvitation, null)
    }

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun setRemoteInvitation(invitation: RemoteInvitation?) {
        remoteInvitation = invitation
    }

    /**
     * Success reports the uid through callback.onMessage; failure reports the error code through
     * onProgress, or 0 when no error info is given.
     */
    fun login(uid: String, token: String) {
        rtmClient?.login(token, uid, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                callback?.onMessage(uid)
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                // loggedIn is not set here; it changes when the connection state listener fires.
                callback?.onProgress(errorInfo?.errorCode ?: 0)
            }
        })
    }

    /**
     * loggedIn is cleared only when the logout succeeds; a failure sends the code, or 0, to
     * callback.onError.
     */
    fun logout() {
        rtmClient?.logout(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                loggedIn = false
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                callback?.onError(errorInfo?.errorCode ?: 0)
            }
        })
    }

    fun reLogin() {
        // Reads the same "token" key that RenewTokenObserver writes, so a renewed token is used on
        // the next login.
        val userid = KvStore.getString("my_userid")
        val token = KvStore.getString("token")
        login(userid, token)
    }

    fun sendMessage(
        uid: String,
        messageId: String,
        message: String,
        success: ((messageId: String) -> Unit),
        failure: ((messageId: String) -> Unit)
    ) {
        // A message addressed to one's own user id returns early and calls neither success nor
        // failure.
        val userid = KvStore.getString("my_userid")
        if (uid == userid) {
            return
        }
        val rtmMessage = rtmClient?.createMessage()
        rtmMessage?.text = message

        // add enableOfflineMessaging or enableHistoricalMessaging to SendMessageOptions to enableOfflineMessaging or enableHistoricalMessaging
        // for example: val options = SendMessageOptions(); options.enableOfflineMessaging = true

        val sendMessageOptions = SendMessageOptions()
        // Both options are on here, unlike sendGift, which uses default options.
        sendMessageOptions.enableHistoricalMessaging = true
        sendMessageOptions.enableOfflineMessaging = true
        rtmClient?.sendMessageToPeer(uid, rtmMessage, sendMessageOptions, SendMessageCallback(messageId, success, failure))
    }

    /**
     * Sends a gift payload holding the current epoch milliseconds as a string and the gift id,
     * with no result callback, so delivery is not reported.
     */
    fun sendGift(uid: String, giftId: String){
        val message = RtmGiftMessage()
        val content = RtmGiftMessageContent()
        content.time = System.currentTimeMillis().toString()
        content.content = giftId
        message.message = content
        val rtmMessage = rtmClient?.createMessage()
        rtmMessage?.text = GsonTools.toJson2(message)
        rtmClient?.sendMessageToPeer(uid, rtmMessage, SendMessageOptions(), null)
    }

    /**
     * Adapts the SDK result to the two lambdas, passing back the caller's messageId so the caller
     * can tell which send finished.
     */
    class SendMessageCallback(
        private val messageId: String,
        private val success: ((messageId: String) -> Unit),
        private val failure: ((messageId: String) -> Unit)
    ) : ResultCallback<Void?> {
        override fun onSuccess(responseInfo: Void?) {
            success.invoke(messageId)
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            // A null errorInfo gives a null code, which is neither 3 nor 4, so it reports failure.
            val errorCode: Int? = errorInfo?.errorCode
            // Error codes 3 and 4 are still reported as success
            if (errorCode == 3 || errorCode == 4) {
                success.invoke(messageId)
            } else {
                failure.invoke(messageId)
            }
        }
    }

    private fun navigateToCall(
        channelName: String?,
        callUid: String?,
        callUserInfoData: String?
    ) {
        // Stores the channel id in KvStore before opening the call screen.
        channelName.let { KvStore.putString("channel_id", it) }
        // Opens "/video/called" with isCall set to 2 and the caller id.
        ARouter.getInstance().build("/video/called").withInt(
                "isCall",
                2
            ).withString("callUid", callUid)
            .apply {
                // call_user_info is attached only when the invitation content parses to a
                // Broadcaster with a non-null uid; otherwise the screen gets just the caller id.
                if (callUserInfoData.isNullOrEmpty() == false) {
                    val callUserInfo: Broadcaster? =
                        GsonTools.fromJson2(
                            callUserInfoData,
                            Broadcaster::class.java
                        )
                    if (callUserInfo?.uid != null) {
                        withSerializable("call_user_info", callUserInfo)
                    }
                }
            }
            .navigation()
    }

    private class RenewTokenObserver(private val rtmManager: AgoraRtmManager) :
        BaseObserver<RtmToken>() {

        override fun onNext(result: RtmToken) {
            // The token is saved before it is renewed, so reLogin later uses the same new value.
            KvStore.putString("token", result.token)
            rtmManager.rtmClient?.renewToken(result.token, null)
        }
    }

    /**
     * The instance is created eagerly, and every caller of getInstance shares it along with its
     * invitation and login state.
     */
    companion object {
        /**
         * Exposed as a static getInstance() so Java and Kotlin callers reach the shared instance.
         */
        private val instance: AgoraRtmManager =
            AgoraRtmManager()

        @JvmStatic
        fun getInstance(): AgoraRtmManager = instance
    }

    /**
     * The only way to set callback, since its setter is private.
     */
    fun setStatusCallback(statusCallback: StatusCallback?) {
        callback = statusCallback
    }
}
