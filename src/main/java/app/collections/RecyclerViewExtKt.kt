/*
 * Jumps a RecyclerView to position 0, animating only when top is true.
 */
package app.collections

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToEdge(top: Boolean = false) {
    adapter ?: return
    if (top) smoothScrollToPosition(0) else scrollToPosition(0)
}
