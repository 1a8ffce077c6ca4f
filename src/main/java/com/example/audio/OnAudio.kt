package com.example.audio

import android.net.Uri

/** What [AudioPlayFactory] tells its caller about one playback. */
interface OnAudio {
    fun onStart(uri: Uri?)
    fun onStop(uri: Uri?)
    fun onComplete(uri: Uri?)
    fun onProgress(uri: Uri?, current: Int, duration: Int)
    fun onError()

    /** Progress is reported while the caller says its playback is going on. */
    fun isAudioPlaying(): Boolean
}
