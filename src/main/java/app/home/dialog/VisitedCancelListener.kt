/*
 * Cancel handler for the visited-VIP dialog; it returns the gate's isBlocked value, or true when
 * no gate is given.
 */
package app.home.dialog

import android.view.View
import app.call.api.CallController.CallGate
import app.dialog2.ButtonClickListener

internal class VisitedCancelListener(var callGate: CallGate?) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        return callGate?.isBlocked ?: true
    }
}
