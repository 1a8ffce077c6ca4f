/*
 * Shows the dialog that asks the user to unlock a media item, with the diamond count formatted
 * into its title. ConfirmClickListener adapts the caller's OnConfirmListener to the dialog's
 * ButtonClickListener: it calls onConfirm and returns true from onClick.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.dialog2.CommonDialog.CommonBuilder
import app.dialog2.ButtonClickListener
import com.example.module_details.R

object LockedDialog {

    interface OnConfirmListener {
        fun onConfirm()
    }

    class ConfirmClickListener(private val callback: OnConfirmListener) : ButtonClickListener {
        override fun onClick(view: View): Boolean {
            callback.onConfirm()
            return true
        }

    }

    /*
    * 解锁媒体文件弹窗
    * */
    fun showLockedDialog(diamonds: Int, context: Context, callback: OnConfirmListener) {
        CommonBuilder(context).apply {
            setTitle(context.getString(R.string.pay_media_locked_pormpt, diamonds))
            setCancelText(context.getString(R.string.base_cancel))
            // The confirm button gets its own text color, and the cancel button keeps the
            // builder's default styling.
            setConfirmTextColor(context.resources.getColor(R.color.text_color_5))
            setConfirmButton(context.getString(R.string.base_ok), ConfirmClickListener(callback))
        }.show2()
    }
}
