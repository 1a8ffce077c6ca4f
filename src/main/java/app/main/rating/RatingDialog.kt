/*
 * Builds a dialog from dialog_rating_layout and binds the dislike, rate and later buttons to their
 * listeners. It then displays the dialog with show2.
 */
package app.main.rating

import android.app.Activity
import app.dialog2.CommonDialog
import com.live.module_main.R

object RatingDialog {

    fun show(activity: Activity) {
        CommonDialog.LayoutBuilder(activity)
            .setContentLayout(R.layout.dialog_rating_layout)
            .withClickListener(R.id.btn_dislike, ComplaintClickListener())
            .withClickListener(R.id.btn_rate, RateClickListener())
            .withClickListener(R.id.btn_later, LaterClickListener())
            .show2()
    }

}
