/*
 * Shows an action sheet whose report item calls reportCallBack and whose blacklist item passes uid
 * to blackCallBack; builder() is called before the dialog is configured and the items are added.
 */
package app.manager

import android.content.Context
import com.live.base.R
import com.live.base.widget.ActionSheetDialog

fun showReportDialog(
    activity: Context,
    uid: String,
    reportCallBack: () -> Unit,
    blackCallBack: (String) -> Unit
) {
    val dialog = ActionSheetDialog(activity)
    dialog.builder()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(true)
    dialog.addSheetItem(
        activity.resources.getString(R.string.report), ActionSheetDialog.SheetItemColor.Gray
    ) { reportCallBack() }
    dialog.addSheetItem(
        activity.resources.getString(R.string.blacklist), ActionSheetDialog.SheetItemColor.Gray
    ) { blackCallBack(uid) }
    dialog.setCancelColor(activity.resources.getColor(R.color.grey))
    dialog.show()
}
