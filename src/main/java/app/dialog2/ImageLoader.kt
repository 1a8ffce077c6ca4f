package app.dialog2

import android.widget.ImageView

/**
 * Loads an image into a dialog's ImageView, given the loader's own placeholder.
 */
interface ImageLoader {
    fun display(imageView: ImageView, placeholder: Int)

    fun placeholder(): Int
}
