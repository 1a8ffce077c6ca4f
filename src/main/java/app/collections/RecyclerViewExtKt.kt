package app.collections

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToEdge(top: Boolean = false) {
    // Does nothing when no adapter is set.
    adapter ?: return
    if (top) t1(0) else l1(0)
}
