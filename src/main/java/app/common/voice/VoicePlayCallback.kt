package app.common.voice

import android.net.Uri

/** What [VoicePlayer] tells a chat row about its voice message's playback. */
interface VoicePlayCallback {
    fun onPlayStart(uri: Uri)
    fun onPlayStop(uri: Uri)
    fun onPlayComplete(uri: Uri)
    fun onProgress(uri: Uri?, duration: Int, playTime: Int)
    fun onError()

    /** Progress is reported while this says the row is still playing. */
    fun isPlaying(): Boolean
}
