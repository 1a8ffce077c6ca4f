/*
 * Cancel-button handler for the VIP privilege dialog; onClick returns true whether or not a gate
 * is present.
 */
package app.home.dialog

import android.view.View
import app.call.api.CallController.CallGate
import app.dialog2.ButtonClickListener

internal class PrivilegeCancelListener(var callGate: CallGate?) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        callGate?.isBlocked
        return true
    }
}
