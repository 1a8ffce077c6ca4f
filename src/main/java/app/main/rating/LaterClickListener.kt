/*
 * Handles the "later" button and only returns true from onClick.
 */
package app.main.rating

import android.view.View
import app.dialog2.ButtonClickListener

class LaterClickListener : ButtonClickListener {

    override fun onClick(view: View): Boolean {
        return true
    }

}
