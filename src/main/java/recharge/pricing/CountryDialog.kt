/*
 * Builds a dialog from the dialog_list_country layout that shows a caller-supplied adapter as a
 * vertical list, with the cancel view wired to DismissListener.
 */
package recharge.pricing

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.base.adapter.BaseAdapter
import com.live.module_recharge.R
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener

object CountryDialog {
    fun createDialog(context: Context, mAdapter: RecyclerView.Adapter<BaseAdapter.BindingViewHolder>): Dialog? {
        val builder = CommonDialog.LayoutBuilder(context)
            .setContentLayout(R.layout.dialog_list_country)
            .withClickListener(R.id.tv_dialog_cancel, DismissListener())
        val dialog = builder.ensureDialog()
        // The cast is nullable, so a layout without this id gives back the dialog with no list set
        // up.
        val recycleView = dialog.findView(R.id.recycleView) as RecyclerView?
        recycleView?.adapter = mAdapter
        recycleView?.layoutManager = LinearLayoutManager(context)
        return dialog
    }

    class DismissListener : ButtonClickListener {
        /**
         * Only returns true; what CommonDialog does with that value is decided there.
         */
        override fun onClick(view: View): Boolean {
            return true
        }
    }
}
