package com.live.rtc.listener

import app.common.video.listener.VideoListener

/**
 * The call screen's view of the RTC events: the peer joins or leaves (reason 0 = hung up,
 * otherwise dropped), either side's network fails, and each elapsed minute asks for a key renewal.
 */
abstract class RtcEventListener : VideoListener {
    abstract fun onRemoteNetError()

    abstract fun onLocalNetError()

    abstract fun onRemoteUserJoined(uid: Int)

    abstract fun onRemoteUserLeft(uid: Int)

    abstract fun onRenewKeyCheck(second: Long)

    override fun onConnectionStateChanged() = onRemoteNetError()

    override fun onConnectionLost() = onLocalNetError()

    override fun onUserJoined(uid: Int) = onRemoteUserJoined(uid)

    override fun onUserOffline(reason: Int) = onRemoteUserLeft(reason)

    override fun onElapsedSeconds(elapsed: Long) = onRenewKeyCheck(elapsed)
}
