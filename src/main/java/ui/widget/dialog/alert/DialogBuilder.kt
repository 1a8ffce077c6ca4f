package ui.widget.dialog.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog: title, message and two buttons.
 */
open class DialogBuilder(context: Context) : AlertDialog.Builder(context)
