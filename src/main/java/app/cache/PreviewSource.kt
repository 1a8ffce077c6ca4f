/*
 * Base for preview frame producers: subclasses implement start, resize, release and the counters,
 * and deliver frames through onPreviewFrame.
 */
package app.cache

abstract class PreviewSource {

    abstract fun start()

    abstract fun resize(width: Int, height: Int)

    abstract fun release()

    abstract fun getFrameCount(): Int

    abstract fun isRunning(): Boolean

    var onPreviewFrame: ((frame: ByteArray, width: Int, height: Int, outFd: Boolean) -> Unit)? =
        null
}
