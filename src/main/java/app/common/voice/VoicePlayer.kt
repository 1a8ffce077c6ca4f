/*
 * Adapts AudioPlayFactory's OnAudio events to a chat row's VoicePlayCallback, one adapter per play
 * request. A single VoicePlayer comes from getInstance; play hands the uri and the adapter to the
 * factory, and stop asks the factory to stop.
 */
package app.common.voice

import android.content.Context
import android.net.Uri
import com.example.audio.AudioPlayFactory
import com.example.audio.OnAudio

/**
 * The chat's voice messages on the app's one voice player, [AudioPlayFactory].
 */
class VoicePlayer private constructor() {

    fun play(context: Context?, uri: Uri, callback: VoicePlayCallback) {
        // With a null context nothing is played and the callback is never called.
        if (context == null) return
        AudioPlayFactory.instance.startPlay(context, uri, object : OnAudio {
            // The factory may report a null uri; Uri.EMPTY stands in because the callback takes a
            // non-null Uri.
            override fun onStart(uri: Uri?) = callback.onPlayStart(uri ?: Uri.EMPTY)
            override fun onStop(uri: Uri?) = callback.onPlayStop(uri ?: Uri.EMPTY)
            override fun onComplete(uri: Uri?) = callback.onPlayComplete(uri ?: Uri.EMPTY)
            // The argument order is swapped: the factory gives (current, duration) and the
            // callback takes (duration, playTime), so current 1500 and duration 6000 become
            // onProgress(uri, 6000, 1500).
            override fun onProgress(uri: Uri?, current: Int, duration: Int) = callback.onProgress(uri, duration, current)
            override fun onError() = callback.onError()
            // The factory's playing check is answered by the row itself.
            override fun isAudioPlaying(): Boolean = callback.isPlaying()
        })
    }

    fun stop() {
        AudioPlayFactory.instance.stop()
    }

    companion object {
        /**
         * The private constructor plus this field leave one VoicePlayer per process.
         */
        private val instance = VoicePlayer()

        @JvmStatic
        fun getInstance(): VoicePlayer = instance
    }
}
