/*
 * Default VideoCallApi that does no messaging or call work. Its sending methods only build a text
 * string and discard it. Its state getters return 0, "" or null, and getRoomId returns a fixed
 * value. checkPermission answers false at once.
 */
package app.services.impl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.call.api.VideoCallApi

/**
 * Description: 默认的 IMService的实现
 */
class DefaultImService : VideoCallApi {

    override fun setToken(it: String) {
    }

    override fun setRemoteUser(toUid: String, msgContent: String) {
        "发送消息 $toUid      $msgContent"
    }

    /**
     * Returns the same room id on every call, whatever call is in progress.
     */
    override fun getRoomId(): String {
        return "111"
    }
    override fun sendVideoCallStatusMessage(
        toUid: String,
        callStatus: Int,
        duration: String,
        callType: Boolean
    ) {
        "发送消息 $toUid    " + "sendVideoCallStatusMessage " + " $callStatus"
    }

    override fun hangUp() {
    }

    override fun release() {
    }

    override fun setOnStateChanged(back: (Int) -> Unit) {
    }

    override fun getPeerCount(): Int {
        TODO("Not yet implemented")
    }

    override fun getCallType(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Returns 0 here, as do getNetworkQuality, getCallDuration and getVideoState, so callers
     * cannot tell these values from a real zero reading.
     */
    override fun getCallState(): Int {
        return 0
    }

    override fun getNetworkQuality(): Int {
        return 0
    }

    override fun getCallDuration(): Int {
        return 0
    }

    override fun getStatusMessage(context: Context): String {
        return ""
    }

    override fun joinCall(toUid: String, msgContent: String, autoAccept: Boolean, startSelf: Boolean) {
        "发送消息 $toUid      $msgContent"
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner?) {
    }

    override fun getRetryCount(): Int {
        TODO("Not yet implemented")
    }

    override fun setCallId(uid: String, name: String) {
        TODO("Not yet implemented")
    }

    /**
     * Returns null instead of a volume, so callers need a null branch.
     */
    override fun getVolume(isEnable: Boolean, volume: Int): Int? {
        return null
    }

    override fun sendCallMessage(toUid: String, statusType: Int, duration: String) {
        "发送消息 $toUid    insertionSendVideoCallStatusMessage  $statusType"
    }

    override fun reportCallError(toUid: String, errorInt: Int, duration: String) {
        "发送消息 $toUid    insertionRemoteVideoCallStatusMessage  $errorInt"
    }

    override fun setCallStatus(toUid: String, it: String) {
        "发送消息 $toUid      $it"
    }

    /**
     * Invokes back synchronously with false, so the caller's continuation runs before this method
     * returns.
     */
    override fun checkPermission(uid: String, back: (Boolean) -> Unit) {
        back.invoke(false)
    }

    override fun getVideoState(): Int {
        return 0
    }
}
