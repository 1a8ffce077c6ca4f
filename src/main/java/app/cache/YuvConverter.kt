/*
 * Copies the cropped area of an Image into one array: the full Y plane first, then chroma
 * interleaved as V,U pairs (NV21 layout). Each plane is read row by row from its buffer, honoring
 * row and pixel stride, with a bulk copy when bytes are packed.
 */
package app.cache

import android.graphics.ImageFormat
import android.media.Image

object YuvConverter {

    fun imageToBytes(image: Image): ByteArray {
        val crop = image.cropRect
        val format = image.format
        val width = crop.width()
        val height = crop.height()
        val planes = image.planes
        // Size comes from the format's bits per pixel, e.g. 12 bits for a 640x480 crop gives
        // 460800 bytes.
        val data = ByteArray(width * height * ImageFormat.getBitsPerPixel(format) / 8)
        val rowData = ByteArray(planes[0].rowStride)

        var offset = 0
        // Carries over to planes past the third one, which keep the last stride
        var outputStride = 1
        for (i in planes.indices) {
            when (i) {
                0 -> {
                    outputStride = 1; offset = 0
                }

                1 -> {
                    // U fills the odd slots after the Y block and V the even ones, so each pair
                    // reads V then U.
                    outputStride = 2; offset = width * height + 1
                }

                2 -> {
                    outputStride = 2; offset = width * height
                }
            }
            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val pixelStride = planes[i].pixelStride
            // Chroma planes are half size both ways, so crop size and origin are halved for them.
            val shift = if (i == 0) 0 else 1
            val w = crop.width() shr shift
            val h = crop.height() shr shift
            buffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
            for (row in 0 until h) {
                val length: Int
                if (pixelStride == 1 && outputStride == 1) {
                    length = w
                    buffer[data, offset, length]
                    offset += length
                } else {
                    // Reads only up to the last sampled byte, since a plane's final row may end
                    // before a full stride.
                    length = (w - 1) * pixelStride + 1
                    buffer[rowData, 0, length]
                    for (col in 0 until w) {
                        data[offset] = rowData[col * pixelStride]
                        offset += outputStride
                    }
                }
                // Skips row padding, but not after the last row, where the buffer may have nothing
                // left to skip.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return data
    }
}
