/*
 * Shows the message list in a RecyclerView through BaseBindingAdapter. Each row inflates
 * message_item_layout and binds the list item to BR.item and the MessageViewModel to BR.viewModel.
 * The init block replaces differ with an AsyncListDiffer that uses ItemDiffCallback. Rows are
 * matched by uid, and a matched row is redrawn only when MessageListItem.equals reports a change.
 */
package app.feature.messagechat.adapter

import app.common.adapter.BaseBindingAdapter
import app.feature.messagechat.BR
import app.feature.messagechat.databinding.MessageListItemBaseBinding
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.MessageListItem
import com.example.module_message_chat.viewModel.MessageViewModel
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class MessageListAdapter : BaseBindingAdapter<MessageListItem, MessageListItemBaseBinding, MessageViewModel>() {

    init {
        differ = AsyncListDiffer<MessageListItem>(this, MessageListAdapter.ItemDiffCallback())
    }

    override fun getLayoutId(): Int {
        return R.layout.message_item_layout
    }

    override fun getVariableId(): Int {
        return BR.item
    }

    override fun getViewModelVariableId(): Int {
        return BR.viewModel
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<MessageListItem>() {

        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean {
            return oldItem.equals(newItem)
        }

        override fun areItemsTheSame(
            oldItem: MessageListItem,
            newItem: MessageListItem
        ): Boolean {
            // ignoreCase is false, so uids that differ only in letter case are treated as
            // different rows.
            return oldItem.uid.equals(newItem.uid, false)
        }
    }

}
