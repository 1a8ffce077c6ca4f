/*
 * Shows VIP users as data-bound grid cells: the base adapter binds each ViplistUserInfo and the
 * shared view model into the item layout, and this class adds a formatted price and a square
 * portrait. List changes go through an AsyncListDiffer that matches rows by uid and redraws a row
 * only when the new item no longer equals the old one.
 */
package app.vip.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.adapter.BaseBindingAdapter
import app.manager.SpanUtils
import app.main.vip.BindingVariables
import app.vip.databinding.VipItemBaseBinding
import com.live.model_vip.R
import com.live.model_vip.bean.ViplistUserInfo
import com.live.model_vip.viewmodel.BaseVipViewModel
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class VipListAdapter : BaseBindingAdapter<ViplistUserInfo, VipItemBaseBinding, BaseVipViewModel>() {

    init {
        // The differ is set at construction, before any list is submitted, so each row is keyed by
        // uid from the first update on.
        differ = AsyncListDiffer(this, UserDiffCallback())
    }

    override fun getVariableId() = BindingVariables.userInfo
    override fun getViewModelVariableId() = BindingVariables.viewModel
    override fun getLayoutId() = R.layout.item_vip

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // 获取对应的 TextView
        val priceTextView = holder.binding.root.findViewById<TextView>(R.id.tv_price)
        val context = priceTextView.context
        val user = getItem(position)
        // A missing item or a null charge is passed on as null, and SpanUtils decides what text
        // that gives.
        priceTextView.text = formatPrice(context, user?.charge)
    }

    // 格式化价格
    private fun formatPrice(context: Context, price: Int?): SpannableStringBuilder {
        return SpanUtils.createPriceText(context, price)
    }

    inner class UserDiffCallback : DiffUtil.ItemCallback<ViplistUserInfo>() {
        // 是否为同一用户
        override fun areItemsTheSame(oldItem: ViplistUserInfo, newItem: ViplistUserInfo): Boolean {
            return oldItem.uid == newItem.uid
        }

        // 内容是否相同
        override fun areContentsTheSame(oldItem: ViplistUserInfo, newItem: ViplistUserInfo): Boolean {
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_portrait)
        // Posted so the check runs after the first layout, when the portrait's real width is
        // known; right after inflation both width and height are still zero.
        view.post { forceSquare(view) }
        return holder
    }

    companion object {
        private fun forceSquare(view: ImageView) {
            // Width decides the size: a 180×120 portrait becomes 180×180, and an already square
            // one is left alone, so no extra layout pass is asked for.
            if (view.height != view.width) {
                // 修改布局参数为正方形尺寸
                val layoutParams = view.layoutParams
                layoutParams.height = view.width
                layoutParams.width = view.width
                view.layoutParams = layoutParams
            }
        }
    }
}
