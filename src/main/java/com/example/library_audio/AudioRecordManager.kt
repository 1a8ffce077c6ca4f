/*
 * Runs a hold-to-talk recording and moves the listener's tip through its states. startRecord sets
 * up the recorder and the file, then posts a tick every 200 ms that counts down near the limit,
 * reports loudness and ends the recording at maxSeconds. willCancelRecord and continueRecord only
 * flip the cancel flag and the tip. stopRecord then either deletes the file, when cancelled or
 * under a second long, or passes its uri and length to onFinish. The save path and limit are read
 * at each start and tick, so set them before startRecord.
 */
package com.example.library_audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File

/**
 * Records one voice message at a time on the platform [MediaRecorder] into the save path. A
 * recording shorter than a second is dropped with the short tip; the last ten seconds before the
 * longest allowed are counted down, and the longest ends the recording as if released.
 */
class AudioRecordManager private constructor(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var savePath: String? = null
    private var maxSeconds = 60
    private var listener: IAudioRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private var cancel = false

    private val tick = object : Runnable {
        override fun run() {
            val current = recorder ?: return
            // For example, with maxSeconds 60 and 52 seconds gone, left is 8 and the tip shows 8;
            // at 60 seconds left is 0 and the recording stops just as a release would stop it.
            val left = maxSeconds - elapsedSeconds()
            if (left <= 0) {
                stopRecord()
                return
            }
            // The countdown is skipped while cancel is set, so the cancel tip is not replaced.
            if (left <= 10 && !cancel) {
                listener?.setTimeoutTipView(left)
            }
            // maxAmplitude runs 0..32767; the tip shows it in steps of 0..30.
            listener?.onAudioDBChanged(current.maxAmplitude * 30 / 32767)
            // A peak of 16384 reports 16384*30/32767, which is 15 in integer division.
            handler.postDelayed(this, 200)
        }
    }

    /**
     * Posted a second after the short tip; startRecord removes it so it cannot close the next
     * recording's tip.
     */
    private val hideShortTip = Runnable { listener?.destroyTipView() }

    fun setAudioSavePath(path: String) {
        savePath = path
    }

    fun setMaxVoiceDuration(seconds: Int) {
        maxSeconds = seconds
    }

    fun setAudioRecordListener(listener: IAudioRecordListener?) {
        this.listener = listener
    }

    fun startRecord() {
        // A second start during a recording is ignored.
        if (recorder != null) return
        // Without a save path, files go to the app's cache directory, each named by the current
        // time.
        val dir = File(savePath ?: context.cacheDir.absolutePath).apply { mkdirs() }
        val output = File(dir, "voice_${System.currentTimeMillis()}.m4a")
        cancel = false
        handler.removeCallbacks(hideShortTip)
        listener?.initTipView()
        var created: MediaRecorder? = null
        try {
            output.createNewFile()
            val mediaRecorder = MediaRecorder()
            created = mediaRecorder
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(output.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            // On any failure, the half-built recorder and the empty file are removed and the tip
            // is closed; onStartRecord is not sent.
            created?.release()
            output.delete()
            listener?.destroyTipView()
            return
        }
        file = output
        // The start time is taken only after start() succeeds, so elapsedSeconds counts from when
        // recording began.
        startTime = SystemClock.elapsedRealtime()
        listener?.onStartRecord()
        listener?.setRecordingTipView()
        handler.postDelayed(tick, 200)
    }

    /** The finger moved off the button: releasing now cancels. */
    fun willCancelRecord() {
        if (recorder == null) return
        cancel = true
        listener?.setCancelTipView()
    }

    fun continueRecord() {
        if (recorder == null) return
        cancel = false
        listener?.setRecordingTipView()
    }

    fun stopRecord() {
        val current = recorder ?: return
        handler.removeCallbacks(tick)
        // Cleared first, so a running tick or a second stopRecord finds no recorder and returns.
        recorder = null
        val seconds = elapsedSeconds()
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // stopped before any audio came: the file is empty
        }
        current.release()
        val output = file
        file = null
        // Cancel takes priority over length: a cancelled 30-second recording is still deleted.
        when {
            cancel -> {
                output?.delete()
                listener?.destroyTipView()
            }
            seconds < 1 -> {
                output?.delete()
                listener?.setAudioShortTipView()
                handler.postDelayed(hideShortTip, 1000)
            }
            else -> {
                listener?.destroyTipView()
                listener?.onFinish(output?.let { Uri.fromFile(it) }, seconds)
            }
        }
    }

    /**
     * Rounds down to whole seconds: 999 ms counts as 0 and is dropped as too short, while 1999 ms
     * counts as 1.
     */
    private fun elapsedSeconds(): Int = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()

    companion object {
        private var instance: AudioRecordManager? = null

        // Keeps the application context, so the single instance never holds the caller's activity.
        @JvmStatic
        fun getInstance(context: Context): AudioRecordManager =
            instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
    }
}
