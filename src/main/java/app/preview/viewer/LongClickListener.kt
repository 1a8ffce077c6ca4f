package app.preview.viewer

import android.view.View

/** Told when the user long-presses the image shown in the previewer. */
fun interface LongClickListener {
    fun onLongClick(view: View)
}
