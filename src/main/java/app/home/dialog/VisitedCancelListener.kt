package app.home.dialog

import android.view.View
import app.call.api.CallGate

internal class VisitedCancelListener(var callGate: CallGate?) : g.k.a.c.a {
    override fun a(view: View): Boolean {
        // With no gate this returns true; otherwise it returns isBlocked.
        return callGate?.isBlocked ?: true
    }
}
