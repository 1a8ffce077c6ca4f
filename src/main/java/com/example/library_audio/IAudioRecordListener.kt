package com.example.library_audio

import android.net.Uri

/**
 * What the recorder tells the screen: the tip it shows while recording, and the finished file.
 */
interface IAudioRecordListener {
    fun initTipView()
    fun setTimeoutTipView(offset: Int)
    fun setRecordingTipView()
    fun setAudioShortTipView()
    fun setCancelTipView()
    fun destroyTipView()
    fun onStartRecord()
    fun onFinish(uri: Uri?, duration: Int)
    fun onAudioDBChanged(offset: Int)
}
