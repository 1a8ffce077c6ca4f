package com.example.module_video.utils

import android.app.Activity
import app.cache.PreviewSource

/**
 * Stand-in for the device camera behind the virtual call's preview (a Camera2 loader on a phone).
 * There is no camera here: opening it (resize) hands one plain grey NV21 frame of the asked size
 * to onPreviewFrame, and switching (release) turns to the other of its two cameras and hands on
 * another. start() is where the screen pauses it; getFrameCount() is the sensor's rotation
 * (270 front, 90 back); isRunning() says it has more than one camera.
 */
class Camera2Loader(private val activity: Activity) : PreviewSource() {
    private var front = true
    private var width = 0
    private var height = 0
    private var open = false

    override fun start() {
        open = false
    }

    override fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
        open = true
        deliverFrame()
    }

    override fun release() {
        front = !front
        if (open) deliverFrame()
    }

    override fun getFrameCount(): Int = if (front) 270 else 90

    override fun isRunning(): Boolean = true

    private fun deliverFrame() {
        if (width <= 0 || height <= 0) return
        val frame = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        activity.runOnUiThread { onPreviewFrame?.invoke(frame, width, height, front) }
    }
}
