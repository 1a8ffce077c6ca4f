/*
 * Builds and shows message dialogs through CommonBuilder, each using the text as title and the
 * same confirm text color. Confirm buttons go to ConfirmClickListener or HangUpListener, which
 * hold the caller's callback and arguments until the click.
 */
package app.cache

import android.content.Context
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog.CommonBuilder
import com.example.module_video.R

object DialogHelper {

    /**
     * Same as showConfirm with no listener, so confirming only finishes the current activity.
     */
    fun showMessage(context: Context, text: String) {
        showConfirm(context, text, null)
    }

    fun showConfirm(context: Context, text: String, listener: ConfirmListener?) {
        val builder = CommonBuilder(context)
        builder.setTitle(text)
        builder.setConfirmTextColor(context.resources.getColor(R.color.text_color_5))
        builder.setConfirmButton(context.getString(R.string.base_confirm), ConfirmClickListener(listener))
        // Back-key and outside-touch dismissal are turned off only here; the two methods below
        // leave them as the builder has them.
        builder.withCancelable(false)
        builder.withCanceledOnTouchOutside(false)
        builder.show2()
    }

    fun showCancelable(context: Context, text: String, onClick: ButtonClickListener) {
        val builder = CommonBuilder(context)
        builder.setTitle(text)
        builder.setCancelText(context.getString(R.string.base_cancel))
        builder.setConfirmTextColor(context.resources.getColor(R.color.text_color_5))
        // The label is the hang-up string, but the click goes straight to the caller's onClick.
        builder.setConfirmButton(context.getString(R.string.video_Hang_up), onClick)
        builder.show2()
    }

    fun showHangUp(context: Context, text: String, callUid: String, code: Int, onHangUp: ((String, Int) -> Unit)?) {
        val builder = CommonBuilder(context)
        builder.setTitle(text)
        builder.setCancelText(context.getString(R.string.base_cancel))
        builder.setConfirmTextColor(context.resources.getColor(R.color.text_color_5))
        // callUid and code are captured now and handed to onHangUp when the button is clicked.
        builder.setConfirmButton(context.getString(R.string.video_Hang_up), HangUpListener(onHangUp, callUid, code))
        builder.show2()
    }

    interface ConfirmListener {
        fun onConfirm()
    }

}
