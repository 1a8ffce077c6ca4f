/*
 * Identifies feeds by id for DiffUtil and treats a row as unchanged only when the old and new
 * Feeds are equal by equals.
 */
package app.dynamic

import androidx.recyclerview.widget.DiffUtil
import com.example.module_dynamic.bean.Feeds

class FeedDiffCallback : DiffUtil.ItemCallback<Feeds>() {
    override fun areItemsTheSame(oldItem: Feeds, newItem: Feeds): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Feeds, newItem: Feeds): Boolean {
        return oldItem == newItem
    }
}
