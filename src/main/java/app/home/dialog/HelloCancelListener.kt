/*
 * Cancel-button handler for the hello dialog; onClick always returns true.
 */
package app.home.dialog

import android.view.View
import app.dialog2.ButtonClickListener

internal class HelloCancelListener : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        return true
    }
}
