package app.common.video.listener

/**
 * What VideoControl passes on from the RTC engine's events.
 */
interface VideoListener {
    fun onConnectionStateChanged()

    fun onConnectionLost()

    fun onUserJoined(uid: Int)

    fun onUserOffline(reason: Int)

    fun onElapsedSeconds(elapsed: Long)
}
