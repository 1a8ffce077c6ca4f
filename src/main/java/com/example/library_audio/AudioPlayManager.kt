package com.example.library_audio

import com.example.audio.AudioPlayFactory

/** The chat screen's handle on the app's one voice player, [AudioPlayFactory]. */
class AudioPlayManager private constructor() {

    fun stopPlay() {
        AudioPlayFactory.instance.stop()
    }

    companion object {
        private val instance = AudioPlayManager()

        @JvmStatic
        fun getInstance(): AudioPlayManager = instance
    }
}
