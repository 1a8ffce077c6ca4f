package app.home.dialog

import android.view.View
import app.call.api.CallGate

internal class PrivilegeCancelListener(var callGate: CallGate?) : g.k.a.c.a {
    override fun a(view: View): Boolean {
        callGate?.isBlocked
        // Always returns true, whether or not a gate is set.
        return true
    }
}
