/*
 * Confirm-button handler: runs the optional callback first, then finishes the current activity and
 * returns true.
 */
package app.cache

import android.view.View
import app.dialog2.ButtonClickListener
import app.manager.AppActivityStack

class ConfirmClickListener(
    private val listener: DialogHelper.ConfirmListener?
) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        listener?.onConfirm()
        AppActivityStack.getInstance().finishCurrent()
        return true
    }
}
