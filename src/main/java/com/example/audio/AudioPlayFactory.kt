/*
 * Plays one sound at a time and reports its progress to the OnAudio listener given with it.
 * startPlay stops the current sound first, then prepares the new one asynchronously. Start,
 * completion and error each end in a callback, and completion and error also release the player.
 * While the sound plays, a runnable on the main looper reports position and duration every half
 * second.
 */
package com.example.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * The voice player: one sound at a time on the platform [MediaPlayer]. Starting another sound stops
 * the one that plays (its listener is told onStop).
 */
class AudioPlayFactory private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private var listener: OnAudio? = null

    /**
     * Reposts itself only while there is a player and a listener and the listener says it is
     * playing; release() removes it.
     */
    private val progress = object : Runnable {
        override fun run() {
            val current = player ?: return
            val audio = listener ?: return
            if (!audio.isAudioPlaying()) return
            audio.onProgress(uri, current.currentPosition, current.duration)
            handler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    fun startPlay(context: Context, uri: Uri, listener: OnAudio) {
        stop()
        this.uri = uri
        this.listener = listener
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            it.start()
            listener.onStart(uri)
            handler.post(progress)
        }
        mediaPlayer.setOnCompletionListener {
            release()
            listener.onComplete(uri)
        }
        // Returning true marks the error as handled, so the completion listener is not also
        // called.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            release()
            listener.onError()
            true
        }
        try {
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            release()
            listener.onError()
        }
    }

    fun stop() {
        if (player == null) return
        // The listener and uri are read before release() clears them, so onStop still reaches the
        // old listener with the old uri.
        val audio = listener
        val stopped = uri
        release()
        audio?.onStop(stopped)
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    private fun release() {
        handler.removeCallbacks(progress)
        player?.release()
        player = null
        uri = null
        listener = null
    }

    companion object {
        private const val PROGRESS_INTERVAL = 500L

        @JvmStatic
        val instance: AudioPlayFactory by lazy { AudioPlayFactory() }
    }
}
