/*
 * Keeps callUid and code until the click, then passes them to the optional callback; returns true
 * even when it is null.
 */
package app.cache

import android.view.View
import app.dialog2.ButtonClickListener

class HangUpListener(
    private val onHangUp: ((String, Int) -> Unit)?,
    private val callUid: String,
    private val code: Int
) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        onHangUp?.invoke(callUid, code)
        return true
    }
}
