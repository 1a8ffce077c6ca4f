package app.dialog2

import android.view.View

/**
 * Click listener of the dialog kit's views. Returning true dismisses the dialog.
 */
interface ButtonClickListener {
    fun onClick(view: View): Boolean
}
