package app.callback

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class PictureSelectionConfig {
    companion object {
        /**
         * Returns the single shared instance after reset, never a new object.
         */
        fun create(): PictureSelectionConfig {
            val defaultConfig: PictureSelectionConfig = getDefaultConfig()
            defaultConfig.reset()

            return defaultConfig
        }

        fun getDefaultConfig(): PictureSelectionConfig {
            return ConfigHolder.config
        }
    }

    var mimeTypes: Set<MimeType>? = null
    var singleChoice = false
    var engine: CaptureStrategy? = null
    var showOriginal = false
    var enableCamera: Boolean = false

    var imageQuality = 80
    var maxSize = 500
    var previewEnabled = false
    /** Read by the picker fragment: open the camera straight away instead of the gallery. */
    var openCamera = false
    /** Read by the picker fragment: compress the picked images to maxSize KB. */
    var enableCompress = false

    fun reset() {
        mimeTypes = null
        singleChoice = false
        engine = null
        showOriginal = false
        enableCamera = false
        // reset sets quality to 100, overriding the 80 declared above; create always calls reset.
        imageQuality = 100
        maxSize = 500
        previewEnabled = false
        openCamera = false
        enableCompress = false
    }

    /**
     * The holder is created on first access and gives one config per process.
     */
    private object ConfigHolder {
        val config: PictureSelectionConfig = PictureSelectionConfig()
    }

}
