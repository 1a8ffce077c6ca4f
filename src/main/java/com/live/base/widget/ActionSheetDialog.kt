/*
 * Builds a bottom action sheet with Android views created in code. builder() must run first: it
 * creates the item list, the cancel row and the Dialog, and every other method uses those lateinit
 * fields. addSheetItem appends one row per call. It numbers each row from the number of rows
 * already added, and the row's click tells the listener that number and then closes the sheet.
 */
package com.live.base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.live.base.R

/**
 * A sheet of actions from the bottom of the screen, with a cancel row under them: `builder()` first, then the
 * items, then `show()`. Choosing an item closes the sheet and tells its listener the item's place (1 for the first).
 */
class ActionSheetDialog(private val context: Context) {

    /**
     * Each colour's int is parsed once, when the enum is first used, and is passed straight to
     * setTextColor.
     */
    enum class SheetItemColor(val color: Int) {
        Gray(Color.parseColor("#8F8F8F"))
    }

    /**
     * These three are assigned only in builder(). Calling any other method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var items: LinearLayout
    private lateinit var cancel: TextView

    fun builder(): ActionSheetDialog {
        val density = context.resources.displayMetrics.density
        // 52 dp in pixels: with density 3.0 this is 156 px. addSheetItem works out the same
        // height, so all rows match.
        val rowHeight = (52 * density).toInt()
        items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        cancel = row(context.getString(R.string.base_cancel), Color.BLACK, rowHeight).apply {
            setOnClickListener { dialog.dismiss() }
        }
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(items)
            addView(cancel)
        }
        dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(sheet)
        // The window can be null, so the call is skipped then. Otherwise the sheet sits at the
        // bottom, full width, as tall as its rows.
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return this
    }

    private fun row(text: String, color: Int, height: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 17f
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    fun setCancelable(cancelable: Boolean): ActionSheetDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionSheetDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun addSheetItem(text: String, color: SheetItemColor, listener: (which: Int) -> Unit): ActionSheetDialog {
        // The number is taken before the row is added: the first call gives 1 and the third gives
        // 3.
        val which = items.childCount + 1
        items.addView(row(text, color.color, (52 * context.resources.displayMetrics.density).toInt()).apply {
            setOnClickListener {
                // The listener runs before the dismiss, while the sheet is still showing.
                listener(which)
                dialog.dismiss()
            }
        })
        return this
    }

    /**
     * This recolours only the cancel row; item rows keep their SheetItemColor.
     */
    fun setCancelColor(color: Int): ActionSheetDialog {
        cancel.setTextColor(color)
        return this
    }

    fun show() {
        dialog.show()
    }
}
