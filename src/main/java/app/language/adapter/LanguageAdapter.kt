/*
 * Shows a list of language names through a BaseAdapter. Rows are recycled, with a ViewHolder kept
 * in each row's tag.
 */
package app.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.example.module_language.R
import java.util.ArrayList

class LanguageAdapter(private val languageArr: ArrayList<String>) : BaseAdapter() {
    override fun getCount(): Int {
        return languageArr.size
    }

    override fun getItem(position: Int): String {
        return languageArr[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView

        // Only newly inflated rows get a holder, and recycled rows reuse the one in their tag.
        // Inflating with a null parent means the row root's layout params are not applied for a
        // parent.
        if (view == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_language, null)
            val holder = ViewHolder()
            holder.label = view.findViewById(R.id.mine_tv_language_name)
            view.tag = holder
        }

        if (view != null) {
            (view.tag as ViewHolder).label?.text = getItem(position)
        }

        return view
    }

    class ViewHolder{
        var label : TextView? = null
    }
}
